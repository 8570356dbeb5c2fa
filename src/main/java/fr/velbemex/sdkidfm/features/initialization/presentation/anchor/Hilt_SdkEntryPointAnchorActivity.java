/*
 * Injects SdkEntryPointAnchorActivity's dependencies once the activity has a context. The
 * constructor registers a listener that calls inject(). inject() reaches this instance's component
 * through GeneratedComponentManagerHolder, casts it to
 * SdkEntryPointAnchorActivity_GeneratedInjector and passes the activity to it.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.anchor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SdkEntryPointAnchorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SdkEntryPointAnchorActivity() {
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
    // The flag limits injection to one run per instance, so a later call to inject() after the
    // context callback returns at once.
    if (injected) {
      return;
    }
    injected = true;
    ((SdkEntryPointAnchorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(
        this)).generatedComponent())
        .injectSdkEntryPointAnchorActivity((SdkEntryPointAnchorActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
