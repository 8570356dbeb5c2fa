/*
 * Looks up six required child views of a card layout by resource ID and wraps them with the root
 * view in an immutable holder. Callers read the views through public final fields. The private
 * constructor is reached only through bind. bind checks the views in a fixed order and throws on
 * the first one that is missing. inflate first inflates the card layout into a given parent and
 * then binds against that parent, so every lookup searches the parent's whole subtree.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.common.IdRes;
import app.common.LayoutRes;

import java.util.Objects;

public final class CardItemBinding implements ViewBinding {

    /**
     * Holds the view bind was called with. After inflate this is the parent, not the inflated
     * card.
     */
    private final View rootView;

    public final TextView title;

    public final ImageButton closeButton;
    public final AppCompatButton actionButton;

    public final TextView subtitle;
    public final TextView price;

    /**
     * Only bind calls this, and only after every looked-up view has been confirmed non-null, so
     * each public field is non-null.
     */
    private CardItemBinding(
            final View rootView,
            final CardView card,
            final TextView title,
            final ImageButton closeButton,
            final AppCompatButton actionButton,
            final TextView subtitle,
            final TextView price
    ) {
        this.rootView = rootView;
        this.title = title;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.price = price;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull final View rootView) {

        // findViewById searches rootView and all its descendants and returns null when no view
        // carries the ID. All six lookups run before any check.
        int cardId = IdRes.card;
        CardView card = rootView.findViewById(cardId);
        int titleId = IdRes.cardTitle;
        TextView title = rootView.findViewById(titleId);
        int closeButtonId = IdRes.closeButton;
        ImageButton closeButton = rootView.findViewById(closeButtonId);
        int actionButtonId = IdRes.actionButton;
        AppCompatButton actionButton = rootView.findViewById(actionButtonId);
        // The subtitle's ID is kept in descriptionId, and that is the ID the missing-view message
        // reports.
        int descriptionId = IdRes.cardSubtitle;
        TextView subtitle = rootView.findViewById(descriptionId);
        int priceId = IdRes.price;
        TextView price = rootView.findViewById(priceId);

        // Checks run card, title, closeButton, actionButton, subtitle, price, and only the first
        // missing view is reported. For example, if title and price are both absent, the exception
        // names the title ID. getResourceName turns the int ID into its full resource name for the
        // message.
        if (card != null) {
            if (title != null) {
                if (closeButton != null) {
                    if (actionButton != null) {
                        if (subtitle != null) {
                            if (price != null)
                                return new CardItemBinding(
                                        rootView,
                                        card,
                                        title,
                                        closeButton,
                                        actionButton,
                                        subtitle,
                                        price
                                );
                            else
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(rootView.getResources().getResourceName(priceId)));
                        }
                        else
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(rootView.getResources().getResourceName(descriptionId)));
                    }
                    else
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(rootView.getResources().getResourceName(actionButtonId)));
                }
                else
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(closeButtonId)));
            }
            else
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(titleId)));
        }
        else
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(cardId)));
    }

    @NonNull
    public static CardItemBinding inflate(
            @NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent
    ) {
        // Fails fast with the message "parent" before inflating, because parent receives the
        // inflated views and then serves as the lookup root.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, the two-argument inflate attaches the layout's root view to
        // parent.
        inflater.inflate(LayoutRes.cardItem, parent);
        // Binding against parent makes getRoot return parent, and each findViewById returns the
        // first matching view anywhere in parent's subtree.
        return CardItemBinding.bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns exactly the view passed to bind.
        return rootView;
    }
}
