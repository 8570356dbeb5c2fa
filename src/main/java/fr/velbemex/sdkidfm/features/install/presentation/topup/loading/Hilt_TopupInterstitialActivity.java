/*
 * Injects TopupInterstitialActivity's dependencies once the activity has a context. The
 * constructor registers a listener that calls inject. inject takes the component held by this
 * activity, casts it to TopupInterstitialActivity_GeneratedInjector and passes this instance to
 * it.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.loading;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_TopupInterstitialActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TopupInterstitialActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a repeated call from the listener or from a
      // subclass does nothing.
      injected = true;
      ((TopupInterstitialActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTopupInterstitialActivity(UnsafeCasts.<TopupInterstitialActivity>unsafeCast(this));
    }
  }
}
