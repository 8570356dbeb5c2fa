/*
 * Fills the five view fields of the outward proposals fragment from its inflated layout and clears
 * them again on unbind. The fragment keeps the returned unbinder and calls it from onDestroyView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoHeaderStationsView;

public class TelroNoProposalsOutwardFragment_ViewBinding implements Unbinder {
    private TelroNoProposalsOutwardFragment target;

    public TelroNoProposalsOutwardFragment_ViewBinding(TelroNoProposalsOutwardFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has another type, so
        // the layout must contain all five ids; the quoted text names the field in that error.
        target.mHeaderBackground = Utils.findRequiredViewAsType(source, R.id.cheap_alert_proposals_header_background, "field 'mHeaderBackground'", ImageView.class);
        target.mHeaderStationsView = Utils.findRequiredViewAsType(source, R.id.cheap_alert_proposals_header_stations, "field 'mHeaderStationsView'", TelroNoHeaderStationsView.class);
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.cheap_alert_proposals_header, "field 'mHeaderView'", TelroNoProposalsHeaderView.class);
        target.mProposalsListView = Utils.findRequiredViewAsType(source, R.id.cheap_alert_proposals_list, "field 'mProposalsListView'", RecyclerView.class);
        target.mTooLateViewStub = Utils.findRequiredViewAsType(source, R.id.cheap_alert_proposals_too_late_viewstub, "field 'mTooLateViewStub'", ViewStub.class);
    }

    @Override
    public void unbind() {
        TelroNoProposalsOutwardFragment target = this.target;
        // The target is cleared first, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderBackground = null;
        target.mHeaderStationsView = null;
        target.mHeaderView = null;
        target.mProposalsListView = null;
        target.mTooLateViewStub = null;
    }
}
