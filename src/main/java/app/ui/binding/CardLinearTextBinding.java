/*
 * Binds the card_linear_text layout. inflate builds the layout and can attach it to a parent, then
 * bind looks up the title, content and value views under the CardView root and keeps them as
 * fields. If any of these views is missing, binding ends with an exception that names its
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class CardLinearTextBinding implements ViewBinding {
    private final CardView root;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView valueText;

    private CardLinearTextBinding(CardView root, CardView cardView, TextView titleText, LinearLayout contentLayout, TextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
    }

    public static CardLinearTextBinding bind(View rootView) {
        CardView cardView = (CardView) rootView;
        // i always holds the ID being looked up, so the throw below names the first view that is
        // missing. For example, if the title exists but the content layout does not, the message
        // carries the resource name of card_linear_text_content.
        int i = R.id.card_linear_text_title;
        TextView titleText = (TextView) rootView.findViewById(i);
        if (titleText != null) {
            i = R.id.card_linear_text_content;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(i);
            if (contentLayout != null) {
                i = R.id.card_linear_text_value;
                TextView valueText = (TextView) rootView.findViewById(i);
                if (valueText != null) {
                    return new CardLinearTextBinding(cardView, cardView, titleText, contentLayout, valueText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static CardLinearTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout parameters from parent but
        // return the inflated card itself. bind therefore gets the card, not the parent, as its
        // root.
        View view = inflater.inflate(R.layout.card_linear_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public CardView getRoot() {
        return this.root;
    }
}
