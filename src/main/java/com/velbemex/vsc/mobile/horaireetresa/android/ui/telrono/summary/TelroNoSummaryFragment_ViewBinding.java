/*
 * Binds the fragment's annotated view fields to views in an inflated layout and clears them again.
 * The constructor looks up each id in source with Utils.findRequiredViewAsType, which fails when a
 * view is missing or of the wrong type and names the field in its message. unbind nulls the same
 * fields. Each instance serves one target, and unbind succeeds only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.summary;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoHeaderStationsView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoProposalSummaryView;

public class TelroNoSummaryFragment_ViewBinding implements Unbinder {
  private TelroNoSummaryFragment target;

  public TelroNoSummaryFragment_ViewBinding(TelroNoSummaryFragment target, View source) {
    this.target = target;

    // Each lookup must match a @BindView field in TelroNoSummaryFragment by name, id and type.
    // Adding or removing a bound view means changing both this constructor and unbind.
    target.mHeaderBackground = Utils.findRequiredViewAsType(source, R.id.cheap_alert_proposals_header_background, "field 'mHeaderBackground'", ImageView.class);
    target.mHeaderStationsView = Utils.findRequiredViewAsType(source, R.id.cheap_alert_proposals_header_stations, "field 'mHeaderStationsView'", TelroNoHeaderStationsView.class);
    target.mOutwardSummary = Utils.findRequiredViewAsType(source, R.id.cheap_alert_summary_outward, "field 'mOutwardSummary'", TelroNoProposalSummaryView.class);
    target.mInwardSummary = Utils.findRequiredViewAsType(source, R.id.cheap_alert_summary_inward, "field 'mInwardSummary'", TelroNoProposalSummaryView.class);
    target.mTravelerAvatar = Utils.findRequiredViewAsType(source, R.id.cheap_alert_summary_traveler_avatar, "field 'mTravelerAvatar'", ImageView.class);
    target.mTravelerAgeRank = Utils.findRequiredViewAsType(source, R.id.cheap_alert_summary_traveler_age_rank, "field 'mTravelerAgeRank'", TextView.class);
    target.mTravelerComCard = Utils.findRequiredViewAsType(source, R.id.cheap_alert_summary_traveler_com_card, "field 'mTravelerComCard'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.cheap_alert_summary_price, "field 'mPrice'", TextView.class);
    target.mBasketButton = Utils.findRequiredViewAsType(source, R.id.cheap_alert_summary_basket_button, "field 'mBasketButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a repeated unbind hits the
    // null check and throws instead of running again.
    TelroNoSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderBackground = null;
    target.mHeaderStationsView = null;
    target.mOutwardSummary = null;
    target.mInwardSummary = null;
    target.mTravelerAvatar = null;
    target.mTravelerAgeRank = null;
    target.mTravelerComCard = null;
    target.mPrice = null;
    target.mBasketButton = null;
  }
}
