/*
 * Base class for InstallationSuccessActivity. The constructor registers a
 * HiltContextAvailableListener for this activity. inject() casts the activity to its component
 * holder, gets the InstallationSuccessActivity_GeneratedInjector from it and passes the activity
 * in so its fields get filled.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.finish;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_InstallationSuccessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_InstallationSuccessActivity() {
    super();
    addOnContextAvailableListener(new fr.velbemex.sdkidfm.features.install.presentation.demat.finish.HiltContextAvailableListener(this));
  }

  @Override
  public void inject() {
    // The flag turns every call after the first into a no-op.
    if (!injected) {
      injected = true;
      ((InstallationSuccessActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
      .injectInstallationSuccessActivity((InstallationSuccessActivity) UnsafeCasts.unsafeCast(this));

    }
  }
}
