/*
 * Shows a searchable list of card types backed by one CardSearchAdapter that serves both the
 * auto-complete field and the list below it. onActivityCreated reads the arguments from
 * newInstance and drops POL2 when a remote feature flag is off. It also takes the host activity as
 * a SearchListener if that activity implements one, then wires the views. Callbacks from the
 * search field toggle the results container and are relayed to that listener. Picking a row ends
 * the host activity with RESULT_OK and the card under "selectedCard".
 */
package com.velbemex.feature.common.screen.bradelia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.ui.widget.CustomAutoCompleteTextView;
import com.velbemex.feature.common.screen.bradelia.search.CardSearchAdapter;

import app.async.FeatureFlag;
import app.async.RemoteConfigKt;
import app.common.IdRes;
import app.common.LayoutRes;
import app.common.ResourceIds;
import app.error.model.ErrorCode;

import java.io.Serializable;
import java.util.List;

public class CardSearchFragment extends Fragment implements CustomAutoCompleteTextView.OnAutoCompleteTextViewListener {

    View resultsContainer;
    CustomAutoCompleteTextView searchField;
    ListView cardsList;

    private List<BradeLiaType> cards;
    BradeLiaType selectedCard;

    /**
     * Hides the field after emptying it; setListVisible is the separate switch for the list.
     */
    public void clearSearch() {
        searchField.setText("");
        searchField.setVisibility(View.GONE);
    }

    public void setListVisible(boolean visible) {
        if(visible) {
            cardsList.setVisibility(View.VISIBLE);
        } else {
            cardsList.setVisibility(View.GONE);
        }
    }

    private void bindViews(@NonNull View view) {
        resultsContainer = view.findViewById(IdRes.card_search_results_container);
        searchField = view.findViewById(IdRes.card_search_field);
        cardsList = view.findViewById(IdRes.card_search_list);
    }

    @Override
    public void onFilterResults(ListAdapter adapter) {
        resultsContainer.setVisibility(View.GONE);
        // listener is null when the host activity does not implement SearchListener, so every
        // relay is guarded.
        if(listener!=null) {
            listener.onSearchDismissed();
        }
    }

    @Override
    public void onShortQuery(ListAdapter adapter) {
        resultsContainer.setVisibility(View.GONE);
        if(listener!=null) {
            listener.onSearchCancelled();
        }
    }

    @Override
    public void onEmptyQuery(ErrorCode errorCode) {
        // The only field callback that shows the results container; onFilterResults, onShortQuery
        // and onTextCleared all hide it.
        resultsContainer.setVisibility(View.VISIBLE);
        if(listener!=null) {
            listener.onSearchOpened();
        }
    }

    @Override
    public void onSearchSubmitted() {}

    @Override
    public void onTextCleared() {
        resultsContainer.setVisibility(View.GONE);
        if(listener!=null) {
            listener.onSearchClosed();
        }
    }

    /**
     * The item is read from the adapter's current visible cards, so position refers to the
     * filtered list.
     */
    private void onCardItemClick(AdapterView<?> parent, View view, int position, long id) {
        returnSelectedCard((BradeLiaType) parent.getItemAtPosition(position));
    }

    /**
     * Unlike CardListFragment, no fromAccount flag is stored; the card list must be Serializable
     * for the cast.
     */
    public static CardSearchFragment newInstance(List<BradeLiaType> cardTypes,
                                                 BradeLiaType selectedCard
    ) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("cardList", (Serializable) cardTypes);
        bundle.putSerializable("selectedCard", selectedCard);
        CardSearchFragment fragment = new CardSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void returnSelectedCard(BradeLiaType card) {
        final Intent intent = new Intent();
        intent.putExtra("selectedCard", card);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void setupViews() {
        // One adapter instance goes to both the field and the list, so filtering through its
        // filter changes what the list shows too.
        CardSearchAdapter adapter = new CardSearchAdapter(getContext(), cards, selectedCard);

        searchField.setOnAutoCompleteTextViewListener(this);
        searchField.setContentDescription(getString(ResourceIds.tcl_new_find_cards));
        searchField.setHint(getString(ResourceIds.screen_search_card_bar_message));
        searchField.setAdapter(adapter);

        cardsList.setAdapter(adapter);
        this.cardsList.setOnItemClickListener((parent, view, position, id) -> onCardItemClick(parent, view, position, id));
    }

    /**
     * Set in onActivityCreated only if the host activity implements SearchListener; otherwise it
     * stays null.
     */
    private SearchListener listener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.cards = (List<BradeLiaType>) getArguments().getSerializable("cardList");
        // The flag is unboxed from remote config; when it is false, POL2 is removed from the
        // argument list before the adapter sorts and shows it, so that card can be neither
        // searched nor picked.
        if(!(Boolean) RemoteConfigKt.getValue(FeatureFlag.FEATURE_FLIPPING_REBRANDING_MILITARY_POLICE)) {
            this.cards.remove(BradeLiaType.POL2);
        }
        this.selectedCard = (BradeLiaType) getArguments().getSerializable("selectedCard");
        if(getActivity() instanceof SearchListener) {
            listener = (SearchListener) getActivity();
        }
        // Runs after cards and selectedCard are set, since the adapter is built from both.
        setupViews();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding here means the fields used by setupViews are ready when onActivityCreated runs.
        View view = inflater.inflate(LayoutRes.fragment_card_search, container, false);
        bindViews(view);
        return view;
    }

    /**
     * Implemented by a host activity that wants to follow the search field's state; each method is
     * relayed from one of the field callbacks above.
     */
    public interface SearchListener {
        /*
        when Search has been opened
         */
        void onSearchOpened();
        /*
        SearchField has been Cleared
         */
        void onSearchClosed();

        /*
        when Search has been dismissed
         */
        void onSearchDismissed();
        /*
        when Search has been cancelled
         */
        void onSearchCancelled();
    }
}
