/*
 * Counterpart for SavSuccessDispatchActivity. At construction it registers a BodyUpdateLambda
 * built from itself, and inject() runs the activity component's injector for it at most once per
 * object.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavSuccessDispatchActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavSuccessDispatchActivity() {
    super();
    addOnContextAvailableListener(new BodyUpdateLambda(this));
  }

  @Override
  public void inject() {
    // A repeat call returns without touching the component, so the fields keep the values from the
    // first injection.
    if (injected) {
      return;
    }
    // This object must also implement GeneratedComponentManagerHolder, and its component must
    // implement the injector interface, or the casts below throw ClassCastException.
    injected = true;
    ((SavSuccessDispatchActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSavSuccessDispatchActivity(UnsafeCasts.<SavSuccessDispatchActivity>unsafeCast(this));
  }
}
