/*
 * Base class that fills a MaterializationNoConnectiontErrorActivity's fields once. The constructor
 * registers a context-available listener that triggers inject. inject casts the activity's
 * generated component to MaterializationNoConnectiontErrorActivity_GeneratedInjector and hands it
 * the activity.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_MaterializationNoConnectiontErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MaterializationNoConnectiontErrorActivity() {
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
    // Returns early once the flag is set, so repeated calls leave the fields untouched.
    if (injected) {
      return;
    }
    injected = true;
    ((MaterializationNoConnectiontErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMaterializationNoConnectiontErrorActivity((MaterializationNoConnectiontErrorActivity) UnsafeCasts.unsafeCast(this));
  }
}
