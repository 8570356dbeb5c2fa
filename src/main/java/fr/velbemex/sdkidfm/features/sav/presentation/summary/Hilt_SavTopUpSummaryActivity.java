/*
 * Base class for SavTopUpSummaryActivity that fills its fields through Hilt. The constructor's
 * listener calls inject() once a context exists. inject() reads the activity component as
 * SavTopUpSummaryActivity_GeneratedInjector and passes this instance in.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavTopUpSummaryActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavTopUpSummaryActivity() {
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
      // Set before injecting, so if injection throws, later calls skip it rather than retry.
      injected = true;
      SavTopUpSummaryActivity_GeneratedInjector injector = (SavTopUpSummaryActivity_GeneratedInjector)
          UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent();
      injector.inject((SavTopUpSummaryActivity) UnsafeCasts.<SavTopUpSummaryActivity>unsafeCast(this));
    }
  }
}
