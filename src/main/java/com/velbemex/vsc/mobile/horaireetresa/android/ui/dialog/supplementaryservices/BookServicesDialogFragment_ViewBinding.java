/*
 * Sets mLoadingDialogText on the dialog fragment from its inflated view and clears it again in
 * unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.supplementaryservices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BookServicesDialogFragment_ViewBinding implements Unbinder {
  private BookServicesDialogFragment target;

  @UiThread
  public BookServicesDialogFragment_ViewBinding(BookServicesDialogFragment target, View source) {
    this.target = target;

    target.mLoadingDialogText = Utils.findRequiredViewAsType(source, R.id.loading_dialog_text, "field 'mLoadingDialogText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookServicesDialogFragment target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingDialogText = null;
  }
}
