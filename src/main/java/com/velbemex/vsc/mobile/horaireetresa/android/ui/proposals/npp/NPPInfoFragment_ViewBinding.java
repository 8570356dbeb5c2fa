/*
 * Binds NPPInfoFragment's three view fields to views looked up by id in the inflated layout and
 * clears them on unbind; NPPInfoFragment reaches it through ButterKnife.bind in onCreateView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.npp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class NPPInfoFragment_ViewBinding implements Unbinder {

    private NPPInfoFragment target;

    @UiThread
    public NPPInfoFragment_ViewBinding(NPPInfoFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type makes construction
        // throw, with the field named in the message.
        target.mIncludedServicesRv = Utils.findRequiredViewAsType(source, R.id.fragment_npp_info_included_services_list, "field 'mIncludedServicesRv'", RecyclerView.class);
        target.mOnboardServicesRv = Utils.findRequiredViewAsType(source, R.id.fragment_npp_info_onboard_services_list, "field 'mOnboardServicesRv'", RecyclerView.class);
        target.mOnboardServicesTitle = Utils.findRequiredView(source, R.id.fragment_npp_info_onboard_services_list_title, "field 'mOnboardServicesTitle'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NPPInfoFragment target = this.target;
        // A second unbind throws because the first call nulled target; nulling the fields means
        // the fragment stops holding its views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIncludedServicesRv = null;
        target.mOnboardServicesRv = null;
        target.mOnboardServicesTitle = null;
    }
}
