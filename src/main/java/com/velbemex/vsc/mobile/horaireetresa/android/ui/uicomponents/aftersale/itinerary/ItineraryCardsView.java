/*
 * Builds a horizontally scrolling list of local itinerary cards. The constructor inflates its
 * layout into itself and binds the RecyclerView through ButterKnife. It then hands the result,
 * card action and callback to a LocalItinerariesCardAdapter and attaches a horizontal layout
 * manager. All data arrives through the constructor, so a new result means a new view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.itinerary;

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
 * Encapsulates logic to create and display cards for local itineraries
 */
public class ItineraryCardsView extends RelativeLayout {

    @BindView(R.id.local_itinerary_cards_list)
    RecyclerView cardsList;

    public ItineraryCardsView(Context context, LocalItinerariesResult result, int cardsAction, ItineraryCardCallback callback) {
        super(context);
        // Inflation must come before binding, since the bind looks up cardsList among the children
        // just added.
        inflate(getContext(), R.layout.local_itinerary_cards_view, this);
        ButterKnife.bind(this);
        // Passing false keeps items in left-to-right order rather than reversed.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        cardsList.setAdapter(new LocalItinerariesCardAdapter(getContext(), result, cardsAction, callback));
        cardsList.setLayoutManager(layoutManager);
    }
}
