/*
 * Base class for CalypsoInputActivity that starts field injection when the activity's context
 * becomes available. androidx does this during onCreate, before any code that follows
 * super.onCreate. inject() gets the activity component, casts it to
 * CalypsoInputActivity_GeneratedInjector and injects this instance.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_CalypsoInputActivity extends BaseActivity {
  public boolean injected70 = false;

  public Hilt_CalypsoInputActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // injected70 turns repeat calls into no-ops: the first call sets it and injects, and any later
    // call returns here.
    if (injected70) {
      return;
    }
    injected70 = true;
    ((CalypsoInputActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCalypsoInputActivity(UnsafeCasts.<CalypsoInputActivity>unsafeCast(this));
  }
}
