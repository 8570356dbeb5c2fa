/*
 * Performs one-time member injection for UserProofActivity by fetching the Hilt component from the
 * activity and passing the activity to that component's injectUserProofActivity method. The
 * constructor registers a context-available listener, so injection runs before later lifecycle
 * code reads injected fields.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.userproof;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_UserProofActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_UserProofActivity() {
    // Injects the activity as soon as a context is available
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so any later call returns at once. The cast below assumes
    // this object implements GeneratedComponentManagerHolder; otherwise it throws
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((UserProofActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUserProofActivity(UnsafeCasts.<UserProofActivity>unsafeCast(this));
    }
  }
}
