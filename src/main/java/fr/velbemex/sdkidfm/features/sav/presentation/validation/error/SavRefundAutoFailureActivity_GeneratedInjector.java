/*
 * Declares the entry point that the activity component exposes for injecting
 * SavRefundAutoFailureActivity. Hilt_SavRefundAutoFailureActivity casts its component to this
 * interface and calls its single method with itself.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SavRefundAutoFailureActivity.class
)
public interface SavRefundAutoFailureActivity_GeneratedInjector {
  void injectSavRefundAutoFailureActivity(SavRefundAutoFailureActivity savRefundAutoFailureActivity);
}
