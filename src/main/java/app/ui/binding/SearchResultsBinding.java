/*
 * Binds a search result entry layout that inflate merges into the caller's parent, and exposes
 * seventeen of its views as fields. bind looks up twenty-one child views in one fixed order and
 * needs every one of them, including a Space, a LinearLayout, a Barrier and a third
 * IconMessageView. The private constructor then copies most of them into fields whose names differ
 * from their IDs. getRoot returns the parent, because inflate binds against the parent it attached
 * to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.velbemex.core.ui.components.DisruptionView;
import com.velbemex.core.ui.widget.EuroPriceTextView;
import com.velbemex.core.ui.widget.IconMessageView;

import java.util.Objects;

public final class SearchResultsBinding implements ViewBinding {
    private final View rootView;

    /**
     * Holds the TextView found under searchResultsArrival.
     */
    public final TextView arrival;

    /**
     * Holds the TextView found under searchResultsCount.
     */
    public final TextView proposalArrivalStation;

    /**
     * Holds the FrameLayout found under searchResultsContainer.
     */
    public final FrameLayout proposalInfoContainer;

    /**
     * Holds the TextView found under searchResultsDate.
     */
    public final TextView proposalDepartureTime;

    /**
     * Holds the TextView found under searchResultsDeparture.
     */
    public final TextView proposalDepartureStation;

    /**
     * Holds the TextView found under searchResultsDuration.
     */
    public final TextView proposalArrivalTime;

    /**
     * Holds the EuroPriceTextView found under searchResultsFromPrice.
     */
    public final EuroPriceTextView proposalPrice;

    /**
     * Holds the TextView found under searchResultsFooter.
     */
    public final TextView proposalStartingFrom;

    /**
     * Holds the DisruptionView found under searchResultsDisruption.
     */
    public final DisruptionView proposalDisruption;

    /**
     * Holds the IconMessageView found under searchResultsMessage.
     */
    public final IconMessageView proposalForced;

    /**
     * Holds the ImageView found under searchResultsIcon, the last lookup in bind.
     */
    public final ImageView trainLabelTypeIcon;

    /**
     * Holds the TextView found under searchResultsPriceLabel.
     */
    public final TextView priceLabel;

    /**
     * Holds the RecyclerView found under searchResultsList, the first lookup in bind.
     */
    public final RecyclerView onboardServicesList;

    /**
     * Holds the IconMessageView found under searchResultsNoResults.
     */
    public final IconMessageView proposalContainBus;

    /**
     * Holds the TextView found under searchResultsStatus.
     */
    public final TextView trainLabelInformation;

    /**
     * Holds the TextView found under searchResultsSubtitle.
     */
    public final TextView trainLabelType;

    /**
     * Holds the EuroPriceTextView found under searchResultsToPrice.
     */
    public final EuroPriceTextView proposalPriceCrossed;

    /**
     * Parameters come in exactly the order bind looks the views up. Several share a type, such as
     * nine TextViews, three IconMessageViews and two EuroPriceTextViews, so reordering arguments
     * at the call site would compile but assign the wrong views.
     */
    private SearchResultsBinding(View view, RecyclerView recyclerView, TextView textView, TextView textView2, Space space, IconMessageView iconMessageView, TextView textView3, TextView textView4, DisruptionView disruptionView, TextView textView5, IconMessageView iconMessageView2, FrameLayout frameLayout, IconMessageView iconMessageView3, EuroPriceTextView euroPriceTextView, EuroPriceTextView euroPriceTextView2, TextView textView6, TextView textView7, LinearLayout linearLayout, Barrier barrier, TextView textView8, TextView textView9, ImageView imageView) {
        this.rootView = view;
        this.onboardServicesList = recyclerView;
        this.trainLabelType = textView;
        this.proposalDepartureTime = textView2;
        this.proposalContainBus = iconMessageView;
        this.proposalArrivalTime = textView3;
        this.proposalStartingFrom = textView4;
        this.proposalDisruption = disruptionView;
        this.priceLabel = textView5;
        this.proposalForced = iconMessageView2;
        this.proposalInfoContainer = frameLayout;
        this.proposalPrice = euroPriceTextView;
        this.proposalPriceCrossed = euroPriceTextView2;
        this.proposalDepartureStation = textView6;
        this.arrival = textView7;
        this.trainLabelInformation = textView8;
        this.proposalArrivalStation = textView9;
        this.trainLabelTypeIcon = imageView;
    }

    /**
     * Twenty-one nested lookups run from searchResultsList to searchResultsIcon. Before each one,
     * i is set to the ID being tried, so the single throw at the end names the first view that
     * came back null. For example, if everything through the price label resolves but
     * searchResultsMessage does not, the message names searchResultsMessage. No lookup after a
     * failure is performed, and the root is never cast.
     */
    public static SearchResultsBinding bind(View view) {
        int i = ResourceIds.searchResultsList;
        RecyclerView recyclerView = view.findViewById(i);
        if (recyclerView != null) {
            i = ResourceIds.searchResultsSubtitle;
            TextView textView = view.findViewById(i);
            if (textView != null) {
                i = ResourceIds.searchResultsDate;
                TextView textView2 = view.findViewById(i);
                if (textView2 != null) {
                    i = ResourceIds.searchResultsSpace;
                    Space space = view.findViewById(i);
                    if (space != null) {
                        i = ResourceIds.searchResultsNoResults;
                        IconMessageView iconMessageView = view.findViewById(i);
                        if (iconMessageView != null) {
                            i = ResourceIds.searchResultsDuration;
                            TextView textView3 = view.findViewById(i);
                            if (textView3 != null) {
                                i = ResourceIds.searchResultsFooter;
                                TextView textView4 = view.findViewById(i);
                                if (textView4 != null) {
                                    i = ResourceIds.searchResultsDisruption;
                                    DisruptionView disruptionView = view.findViewById(i);
                                    if (disruptionView != null) {
                                        i = ResourceIds.searchResultsPriceLabel;
                                        TextView textView5 = view.findViewById(i);
                                        if (textView5 != null) {
                                            i = ResourceIds.searchResultsMessage;
                                            IconMessageView iconMessageView2 = view.findViewById(i);
                                            if (iconMessageView2 != null) {
                                                i = ResourceIds.searchResultsContainer;
                                                FrameLayout frameLayout = view.findViewById(i);
                                                if (frameLayout != null) {
                                                    i = ResourceIds.searchResultsIconMessage;
                                                    IconMessageView iconMessageView3 = view.findViewById(i);
                                                    if (iconMessageView3 != null) {
                                                        i = ResourceIds.searchResultsFromPrice;
                                                        EuroPriceTextView euroPriceTextView = view.findViewById(i);
                                                        if (euroPriceTextView != null) {
                                                            i = ResourceIds.searchResultsToPrice;
                                                            EuroPriceTextView euroPriceTextView2 = view.findViewById(i);
                                                            if (euroPriceTextView2 != null) {
                                                                i = ResourceIds.searchResultsDeparture;
                                                                TextView textView6 = view.findViewById(i);
                                                                if (textView6 != null) {
                                                                    i = ResourceIds.searchResultsArrival;
                                                                    TextView textView7 = view.findViewById(i);
                                                                    if (textView7 != null) {
                                                                        i = ResourceIds.searchResultsLinearLayout;
                                                                        LinearLayout linearLayout = view.findViewById(i);
                                                                        if (linearLayout != null) {
                                                                            i = ResourceIds.searchResultsBarrier;
                                                                            Barrier barrier = view.findViewById(i);
                                                                            if (barrier != null) {
                                                                                i = ResourceIds.searchResultsStatus;
                                                                                TextView textView8 = view.findViewById(i);
                                                                                if (textView8 != null) {
                                                                                    i = ResourceIds.searchResultsCount;
                                                                                    TextView textView9 = view.findViewById(i);
                                                                                    if (textView9 != null) {
                                                                                        i = ResourceIds.searchResultsIcon;
                                                                                        ImageView imageView = view.findViewById(i);
                                                                                        if (imageView != null) {
                                                                                            return new SearchResultsBinding(view, recyclerView, textView, textView2, space, iconMessageView, textView3, textView4, disruptionView, textView5, iconMessageView2, frameLayout, iconMessageView3, euroPriceTextView, euroPriceTextView2, textView6, textView7, linearLayout, barrier, textView8, textView9, imageView);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Rejects a null parent with message parent, attaches the layout to viewGroup, and binds
     * viewGroup itself, so the fields refer to children now inside the caller's parent.
     */
    public static SearchResultsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(LayoutIds.searchResults, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
