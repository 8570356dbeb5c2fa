/*
 * Adds Hilt field injection on top of BaseActivity for SavInstallationAgentActivity. The
 * constructor registers a listener that calls inject() when a context becomes available, and
 * inject() asks this activity's component to fill the agent activity's fields.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavInstallationAgentActivity extends BaseActivity {
  /**
   * Guard read by inject(); once true, later calls return without injecting.
   */
  public boolean injected = false;

  public Hilt_SavInstallationAgentActivity() {
    super();

    // Injects dependencies once the context becomes available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the injector call, so a repeat call from the listener or elsewhere
    // returns early.
    injected = true;
    ((SavInstallationAgentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSavInstallationAgentActivity(UnsafeCasts.<SavInstallationAgentActivity>unsafeCast(this));
  }
}
