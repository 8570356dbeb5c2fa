/*
 * Base activity for the SDK explanation screen that fills its own injected fields once. The
 * constructor registers a SdkExplanationActivityContextListener for when a context becomes
 * available. inject() looks up the activity component, casts it to
 * SdkExplanationActivity_GeneratedInjector and hands this instance to it.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SdkExplanationActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SdkExplanationActivity() {
    addOnContextAvailableListener(new SdkExplanationActivityContextListener(this));
  }

  @Override
  public void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only on the first call.
    if (!injected) {
      injected = true;
      // The explicit cast throws ClassCastException if the runtime object is not a
      // GeneratedComponentManagerHolder.
      SdkExplanationActivity_GeneratedInjector injector = ((SdkExplanationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      SdkExplanationActivity sdkExplanationActivity = UnsafeCasts.<SdkExplanationActivity>unsafeCast(this);
      injector.injectSdkExplanationActivity(sdkExplanationActivity);
    }
  }
}
