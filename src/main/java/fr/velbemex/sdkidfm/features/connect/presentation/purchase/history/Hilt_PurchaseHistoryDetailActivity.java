/*
 * Base class for PurchaseHistoryDetailActivity whose constructor registers a context-available
 * listener. When the listener fires it calls inject, which casts the component held by this
 * activity to PurchaseHistoryDetailActivity_GeneratedInjector and passes the activity in so its
 * fields get set.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_PurchaseHistoryDetailActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_PurchaseHistoryDetailActivity() {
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
    // The injected flag means a second call, whether direct or from the listener, does nothing.
    if (!injected) {
      injected = true;
      ((PurchaseHistoryDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectPurchaseHistoryDetailActivity((PurchaseHistoryDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
