/*
 * Base class for PurchaseOfferActivity that fills its injected fields through Hilt. The
 * constructor registers a context-availability listener. The listener calls inject(). inject()
 * looks up the activity component, treats it as PurchaseOfferActivity_GeneratedInjector and hands
 * this instance to it.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_PurchaseOfferActivity extends BaseActivity {
  /**
   * Set before the component lookup, so if that lookup or the injection throws, a later inject()
   * call does not retry.
   */
  public boolean injected = false;

  public Hilt_PurchaseOfferActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Runs the generated injector only once for this activity.
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      PurchaseOfferActivity_GeneratedInjector injector = (PurchaseOfferActivity_GeneratedInjector)
          UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent();
      injector.inject((PurchaseOfferActivity) UnsafeCasts.<PurchaseOfferActivity>unsafeCast(this));
    }
  }
}
