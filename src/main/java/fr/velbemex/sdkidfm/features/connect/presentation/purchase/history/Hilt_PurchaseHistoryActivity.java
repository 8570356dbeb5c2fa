/*
 * Base class for PurchaseHistoryActivity that fills its injected fields once a Context is
 * available. The constructor registers a listener, the listener calls inject, and inject hands the
 * activity to the component cast to PurchaseHistoryActivity_GeneratedInjector.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_PurchaseHistoryActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_PurchaseHistoryActivity() {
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

  @Override
  public void inject() {
    // The injected flag makes inject do its work only once per instance, even if it is called
    // again after the listener has fired.
    if (!injected) {
      injected = true;
      ((PurchaseHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectPurchaseHistoryActivity((PurchaseHistoryActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
