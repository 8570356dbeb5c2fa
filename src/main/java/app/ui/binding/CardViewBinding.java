/*
 * Binds the card_view layout, whose root is a CardView holding an action button, a linear layout,
 * a relative layout and four text views. inflate creates the layout and hands the new root to
 * bind. bind finds each child by ID in a fixed order and stops at the first one that is absent.
 * The root is stored twice, as the binding root and as cardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class CardViewBinding implements ViewBinding {
    private final CardView root;
    public final AppCompatImageButton actionButton;
    public final CardView cardView;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final TextView simpleTitleText;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView timeText;

    /**
     * The four text parameters map in order to simpleTitleText, titleText, dateText and timeText,
     * matching the first to fourth text IDs that bind looks up.
     */
    private CardViewBinding(CardView root, AppCompatImageButton actionButton, CardView cardView, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        this.root = root;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.simpleTitleText = firstText;
        this.titleText = secondText;
        this.dateText = thirdText;
        this.timeText = fourthText;
    }

    public static CardViewBinding bind(View rootView) {
        // Each nested check reassigns i before its lookup, so when a check fails, i still names
        // that view. For example, if the fourth text is the only one absent, the exception carries
        // the resource name of card_view_fourth_text.
        int i = R.id.card_view_action_button;
        AppCompatImageButton actionButton = (AppCompatImageButton) rootView.findViewById(i);
        if (actionButton != null) {
            // The cast runs only after the button lookup succeeds, so a root that is not a
            // CardView fails with ClassCastException only when the button exists.
            CardView cardView = (CardView) rootView;
            i = R.id.card_view_linear_layout;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(i);
            if (linearLayout != null) {
                i = R.id.card_view_relative_layout;
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(i);
                if (relativeLayout != null) {
                    i = R.id.card_view_first_text;
                    TextView firstText = (TextView) rootView.findViewById(i);
                    if (firstText != null) {
                        i = R.id.card_view_second_text;
                        TextView secondText = (TextView) rootView.findViewById(i);
                        if (secondText != null) {
                            i = R.id.card_view_third_text;
                            TextView thirdText = (TextView) rootView.findViewById(i);
                            if (thirdText != null) {
                                i = R.id.card_view_fourth_text;
                                TextView fourthText = (TextView) rootView.findViewById(i);
                                if (fourthText != null) {
                                    return new CardViewBinding(cardView, actionButton, cardView, linearLayout, relativeLayout, firstText, secondText, thirdText, fourthText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static CardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the card itself, and addView then attaches
        // it by hand. bind runs on the card in either case, never on the parent.
        View view = inflater.inflate(R.layout.card_view, parent, false);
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
