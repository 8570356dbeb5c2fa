/*
 * Hooks field injection of the onboarding activity to the moment a context becomes available,
 * asking the dependency component held by this activity to fill its fields.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_OnBoardingActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_OnBoardingActivity() {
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
    // The flag makes repeated calls, from the listener or from a subclass, do nothing after the
    // first injection.
    if (!injected) {
      injected = true;
      ((OnBoardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOnBoardingActivity(UnsafeCasts.<OnBoardingActivity>unsafeCast(this));
    }
  }
}
