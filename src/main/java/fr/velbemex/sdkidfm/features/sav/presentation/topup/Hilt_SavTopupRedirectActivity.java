/*
 * Abstract base activity that injects SavTopupRedirectActivity when a context becomes available.
 * The constructor registers a listener that calls inject(). inject() casts this activity to a
 * component holder, casts its component to the entry point and injects the activity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.topup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavTopupRedirectActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavTopupRedirectActivity() {
    super();
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Once injected is true, later calls return at once, so the fields are set at most once.
    if (injected) {
      return;
    }
    injected = true;
    ((SavTopupRedirectActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSavTopupRedirectActivity(UnsafeCasts.unsafeCast(this));
  }
}
