/*
 * Adds Hilt field injection on top of BaseActivity for SavInstallationActivity. A listener
 * registered in the constructor calls inject() once a context exists, and inject() asks this
 * activity's component to fill its fields.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavInstallationActivity extends BaseActivity {
  /**
   * Guard read by inject(); once true, later calls return without touching the component.
   */
  public boolean injected = false;

  public Hilt_SavInstallationActivity() {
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
    // The flag is set before injecting, so a second call returns at once instead of injecting
    // twice.
    injected = true;
    ((SavInstallationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSavInstallationActivity(UnsafeCasts.<SavInstallationActivity>unsafeCast(this));
  }
}
