/*
 * Base for ConfirmPaymentAndMaterializeActivity that registers a context-available listener during
 * construction and performs field injection at most once per instance.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_ConfirmPaymentAndMaterializeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ConfirmPaymentAndMaterializeActivity() {
    addOnContextAvailableListener(new ConfirmPaymentAndMaterializeContextAvailableListener(this));
  }

  @Override
  public void inject() {
    // The flag is set before the component is asked, so repeat calls skip injection; the checked
    // cast throws ClassCastException if the component lacks the entry-point interface.
    if (!injected) {
      injected = true;
      ((ConfirmPaymentAndMaterializeActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectConfirmPaymentAndMaterializeActivity(UnsafeCasts.<ConfirmPaymentAndMaterializeActivity>unsafeCast(this));
    }
  }
}
