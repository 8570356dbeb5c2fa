/*
 * Entry point that the activity component carries, so a SavTechnicalVerificationsActivity can have
 * its members injected by Hilt_SavTechnicalVerificationsActivity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SavTechnicalVerificationsActivity.class)
@GeneratedEntryPoint
public interface SavTechnicalVerificationsActivity_GeneratedInjector {
  /**
   * Takes the activity itself and sets its fields in place.
   */
  void injectSavTechnicalVerificationsActivity(
      SavTechnicalVerificationsActivity savTechnicalVerificationsActivity);
}
