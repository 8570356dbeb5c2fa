/*
 * Base class for the last-name edit activity that requests injection from its Hilt component. The
 * constructor registers a context listener, and inject() runs the injection no more than once per
 * instance.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

/** Generated extension for EditUserAccountLastNameActivity */
public abstract class Hilt_EditUserAccountLastNameActivity extends BaseActivity {
  /**
   * False until the first inject() call sets it; later calls then skip injection.
   */
  public boolean injected25 = false;

  public Hilt_EditUserAccountLastNameActivity() {
    super();
    addOnContextAvailableListener(
        new EditUserAccountLastNameContextListener(
            Hilt_EditUserAccountLastNameActivity.this));
  }

  @Override
  public void inject() {
    if (!injected25) {
      // Set before the component is called, so a repeated or nested call returns at once. The cast
      // fails with ClassCastException unless the component implements
      // EditUserAccountLastNameActivity_GeneratedInjector.
      injected25 = true;
      ((EditUserAccountLastNameActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectEditUserAccountLastNameActivity(UnsafeCasts.<EditUserAccountLastNameActivity>unsafeCast(this));
    }
  }
}
