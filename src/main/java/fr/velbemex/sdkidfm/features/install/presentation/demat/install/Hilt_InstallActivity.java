/*
 * Base class for InstallActivity. The constructor registers a HiltContextAvailableListener for
 * this activity. inject() casts the activity to its component holder and passes it to
 * InstallActivity_GeneratedInjector to fill its fields.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.install;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_InstallActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_InstallActivity() {
    super();
    addOnContextAvailableListener(new fr.velbemex.sdkidfm.features.install.presentation.demat.install.HiltContextAvailableListener(this));
  }

  @Override
  public void inject() {
    // The guard lets injection run at most once per instance.
    if (!injected) {
      injected = true;
      ((InstallActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
      .injectInstallActivity((InstallActivity) UnsafeCasts.unsafeCast(this));

    }
  }
}
