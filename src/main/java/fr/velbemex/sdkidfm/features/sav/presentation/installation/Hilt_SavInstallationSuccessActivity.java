/*
 * Adds Hilt field injection on top of BaseActivity for SavInstallationSuccessActivity. The
 * constructor's listener calls inject() once a context exists, and inject() casts the component to
 * the success activity's injector and passes this instance to it.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavInstallationSuccessActivity extends BaseActivity {
  /**
   * Guard read by inject(); once true, later calls return at once.
   */
  public boolean injected = false;

  public Hilt_SavInstallationSuccessActivity() {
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
    // The flag is set before injecting, so a second call from the listener or elsewhere returns
    // without injecting again.
    injected = true;
    ((SavInstallationSuccessActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSavInstallationSuccessActivity(UnsafeCasts.<SavInstallationSuccessActivity>unsafeCast(this));
  }
}
