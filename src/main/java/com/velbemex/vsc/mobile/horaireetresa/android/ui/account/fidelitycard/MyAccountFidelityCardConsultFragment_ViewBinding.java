/*
 * Binds the nine views of MyAccountFidelityCardConsultFragment from an inflated layout into its
 * fields, and clears them on unbind. Binding happens once in the constructor, on the UI thread.
 * Each view is required, so a layout without one of these ids fails at once instead of leaving a
 * null field. unbind can run only once: it releases the target and then sets every field to null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountFidelityCardConsultFragment_ViewBinding implements Unbinder {

  private MyAccountFidelityCardConsultFragment target;

  @UiThread
  public MyAccountFidelityCardConsultFragment_ViewBinding(MyAccountFidelityCardConsultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the expected class; the
    // quoted field name appears in the error.
    target.mFidCardOwnerNameTextView = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_consult_owner_name, "field 'mFidCardOwnerNameTextView'", TextView.class);
    target.mFidCardNameTextView = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_consult_card_name, "field 'mFidCardNameTextView'", TextView.class);
    target.mFidCardNumberTextView = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_consult_card_number, "field 'mFidCardNumberTextView'", TextView.class);
    target.mFidCardCB2DStatusTextView = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_consult_cb2d_status, "field 'mFidCardCB2DStatusTextView'", TextView.class);
    target.mFidCardDeleteButton = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_consult_delete, "field 'mFidCardDeleteButton'", Button.class);
    target.mFidCardShowCB2DButton = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_consult_show_cb2d, "field 'mFidCardShowCB2DButton'", Button.class);
    target.mFidCardModifyButton = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_consult_modify, "field 'mFidCardModifyButton'", Button.class);
    // The info button field is a plain View, so it is looked up without a type check.
    target.mFidCardInfoButton = Utils.findRequiredView(source, R.id.my_account_fidelity_card_consult_infos_btn, "field 'mFidCardInfoButton'");
    target.mFidCardCB2DDematLayout = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_consult_cb2d_demat, "field 'mFidCardCB2DDematLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyAccountFidelityCardConsultFragment target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is released before the fields are cleared, so the state check above catches any later
    // call.
    this.target = null;

    target.mFidCardOwnerNameTextView = null;
    target.mFidCardNameTextView = null;
    target.mFidCardNumberTextView = null;
    target.mFidCardCB2DStatusTextView = null;
    target.mFidCardDeleteButton = null;
    target.mFidCardShowCB2DButton = null;
    target.mFidCardModifyButton = null;
    target.mFidCardInfoButton = null;
    target.mFidCardCB2DDematLayout = null;
  }
}
