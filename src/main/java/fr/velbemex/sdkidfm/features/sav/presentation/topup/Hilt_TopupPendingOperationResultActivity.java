/*
 * Abstract base activity that injects TopupPendingOperationResultActivity when a context becomes
 * available. Its constructor registers a listener that calls inject(). inject() casts this
 * activity to a component holder, casts the component to the entry point, and injects the
 * activity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.topup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_TopupPendingOperationResultActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TopupPendingOperationResultActivity() {
    super();
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag is set before injecting, so repeat calls, from the listener or elsewhere,
    // return early.
    if (injected) {
      return;
    }
    injected = true;
    ((TopupPendingOperationResultActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTopupPendingOperationResultActivity(UnsafeCasts.unsafeCast(this));
  }
}
