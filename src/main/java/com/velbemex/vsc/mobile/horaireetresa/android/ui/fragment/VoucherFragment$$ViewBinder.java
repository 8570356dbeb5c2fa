package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binder for VoucherFragment. Every lookup is required, so a layout lacking any of these views
 * fails binding with the quoted description.
 */
public class VoucherFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.VoucherFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131756313, "field 'mVoucherEdit'");
    target.mVoucherEdit = finder.castView(view, 2131756313, "field 'mVoucherEdit'");
    view = finder.findRequiredView(source, 2131756314, "field 'mVoucherResponseMessage'");
    target.mVoucherResponseMessage = finder.castView(view, 2131756314, "field 'mVoucherResponseMessage'");
    view = finder.findRequiredView(source, 2131756315, "field 'mVoucherApply' and method 'validateVoucher'");
    target.mVoucherApply = finder.castView(view, 2131756315, "field 'mVoucherApply'");
    // The click goes through ButterKnife's debouncing listener, so a quick double tap calls
    // validateVoucher once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateVoucher();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null; code touching them once the view is destroyed throws.
    target.mVoucherEdit = null;
    target.mVoucherResponseMessage = null;
    target.mVoucherApply = null;
  }
}
