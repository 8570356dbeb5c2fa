/*
 * Injects the fields of SavNoTitleAvailableForRefundActivity once the activity has a context. The
 * constructor registers a listener that calls inject, and inject casts the activity's component to
 * its SavNoTitleAvailableForRefundActivity_GeneratedInjector entry point and hands the activity to
 * it.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavNoTitleAvailableForRefundActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavNoTitleAvailableForRefundActivity() {
    super();
    // Defers injection until the context is available rather than doing it in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // With the flag, injection happens at most once per activity. It is set before the call, so a
    // call made during injection returns without injecting again.
    if (!injected) {
      injected = true;
      ((SavNoTitleAvailableForRefundActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSavNoTitleAvailableForRefundActivity(UnsafeCasts.<SavNoTitleAvailableForRefundActivity>unsafeCast(this));
    }
  }
}
