/*
 * Makes SavTitleVerificationActivity inject its fields as soon as a Context is available. The
 * constructor registers a listener that calls inject(), which reaches the activity's component
 * through GeneratedComponentManagerHolder and asks it to inject this activity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavTitleVerificationActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavTitleVerificationActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes repeated calls to this method return early, so the component is asked only
    // once per instance.
    if (injected) {
      return;
    }
    injected = true;
    ((SavTitleVerificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSavTitleVerificationActivity(UnsafeCasts.unsafeCast(this));
  }
}
