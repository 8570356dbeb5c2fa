/*
 * Declares the method that the activity component exposes for injecting a
 * SavTitleVerificationActivity; @InstallIn adds it to ActivityComponent, and the cast in
 * Hilt_SavTitleVerificationActivity relies on this.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavTitleVerificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavTitleVerificationActivity_GeneratedInjector {
  void injectSavTitleVerificationActivity(SavTitleVerificationActivity savTitleVerificationActivity);
}
