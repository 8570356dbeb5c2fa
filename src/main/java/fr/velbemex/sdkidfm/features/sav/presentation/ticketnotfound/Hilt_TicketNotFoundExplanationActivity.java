/*
 * Gives TicketNotFoundExplanationActivity its fields through the activity component once the
 * activity's context becomes available during onCreate.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_TicketNotFoundExplanationActivity extends BaseActivity {
  public boolean injected74 = false;

  /**
   * The listener is added in the constructor, before onCreate, so it is already registered when
   * the context is dispatched.
   */
  public Hilt_TicketNotFoundExplanationActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The second and later calls return here, because injected74 is set just before the component
    // call.
    if (injected74) {
      return;
    }
    injected74 = true;
    ((TicketNotFoundExplanationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTicketNotFoundExplanationActivity(UnsafeCasts.<TicketNotFoundExplanationActivity>unsafeCast(this));
  }
}
