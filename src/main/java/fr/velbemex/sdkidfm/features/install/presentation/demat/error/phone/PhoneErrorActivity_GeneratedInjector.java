/*
 * Entry point on the activity-scoped component. Hilt_PhoneErrorActivity.inject() casts the
 * component to this interface, so a single call injects a PhoneErrorActivity.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject PhoneErrorActivity.
 */
@OriginatingElement(
    topLevelClass = PhoneErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhoneErrorActivity_GeneratedInjector {
  void injectPhoneErrorActivity(PhoneErrorActivity phoneErrorActivity);
}
