/*
 * Wraps an inflated commercial_card_utils layout so callers reach its child views through typed
 * final fields instead of repeated findViewById calls. inflate builds the view tree and passes its
 * root to bind. bind looks up every required child in a fixed order and builds the instance only
 * when all of them are found, so each instance points into exactly one view tree.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.R;

import com.velbemex.core.ui.components.SeparatorTextView;
import com.velbemex.core.ui.components.proposal.ProposalView;

public final class BradeLiaUtils implements ViewBinding {
    /**
     * Set to the same view bind searched; getRoot returns it as a LinearLayout.
     */
    private final LinearLayout root;

    public final SeparatorTextView headerSeparator;

    public final RecyclerView list;

    public final LinearLayout contentLayout;

    public final ProposalView proposalView;

    public final View divider;

    /**
     * Private, so instances come only from bind, which has already checked each view argument for
     * null.
     */
    private BradeLiaUtils(LinearLayout rootView, LinearLayout headerLayout,
            SeparatorTextView headerSeparator, RecyclerView list, LinearLayout contentLayout,
            SeparatorTextView separator, ProposalView proposalView, View divider) {
        this.root = rootView;
        this.headerSeparator = headerSeparator;
        this.list = list;
        this.contentLayout = contentLayout;
        this.proposalView = proposalView;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static BradeLiaUtils inflate(LayoutInflater inflater,
                                    ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater derive layout params from
        // the parent without adding the view. The explicit addView below attaches it. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.commercial_card_utils, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BradeLiaUtils bind(View rootView) {
        // The id of the view being looked up, reported if it is missing.
        int id;
        // Lookups run in order, and the first null result breaks out with id still holding that
        // view's id. For example, if commercial_list and commercial_divider are both absent, the
        // break happens at commercial_list, so only that id is reported.
        missingId: {
            id = R.id.commercial_header_layout;
            LinearLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.commercial_header_separator;
            SeparatorTextView headerSeparator = rootView.findViewById(id);
            if (headerSeparator == null) {
                break missingId;
            }

            id = R.id.commercial_list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.commercial_content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.commercial_separator;
            SeparatorTextView separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.commercial_proposal;
            ProposalView proposalView = rootView.findViewById(id);
            if (proposalView == null) {
                break missingId;
            }

            id = R.id.commercial_divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
            // fails with ClassCastException rather than the missing-view error.
            return new BradeLiaUtils((LinearLayout) rootView, headerLayout, headerSeparator,
                    list, contentLayout, separator, proposalView, divider);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
