/*
 * Binds the confirm button and the text input layout of a BusinessCodeFragment from a root view,
 * and clears both fields again on unbind().
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BusinessCodeFragment_ViewBinding implements Unbinder {
  private BusinessCodeFragment target;

  public BusinessCodeFragment_ViewBinding(final BusinessCodeFragment target, View source) {
    this.target = target;
    // Lookup and cast are separate steps. The first fails if no view has R.id.cta_code, and the
    // second fails if that view is not a Button; each throws IllegalStateException naming the
    // field.
    View view = Utils.findRequiredView(source, R.id.cta_code, "field 'mBusinessCodeConfirmButton'");
    target.mBusinessCodeConfirmButton = Utils.castView(view, R.id.cta_code,
            "field 'mBusinessCodeConfirmButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.ti_code, "field 'mBusinessCodeTextInputLayout'");
    target.mBusinessCodeTextInputLayout = Utils.castView(view, R.id.ti_code,
            "field 'mBusinessCodeTextInputLayout'", android.support.design.widget.TextInputLayout.class);
  }

  @Override
  public void unbind() {
    BusinessCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what makes any later unbind() throw at the
    // null check above.
    this.target = null;
    target.mBusinessCodeConfirmButton = null;
    target.mBusinessCodeTextInputLayout = null;
  }
}
