/*
 * Base class for SubscriptionErrorActivity that fills its injected fields only on the first
 * inject() call. The constructor registers a listener, and once the activity's context is
 * available inject() has the activity's Hilt component, reached through
 * SubscriptionErrorActivity_GeneratedInjector, set those fields.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SubscriptionErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SubscriptionErrorActivity() {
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
    // Guard: later calls return at once rather than pulling every dependency again and replacing
    // the fields already set.
    if (injected) {
      return;
    }
    injected = true;
    ((SubscriptionErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubscriptionErrorActivity((SubscriptionErrorActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
