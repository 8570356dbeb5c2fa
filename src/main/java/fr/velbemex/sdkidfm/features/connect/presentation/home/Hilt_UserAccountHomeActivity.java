/*
 * Base for UserAccountHomeActivity that fills its injected fields once its context is available.
 * The constructor registers a listener that calls inject. inject looks up the activity component
 * and passes the activity to it.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_UserAccountHomeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_UserAccountHomeActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag turns repeated calls, from the listener or from BaseActivity, into no-ops,
    // so later calls do not inject again.
    if (injected) {
      return;
    }
    injected = true;
    ((UserAccountHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUserAccountHomeActivity(UnsafeCasts.<UserAccountHomeActivity>unsafeCast(this));
  }
}
