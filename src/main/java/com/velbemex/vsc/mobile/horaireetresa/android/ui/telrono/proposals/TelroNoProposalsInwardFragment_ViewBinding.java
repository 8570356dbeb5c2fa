/*
 * Links the inward proposals fragment to five views in its layout and later releases them. The
 * constructor looks up each required id under the root view and casts the result to its declared
 * type. unbind nulls those fields and clears the target, so a second call throws instead of
 * running twice.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoHeaderStationsView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoProposalSummaryView;

public class TelroNoProposalsInwardFragment_ViewBinding implements Unbinder {
  /**
   * A non-null value means the binding is live; null means unbind has already run.
   */
  private TelroNoProposalsInwardFragment target;

  /**
   * A missing id or a view of the wrong class stops construction with an exception that names the
   * field.
   */
  @UiThread
  public TelroNoProposalsInwardFragment_ViewBinding(
      TelroNoProposalsInwardFragment target, View source) {
    this.target = target;

    target.mHeaderBackground = Utils
        .findRequiredViewAsType(source, R.id.cheap_alert_proposals_header_background, "field 'mHeaderBackground'", ImageView.class);
    target.mHeaderStationsView = Utils
        .findRequiredViewAsType(source, R.id.cheap_alert_proposals_header_stations, "field 'mHeaderStationsView'", TelroNoHeaderStationsView.class);
    target.mOutwardSummary = Utils
        .findRequiredViewAsType(source, R.id.cheap_alert_proposals_summary_outward, "field 'mOutwardSummary'", TelroNoProposalSummaryView.class);
    target.mHeaderView = Utils
        .findRequiredViewAsType(source, R.id.cheap_alert_proposals_header, "field 'mHeaderView'", TelroNoProposalsHeaderView.class);
    target.mProposalsListView = Utils
        .findRequiredViewAsType(source, R.id.cheap_alert_proposals_list, "field 'mProposalsListView'", RecyclerView.class);
   }

  @Override
  @CallSuper
  public void unbind() {
    TelroNoProposalsInwardFragment target = this.target;
    // Guards against a repeated unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled, so no view from the old layout remains
    // referenced by the fragment.
    target.mHeaderBackground = null;
    target.mHeaderStationsView = null;
    target.mOutwardSummary = null;
    target.mHeaderView = null;
    target.mProposalsListView = null;
  }
}
