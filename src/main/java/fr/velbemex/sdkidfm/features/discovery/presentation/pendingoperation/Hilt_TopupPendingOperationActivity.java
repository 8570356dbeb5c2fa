/*
 * Injects dependencies into TopupPendingOperationActivity as soon as its context becomes
 * available. It gets the activity component from this instance and passes this instance to that
 * component's injectTopupPendingOperationActivity. The injected flag keeps this to at most one run
 * per instance.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_TopupPendingOperationActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TopupPendingOperationActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the component lookup, so if the lookup or the injection throws, later
    // calls still return early and do not retry.
    injected = true;
    TopupPendingOperationActivity_GeneratedInjector generatedInjector = ((TopupPendingOperationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    TopupPendingOperationActivity topupPendingOperationActivity = UnsafeCasts.unsafeCast(this);
    generatedInjector.injectTopupPendingOperationActivity(topupPendingOperationActivity);
  }
}
