/*
 * Binds the screen's background image view to the activity's field when constructed, and clears it
 * again on unbind so the activity holds no view afterwards.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountCreateOrLoginActivity_ViewBinding implements Unbinder {
    private MyAccountCreateOrLoginActivity activity;

    @UiThread
    public MyAccountCreateOrLoginActivity_ViewBinding(MyAccountCreateOrLoginActivity activity, View view) {
        this.activity = activity;
        activity.mActivityBck = Utils.findRequiredViewAsType(view, R.id.activity_background, "field 'mActivityBck'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying and then nulling the stored activity makes unbind work only once; a repeated
        // call finds null and throws instead of clearing again.
        MyAccountCreateOrLoginActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.mActivityBck = null;
    }
}
