/*
 * Connects the four views of a promo-code layout to fields of a PromoCodeFragment and releases
 * them on unbind. Each field is found by ID under the root view, cast to its class, and assigned.
 * unbind nulls them once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PromoCodeFragment_ViewBinding implements Unbinder {
  private PromoCodeFragment target;

  /**
   * A missing view or wrong class throws during construction. Fields assigned before that point
   * remain set.
   */
  public PromoCodeFragment_ViewBinding(final PromoCodeFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.code_confirm_btn, "field 'mCodeConfirmButton'");
    target.mCodeConfirmButton = Utils.castView(view, R.id.code_confirm_btn, "field 'mCodeConfirmButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.multipax_wording_layout, "field 'mMultipaxWordingLayout'");
    // This view must be a FrameLayout or a subclass of it.
    target.mMultipaxWordingLayout = Utils.castView(view, R.id.multipax_wording_layout, "field 'mMultipaxWordingLayout'", android.widget.FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.more_information_tv, "field 'mMoreInformationTextView'");
    target.mMoreInformationTextView = Utils.castView(view, R.id.more_information_tv, "field 'mMoreInformationTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.code_text_input_layout, "field 'mCodeTextInputLayout'");
    target.mCodeTextInputLayout = Utils.castView(view, R.id.code_text_input_layout, "field 'mCodeTextInputLayout'", android.support.design.widget.TextInputLayout.class);
  }

  @Override
  public void unbind() {
    PromoCodeFragment target = this.target;
    // This check allows only one unbind per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mCodeConfirmButton = null;
    target.mMultipaxWordingLayout = null;
    target.mMoreInformationTextView = null;
    target.mCodeTextInputLayout = null;
  }
}
