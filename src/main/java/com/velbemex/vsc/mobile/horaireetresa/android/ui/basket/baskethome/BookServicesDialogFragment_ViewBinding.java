/*
 * Connects the dialog's loading text field to its view in the inflated layout, and clears it again
 * on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BookServicesDialogFragment_ViewBinding implements Unbinder {
  private BookServicesDialogFragment target;

  public BookServicesDialogFragment_ViewBinding(BookServicesDialogFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is missing from the layout or is not a TextView.
    target.mLoadingDialogText = Utils.findRequiredViewAsType(source, R.id.loading_dialog_text, "field 'mLoadingDialogText'", TextView.class);
  }

  @Override
  public void unbind() {
    BookServicesDialogFragment target = this.target;
    // A second unbind throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingDialogText = null;
  }
}
