/*
 * Base activity for ErrorDiscoveringActivity that runs member injection once, when the activity's
 * context first becomes available. The constructor registers a listener that calls inject, and the
 * injected flag makes any later call return at once.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_ErrorDiscoveringActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ErrorDiscoveringActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    // The early return keeps any second call to inject from filling the fields again.
    if (injected == true) {
      return;
    }
    // The flag is set before the next line's casts, so a failure there is not retried. The cast
    // chain needs this to be a GeneratedComponentManagerHolder whose component implements
    // ErrorDiscoveringActivity_GeneratedInjector, otherwise it throws ClassCastException.
    injected = true;
    ((ErrorDiscoveringActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectErrorDiscoveringActivity(UnsafeCasts.unsafeCast(this));
  }
}
