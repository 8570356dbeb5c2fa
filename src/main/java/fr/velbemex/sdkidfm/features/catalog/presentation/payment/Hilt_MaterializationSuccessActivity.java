/*
 * Base for MaterializationSuccessActivity that registers a context-available listener during
 * construction and lets inject() fill the activity's fields at most once.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_MaterializationSuccessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MaterializationSuccessActivity() {
    addOnContextAvailableListener(new MaterializationSuccessContextAvailableListener(this));
  }

  @Override
  public void inject() {
    // Because the flag is raised before the component is asked, any second call to inject() on the
    // same activity does nothing.
    if (!injected) {
      injected = true;
      ((MaterializationSuccessActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectMaterializationSuccessActivity(UnsafeCasts.<MaterializationSuccessActivity>unsafeCast(this));
    }
  }
}
