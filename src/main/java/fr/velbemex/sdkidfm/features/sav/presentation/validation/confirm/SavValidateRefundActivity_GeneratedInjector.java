/*
 * Declares the entry point through which the activity component injects SavValidateRefundActivity.
 * Hilt_SavValidateRefundActivity casts its component to this interface and calls its single method
 * with itself.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SavValidateRefundActivity.class
)
public interface SavValidateRefundActivity_GeneratedInjector {
  void injectSavValidateRefundActivity(SavValidateRefundActivity savValidateRefundActivity);
}
