/*
 * Base class for SavFormActivity that fills its fields once a context becomes available. The
 * constructor registers a listener that calls inject(). inject() casts this activity to
 * GeneratedComponentManagerHolder, takes its component as SavFormActivity_GeneratedInjector and
 * asks it to inject the activity. A boolean flag keeps this from happening twice.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.form;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavFormActivity extends BaseActivity {
  /**
   * Set the first time inject() runs, so later calls, whether from the listener or elsewhere, do
   * nothing.
   */
  public boolean injected = false;

  public Hilt_SavFormActivity() {
    super();
    // Injection is deferred until a context exists, because the component lookup in inject() needs
    // the activity to be attached.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  // Inject the Hilt_SavFormActivity when the Hilt_SavFormActivity is created.
  @Override
  public void inject() {
    // The flag is set before the component call. A re-entrant call, or a retry after the component
    // call throws, therefore returns without injecting.
    if (!injected) {
      injected = true;
      ((SavFormActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)
              UnsafeCasts.<Object>unsafeCast(this))
          .generatedComponent()).injectSavFormActivity(UnsafeCasts.<SavFormActivity>unsafeCast(this));
    }
  }
}
