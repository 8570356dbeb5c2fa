/*
 * Base class for PhoneErrorActivity that fills its injected fields only on the first inject()
 * call. The constructor registers a listener, and when the activity's context becomes available
 * inject() asks the activity's Hilt component, through PhoneErrorActivity_GeneratedInjector, to
 * set the fields.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_PhoneErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_PhoneErrorActivity() {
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
    // Guard: repeat calls return early instead of fetching every dependency again and overwriting
    // the fields.
    if (injected) {
      return;
    }
    injected = true;
    ((PhoneErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPhoneErrorActivity((PhoneErrorActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
