/*
 * Base class that fills a PaymentErrorActivity's fields once. Its constructor registers a listener
 * that calls inject when the context becomes available. inject casts the generated component to
 * PaymentErrorActivity_GeneratedInjector and passes the activity.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_PaymentErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_PaymentErrorActivity() {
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
    // Later calls return here, so the fields are injected a single time.
    if (injected) {
      return;
    }
    injected = true;
    ((PaymentErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPaymentErrorActivity((PaymentErrorActivity) UnsafeCasts.unsafeCast(this));
  }
}
