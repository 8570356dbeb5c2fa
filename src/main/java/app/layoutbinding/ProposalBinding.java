/*
 * Wraps a layout with a FrameLayout root and exposes three of its children. bind checks five views
 * in a fixed order and stores three of them; the two TextViews must exist but are not kept.
 * inflate inflates the layout, optionally attaches it and delegates to bind, so the same checks
 * apply either way.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;
import com.velbemex.core.ui.components.proposal.ProposalView;

public final class ProposalBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final CardView card;

    public final FrameLayout container;

    public final ProposalView proposalView;

    /**
     * The two TextViews come from proposalFirstText and proposalSecondText. They are required by
     * bind but the constructor keeps no field for them, so they are reachable only through the
     * root view.
     */
    private ProposalBinding(final FrameLayout rootView, final CardView card, final FrameLayout container, final TextView textView, final TextView textView2, final ProposalView proposalView) {
        this.rootView = rootView;
        this.card = card;
        this.container = container;
        this.proposalView = proposalView;
    }

    /**
     * Looks up the card, container, first text, second text and ProposalView, in that order. The
     * root is cast to FrameLayout only after all five are found, so another root type throws
     * ClassCastException at the end.
     */
    public static ProposalBinding bind(final View view) {
        // id holds the view being looked up, so the error below names the first missing one
        int id = ViewIds.proposalCard;
        final CardView cardView = (CardView) view.findViewById(id);
        if (cardView != null) {
            id = ViewIds.proposalContainer;
            final FrameLayout frameLayout = (FrameLayout) view.findViewById(id);
            if (frameLayout != null) {
                id = ViewIds.proposalFirstText;
                final TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    id = ViewIds.proposalSecondText;
                    final TextView textView2 = (TextView) view.findViewById(id);
                    if (textView2 != null) {
                        id = ViewIds.proposalView;
                        final ProposalView proposalView = (ProposalView) view.findViewById(id);
                        if (proposalView != null) {
                            return new ProposalBinding((FrameLayout) view, cardView, frameLayout, textView, textView2, proposalView);
                        }
                    }
                }
            }
        }
        // Example: the card and container are found but proposalFirstText is not, so id is still
        // proposalFirstText and that resource name appears in the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * attachToRoot is false, so bind always receives the inflated layout itself. When b is true,
     * viewGroup must be non-null because it receives addView.
     */
    public static ProposalBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(LayoutIds.proposal, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the FrameLayout root, matching the cast in bind.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
