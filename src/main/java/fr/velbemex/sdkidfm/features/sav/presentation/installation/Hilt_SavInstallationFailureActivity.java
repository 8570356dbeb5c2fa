/*
 * Adds Hilt field injection on top of BaseActivity for SavInstallationFailureActivity. The
 * constructor's listener calls inject() when a context becomes available, and inject() asks the
 * activity component to fill the failure activity's fields.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavInstallationFailureActivity extends BaseActivity {
  /**
   * Guard read by inject(); once true, later calls do nothing.
   */
  public boolean injected = false;

  public Hilt_SavInstallationFailureActivity() {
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
    // returns without injecting again.
    injected = true;
    ((SavInstallationFailureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSavInstallationFailureActivity(UnsafeCasts.<SavInstallationFailureActivity>unsafeCast(this));
  }
}
