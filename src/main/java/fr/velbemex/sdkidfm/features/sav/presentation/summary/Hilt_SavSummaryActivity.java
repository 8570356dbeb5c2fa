/*
 * Fills the dependencies of a SavSummaryActivity once, through its component. The constructor
 * registers a context-available listener built around this activity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavSummaryActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavSummaryActivity() {
    super();
    addOnContextAvailableListener(new SavSummaryContextListener(this));
  }

  @Override
  public void inject() {
    // Setting the flag first means every call after the first returns without injecting.
    if (!injected) {
      injected = true;
      ((SavSummaryActivity_GeneratedInjector) (
(GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSavSummaryActivity(
          (SavSummaryActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
