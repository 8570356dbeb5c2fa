/*
 * Injects the fields of SavValidateRefundActivity once the activity has a context. The constructor
 * registers a listener that calls inject. Inject casts the activity to a component holder, takes
 * its component as the SavValidateRefundActivity_GeneratedInjector entry point, and hands the
 * activity to it.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavValidateRefundActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavValidateRefundActivity() {
    super();
    // Registered in the constructor, so injection runs when the context becomes available and not
    // during construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // With the guard, later calls to inject do nothing. Setting the flag before the injector call
    // also stops a call made during injection from injecting twice.
    if (!injected) {
      injected = true;
      ((SavValidateRefundActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSavValidateRefundActivity(UnsafeCasts.<SavValidateRefundActivity>unsafeCast(this));
    }
  }
}
