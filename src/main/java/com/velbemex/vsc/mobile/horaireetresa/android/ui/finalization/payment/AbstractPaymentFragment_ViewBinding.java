/*
 * Binds and releases the views that AbstractPaymentFragment declares with @BindView. The
 * constructor looks each one up by id in the inflated layout and writes it into the matching
 * fragment field, and unbind clears them all. The fragment keeps this object as its Unbinder, and
 * the target field doubles as a guard against releasing twice.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.core.ui.components.policy.GDPRPolicyView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.PaymentVoucherView;

public class AbstractPaymentFragment_ViewBinding implements Unbinder {
  private AbstractPaymentFragment target;

  public AbstractPaymentFragment_ViewBinding(AbstractPaymentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so every layout used by a subclass must contain all seven views.
    target.mBusinessContainer = Utils.findRequiredViewAsType(source, R.id.payment_vpro_container, "field 'mBusinessContainer'", CardView.class);
    target.mBusinessSwitch = Utils.findRequiredViewAsType(source, R.id.payment_vpro_switch, "field 'mBusinessSwitch'", SwitchCompat.class);
    target.mVoucherView = Utils.findRequiredViewAsType(source, R.id.payment_voucher, "field 'mVoucherView'", PaymentVoucherView.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.payment_button_confirm, "field 'mConfirmButton'", Button.class);
    target.mGDPRPolicyView = Utils.findRequiredViewAsType(source, R.id.payment_privacy_policy, "field 'mGDPRPolicyView'", GDPRPolicyView.class);
    target.priceZeroMessageView = Utils.findRequiredViewAsType(source, R.id.price_zero_message_view, "field 'priceZeroMessageView'", MessageView.class);
    target.paymentCardTypeErrorMessageView = Utils.findRequiredViewAsType(source, R.id.payment_card_type_error_message_view, "field 'paymentCardTypeErrorMessageView'", MessageView.class);
  }

  @Override
  public void unbind() {
    AbstractPaymentFragment target = this.target;
    // A second unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBusinessContainer = null;
    target.mBusinessSwitch = null;
    target.mVoucherView = null;
    target.mConfirmButton = null;
    target.mGDPRPolicyView = null;
    target.priceZeroMessageView = null;
    target.paymentCardTypeErrorMessageView = null;
  }
}
