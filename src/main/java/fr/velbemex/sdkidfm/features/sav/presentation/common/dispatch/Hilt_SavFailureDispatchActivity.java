/*
 * Base for SavFailureDispatchActivity. At construction it registers a
 * FailureContextAvailableListener built from itself, and inject() asks the activity's component to
 * inject it at most once per object.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavFailureDispatchActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavFailureDispatchActivity() {
    super();
    addOnContextAvailableListener(new FailureContextAvailableListener(this));
  }

  @Override
  public void inject() {
    // The flag is set before the component call. As a result, every later inject() returns at
    // once, including one made while injection is still running.
    if (injected) {
      return;
    }
    injected = true;
    ((SavFailureDispatchActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSavFailureDispatchActivity(UnsafeCasts.<SavFailureDispatchActivity>unsafeCast(this));
  }
}
