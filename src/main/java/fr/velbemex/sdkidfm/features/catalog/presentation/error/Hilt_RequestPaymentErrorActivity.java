/*
 * Fills a RequestPaymentErrorActivity's injected fields once the activity's context is available,
 * by asking the activity's own component to inject it.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_RequestPaymentErrorActivity extends BaseActivity {
  public boolean injected10 = false;

  public Hilt_RequestPaymentErrorActivity() {
    super();
    // Injection waits for this callback instead of running in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag turns repeat calls into no-ops, so fields are set once per instance.
    if (!injected10) {
      // Both explicit casts throw unless this object is a RequestPaymentErrorActivity and a
      // GeneratedComponentManagerHolder.
      injected10 = true;
      ((RequestPaymentErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRequestPaymentErrorActivity((RequestPaymentErrorActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
