/*
 * Binds the text_divider layout to typed fields for a label TextView and a divider View. inflate
 * creates the tree and calls bind. bind checks label_icon, label and divider in that order, then
 * casts the root. If any id is absent, it throws a NullPointerException naming the first one it
 * could not find.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * Binds text_divider. The root must be a ConstraintLayout, and label_icon, itemAftersalePassengerSelectionName and itemAftersalePassengerSelectionSeparator must
 * all be present.
 */
public final class TextDividerBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * Bound to the view with id label.
     */
    public final TextView itemAftersalePassengerSelectionName;

    /**
     * Bound to the view with id divider. It is typed as plain View, so any widget with that id is
     * accepted.
     */
    public final View itemAftersalePassengerSelectionSeparator;

    /**
     * arrowIcon is checked by bind but not stored, so only the label and divider are reachable
     * through this binding.
     */
    private TextDividerBinding(ConstraintLayout rootView, ImageView arrowIcon,
            TextView itemAftersalePassengerSelectionName, View itemAftersalePassengerSelectionSeparator) {
        this.root = rootView;
        this.itemAftersalePassengerSelectionName = itemAftersalePassengerSelectionName;
        this.itemAftersalePassengerSelectionSeparator = itemAftersalePassengerSelectionSeparator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TextDividerBinding inflate(LayoutInflater inflater,
                                    ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params unless attachToParent is true. In that case
        // addView attaches the view, and parent must be non-null.
        View root = inflater.inflate(R.layout.text_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextDividerBinding bind(View rootView) {
        // The id of the view being looked up, reported if it is missing.
        int id;
        // The first absent id in the order label_icon, label, divider stops the checks. For
        // example, if only divider is absent, the break leaves id at R.id.divider.
        missingId: {
            id = R.id.label_icon;
            ImageView arrowIcon = rootView.findViewById(id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.label;
            TextView itemAftersalePassengerSelectionName = rootView.findViewById(id);
            if (itemAftersalePassengerSelectionName == null) {
                break missingId;
            }

            id = R.id.divider;
            View itemAftersalePassengerSelectionSeparator = rootView.findViewById(id);
            if (itemAftersalePassengerSelectionSeparator == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs last, so a wrong root type is caught only once all
            // three children exist.
            return new TextDividerBinding((ConstraintLayout) rootView, arrowIcon, itemAftersalePassengerSelectionName, itemAftersalePassengerSelectionSeparator);
        }
        // The id left by the break is converted to a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
