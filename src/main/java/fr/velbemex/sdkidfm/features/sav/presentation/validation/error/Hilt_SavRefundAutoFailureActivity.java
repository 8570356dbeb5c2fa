/*
 * Injects the fields of SavRefundAutoFailureActivity once the activity has a context. The
 * constructor registers a listener that calls inject. Inject casts the activity's component to its
 * SavRefundAutoFailureActivity_GeneratedInjector entry point and passes the activity to it.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavRefundAutoFailureActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavRefundAutoFailureActivity() {
    super();
    // The listener defers injection until a context exists instead of running it during
    // construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // With the flag, injection runs at most once. Setting it before the injector call means a call
    // made during injection does nothing.
    if (!injected) {
      injected = true;
      ((SavRefundAutoFailureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSavRefundAutoFailureActivity(UnsafeCasts.<SavRefundAutoFailureActivity>unsafeCast(this));
    }
  }
}
