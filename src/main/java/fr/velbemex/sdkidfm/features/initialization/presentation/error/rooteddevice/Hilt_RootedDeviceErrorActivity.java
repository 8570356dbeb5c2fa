/*
 * Base for RootedDeviceErrorActivity that injects its fields once the activity has a context. The
 * constructor registers a listener that calls inject(), and inject() casts the activity's
 * component to RootedDeviceErrorActivity_GeneratedInjector and hands this instance to it.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_RootedDeviceErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_RootedDeviceErrorActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RootedDeviceErrorActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag is set before the injector runs, so calls from the listener and from
    // anywhere else together inject at most once per instance.
    if (!injected) {
      injected = true;
      ((RootedDeviceErrorActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectRootedDeviceErrorActivity(UnsafeCasts.<RootedDeviceErrorActivity>unsafeCast(this));
    }
  }
}
