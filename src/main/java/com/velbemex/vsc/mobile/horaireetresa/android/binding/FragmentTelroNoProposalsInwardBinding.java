/*
 * Binds an inward proposals screen under a RelativeLayout root: a proposals header with its
 * background image and stations view, the proposals RecyclerView, and an outward summary view.
 * bind resolves five IDs in a fixed order and throws NullPointerException naming the first one it
 * cannot find. inflate creates the tree detached from parent, adds it on request, and then binds,
 * so the root is always the newly inflated view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoHeaderStationsView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoProposalSummaryView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals.TelroNoProposalsHeaderView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentTelroNoProposalsInwardBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  @NotNull
  public final TelroNoProposalsHeaderView proposalsHeader;

  @NotNull
  public final ImageView headerBackground;

  @NotNull
  public final TelroNoHeaderStationsView headerStations;

  @NotNull
  public final RecyclerView proposalsList;

  @NotNull
  public final TelroNoProposalSummaryView summaryOutward;

  private FragmentTelroNoProposalsInwardBinding(@NotNull RelativeLayout rootView,
      @NotNull TelroNoProposalsHeaderView proposalsHeader,
      @NotNull ImageView headerBackground,
      @NotNull TelroNoHeaderStationsView headerStations,
      @NotNull RecyclerView proposalsList,
      @NotNull TelroNoProposalSummaryView summaryOutward) {
    this.rootView = rootView;
    this.proposalsHeader = proposalsHeader;
    this.headerBackground = headerBackground;
    this.headerStations = headerStations;
    this.proposalsList = proposalsList;
    this.summaryOutward = summaryOutward;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentTelroNoProposalsInwardBinding bind(@NotNull View rootView) {
    // Holds the ID of the current lookup, so the failure path after the labeled block can report
    // which view was absent.
    int id;
    missingId:
    {
      id = R.id.cheap_alert_proposals_header;
      // findViewById searches the whole subtree under rootView, so the background and stations
      // views are found whether or not they are children of the header view.
      TelroNoProposalsHeaderView proposalsHeader = rootView.findViewById(id);
      if (proposalsHeader == null) {
        break missingId;
      }

      id = R.id.cheap_alert_proposals_header_background;
      ImageView headerBackground = rootView.findViewById(id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.cheap_alert_proposals_header_stations;
      TelroNoHeaderStationsView headerStations = rootView.findViewById(id);
      if (headerStations == null) {
        break missingId;
      }

      id = R.id.cheap_alert_proposals_list;
      RecyclerView proposalsList = rootView.findViewById(id);
      if (proposalsList == null) {
        break missingId;
      }

      id = R.id.cheap_alert_proposals_summary_outward;
      TelroNoProposalSummaryView summaryOutward = rootView.findViewById(id);
      if (summaryOutward == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed. A root of another type
      // fails here with ClassCastException instead of the missing-ID message.
      return new FragmentTelroNoProposalsInwardBinding((RelativeLayout) rootView,
          proposalsHeader, headerBackground, headerStations, proposalsList, summaryOutward);
    }
    // Reached only via a break. The numeric id is converted to its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NotNull
  public static FragmentTelroNoProposalsInwardBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only provides layout params. The view is attached by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cheap_alert_proposals_inward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
