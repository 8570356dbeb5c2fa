/*
 * Binds the mail and emergency phone layouts of a ContactUsActivity to its two fields by id, and
 * releases both in unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.social.contactus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
    private ContactUsActivity target;

    @UiThread
    public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
        this.target = target;

        // findRequiredView returns a plain View with no class check, so these fields get whatever
        // widget sits at those ids; an id absent from source makes the lookup throw, naming the
        // field in its message.
        target.mMailTextView = Utils.findRequiredView(source, R.id.contact_us_mail_layout, "field 'mMailTextView'");
        target.mEmergencyPhoneTextView = Utils.findRequiredView(source, R.id.contact_us_phone_layout, "field 'mEmergencyPhoneTextView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMailTextView = null;
        target.mEmergencyPhoneTextView = null;
    }
}
