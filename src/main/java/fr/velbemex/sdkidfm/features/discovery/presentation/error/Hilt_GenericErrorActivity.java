/*
 * Base activity for GenericErrorActivity that injects its members once, as soon as a context is
 * available. The listener added in the constructor triggers inject, and the injected flag turns
 * every later call into a no-op.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_GenericErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_GenericErrorActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    // Guards against repeated injection when inject is called more than once.
    if (injected == true) {
      return;
    }
    // The flag is raised before the cast chain on the next line runs. If this object is not a
    // GeneratedComponentManagerHolder whose component implements
    // GenericErrorActivity_GeneratedInjector, the cast fails with ClassCastException, and that
    // failure is not retried.
    injected = true;
    ((GenericErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGenericErrorActivity(UnsafeCasts.unsafeCast(this));
  }
}
