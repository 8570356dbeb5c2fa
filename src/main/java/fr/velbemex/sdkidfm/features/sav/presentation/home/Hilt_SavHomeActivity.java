/*
 * Base class for SavHomeActivity that fills its injected fields through Hilt. A listener
 * registered in the constructor calls inject() once a context exists. inject() gets the activity
 * component, uses it as SavHomeActivity_GeneratedInjector and passes this instance in.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavHomeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavHomeActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // For an androidx activity, this listener fires at the start of onCreate, so the fields are
    // set before subclass code in onCreate reads them.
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
      SavHomeActivity_GeneratedInjector injector = (SavHomeActivity_GeneratedInjector)
          UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent();
      injector.inject((SavHomeActivity) UnsafeCasts.<SavHomeActivity>unsafeCast(this));
    }
  }
}
