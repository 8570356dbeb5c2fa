/*
 * Finds PushCCLFragment's login, create-account and cancel views in the inflated layout, and
 * clears the fields again in unbind. The fragment sets its own click listeners, so none are
 * removed here.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PushCCLFragment_ViewBinding implements Unbinder {
	private PushCCLFragment target;

	@UiThread public PushCCLFragment_ViewBinding(PushCCLFragment target, View source) {
		this.target = target;

		// Each lookup throws, naming the quoted field, if the id is absent or the view is not of
		// the requested type.
		target.mLogin = Utils.findRequiredViewAsType(source,
				R.id.push_ccl_login_btn, "field 'mLogin'", Button.class);
		target.mCreateAccount = Utils.findRequiredViewAsType(source,
				R.id.push_ccl_create_account_btn, "field 'mCreateAccount'", Button.class);
		target.mCancel = Utils.findRequiredViewAsType(source,
				R.id.push_ccl_cancel, "field 'mCancel'", TextView.class);
	}

	@CallSuper @Override public void unbind() {
		PushCCLFragment target = this.target;
		// Bindings can be cleared only once; a repeat call throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mLogin = null;
		target.mCreateAccount = null;
		target.mCancel = null;
	}
}
