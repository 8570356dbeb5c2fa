/*
 * Base for EligibilityErrorActivity that triggers field injection once a context is available. It
 * casts itself to the component holder and passes itself to the activity component's injector
 * entry point.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_EligibilityErrorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_EligibilityErrorActivity() {
    // Registering in the constructor ties injection to the context-available callback rather than
    // to any later lifecycle step.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes every call after the first do nothing, whether it comes from the listener or
    // elsewhere.
    if (!injected) {
      injected = true;
      ((EligibilityErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_EligibilityErrorActivity>unsafeCast(this)).generatedComponent()).injectEligibilityErrorActivity(UnsafeCasts.<EligibilityErrorActivity>unsafeCast(this));
    }
  }
}
