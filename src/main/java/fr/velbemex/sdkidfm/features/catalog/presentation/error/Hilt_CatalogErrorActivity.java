/*
 * Base class that fills a CatalogErrorActivity's fields once. The constructor registers a listener
 * that calls inject when the activity's context becomes available. inject casts the activity's
 * generated component to CatalogErrorActivity_GeneratedInjector and calls it.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_CatalogErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CatalogErrorActivity() {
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
    // The flag makes any later call return early, so fields are set only once per activity.
    if (injected) {
      return;
    }
    injected = true;
    ((CatalogErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCatalogErrorActivity((CatalogErrorActivity) UnsafeCasts.unsafeCast(this));
  }
}
