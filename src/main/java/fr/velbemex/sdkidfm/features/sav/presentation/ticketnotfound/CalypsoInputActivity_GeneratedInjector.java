/*
 * Entry point that Hilt adds to the activity component, so a CalypsoInputActivity can have its
 * fields set through injectCalypsoInputActivity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CalypsoInputActivity.class)
@GeneratedEntryPoint
public interface CalypsoInputActivity_GeneratedInjector {
  /**
   * Hilt_CalypsoInputActivity.inject calls this once for each activity instance.
   */
  void injectCalypsoInputActivity(CalypsoInputActivity calypsoInputActivity);
}
