/*
 * Base activity for NotCompatibleCardErrorActivity that performs member injection a single time,
 * once the context is available. Its constructor registers the listener that calls inject, and the
 * injected flag stops later calls from repeating it.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_NotCompatibleCardErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_NotCompatibleCardErrorActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    // Returns without work on every call after the first.
    if (injected == true) {
      return;
    }
    // The flag is set before the casts on the next line. The component returned by the
    // GeneratedComponentManagerHolder must implement
    // NotCompatibleCardErrorActivity_GeneratedInjector, or a ClassCastException is thrown, and
    // later calls will not retry.
    injected = true;
    ((NotCompatibleCardErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotCompatibleCardErrorActivity(UnsafeCasts.unsafeCast(this));
  }
}
