/*
 * Injects a WritingPassActivity's fields once the activity receives a context. The constructor
 * registers a listener that calls inject, which casts this activity to the holder of its component
 * and passes itself to that component's WritingPassActivity injector.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.writing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_WritingPassActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WritingPassActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Repeat calls return early, so injection runs at most once per instance.
    if (injected) {
      return;
    }
    injected = true;
    ((WritingPassActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWritingPassActivity((WritingPassActivity) UnsafeCasts.unsafeCast(this));
  }
}
