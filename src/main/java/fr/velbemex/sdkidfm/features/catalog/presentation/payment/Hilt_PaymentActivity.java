/*
 * Base for PaymentActivity that registers a context-available listener in its constructor and
 * performs field injection at most once.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_PaymentActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_PaymentActivity() {
    addOnContextAvailableListener(new PaymentContextAvailableListener(this));
  }

  @Override
  public void inject() {
    // Repeat calls find the flag already set and return without touching the component again.
    if (!injected) {
      injected = true;
      ((PaymentActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectPaymentActivity(UnsafeCasts.<PaymentActivity>unsafeCast(this));
    }
  }
}
