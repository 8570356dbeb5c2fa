/*
 * Binds the three labels, website button and two view stubs of MyTicketsAvisFragment to their
 * layout views, and nulls all six fields on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyTicketsAvisFragment_ViewBinding implements Unbinder {
    private MyTicketsAvisFragment target;

    @UiThread
    public MyTicketsAvisFragment_ViewBinding(MyTicketsAvisFragment target, View source) {
        this.target = target;

        // Every lookup here is required, so a layout missing any of these ids, or holding a view
        // of another type, throws during binding rather than leaving a field null.
        target.mTitleLabel = Utils.findRequiredViewAsType(source, R.id.push_avis_title, "field 'mTitleLabel'", TextView.class);
        target.mDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.push_avis_description, "field 'mDescriptionLabel'", TextView.class);
        target.mOptionsLabel = Utils.findRequiredViewAsType(source, R.id.push_avis_options, "field 'mOptionsLabel'", TextView.class);
        target.mGoToWebsiteButton = Utils.findRequiredViewAsType(source, R.id.push_avis_website_button, "field 'mGoToWebsiteButton'", Button.class);
        // Only the stubs are bound; the views they inflate later are not bound here and are found
        // by id in the fragment.
        target.mCallButtonViewStub = Utils.findRequiredViewAsType(source, R.id.push_avis_call_button_viewstub, "field 'mCallButtonViewStub'", ViewStub.class);
        target.mCallNumberViewStub = Utils.findRequiredViewAsType(source, R.id.push_avis_call_text_viewstub, "field 'mCallNumberViewStub'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTicketsAvisFragment target = this.target;
        // A second unbind throws here, because the first call already cleared target before
        // nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLabel = null;
        target.mDescriptionLabel = null;
        target.mOptionsLabel = null;
        target.mGoToWebsiteButton = null;
        target.mCallButtonViewStub = null;
        target.mCallNumberViewStub = null;
    }
}
