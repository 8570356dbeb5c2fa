/*
 * Assigns the card's poll Button to mSatisfactionPollBtn by id, throwing if the id is missing or
 * is not a Button, and clears that field on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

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

        target.mSatisfactionPollBtn = Utils.findRequiredViewAsType(source, R.id.satisfaction_poll_btn, "field 'mSatisfactionPollBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SatisfactionPollPushView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With target nulled, a second unbind fails with the exception above instead of running
        // again.
        this.target = null;

        target.mSatisfactionPollBtn = null;
    }
}
