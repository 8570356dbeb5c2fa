/*
 * Shows the cards of one set of itinerary proposals in a horizontally scrolling list. The
 * constructor inflates the layout and binds cardsList with ButterKnife. It then gives the list a
 * LocalItinerariesCardAdapter, built from the result, the proposal index and the callback, and a
 * horizontal, non-reversed LinearLayoutManager.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.LocalItinerariesResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.LocalItinerariesCardAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.ItineraryCardCallback;

/**
 * View grouping cards for proposals
 */
public class ItineraryCardsView extends RelativeLayout {

    @BindView(R.id.cards_list)
    RecyclerView cardsList;

    /**
     * Has no (Context, AttributeSet) constructor, so it can only be created from code, not
     * declared in a layout file.
     */
    public ItineraryCardsView(Context context, LocalItinerariesResult itinerariesResult, int proposalsIndex,
        ItineraryCardCallback callback) {
        super(context);
        inflate(getContext(), R.layout.view_itinerary_cards, this);
        // Binding must follow inflation, or cardsList is not found and stays null.
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        cardsList.setAdapter(new LocalItinerariesCardAdapter(
            getContext(), itinerariesResult, proposalsIndex, callback));
        cardsList.setLayoutManager(layoutManager);
    }
}
