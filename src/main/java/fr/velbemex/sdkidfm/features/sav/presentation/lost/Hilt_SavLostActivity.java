/*
 * Base class for SavLostActivity that injects its fields once the activity has a context. The
 * constructor registers a listener whose callback calls inject(). inject() treats this activity as
 * a GeneratedComponentManagerHolder, takes its component as SavLostActivity_GeneratedInjector and
 * passes itself in to be filled.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.lost;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavLostActivity extends BaseActivity {
  /**
   * Set to true on the first inject() call and never reset, so it marks whether fields were
   * already injected.
   */
  public boolean injected = false;

  public Hilt_SavLostActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Makes repeated calls no-ops, so the fields are injected at most once per activity instance
    // even if inject() is reached again.
    if (injected) {
      return;
    }
    injected = true;
    ((SavLostActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSavLostActivity(UnsafeCasts.<SavLostActivity>unsafeCast(this));
  }
}
