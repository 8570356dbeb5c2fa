/*
 * Base class for SavLostDoDeclareActivity that gets its fields from Hilt. The constructor adds a
 * listener that calls inject() once the activity has a context. inject() casts the activity
 * component to SavLostDoDeclareActivity_GeneratedInjector and injects this instance.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.lost;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavLostDoDeclareActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavLostDoDeclareActivity() {
    super();
    // Registering here, in the constructor, puts the listener in place before onCreate dispatches
    // context availability.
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
      injected = true;
      SavLostDoDeclareActivity_GeneratedInjector injector = (SavLostDoDeclareActivity_GeneratedInjector)
          UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent();
      // The cast holds only when the concrete class is SavLostDoDeclareActivity or one of its
      // subclasses.
      injector.inject((SavLostDoDeclareActivity) UnsafeCasts.<SavLostDoDeclareActivity>unsafeCast(this));
    }
  }
}
