/*
 * Base class for SavNoTitleFoundActivity that performs its field injection at most once. inject()
 * sets a flag, obtains the activity's component through GeneratedComponentManagerHolder, casts it
 * to SavNoTitleFoundActivity_GeneratedInjector and passes the activity in.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavNoTitleFoundActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavNoTitleFoundActivity() {
    addOnContextAvailableListener(new SavNoTitleFoundContextListener(this));
  }

  @Override
  public void inject() {
    // Repeat calls return here, so the fields set by the first injection are not overwritten.
    if (injected) {
      return;
    }
    injected = true;
    SavNoTitleFoundActivity_GeneratedInjector injector = ((SavNoTitleFoundActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    SavNoTitleFoundActivity activity = ((SavNoTitleFoundActivity) UnsafeCasts.<SavNoTitleFoundActivity>unsafeCast(this));
    injector.injectSavNoTitleFoundActivity(activity);
  }
}
