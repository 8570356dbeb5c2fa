/*
 * Base class for SavRefundSuccessActivity. It registers a SavRefundSuccessContextListener when
 * constructed and injects the activity's fields at most once, through the component's
 * SavRefundSuccessActivity_GeneratedInjector entry point.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavRefundSuccessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavRefundSuccessActivity() {
    addOnContextAvailableListener(new SavRefundSuccessContextListener(this));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // The cast to the entry point interface is checked only at run time; a component that does not
    // implement that interface fails here with ClassCastException.
    SavRefundSuccessActivity_GeneratedInjector injector = ((SavRefundSuccessActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    SavRefundSuccessActivity activity = ((SavRefundSuccessActivity) UnsafeCasts.<SavRefundSuccessActivity>unsafeCast(this));
    injector.injectSavRefundSuccessActivity(activity);
  }
}
