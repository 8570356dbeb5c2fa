/*
 * Injects InitializationGenericErrorActivity's dependencies once a context is available. The
 * constructor registers a listener that calls inject(). inject() obtains the activity component
 * from this instance and passes the activity to
 * InitializationGenericErrorActivity_GeneratedInjector.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.generic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_InitializationGenericErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_InitializationGenericErrorActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag limits injection to one run per instance, so later calls return at once
    // without touching the component.
    if (injected) {
      return;
    }
    injected = true;
    ((InitializationGenericErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(
        this)).generatedComponent())
        .injectInitializationGenericErrorActivity((InitializationGenericErrorActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
