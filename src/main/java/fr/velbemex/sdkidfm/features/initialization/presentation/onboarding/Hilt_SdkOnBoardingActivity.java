/*
 * Hooks dependency injection into the onboarding activity. A listener registered in the
 * constructor calls inject() once a context is available. inject() then fetches
 * SdkOnBoardingActivity_GeneratedInjector from the activity's component to fill its fields.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SdkOnBoardingActivity extends BaseActivity {
  /**
   * Once this is true, later inject() calls do nothing. It is set before injection starts.
   */
  public boolean injected = false;

  public Hilt_SdkOnBoardingActivity() {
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
      ((SdkOnBoardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
      .injectSdkOnBoardingActivity(UnsafeCasts.<SdkOnBoardingActivity>unsafeCast(this));
    }
  }
}
