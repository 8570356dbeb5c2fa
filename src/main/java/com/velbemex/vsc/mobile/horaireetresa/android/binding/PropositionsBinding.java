/*
 * Binds the journey-proposals screen, whose CoordinatorLayout root holds lists, message views,
 * push views, view stubs and two nested bindings. Only bind is offered, so the caller supplies the
 * inflated tree. bind walks the required ids in order and builds nested bindings from their host
 * views as it goes. It then returns one binding with the root exposed both as getRoot and as
 * container, or throws naming the first missing id.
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

/**
 * Public fields give direct access to the bound controls. The two nested ones are themselves
 * bindings, so their inner views are reached through them.
 */
public final class PropositionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root itself, cast in bind, not a separate child. It is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MessageView advantageCodeHeader;

  /**
   * A nested binding built from the view found under propositions_bikes_filtered_solutions, not
   * the raw view.
   */
  @NonNull
  public final IconMessageViewBinding bikesFilteredSolutions;

  @NonNull
  public final IconMessageView bradeLiaExpiredMea;

  @NonNull
  public final FrameLayout pushHappyCard;

  @NonNull
  public final PushIVsView pushIvs;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final RecyclerView propositionsList;

  /**
   * Filled from the view found under the proposition_main_nested_scroll id.
   */
  @NonNull
  public final NestedScrollView propositionsNestedScroll;

  @NonNull
  public final RecyclerView searchDate;

  @NonNull
  public final LinearLayout searchResults;

  /**
   * Still a stub when bound. Whatever it inflates later is not covered by this binding.
   */
  @NonNull
  public final ViewStub noTrainProposals;

  @NonNull
  public final ViewStub noTrainWithBikesProposals;

  /**
   * A nested binding built from the view found under proposals_reload_lowest_price_button.
   */
  @NonNull
  public final LeftDrawableButtonBinding proposalsReloadLowestPriceButton;

  /**
   * Private, so instances only come from bind. Each argument has already passed its null check
   * there.
   */
  private PropositionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull MessageView advantageCodeHeader,
      @NonNull IconMessageViewBinding bikesFilteredSolutions,
      @NonNull IconMessageView bradeLiaExpiredMea, @NonNull FrameLayout pushHappyCard,
      @NonNull PushIVsView pushIvs, @NonNull LinearLayout resultContainer,
      @NonNull RecyclerView propositionsList,
      @NonNull NestedScrollView propositionsNestedScroll, @NonNull RecyclerView searchDate,
      @NonNull LinearLayout searchResults, @NonNull Space fragmentProposalsTopSpace,
      @NonNull ViewStub noTrainProposals, @NonNull ViewStub noTrainWithBikesProposals,
      @NonNull LeftDrawableButtonBinding proposalsReloadLowestPriceButton,
      @NonNull Button propositionsNextJourneysButton,
      @NonNull Button propositionsPreviousJourneysButton) {
    this.rootView = rootView;
    this.container = container;
    this.advantageCodeHeader = advantageCodeHeader;
    this.bikesFilteredSolutions = bikesFilteredSolutions;
    this.bradeLiaExpiredMea = bradeLiaExpiredMea;
    this.pushHappyCard = pushHappyCard;
    this.pushIvs = pushIvs;
    this.resultContainer = resultContainer;
    this.propositionsList = propositionsList;
    this.propositionsNestedScroll = propositionsNestedScroll;
    this.searchDate = searchDate;
    this.searchResults = searchResults;
    this.noTrainProposals = noTrainProposals;
    this.noTrainWithBikesProposals = noTrainWithBikesProposals;
    this.proposalsReloadLowestPriceButton = proposalsReloadLowestPriceButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropositionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the order written. The first null result leaves its id in id and skips every
    // later lookup and nested bind.
    missingId: {
      id = R.id.fragment_proposals_top_space;
      Space fragmentProposalsTopSpace = rootView.findViewById(id);
      if (fragmentProposalsTopSpace == null) {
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
      // Found as a plain View because it is only the host for the nested binding built just below.
      View proposalsReloadLowestPriceButton = rootView.findViewById(id);
      if (proposalsReloadLowestPriceButton == null) {
        break missingId;
      }
      // Built right after the null check, before any later lookup, so this nested bind runs before
      // the remaining ids are checked.
      LeftDrawableButtonBinding binding_proposalsReloadLowestPriceButton = LeftDrawableButtonBinding.bind(proposalsReloadLowestPriceButton);

      id = R.id.proposition_main_nested_scroll;
      NestedScrollView propositionMainNestedScroll = rootView.findViewById(id);
      if (propositionMainNestedScroll == null) {
        break missingId;
      }

      // Cast mid-walk, so with a root that is not a CoordinatorLayout, ClassCastException comes
      // before the advantage-code header and every later id are checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.propositions_advantage_code_header;
      MessageView advantageCodeHeader = rootView.findViewById(id);
      if (advantageCodeHeader == null) {
        break missingId;
      }

      id = R.id.propositions_bikes_filtered_solutions;
      View bikesFilteredSolutions = rootView.findViewById(id);
      if (bikesFilteredSolutions == null) {
        break missingId;
      }
      // The raw view is wrapped at once. Only the wrapping binding is kept.
      IconMessageViewBinding binding_bikesFilteredSolutions = IconMessageViewBinding.bind(bikesFilteredSolutions);

      id = R.id.propositions_commercial_card_expired_mea;
      // The id reads commercial_card_expired_mea while the variable and field are named
      // bradeLiaExpiredMea.
      IconMessageView bradeLiaExpiredMea = rootView.findViewById(id);
      if (bradeLiaExpiredMea == null) {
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
      FrameLayout pushHappyCard = rootView.findViewById(id);
      if (pushHappyCard == null) {
        break missingId;
      }

      id = R.id.propositions_push_ivs;
      PushIVsView pushIvs = rootView.findViewById(id);
      if (pushIvs == null) {
        break missingId;
      }

      id = R.id.propositions_resultcontainer;
      LinearLayout resultContainer = rootView.findViewById(id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.propositions_search_date;
      RecyclerView searchDate = rootView.findViewById(id);
      if (searchDate == null) {
        break missingId;
      }

      id = R.id.propositions_search_results;
      LinearLayout searchResults = rootView.findViewById(id);
      if (searchResults == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both refer to one view.
      // propositionMainNestedScroll becomes the propositionsNestedScroll field.
      return new PropositionsBinding((CoordinatorLayout) rootView, container, advantageCodeHeader,
          binding_bikesFilteredSolutions, bradeLiaExpiredMea, pushHappyCard, pushIvs,
          resultContainer, propositionsList, propositionMainNestedScroll, searchDate, searchResults,
          fragmentProposalsTopSpace, noTrainProposals, noTrainWithBikesProposals,
          binding_proposalsReloadLowestPriceButton, propositionsNextJourneysButton,
          propositionsPreviousJourneysButton);
    }
    // Resolves the failing id to its resource name. For example, the message names
    // propositions_list when that RecyclerView is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
