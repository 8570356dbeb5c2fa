/*
 * Binds the checkable_card layout, whose root must be a CardView, to typed fields for its
 * checkbox, message text and RecyclerView. inflate creates the tree, and bind checks four child
 * ids in order before building the instance. If any child is missing, bind throws an exception
 * that names the first id it could not find.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.R;

public final class CheckableCardBinding implements ViewBinding {
    private final CardView root;

    public final CheckBox itemAftersaleCardPassengerSelectionCheckbox;

    public final TextView itemAftersaleCardPassengerSelectionLinkedMessage;

    public final RecyclerView list;

    private CheckableCardBinding(CardView rootView, CheckBox itemAftersaleCardPassengerSelectionCheckbox,
                                 ConstraintLayout container, TextView itemAftersaleCardPassengerSelectionLinkedMessage,
                                 RecyclerView list) {
        this.root = rootView;
        this.itemAftersaleCardPassengerSelectionCheckbox = itemAftersaleCardPassengerSelectionCheckbox;
        this.itemAftersaleCardPassengerSelectionLinkedMessage = itemAftersaleCardPassengerSelectionLinkedMessage;
        this.list = list;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static CheckableCardBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens through addView, and only
        // when attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.checkable_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckableCardBinding bind(View rootView) {
        // The id of the view being looked up, reported if it is missing.
        int id;
        // Order of checks: checkbox, selectable, text1, list. If text1 is absent while the first
        // two exist, the break leaves id at R.id.text1 and list is never looked up.
        missingId: {
            id = R.id.item_aftersale_card_passenger_selection_checkbox;
            CheckBox itemAftersaleCardPassengerSelectionCheckbox = rootView.findViewById(id);
            if (itemAftersaleCardPassengerSelectionCheckbox == null) {
                break missingId;
            }

            // The selectable container must exist for bind to succeed, even though no field
            // exposes it.
            id = R.id.selectable;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView itemAftersaleCardPassengerSelectionLinkedMessage = rootView.findViewById(id);
            if (itemAftersaleCardPassengerSelectionLinkedMessage == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            // The CardView cast comes last, so a wrong root type is caught only after all four
            // children are found.
            return new CheckableCardBinding((CardView) rootView, itemAftersaleCardPassengerSelectionCheckbox, container, itemAftersaleCardPassengerSelectionLinkedMessage, list);
        }
        // The id left by the break is turned into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
