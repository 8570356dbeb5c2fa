/*
 * Base class for the first-name edit activity that asks its Hilt component to inject it. The
 * constructor registers a context listener, and inject() injects the activity at most once per
 * instance.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

/** Generated extension for EditUserAccountFirstNameActivity */
public abstract class Hilt_EditUserAccountFirstNameActivity extends BaseActivity {
  /**
   * Starts false and is set on the first inject() call, so any later call does nothing.
   */
  public boolean injected24 = false;

  public Hilt_EditUserAccountFirstNameActivity() {
    super();
    addOnContextAvailableListener(
        new EditUserAccountFirstNameContextListener(
            Hilt_EditUserAccountFirstNameActivity.this));
  }

  @Override
  public void inject() {
    if (!injected24) {
      // Set before the component call, so a nested or repeated call returns early. The cast throws
      // ClassCastException if the component does not implement
      // EditUserAccountFirstNameActivity_GeneratedInjector.
      injected24 = true;
      ((EditUserAccountFirstNameActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectEditUserAccountFirstNameActivity(UnsafeCasts.<EditUserAccountFirstNameActivity>unsafeCast(this));
    }
  }
}
