/*
 * Base activity for the support choice screen that fills its own injected fields once. The
 * constructor registers a SupportChoiceActivityContextListener for when a context becomes
 * available. inject() casts the component to SupportChoiceActivity_GeneratedInjector and passes
 * this instance to it.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SupportChoiceActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SupportChoiceActivity() {
    addOnContextAvailableListener(new SupportChoiceActivityContextListener(this));
  }

  @Override
  public void inject() {
    // The flag makes later calls no-ops, so the fields are written at most once.
    if (!injected) {
      injected = true;
      // The explicit cast throws ClassCastException if the runtime object is not a
      // GeneratedComponentManagerHolder.
      SupportChoiceActivity_GeneratedInjector injector = ((SupportChoiceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      SupportChoiceActivity supportChoiceActivity = UnsafeCasts.<SupportChoiceActivity>unsafeCast(this);
      injector.injectSupportChoiceActivity(supportChoiceActivity);
    }
  }
}
