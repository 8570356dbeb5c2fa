/*
 * Connects VoucherFragment's three view fields to the inflated layout, sends apply-button clicks
 * to validateVoucher, and undoes both in unbind. The constructor runs when ButterKnife.bind is
 * called from onCreateView; unbind may run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class VoucherFragment_ViewBinding implements Unbinder {
	private VoucherFragment target;

	/**
	 * Kept separately because unbind clears the fragment's mVoucherApply field but still needs the
	 * view to remove its click listener.
	 */
	private View voucherApplyView;

	@UiThread public VoucherFragment_ViewBinding(final VoucherFragment target, View source) {
		this.target = target;

		View view;
		// The lookup throws, naming the quoted field, if the id is missing or the view is not of
		// the requested type.
		target.mVoucherEdit = Utils.findRequiredViewAsType(source,
				R.id.voucher_edit, "field 'mVoucherEdit'", TextInputEditText.class);
		view = Utils.findRequiredView(source, R.id.voucher_apply, "field 'mVoucherApply' and method 'validateVoucher'");
		target.mVoucherApply = Utils.castView(view, R.id.voucher_apply, "field 'mVoucherApply'", Button.class);
		voucherApplyView = view;
		// DebouncingOnClickListener ignores a click that arrives before the previous one has been
		// handled, so a rapid double tap calls validateVoucher once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.validateVoucher();
			}
		});
		target.mVoucherResponseMessage = Utils.findRequiredViewAsType(source,
				R.id.voucher_response_message, "field 'mVoucherResponseMessage'", TextView.class);
	}

	@CallSuper @Override public void unbind() {
		VoucherFragment target = this.target;
		// A second unbind throws, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mVoucherEdit = null;
		target.mVoucherApply = null;
		target.mVoucherResponseMessage = null;

		voucherApplyView.setOnClickListener(null);
		voucherApplyView = null;
	}
}
