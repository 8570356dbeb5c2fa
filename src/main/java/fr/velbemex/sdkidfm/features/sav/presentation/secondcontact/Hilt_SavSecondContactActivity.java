/*
 * Fills the dependencies of a second-contact activity once, through the component its holder
 * exposes. The constructor registers a context-available listener that is built around this
 * activity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.secondcontact;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavSecondContactActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavSecondContactActivity() {
    super();
    addOnContextAvailableListener(new SavSecondContactContextListener(this));
  }

  @Override
  public void inject() {
    // The flag is set before the component call, so any later call returns at once.
    if (!injected) {
      injected = true;
      ((SavSecondContactActivity_GeneratedInjector) (
(GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSavSecondContactActivity(
          (SavSecondContactActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
