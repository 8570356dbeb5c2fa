/*
 * Base class whose constructor registers a listener that runs inject when the activity's context
 * becomes available; inject then obtains the activity component and calls its
 * MyInformationActivity_GeneratedInjector method on this MyInformationActivity.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_MyInformationActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MyInformationActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second call returns at once.
      injected = true;
      ((MyInformationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyInformationActivity(UnsafeCasts.<MyInformationActivity>unsafeCast(this));
    }
  }
}
