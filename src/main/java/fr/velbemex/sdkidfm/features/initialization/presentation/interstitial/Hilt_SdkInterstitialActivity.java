/*
 * Hooks dependency injection into the interstitial activity. The constructor registers a
 * context-available listener that calls inject(). inject() then asks the activity's component for
 * SdkInterstitialActivity_GeneratedInjector and has it fill the activity's fields.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SdkInterstitialActivity extends BaseActivity {
  /**
   * Set to true before the injector runs, so later inject() calls return at once. An exception
   * thrown during injection also leaves it true.
   */
  public boolean injected = false;

  public Hilt_SdkInterstitialActivity() {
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
      injected = true;
      ((SdkInterstitialActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
      .injectSdkInterstitialActivity(UnsafeCasts.<SdkInterstitialActivity>unsafeCast(this));
    }
  }
}
