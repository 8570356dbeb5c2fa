/*
 * Binds and clears the link button of MyAccountFidelityDematInformationFragment. The constructor
 * stores the view found by id in the fragment. unbind nulls that field and its own target, so
 * calling unbind twice throws IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountFidelityDematInformationFragment_ViewBinding implements Unbinder {
	private MyAccountFidelityDematInformationFragment target;

	public MyAccountFidelityDematInformationFragment_ViewBinding(MyAccountFidelityDematInformationFragment target, View source) {
		this.target = target;

		// Fails at once if the layout lacks a Button with this id.
		target.mFidDematLinkButton = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_info_demat_link, "field 'mFidDematLinkButton'", Button.class);
	}

	@Override
	public void unbind() {
		MyAccountFidelityDematInformationFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;

			target.mFidDematLinkButton = null;
		}
	}
}
