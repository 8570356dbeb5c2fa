/*
 * Entry point installed in ActivityComponent. Hilt_SavRefundSuccessActivity.inject casts the
 * activity's component to this interface and calls its one method to fill a
 * SavRefundSuccessActivity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavRefundSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavRefundSuccessActivity_GeneratedInjector {
  void injectSavRefundSuccessActivity(SavRefundSuccessActivity savRefundSuccessActivity);
}
