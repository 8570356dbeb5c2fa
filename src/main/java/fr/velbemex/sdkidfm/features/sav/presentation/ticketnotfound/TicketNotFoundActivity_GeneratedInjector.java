/*
 * Hilt entry point installed in ActivityComponent, whose one method injects a
 * TicketNotFoundActivity once the component is cast to this interface.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketNotFoundActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketNotFoundActivity_GeneratedInjector {
  void injectTicketNotFoundActivity(TicketNotFoundActivity ticketNotFoundActivity);
}
