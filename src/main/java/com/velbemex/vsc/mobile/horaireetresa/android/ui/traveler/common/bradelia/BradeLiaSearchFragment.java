/*
 * Provides the text search for the card picker. One autocomplete adapter, built from the card list
 * and selection in the arguments, backs both the search field and the result ListView. The field
 * reports its state through AutoCompleteListener callbacks. Each callback sets the no-result view
 * and, when the activity implements SearchStateListener, forwards a matching event to it. The host
 * toggles the result list through setListVisible, and tapping a result finishes the activity with
 * that card.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.bradelia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.BradeLiaAutoCompleteAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CustomAutoCompleteTextView;

import java.io.Serializable;
import java.util.List;

public class BradeLiaSearchFragment extends SupportBaseFragment implements CustomAutoCompleteTextView.AutoCompleteListener {

    @BindView(R.id.commercial_card_autocomplete_search)
    CustomAutoCompleteTextView mCardNameAutoCompleteView;

    @BindView(R.id.commercial_card_autocomplete_result)
    ListView mCardListView;

    @BindView(R.id.autocomplete_empty_result)
    View mNoResultFoundView;

    /**
     * Stays null when the activity does not implement SearchStateListener; the callbacks then only
     * update the no-result view.
     */
    private SearchStateListener listener;

    private List<BradeLiaType> cardList;
    BradeLiaType selectedCard;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            View v = inflater.inflate(R.layout.fragment_commercial_search_list, container, false);
            Unbinder unbinder = ButterKnife.bind(this, v);
            setUnbinder(unbinder);
            return v;
        } finally {
            // In finally, so registration runs even if inflating or binding throws.
            EventBus.getInstance().register(this);
        }
    }

    public static BradeLiaSearchFragment newInstance(List<BradeLiaType> cardList, BradeLiaType selectedCard) {
        Bundle args = new Bundle();

        args.putSerializable("cardList", (Serializable) cardList);
        args.putSerializable("selectedCard", selectedCard);

        BradeLiaSearchFragment fragment = new BradeLiaSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cardList = (List<BradeLiaType>) getArguments().getSerializable("cardList");
        selectedCard = (BradeLiaType) getArguments().getSerializable("selectedCard");
        // The listener is optional, so an activity that does not implement the interface is
        // accepted without error.
        if (getActivity() instanceof SearchStateListener) {
            listener = (SearchStateListener) getActivity();
        }
        setupAdapters();
    }

    private void setupAdapters() {
        // The field and the result list share this single adapter instance.
        BradeLiaAutoCompleteAdapter adapter = new BradeLiaAutoCompleteAdapter(getContext(), cardList, selectedCard);
        mCardNameAutoCompleteView.setOnAutoCompleteTextViewListener(this);
        mCardNameAutoCompleteView.setContentDescription(getString(R.string.common_commercial_card));
        mCardNameAutoCompleteView.setHint(getString(R.string.commercial_card_search_label));
        mCardNameAutoCompleteView.setAdapter(adapter);
        mCardListView.setAdapter(adapter);
        mCardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BradeLiaType bradeLia = (BradeLiaType) adapterView.getItemAtPosition(i);
                finishWithCard(bradeLia);
            }
        });
    }

    public void clearSearch() {
        mCardNameAutoCompleteView.setText("");
        mCardNameAutoCompleteView.setVisibility(View.GONE);
    }

    /**
     * Uses the same "selectedCard" key as BradeLiaCategoryFragment, so callers read either
     * result the same way.
     */
    private void finishWithCard(BradeLiaType selectedCard) {
        Intent data = new Intent();
        data.putExtra("selectedCard", selectedCard);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public void onEnterPressed() {
        // Intentionally left blank
    }

    @Override
    public void onSuggestionsReady(ListAdapter filteredAdapter) {
        // Suggestions arrived: the no-result view is hidden, and the host is told that results are
        // shown.
        mNoResultFoundView.setVisibility(View.GONE);
        if (listener != null) {
            listener.onResultsShown();
        }
    }

    @Override
    public void onSuggestionsError(ServiceException e) {
        // This is the only callback that makes the no-result view visible, and it is triggered by
        // a service error.
        mNoResultFoundView.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onSearchFailed();
        }
    }

    @Override
    public void onTextShort(ListAdapter filteredAdapter) {
        // Short text reports onResultsUpdated, not onResultsHidden, so BradeLiaListActivity keeps
        // the result list visible.
        mNoResultFoundView.setVisibility(View.GONE);
        if (listener != null) {
            listener.onResultsUpdated();
        }
    }

    @Override
    public void onTextCleared() {
        // Clearing the text is the only state that asks the host to hide the results.
        mNoResultFoundView.setVisibility(View.GONE);
        if (listener != null) {
            listener.onResultsHidden();
        }
    }

    /**
     * Uses the bound mCardListView, so it works only between onCreateView and unbinding.
     */
    public void setListVisible(boolean visible) {
        if (visible) {
            mCardListView.setVisibility(View.VISIBLE);
        } else {
            mCardListView.setVisibility(View.GONE);
        }
    }

    /**
     * Each of these four states is sent from exactly one AutoCompleteListener callback in this
     * class.
     */
    public interface SearchStateListener {
        void onResultsShown();

        void onResultsHidden();

        void onResultsUpdated();

        void onSearchFailed();
    }
}
