/*
 * Hilt entry point installed in ActivityComponent, with one method that injects a
 * TicketNotFoundExplanationActivity after the activity component has been cast to this interface.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketNotFoundExplanationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketNotFoundExplanationActivity_GeneratedInjector {
  void injectTicketNotFoundExplanationActivity(
      TicketNotFoundExplanationActivity ticketNotFoundExplanationActivity);
}
