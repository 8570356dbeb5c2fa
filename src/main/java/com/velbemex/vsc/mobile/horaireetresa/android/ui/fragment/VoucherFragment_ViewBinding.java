/*
 * Connects a VoucherFragment to its voucher code input, response message view and apply button. It
 * also routes taps on that button to the fragment's validateVoucher method. unbind drops the three
 * view references and marks the binding as used up.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

public class VoucherFragment_ViewBinding implements Unbinder {
  private VoucherFragment target;

  public VoucherFragment_ViewBinding(final VoucherFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131756313, "field 'mVoucherEdit'");
    target.mVoucherEdit = Utils.castView(view, 2131756313, "field 'mVoucherEdit'", android.support.design.widget.TextInputEditText.class);
    view = Utils.findRequiredView(source, 2131756314, "field 'mVoucherResponseMessage'");
    target.mVoucherResponseMessage = Utils.castView(view, 2131756314, "field 'mVoucherResponseMessage'", android.widget.TextView.class);
    // The description names both the field and the click method, because a missing view breaks
    // both bindings and the thrown error reports them together.
    view = Utils.findRequiredView(source, 2131756315, "field 'mVoucherApply' and method 'validateVoucher'");
    target.mVoucherApply = Utils.castView(view, 2131756315, "field 'mVoucherApply'", android.widget.Button.class);
    // The listener captures the target parameter. Its debouncing base class ignores taps that
    // follow too quickly, so a double tap triggers validation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateVoucher();
      }
    });
  }

  @Override
  public void unbind() {
    VoucherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mVoucherEdit = null;
    target.mVoucherResponseMessage = null;
    target.mVoucherApply = null;
  }
}
