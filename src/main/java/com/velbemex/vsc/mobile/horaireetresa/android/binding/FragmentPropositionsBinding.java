/*
 * Wraps an already inflated propositions screen, rooted at a CoordinatorLayout, in typed view
 * references. It offers bind only, so the caller inflates the layout first. bind looks up each
 * required id in turn under a labeled block and wraps two included sub-layouts in their own
 * bindings. It reuses the root view as the coordinator field, and either builds the binding or
 * throws an exception naming the first id not found. The three ViewStub fields are exposed as
 * stubs; callers inflate them on demand.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PushIVsView;

public final class FragmentPropositionsBinding implements ViewBinding {
  /**
   * The same object as propositionRootCoordinator. Both refer to the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Space fragmentProposalsTopSpace;

  /**
   * This and the next two fields are found only while their stubs are still in the tree. After a
   * stub inflates, it leaves the hierarchy, and its field keeps a detached view.
   */
  @NonNull
  public final ViewStub noBusProposals;

  @NonNull
  public final ViewStub noTrainProposals;

  @NonNull
  public final ViewStub noTrainWithBikesProposals;

  /**
   * A nested binding rather than a view. Callers reach the included layout's children through its
   * fields.
   */
  @NonNull
  public final LeftDrawableButtonBinding proposalsReloadLowestPriceButton;

  @NonNull
  public final NestedScrollView propositionMainNestedScroll;

  @NonNull
  public final CoordinatorLayout propositionRootCoordinator;

  @NonNull
  public final MessageView propositionsAdvantageCodeHeader;

  /**
   * Also a nested binding, created from the view found under
   * propositions_bikes_filtered_solutions.
   */
  @NonNull
  public final IconMessageViewBinding propositionsBikesFilteredSolutions;

  @NonNull
  public final IconMessageView propositionsBradeLiaExpiredMea;

  @NonNull
  public final RecyclerView propositionsList;

  @NonNull
  public final Button propositionsNextJourneysButton;

  @NonNull
  public final Button propositionsPreviousJourneysButton;

  @NonNull
  public final FrameLayout propositionsPushHappyCard;

  @NonNull
  public final PushIVsView propositionsPushIvs;

  @NonNull
  public final LinearLayout propositionsResultcontainer;

  @NonNull
  public final RecyclerView propositionsSearchDate;

  @NonNull
  public final LinearLayout propositionsSearchResults;

  /**
   * Only bind calls this private constructor, after every lookup succeeded, so each stored
   * reference is non-null.
   */
  private FragmentPropositionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Space fragmentProposalsTopSpace, @NonNull ViewStub noBusProposals,
      @NonNull ViewStub noTrainProposals, @NonNull ViewStub noTrainWithBikesProposals,
      @NonNull LeftDrawableButtonBinding proposalsReloadLowestPriceButton,
      @NonNull NestedScrollView propositionMainNestedScroll,
      @NonNull CoordinatorLayout propositionRootCoordinator,
      @NonNull MessageView propositionsAdvantageCodeHeader,
      @NonNull IconMessageViewBinding propositionsBikesFilteredSolutions,
      @NonNull IconMessageView propositionsBradeLiaExpiredMea,
      @NonNull RecyclerView propositionsList, @NonNull Button propositionsNextJourneysButton,
      @NonNull Button propositionsPreviousJourneysButton,
      @NonNull FrameLayout propositionsPushHappyCard, @NonNull PushIVsView propositionsPushIvs,
      @NonNull LinearLayout propositionsPushList,
      @NonNull LinearLayout propositionsResultcontainer,
      @NonNull RecyclerView propositionsSearchDate, @NonNull LinearLayout propositionsSearchResults) {
    this.rootView = rootView;
    this.fragmentProposalsTopSpace = fragmentProposalsTopSpace;
    this.noBusProposals = noBusProposals;
    this.noTrainProposals = noTrainProposals;
    this.noTrainWithBikesProposals = noTrainWithBikesProposals;
    this.proposalsReloadLowestPriceButton = proposalsReloadLowestPriceButton;
    this.propositionMainNestedScroll = propositionMainNestedScroll;
    this.propositionRootCoordinator = propositionRootCoordinator;
    this.propositionsAdvantageCodeHeader = propositionsAdvantageCodeHeader;
    this.propositionsBikesFilteredSolutions = propositionsBikesFilteredSolutions;
    this.propositionsBradeLiaExpiredMea = propositionsBradeLiaExpiredMea;
    this.propositionsList = propositionsList;
    this.propositionsNextJourneysButton = propositionsNextJourneysButton;
    this.propositionsPreviousJourneysButton = propositionsPreviousJourneysButton;
    this.propositionsPushHappyCard = propositionsPushHappyCard;
    this.propositionsPushIvs = propositionsPushIvs;
    this.propositionsResultcontainer = propositionsResultcontainer;
    this.propositionsSearchDate = propositionsSearchDate;
    this.propositionsSearchResults = propositionsSearchResults;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropositionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if the three stubs are present but proposals_reload_lowest_price_button is
    // absent, the break runs with id set to that button's id. Neither nested binding is created in
    // that case.
    missingId: {
      id = R.id.fragment_proposals_top_space;
      Space fragmentProposalsTopSpace = rootView.findViewById(id);
      if (fragmentProposalsTopSpace == null) {
        break missingId;
      }

      id = R.id.no_bus_proposals;
      ViewStub noBusProposals = rootView.findViewById(id);
      if (noBusProposals == null) {
        break missingId;
      }

      id = R.id.no_train_proposals;
      ViewStub noTrainProposals = rootView.findViewById(id);
      if (noTrainProposals == null) {
        break missingId;
      }

      id = R.id.no_train_with_bikes_proposals;
      ViewStub noTrainWithBikesProposals = rootView.findViewById(id);
      if (noTrainWithBikesProposals == null) {
        break missingId;
      }

      id = R.id.proposals_reload_lowest_price_button;
      View proposalsReloadLowestPriceButton = rootView.findViewById(id);
      if (proposalsReloadLowestPriceButton == null) {
        break missingId;
      }
      // Runs only after the null check. An exception from the nested bind is not caught here, so
      // it leaves this method without the missing-view message.
      LeftDrawableButtonBinding binding_proposalsReloadLowestPriceButton = LeftDrawableButtonBinding.bind(proposalsReloadLowestPriceButton);

      id = R.id.proposition_main_nested_scroll;
      NestedScrollView propositionMainNestedScroll = rootView.findViewById(id);
      if (propositionMainNestedScroll == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as the coordinator, so this step cannot
      // break and id is left untouched. A root of another type throws ClassCastException at this
      // cast, after the first six lookups have passed.
      CoordinatorLayout propositionRootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.propositions_advantage_code_header;
      MessageView propositionsAdvantageCodeHeader = rootView.findViewById(id);
      if (propositionsAdvantageCodeHeader == null) {
        break missingId;
      }

      id = R.id.propositions_bikes_filtered_solutions;
      View propositionsBikesFilteredSolutions = rootView.findViewById(id);
      if (propositionsBikesFilteredSolutions == null) {
        break missingId;
      }
      // Same pattern as the reload button: the found view is passed to the nested binding's bind
      // before the next lookup.
      IconMessageViewBinding binding_propositionsBikesFilteredSolutions = IconMessageViewBinding.bind(propositionsBikesFilteredSolutions);

      id = R.id.propositions_commercial_card_expired_mea;
      // The IconMessageView field is filled from the commercial card expired id, so the field and
      // id names differ. Search the layout by id when editing it.
      IconMessageView propositionsBradeLiaExpiredMea = rootView.findViewById(id);
      if (propositionsBradeLiaExpiredMea == null) {
        break missingId;
      }

      id = R.id.propositions_list;
      RecyclerView propositionsList = rootView.findViewById(id);
      if (propositionsList == null) {
        break missingId;
      }

      id = R.id.propositions_next_journeys_button;
      Button propositionsNextJourneysButton = rootView.findViewById(id);
      if (propositionsNextJourneysButton == null) {
        break missingId;
      }

      id = R.id.propositions_previous_journeys_button;
      Button propositionsPreviousJourneysButton = rootView.findViewById(id);
      if (propositionsPreviousJourneysButton == null) {
        break missingId;
      }

      id = R.id.propositions_push_happy_card;
      FrameLayout propositionsPushHappyCard = rootView.findViewById(id);
      if (propositionsPushHappyCard == null) {
        break missingId;
      }

      id = R.id.propositions_push_ivs;
      PushIVsView propositionsPushIvs = rootView.findViewById(id);
      if (propositionsPushIvs == null) {
        break missingId;
      }

      id = R.id.propositions_push_list;
      LinearLayout propositionsPushList = rootView.findViewById(id);
      if (propositionsPushList == null) {
        break missingId;
      }

      id = R.id.propositions_resultcontainer;
      LinearLayout propositionsResultcontainer = rootView.findViewById(id);
      if (propositionsResultcontainer == null) {
        break missingId;
      }

      id = R.id.propositions_search_date;
      RecyclerView propositionsSearchDate = rootView.findViewById(id);
      if (propositionsSearchDate == null) {
        break missingId;
      }

      id = R.id.propositions_search_results;
      LinearLayout propositionsSearchResults = rootView.findViewById(id);
      if (propositionsSearchResults == null) {
        break missingId;
      }

      // The earlier cast already proved the root is a CoordinatorLayout, so this second cast
      // cannot fail.
      return new FragmentPropositionsBinding((CoordinatorLayout) rootView,
          fragmentProposalsTopSpace, noBusProposals, noTrainProposals, noTrainWithBikesProposals,
          binding_proposalsReloadLowestPriceButton, propositionMainNestedScroll,
          propositionRootCoordinator, propositionsAdvantageCodeHeader,
          binding_propositionsBikesFilteredSolutions, propositionsBradeLiaExpiredMea,
          propositionsList, propositionsNextJourneysButton, propositionsPreviousJourneysButton,
          propositionsPushHappyCard, propositionsPushIvs, propositionsPushList,
          propositionsResultcontainer, propositionsSearchDate,
          propositionsSearchResults);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
