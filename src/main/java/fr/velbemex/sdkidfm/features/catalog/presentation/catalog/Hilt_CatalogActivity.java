/*
 * Adds a context-available listener at construction that calls inject(), which has the activity
 * component fill CatalogActivity's fields at most once.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_CatalogActivity extends BaseActivity {
  public boolean injected2 = false;

  public Hilt_CatalogActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected2) {
      return;
    }
    // Set before injecting so repeat or re-entrant calls return early; the casts throw
    // ClassCastException unless this object is a GeneratedComponentManagerHolder and a
    // CatalogActivity.
    injected2 = true;
    ((CatalogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCatalogActivity(UnsafeCasts.<CatalogActivity>unsafeCast(this));
  }
}
