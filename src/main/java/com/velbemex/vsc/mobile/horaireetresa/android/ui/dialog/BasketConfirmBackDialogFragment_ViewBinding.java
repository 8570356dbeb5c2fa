/*
 * Assigns the three button fields of BasketConfirmBackDialogFragment by id from its inflated view
 * and sets them back to null on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BasketConfirmBackDialogFragment_ViewBinding implements Unbinder {
  private BasketConfirmBackDialogFragment target;

  @UiThread
  public BasketConfirmBackDialogFragment_ViewBinding(BasketConfirmBackDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the view or is not a Button, and the
    // quoted field name goes into that error message.
    target.mYesBtn = Utils.findRequiredViewAsType(source, R.id.basket_confirm_back_yes, "field 'mYesBtn'", Button.class);
    target.mNoBtn = Utils.findRequiredViewAsType(source, R.id.basket_confirm_back_no, "field 'mNoBtn'", Button.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.basket_confirm_back_cancel, "field 'mCancelBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketConfirmBackDialogFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here. Nulling the fields
    // drops the fragment's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYesBtn = null;
    target.mNoBtn = null;
    target.mCancelBtn = null;
  }
}
