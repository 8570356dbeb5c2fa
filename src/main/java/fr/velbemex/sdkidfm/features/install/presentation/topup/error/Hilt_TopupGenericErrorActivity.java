/*
 * Base activity that injects its own fields at most once. A listener added in the constructor
 * calls inject() when a context becomes available. inject() asks the activity component's
 * TopupGenericErrorActivity_GeneratedInjector to fill this activity.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_TopupGenericErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TopupGenericErrorActivity() {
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
      // Marked first so a repeat call does nothing. The cast to TopupGenericErrorActivity only
      // succeeds when this instance really is one.
      injected = true;
      ((TopupGenericErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTopupGenericErrorActivity(UnsafeCasts.<TopupGenericErrorActivity>unsafeCast(this));
    }
  }
}
