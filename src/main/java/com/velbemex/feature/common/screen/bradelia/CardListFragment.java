/*
 * Lets the user pick a card type from three stacked lists: a single no-card row, the featured
 * cards, and one row per other category. newInstance packs the card list, current selection and
 * fromAccount flag into arguments. onActivityCreated reads them, which needs onCreateView to have
 * bound the views first, then fills the lists in order and sizes them. Tapping a card row ends the
 * host activity with RESULT_OK and the card under "selectedCard". Tapping a category opens the
 * search screen for request 456, and an OK result from it is passed straight through as this
 * activity's result.
 */
package com.velbemex.feature.common.screen.bradelia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.feature.common.screen.bradelia.category.CardCategories;

import app.common.IdRes;
import app.common.IntentFactory;
import app.common.LayoutRes;
import app.core.feature.common.TransitionAnim;
import app.ui.text.ViewUtils2;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CardListFragment extends Fragment {

    private ListView noCardList;
    private ListView featuredList;
    private View otherCardsTitle;
    private View otherCardsDivider;
    private ListView otherCardsList;

    private List<BradeLiaType> cardList;
    /**
     * Maps card types to categories and is built from resources in onActivityCreated; the featured
     * and other-category lists are both derived by filtering cardList through it.
     */
    private Map<BradeLiaType, BradeLiaCategory> cardGroups;
    private BradeLiaType selectedCard;
    /**
     * Read from arguments but only passed on to the search intent when a category is opened.
     */
    private boolean fromAccount;

    /**
     * Called last in onActivityCreated, after both adapters are set, so each height follows the
     * filled rows; the single-row no-card list is not resized here.
     */
    private void fitListsToContent() {
        ViewUtils2.setListViewHeightToContent(featuredList);
        ViewUtils2.setListViewHeightToContent(otherCardsList);
    }

    private void bindViews(@NonNull View view) {
        this.noCardList = view.findViewById(IdRes.card_list_no_card);
        this.featuredList = view.findViewById(IdRes.card_list_featured);
        this.otherCardsTitle = view.findViewById(IdRes.card_list_other_title);
        this.otherCardsDivider = view.findViewById(IdRes.card_list_other_divider);
        this.otherCardsList = view.findViewById(IdRes.card_list_other);
    }

    /**
     * Rows of the other-categories list hold BradeLiaCategory items, matching the adapter set in
     * populateOtherCards, so this cast differs from the card-row handlers below.
     */
    private void onCardGroupClick(AdapterView<?> parent, View view, int position, long id) {
        openCardGroup((BradeLiaCategory) parent.getItemAtPosition(position));
    }

    private void onFeaturedCardClick(AdapterView<?> parent, View view, int position, long id) {
        returnSelectedCard((BradeLiaType) parent.getItemAtPosition(position));
    }

    private void onNoCardClick(AdapterView<?> parent, View view, int position, long id) {
        returnSelectedCard((BradeLiaType) parent.getItemAtPosition(position));
    }

    /**
     * The card list must be a Serializable List implementation for the cast to succeed;
     * onActivityCreated reads back the same three keys.
     */
    public static CardListFragment newInstance(List<BradeLiaType> cardTypes,
                                               BradeLiaType selectedCard,
                                               boolean fromAccount
    ) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("cardList", (Serializable) cardTypes);
        bundle.putSerializable("selectedCard", selectedCard);
        bundle.putSerializable("fromAccount", fromAccount);
        CardListFragment fragment = new CardListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs the fragment to be attached, since getActivity is used without a check; the host
     * activity finishes right after its result is set.
     */
    private void returnSelectedCard(BradeLiaType card) {
        final Intent intent = new Intent();
        intent.putExtra("selectedCard", card);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void openCardGroup(BradeLiaCategory cardCategory) {
        // Narrows cardList to the tapped category; for example, a category with three matching
        // types yields a three-element list, sent to the search screen with the current selection
        // and fromAccount.
        List<BradeLiaType> cardsOfCategory = CardCategories.getCardTypesOfCategory(cardGroups, cardList, cardCategory);
        Intent intent = IntentFactory.bradeLiaSearchIntent(getContext(), cardsOfCategory, cardCategory, selectedCard, fromAccount);
        // Request code 456 is the value onActivityResult checks before forwarding the search
        // result.
        startActivityForResult(intent, 456);
        getActivity().overridePendingTransition(TransitionAnim.open_enter, TransitionAnim.open_exit);
    }

    private void populateOtherCards() {
        Set<BradeLiaCategory> cardGroupSet = CardCategories.getCategoriesOf(cardGroups, cardList);
        // Featured cards already have their own list, so that category is dropped to avoid a
        // duplicate group row.
        cardGroupSet.remove(BradeLiaCategory.FEATURED);
        // With no other categories left, the title, divider and list are hidden; the adapter below
        // is still set, just with an empty list.
        if (cardGroupSet.isEmpty()) {
            otherCardsTitle.setVisibility(View.GONE);
            otherCardsDivider.setVisibility(View.GONE);
            otherCardsList.setVisibility(View.GONE);
        }

        List<BradeLiaCategory> cardGroupList = CardCategories.toCategoryList(cardGroupSet);
        BradeLiaCategoryAdapter adapter = new BradeLiaCategoryAdapter(getContext(), cardGroupList);
        otherCardsList.setAdapter(adapter);
        otherCardsList.setTag(cardGroupList);
        otherCardsList.setOnItemClickListener((parent, view, position, id) -> onCardGroupClick(parent, view, position, id));
    }

    private void populateFeaturedCards() {
        final List<BradeLiaType> cardTypes = CardCategories.getCardTypesOfCategory(cardGroups, cardList, BradeLiaCategory.FEATURED);

        // Sorts the returned list in place with the category comparator, so the adapter shows the
        // featured cards in that order.
        Collections.sort(cardTypes, CardCategories.getCategoryComparator());

        BradeLiaAdapter adapter = new BradeLiaAdapter(getContext(), cardTypes, selectedCard);

        this.featuredList.setAdapter(adapter);
        this.featuredList.setOnItemClickListener((parent, view, position, id) -> onFeaturedCardClick(parent, view, position, id));
    }

    private void populateNoCard() {
        final List<BradeLiaType> cardTypes = Collections.singletonList(BradeLiaType.NO_CARD);

        BradeLiaAdapter adapter = new BradeLiaAdapter(getContext(), cardTypes, selectedCard);

        this.noCardList.setAdapter(adapter);
        this.noCardList.setOnItemClickListener((parent, view, position, id) -> onNoCardClick(parent, view, position, id));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unchecked cast of the list stored by newInstance; this step relies on the arguments that
        // method sets.
        this.cardList = (List<BradeLiaType>) getArguments().getSerializable("cardList");
        this.selectedCard = (BradeLiaType) getArguments().getSerializable("selectedCard");
        this.cardGroups = CardCategories.mapCardTypesToCategories(getResources());
        this.fromAccount = getArguments().getBoolean("fromAccount");

        // Both resized lists are filled before fitListsToContent runs.
        populateNoCard();
        populateFeaturedCards();
        populateOtherCards();
        fitListsToContent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled search, leaves this screen open and
        // skips the super call.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }
        if (456 == requestCode) {
            // Forwards the search activity's Intent unchanged, so its extras become this
            // activity's result.
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding here ensures onActivityCreated, which runs later, finds the view fields set.
        View view = inflater.inflate(LayoutRes.fragment_card_list, container, false);
        bindViews(view);
        return view;
    }
}
