/*
 * Entry point installed in the activity component. Hilt_TopupGenericErrorActivity casts the
 * component to this type and calls its one method to inject that activity's fields.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopupGenericErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TopupGenericErrorActivity_GeneratedInjector {
  void injectTopupGenericErrorActivity(TopupGenericErrorActivity topupGenericErrorActivity);
}
