/*
 * Adds a context-available listener at construction that calls inject(), which has the activity
 * component fill ContractExplanationActivity's fields at most once, guarded by injected3.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_ContractExplanationActivity extends BaseActivity {
  public boolean injected3 = false;

  public Hilt_ContractExplanationActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected3) {
      return;
    }
    // Set before injecting so later or re-entrant calls return early; the casts throw
    // ClassCastException unless this object is a GeneratedComponentManagerHolder and a
    // ContractExplanationActivity.
    injected3 = true;
    ((ContractExplanationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContractExplanationActivity(UnsafeCasts.<ContractExplanationActivity>unsafeCast(this));
  }
}
