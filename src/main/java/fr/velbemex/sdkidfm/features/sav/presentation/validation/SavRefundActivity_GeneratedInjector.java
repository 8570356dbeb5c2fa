/*
 * Entry point in the activity component through which Hilt_SavRefundActivity.inject hands over a
 * SavRefundActivity to have its fields filled.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavRefundActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavRefundActivity_GeneratedInjector {
  void injectSavRefundActivity(SavRefundActivity savRefundActivity);
}
