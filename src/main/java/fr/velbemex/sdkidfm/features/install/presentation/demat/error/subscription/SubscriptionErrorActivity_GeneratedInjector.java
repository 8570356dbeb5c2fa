/*
 * Entry point on the activity-scoped component. Hilt_SubscriptionErrorActivity.inject() casts the
 * component to this interface, so one call is enough to inject a SubscriptionErrorActivity.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject SubscriptionErrorActivity.
 */
@OriginatingElement(
    topLevelClass = SubscriptionErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubscriptionErrorActivity_GeneratedInjector {
  void injectSubscriptionErrorActivity(SubscriptionErrorActivity subscriptionErrorActivity);
}
