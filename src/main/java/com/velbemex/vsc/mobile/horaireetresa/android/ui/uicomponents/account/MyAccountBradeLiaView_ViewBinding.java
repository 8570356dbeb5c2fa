/*
 * Wires the account commercial-card form's widgets into a MyAccountBradeLiaView. The constructor
 * looks up seven views by resource id inside the given root and stores them in the target's
 * fields, and unbind later nulls those same fields. The constructor must run before the target
 * touches any of those fields, and unbind may be called only once per instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton;

public class MyAccountBradeLiaView_ViewBinding implements Unbinder {
  private MyAccountBradeLiaView target;

  @UiThread
  public MyAccountBradeLiaView_ViewBinding(MyAccountBradeLiaView target, View view) {
    this.target = target;

    // Utils.findRequiredView fails with an exception naming the quoted field if the id is absent
    // from the layout. A layout change that drops one of these ids therefore breaks construction
    // rather than leaving a null field.
    target.mBradeLiaTypeLayout = Utils.findRequiredView(view, R.id.my_account_commercial_card_type_layout, "field 'mBradeLiaTypeLayout'");
    target.mBradeLiaTypeValue = Utils.findRequiredViewAsType(view, R.id.my_account_commercial_card_type_value, "field 'mBradeLiaTypeValue'", TextView.class);
    target.mBradeLiaNumberTextInputLayout = Utils.findRequiredViewAsType(view, R.id.my_account_commercial_card_number_input, "field 'mBradeLiaNumberTextInputLayout'", TextInputLayout.class);
    target.mBradeLiaNumber = Utils.findRequiredViewAsType(view, R.id.my_account_commercial_card_number, "field 'mBradeLiaNumber'", TextInputEditText.class);
    // Like the type layout above, this container is bound as a plain View with no type check,
    // unlike the other five fields.
    target.cardValidityDatesContainer = Utils.findRequiredView(view, R.id.my_account_commercial_card_validity_dates_container, "field 'cardValidityDatesContainer'");
    target.mValidityBeginsDTB = Utils.findRequiredViewAsType(view, R.id.my_account_my_comcard_begin_date, "field 'mValidityBeginsDTB'", DateDisplayButton.class);
    target.mValidityEndsDTB = Utils.findRequiredViewAsType(view, R.id.my_account_my_comcard_end_date, "field 'mValidityEndsDTB'", DateDisplayButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountBradeLiaView target = this.target;
    // A second call throws because the first call already set target to null. Clearing this.target
    // before the fields also drops the binding's own reference to the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBradeLiaTypeLayout = null;
    target.mBradeLiaTypeValue = null;
    target.mBradeLiaNumberTextInputLayout = null;
    target.mBradeLiaNumber = null;
    target.cardValidityDatesContainer = null;
    target.mValidityBeginsDTB = null;
    target.mValidityEndsDTB = null;
  }
}
