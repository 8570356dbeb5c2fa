/*
 * Base for GenericErrorActivity that runs field injection once a context is available. It reaches
 * the activity component through the component holder cast and passes itself to the screen's
 * injector entry point.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_GenericErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_GenericErrorActivity() {
    // Registering in the constructor ties injection to the context-available callback instead of a
    // later lifecycle method.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag turns every call after the first into a no-op, whatever triggers it.
    if (!injected) {
      injected = true;
      ((GenericErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_GenericErrorActivity>unsafeCast(this)).generatedComponent()).injectGenericErrorActivity(UnsafeCasts.<GenericErrorActivity>unsafeCast(this));
    }
  }
}
