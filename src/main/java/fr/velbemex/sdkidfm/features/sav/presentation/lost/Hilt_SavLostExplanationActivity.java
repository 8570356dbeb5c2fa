/*
 * Base class for SavLostExplanationActivity that defers field injection until a context is
 * available. The constructor adds a listener that calls inject(). inject() looks up the activity's
 * component through GeneratedComponentManagerHolder, casts it to
 * SavLostExplanationActivity_GeneratedInjector and hands over this activity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.lost;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavLostExplanationActivity extends BaseActivity {
  /**
   * Starts false. The first inject() sets it to true, and nothing shown resets it.
   */
  public boolean injected = false;

  public Hilt_SavLostExplanationActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guards against injecting twice: after the first run, every further call returns before
    // touching the component.
    if (injected) {
      return;
    }
    injected = true;
    ((SavLostExplanationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSavLostExplanationActivity(UnsafeCasts.<SavLostExplanationActivity>unsafeCast(this));
  }
}
