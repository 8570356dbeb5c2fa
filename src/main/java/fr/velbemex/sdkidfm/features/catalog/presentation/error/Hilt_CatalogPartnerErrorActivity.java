/*
 * Base class that injects a CatalogPartnerErrorActivity once. Its constructor registers a
 * context-available listener that calls inject. inject casts the generated component to
 * CatalogPartnerErrorActivity_GeneratedInjector and passes the activity to it.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_CatalogPartnerErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CatalogPartnerErrorActivity() {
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
    // After the first run this returns early, so repeated calls never inject twice.
    if (injected) {
      return;
    }
    injected = true;
    ((CatalogPartnerErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCatalogPartnerErrorActivity((CatalogPartnerErrorActivity) UnsafeCasts.unsafeCast(this));
  }
}
