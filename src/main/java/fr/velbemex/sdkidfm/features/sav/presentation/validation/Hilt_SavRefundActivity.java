/*
 * Base class for SavRefundActivity. Its constructor registers a SavRefundContextListener, and its
 * inject() runs the component's injectSavRefundActivity on this activity once.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavRefundActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavRefundActivity() {
    addOnContextAvailableListener(new SavRefundContextListener(this));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the casts, so if a cast throws, later calls return early and do not
    // retry the injection.
    injected = true;
    SavRefundActivity_GeneratedInjector injector = ((SavRefundActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    SavRefundActivity activity = ((SavRefundActivity) UnsafeCasts.<SavRefundActivity>unsafeCast(this));
    injector.injectSavRefundActivity(activity);
  }
}
