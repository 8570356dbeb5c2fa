/*
 * Defers field injection of the synchronisation activity until a context becomes available, then
 * asks the dependency component held by this activity to fill its fields, at most once.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SynchronisationActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SynchronisationActivity() {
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
    // Because the flag is set before the component call, a second call, whether from the listener
    // or a subclass, returns without injecting again.
    if (!injected) {
      injected = true;
      ((SynchronisationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSynchronisationActivity(UnsafeCasts.<SynchronisationActivity>unsafeCast(this));
    }
  }
}
