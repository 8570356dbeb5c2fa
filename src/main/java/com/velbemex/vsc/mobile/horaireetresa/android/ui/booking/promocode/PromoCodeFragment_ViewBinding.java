/*
 * Connects PromoCodeFragment's four view fields to the views in an inflated layout, and clears
 * them again on unbind. The constructor looks each view up by id in the source view. unbind nulls
 * the same four fields and drops the target reference.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.promocode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PromoCodeFragment_ViewBinding implements Unbinder {
  private PromoCodeFragment target;

  @UiThread
  public PromoCodeFragment_ViewBinding(PromoCodeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, and the typed lookups also throw if the view has
    // the wrong class; the quoted field name appears in the error message.
    target.mCodeConfirmButton = Utils.findRequiredViewAsType(source, R.id.promo_codes_confirm, "field 'mCodeConfirmButton'", Button.class);
    target.mMultipaxWordingLayout = Utils.findRequiredView(source, R.id.promo_codes_wording_multipax, "field 'mMultipaxWordingLayout'");
    target.mCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.promo_code_input, "field 'mCodeTextInputLayout'", TextInputLayout.class);
    target.mMoreInformationTextView = Utils.findRequiredViewAsType(source, R.id.promo_codes_more_information, "field 'mMoreInformationTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoCodeFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodeConfirmButton = null;
    target.mMultipaxWordingLayout = null;
    target.mCodeTextInputLayout = null;
    target.mMoreInformationTextView = null;
  }
}
