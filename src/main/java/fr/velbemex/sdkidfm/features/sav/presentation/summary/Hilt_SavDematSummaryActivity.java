/*
 * Base class for SavDematSummaryActivity that fills its fields through Hilt. A listener added in
 * the constructor calls inject() when a context becomes available. inject() gets the activity
 * component as SavDematSummaryActivity_GeneratedInjector and injects this instance.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavDematSummaryActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavDematSummaryActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Runs the generated injector only once for this activity.
  @Override
  public void inject() {
    if (!injected) {
      // Marking first makes repeat calls, such as an explicit inject() after the listener fired,
      // return without touching the component.
      injected = true;
      SavDematSummaryActivity_GeneratedInjector injector = (SavDematSummaryActivity_GeneratedInjector)
          UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent();
      injector.inject((SavDematSummaryActivity) UnsafeCasts.<SavDematSummaryActivity>unsafeCast(this));
    }
  }
}
