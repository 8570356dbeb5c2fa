/*
 * Base for ProxyCatalogActivity that waits for the activity's context before filling its fields.
 * The listener registered in the constructor calls inject, which treats this instance as the
 * component holder and runs ProxyCatalogActivity_GeneratedInjector on it.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.proxy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_ProxyCatalogActivity extends BaseActivity {
      public boolean injected = false;

      public Hilt_ProxyCatalogActivity() {
        super();
              this.registerContextListener();
            }

      private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
                  inject();
          }
        });
      }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the injector runs, so even if the injector fails, later calls still
    // return early.
    injected = true;
    ((ProxyCatalogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ProxyCatalogActivity) UnsafeCasts.unsafeCast(this));
  }
}
