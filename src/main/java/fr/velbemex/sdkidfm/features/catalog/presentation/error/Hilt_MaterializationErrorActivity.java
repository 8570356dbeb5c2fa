/*
 * Base class that fills a MaterializationErrorActivity's fields once. The constructor registers a
 * listener that calls inject when the context becomes available. inject casts the generated
 * component to MaterializationErrorActivity_GeneratedInjector and passes the activity in.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_MaterializationErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MaterializationErrorActivity() {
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
    // Guards against a second injection; only the first call reaches the component.
    if (injected) {
      return;
    }
    injected = true;
    ((MaterializationErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMaterializationErrorActivity((MaterializationErrorActivity) UnsafeCasts.unsafeCast(this));
  }
}
