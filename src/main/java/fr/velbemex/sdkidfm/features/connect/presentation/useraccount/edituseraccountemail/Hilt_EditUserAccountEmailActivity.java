/*
 * Base class the email activity extends so that its fields are injected without explicit calls.
 * The constructor registers a listener that calls inject() once the activity's context becomes
 * available; inject() then fetches the activity component, casts it to
 * EditUserAccountEmailActivity_GeneratedInjector and passes this activity in, with the injected
 * flag making every later call a no-op.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

/**
 * A generated base class to be extended by the {@link fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity}.
 */
public abstract class Hilt_EditUserAccountEmailActivity extends BaseActivity {
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_EditUserAccountEmailActivity.this.inject();
      }
    });
  }

  public Hilt_EditUserAccountEmailActivity() {
    _initHiltInternal();
  }

  public boolean injected = false;

  @Override
  public void inject() {
    // Setting the flag before the injection call means a nested or repeated call returns at once
    // instead of injecting twice.
    if (!injected) {
      injected = true;
      ((EditUserAccountEmailActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectEditUserAccountEmailActivity(UnsafeCasts.<EditUserAccountEmailActivity>unsafeCast(this));
    }
  }
}
