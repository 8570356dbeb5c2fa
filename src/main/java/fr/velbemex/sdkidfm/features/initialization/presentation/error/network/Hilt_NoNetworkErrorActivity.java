/*
 * Base for NoNetworkErrorActivity that fills its fields once the activity has a context. The
 * constructor registers a listener, the listener calls inject(), and inject() casts the activity's
 * component to NoNetworkErrorActivity_GeneratedInjector and passes this instance to it.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.network;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_NoNetworkErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_NoNetworkErrorActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_NoNetworkErrorActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before the injector runs, so the listener and any other caller of inject()
    // together cause at most one injection per instance.
    if (!injected) {
      injected = true;
      ((NoNetworkErrorActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectNoNetworkErrorActivity(UnsafeCasts.<NoNetworkErrorActivity>unsafeCast(this));
    }
  }
}
