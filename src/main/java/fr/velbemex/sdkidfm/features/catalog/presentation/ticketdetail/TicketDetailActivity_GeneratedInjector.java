/*
 * Entry point installed in the activity component, with one method through which that component
 * injects a TicketDetailActivity; Hilt_TicketDetailActivity reaches it by casting its component to
 * this interface.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TicketDetailActivity.class
)
@GeneratedEntryPoint
public interface TicketDetailActivity_GeneratedInjector {
  void injectTicketDetailActivity(TicketDetailActivity ticketDetailActivity);
}
