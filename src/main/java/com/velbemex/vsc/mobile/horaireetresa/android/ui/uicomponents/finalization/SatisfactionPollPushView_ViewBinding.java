/*
 * Finds the poll button by id as a Button for the push view and nulls that field on unbind, which
 * is allowed only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class SatisfactionPollPushView_ViewBinding implements Unbinder {
	private SatisfactionPollPushView target;

	@UiThread
	public SatisfactionPollPushView_ViewBinding(SatisfactionPollPushView target, View source) {
		this.target = target;

		// Fails immediately if the layout lacks this id or the view is not a Button.
		target.mSatisfactionPollBtn = Utils.findRequiredViewAsType(source, R.id.satisfaction_poll_btn, "field 'mSatisfactionPollBtn'", Button.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SatisfactionPollPushView target = this.target;
		// A repeated unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.mSatisfactionPollBtn = null;
	}
}
