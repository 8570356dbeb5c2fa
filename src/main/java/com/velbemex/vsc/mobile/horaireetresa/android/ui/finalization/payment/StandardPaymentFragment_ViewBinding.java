/*
 * Extends the base binding with the card form view. The constructor binds the base views through
 * super before adding its own. unbind clears the form field and then delegates to the base, so a
 * second unbind throws from this class's own check before reaching the base.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment;

import android.view.View;

import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CreditCardFormView;

public class StandardPaymentFragment_ViewBinding extends AbstractPaymentFragment_ViewBinding {
  private StandardPaymentFragment target;

  public StandardPaymentFragment_ViewBinding(StandardPaymentFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if payment_form_view is missing from the layout or is not a CreditCardFormView.
    target.mCreditCardFormView = Utils.findRequiredViewAsType(source, R.id.payment_form_view, "field 'mCreditCardFormView'", CreditCardFormView.class);
  }

  @Override
  public void unbind() {
    StandardPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreditCardFormView = null;

    super.unbind();
  }
}
