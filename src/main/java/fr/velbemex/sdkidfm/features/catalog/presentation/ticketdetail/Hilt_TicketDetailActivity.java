/*
 * Lets the ticket detail activity receive its dependencies: the constructor registers a
 * context-available listener, and inject() casts the activity to its component holder and passes
 * it to TicketDetailActivity_GeneratedInjector.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_TicketDetailActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TicketDetailActivity() {
    addOnContextAvailableListener(new InjectOnContextAvailableListener(this));
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so any later call becomes a no-op.
    if (!injected) {
      injected = true;
      ((TicketDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTicketDetailActivity(UnsafeCasts.<TicketDetailActivity>unsafeCast(this));
    }
  }
}
