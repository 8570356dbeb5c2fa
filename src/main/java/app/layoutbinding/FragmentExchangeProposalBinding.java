/*
 * Binds the commercial_card_lastminute layout, whose root is a NestedScrollView, to typed fields
 * for two RecyclerViews, a TravelSummaryView, two SeparatorTextViews, two buttons and two
 * LinearLayouts. inflate creates the tree and calls bind. bind checks nine child ids and casts the
 * root, in a fixed order, and throws an exception naming the first absent id. The root is exposed
 * twice, once through getRoot and once as a public field.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.R;

import com.velbemex.core.ui.components.SeparatorTextView;
import com.velbemex.feature.aftersale.exchange.proposal.ui.components.TravelSummaryView;

public final class FragmentExchangeProposalBinding implements ViewBinding {
    /**
     * Set to the same object as exchangeProposalNestedScrollView, because bind passes rootView for
     * both.
     */
    private final NestedScrollView root;

    public final RecyclerView exchangeProposalProposalsView;

    public final TravelSummaryView exchangeProposalInitialTravelSummaryView;

    public final SeparatorTextView exchangeProposalInitialTravelSummaryTitle;

    /**
     * Not found by id. bind casts the root view itself into this field.
     */
    public final NestedScrollView exchangeProposalNestedScrollView;

    public final AppCompatButton exchangeProposalPreviousJourneysButton;

    public final AppCompatButton exchangeProposalNextJourneysButton;

    public final LinearLayout exchangeProposalSummaryLinearLayout;

    /**
     * Bound to commercial_movie_list2, the second RecyclerView in the layout.
     */
    public final RecyclerView exchangeProposalDateAdapterView;

    public final SeparatorTextView exchangeProposalSelectTravelTitle;

    public final LinearLayout exchangeProposalProposalsLinearLayout;

    private FragmentExchangeProposalBinding(NestedScrollView rootView, RecyclerView exchangeProposalProposalsView,
            TravelSummaryView exchangeProposalInitialTravelSummaryView, SeparatorTextView exchangeProposalInitialTravelSummaryTitle,
            NestedScrollView exchangeProposalNestedScrollView, AppCompatButton exchangeProposalPreviousJourneysButton,
            AppCompatButton exchangeProposalNextJourneysButton, LinearLayout exchangeProposalSummaryLinearLayout,
            RecyclerView exchangeProposalDateAdapterView, SeparatorTextView exchangeProposalSelectTravelTitle,
            LinearLayout exchangeProposalProposalsLinearLayout) {
        this.root = rootView;
        this.exchangeProposalProposalsView = exchangeProposalProposalsView;
        this.exchangeProposalInitialTravelSummaryView = exchangeProposalInitialTravelSummaryView;
        this.exchangeProposalInitialTravelSummaryTitle = exchangeProposalInitialTravelSummaryTitle;
        this.exchangeProposalNestedScrollView = exchangeProposalNestedScrollView;
        this.exchangeProposalPreviousJourneysButton = exchangeProposalPreviousJourneysButton;
        this.exchangeProposalNextJourneysButton = exchangeProposalNextJourneysButton;
        this.exchangeProposalSummaryLinearLayout = exchangeProposalSummaryLinearLayout;
        this.exchangeProposalDateAdapterView = exchangeProposalDateAdapterView;
        this.exchangeProposalSelectTravelTitle = exchangeProposalSelectTravelTitle;
        this.exchangeProposalProposalsLinearLayout = exchangeProposalProposalsLinearLayout;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static FragmentExchangeProposalBinding inflate(LayoutInflater inflater,
                                    ViewGroup parent, boolean attachToParent) {
        // The layout inflated here is commercial_card_lastminute. The parent only supplies layout
        // params unless attachToParent is true, in which case addView attaches the view and parent
        // must be non-null.
        View root = inflater.inflate(R.layout.commercial_card_lastminute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExchangeProposalBinding bind(View rootView) {
        // The id of the view being looked up, reported if it is missing.
        int id;
        // Three children are checked first, then the root is cast, then six more children are
        // checked. If commercial_movie_separator is absent, the break leaves id at
        // R.id.commercial_movie_separator, and the cast never runs.
        missingId: {
            id = R.id.commercial_movie_list;
            RecyclerView exchangeProposalProposalsView = rootView.findViewById(id);
            if (exchangeProposalProposalsView == null) {
                break missingId;
            }

            id = R.id.commercial_movie_summary;
            TravelSummaryView exchangeProposalInitialTravelSummaryView = rootView.findViewById(id);
            if (exchangeProposalInitialTravelSummaryView == null) {
                break missingId;
            }

            id = R.id.commercial_movie_separator;
            SeparatorTextView exchangeProposalInitialTravelSummaryTitle = rootView.findViewById(id);
            if (exchangeProposalInitialTravelSummaryTitle == null) {
                break missingId;
            }

            // This cast sits in the middle of the checks. If the root is not a NestedScrollView,
            // bind throws ClassCastException here, even when a later child is also missing, so
            // that missing child goes unreported.
            NestedScrollView exchangeProposalNestedScrollView = (NestedScrollView) rootView;

            // Bound to the button with id commercial_movie_button_primary.
            id = R.id.commercial_movie_button_primary;
            AppCompatButton exchangeProposalPreviousJourneysButton = rootView.findViewById(id);
            if (exchangeProposalPreviousJourneysButton == null) {
                break missingId;
            }

            // Bound to the button with id commercial_movie_button_secondary.
            id = R.id.commercial_movie_button_secondary;
            AppCompatButton exchangeProposalNextJourneysButton = rootView.findViewById(id);
            if (exchangeProposalNextJourneysButton == null) {
                break missingId;
            }

            id = R.id.commercial_movie_content;
            LinearLayout exchangeProposalSummaryLinearLayout = rootView.findViewById(id);
            if (exchangeProposalSummaryLinearLayout == null) {
                break missingId;
            }

            id = R.id.commercial_movie_list2;
            RecyclerView exchangeProposalDateAdapterView = rootView.findViewById(id);
            if (exchangeProposalDateAdapterView == null) {
                break missingId;
            }

            id = R.id.commercial_movie_footer_separator;
            SeparatorTextView exchangeProposalSelectTravelTitle = rootView.findViewById(id);
            if (exchangeProposalSelectTravelTitle == null) {
                break missingId;
            }

            id = R.id.commercial_movie_footer;
            LinearLayout exchangeProposalProposalsLinearLayout = rootView.findViewById(id);
            if (exchangeProposalProposalsLinearLayout == null) {
                break missingId;
            }

            // The root is cast again for the root field. This cast always succeeds, because the
            // same cast has already passed above.
            return new FragmentExchangeProposalBinding((NestedScrollView) rootView, exchangeProposalProposalsView, exchangeProposalInitialTravelSummaryView,
                    exchangeProposalInitialTravelSummaryTitle, exchangeProposalNestedScrollView, exchangeProposalPreviousJourneysButton, exchangeProposalNextJourneysButton, exchangeProposalSummaryLinearLayout,
                    exchangeProposalDateAdapterView, exchangeProposalSelectTravelTitle, exchangeProposalProposalsLinearLayout);
        }
        // The id still set from the failed lookup is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
