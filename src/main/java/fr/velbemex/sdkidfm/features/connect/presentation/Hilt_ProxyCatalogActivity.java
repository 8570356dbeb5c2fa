/*
 * Base class whose instances must be ProxyCatalogActivity objects; it runs field injection once,
 * as soon as the activity's context becomes available, by asking the activity's component for its
 * ProxyCatalogActivity_GeneratedInjector entry point.
 */
package fr.velbemex.sdkidfm.features.connect.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_ProxyCatalogActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ProxyCatalogActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes repeat calls no-ops, so fields are set only once even if inject is also
    // called from elsewhere.
    if (!injected) {
      injected = true;
      ((ProxyCatalogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProxyCatalogActivity(UnsafeCasts.<ProxyCatalogActivity>unsafeCast(this));
    }
  }
}
