/*
 * Base class that injects a ConfirmPaymentErrorActivity once. The constructor registers a
 * context-available listener that calls inject. inject casts the generated component to
 * ConfirmPaymentErrorActivity_GeneratedInjector and hands it the activity.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_ConfirmPaymentErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ConfirmPaymentErrorActivity() {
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
    // Once injected is true, further calls return at once, so the fields are set a single time.
    if (injected) {
      return;
    }
    injected = true;
    ((ConfirmPaymentErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConfirmPaymentErrorActivity((ConfirmPaymentErrorActivity) UnsafeCasts.unsafeCast(this));
  }
}
