/*
 * Binds the fragment's card list and standard-mode button onto its fields after the superclass
 * binds the inherited views, and clears them again on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.mpayment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.AbstractPaymentFragment_ViewBinding;

public class MPaymentFragment_ViewBinding extends AbstractPaymentFragment_ViewBinding {
  private MPaymentFragment target;

  public MPaymentFragment_ViewBinding(MPaymentFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or has another view type.
    target.mCreditCardList = Utils.findRequiredViewAsType(source, R.id.m_payment_credit_card_list, "field 'mCreditCardList'", RecyclerView.class);
    target.mStandardModeButton = Utils.findRequiredViewAsType(source, R.id.m_payment_use_standard_mode, "field 'mStandardModeButton'", Button.class);
  }

  @Override
  public void unbind() {
    MPaymentFragment target = this.target;
    // Unbinding works only once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreditCardList = null;
    target.mStandardModeButton = null;

    // Own fields are nulled before the superclass clears the inherited ones.
    super.unbind();
  }
}
