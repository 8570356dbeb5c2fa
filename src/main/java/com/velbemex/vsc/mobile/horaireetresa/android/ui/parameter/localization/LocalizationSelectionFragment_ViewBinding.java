/*
 * Connects LocalizationSelectionFragment to its inflated layout. The constructor finds the
 * required list view by id, casts it to RecyclerView and stores it in the fragment's field. unbind
 * clears that field and drops the fragment reference, and a second call throws
 * IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class LocalizationSelectionFragment_ViewBinding implements Unbinder {
  private LocalizationSelectionFragment target;

  @UiThread
  public LocalizationSelectionFragment_ViewBinding(LocalizationSelectionFragment target,
      View source) {
    this.target = target;

    target.mLocalizationList = Utils.findRequiredViewAsType(source, R.id.localization_list, "field 'mLocalizationList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalizationSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocalizationList = null;
  }
}
