/*
 * Base class the birth-date activity extends so that its fields are injected without explicit
 * calls. The constructor registers a listener that calls inject() once the activity's context
 * becomes available; inject() then fetches the activity component, casts it to
 * EditUserAccountBirthDateActivity_GeneratedInjector and passes this activity in, with the
 * injected flag turning every later call into a no-op.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

/**
 * A generated base class to be extended by the {@link fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity}.
 */
public abstract class Hilt_EditUserAccountBirthDateActivity extends BaseActivity {
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_EditUserAccountBirthDateActivity.this.inject();
      }
    });
  }

  public Hilt_EditUserAccountBirthDateActivity() {
    _initHiltInternal();
  }

  public boolean injected = false;

  @Override
  public void inject() {
    // The flag is set before injecting, so a nested or repeated call returns at once instead of
    // injecting twice.
    if (!injected) {
      injected = true;
      ((EditUserAccountBirthDateActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectEditUserAccountBirthDateActivity(UnsafeCasts.<EditUserAccountBirthDateActivity>unsafeCast(this));
    }
  }
}
