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

/**
 * Binds the views of commercial_card_lastminute. The root must be a NestedScrollView, and every
 * field is non-null once bind returns.
 */
public final class BradeLia2 implements ViewBinding {
    private final NestedScrollView root;

    public final RecyclerView tripsList;

    public final TravelSummaryView summaryView;

    public final SeparatorTextView headerSeparator;

    /**
     * This is the same object as the root, because bind casts the root view instead of looking up
     * a child.
     */
    public final NestedScrollView scrollView;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final LinearLayout contentLayout;

    public final RecyclerView secondList;

    public final SeparatorTextView footerSeparator;

    public final LinearLayout footerLayout;

    private BradeLia2(NestedScrollView rootView, RecyclerView tripsList,
            TravelSummaryView summaryView, SeparatorTextView headerSeparator,
            NestedScrollView scrollView, AppCompatButton primaryButton,
            AppCompatButton secondaryButton, LinearLayout contentLayout,
            RecyclerView secondList, SeparatorTextView footerSeparator,
            LinearLayout footerLayout) {
        this.root = rootView;
        this.tripsList = tripsList;
        this.summaryView = summaryView;
        this.headerSeparator = headerSeparator;
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.secondList = secondList;
        this.footerSeparator = footerSeparator;
        this.footerLayout = footerLayout;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * The layout is inflated without attaching, so the call returns the inflated root. A non-null
     * parent still supplies its layout params. The root is added afterwards only when
     * attachToParent is true, and that case needs a non-null parent.
     */
    public static BradeLia2 inflate(LayoutInflater inflater,
                                    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.commercial_card_lastminute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BradeLia2 bind(View rootView) {
        // The id of the view being looked up, reported if it is missing.
        int id;
        // Each failed lookup breaks out of this block to the throw below, with id still naming
        // that view. Only the first missing view in this order is reported.
        missingId: {
            id = R.id.commercial_movie_list;
            // The generic findViewById result is cast to the declared type. A view with this id
            // but of another class throws ClassCastException, not the missing-view error.
            RecyclerView tripsList = rootView.findViewById(id);
            if (tripsList == null) {
                break missingId;
            }

            id = R.id.commercial_movie_summary;
            TravelSummaryView summaryView = rootView.findViewById(id);
            if (summaryView == null) {
                break missingId;
            }

            id = R.id.commercial_movie_separator;
            SeparatorTextView headerSeparator = rootView.findViewById(id);
            if (headerSeparator == null) {
                break missingId;
            }

            // This is not a lookup. The root itself is the scroll view, so a root of another type
            // fails here with ClassCastException before the remaining ids are checked.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.commercial_movie_button_primary;
            AppCompatButton primaryButton = rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.commercial_movie_button_secondary;
            AppCompatButton secondaryButton = rootView.findViewById(id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.commercial_movie_content;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.commercial_movie_list2;
            RecyclerView secondList = rootView.findViewById(id);
            if (secondList == null) {
                break missingId;
            }

            id = R.id.commercial_movie_footer_separator;
            SeparatorTextView footerSeparator = rootView.findViewById(id);
            if (footerSeparator == null) {
                break missingId;
            }

            id = R.id.commercial_movie_footer;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            return new BradeLia2((NestedScrollView) rootView, tripsList, summaryView,
                    headerSeparator, scrollView, primaryButton, secondaryButton, contentLayout,
                    secondList, footerSeparator, footerLayout);
        }
        // getResourceName turns the id into package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
