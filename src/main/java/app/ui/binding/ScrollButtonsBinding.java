/*
 * Binds a ScrollView-rooted layout with four buttons and two text views. bind looks up six ids in
 * a fixed order, each only after the previous one was found, then casts the root and constructs
 * the binding. A shared id variable lets the single throw at the end name whichever view was
 * absent. inflate inflates detached and adds to the parent only when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ScrollButtonsBinding implements ViewBinding {

    private final ScrollView rootView;

    /**
     * Filled from ResourceIds.scrollFirstButton. The time and inward buttons come from the second
     * and third button ids, in that order.
     */
    public final Button datePickerAccessibleDateButton;

    public final Button datePickerAccessibleTimeButton;

    public final Button datePickerAccessibleInwardButton;

    /**
     * Filled from ResourceIds.scrollMessageText. The view with ResourceIds.scrollSubtitleText is
     * only checked for presence.
     */
    public final TextView datePickerAccessibleTitle;

    public final Button fourthButton;

    private ScrollButtonsBinding(ScrollView rootView, Button firstButton, Button secondButton, Button thirdButton, TextView subtitleText, TextView messageText, Button fourthButton) {
        this.rootView = rootView;
        this.datePickerAccessibleDateButton = firstButton;
        this.datePickerAccessibleTimeButton = secondButton;
        this.datePickerAccessibleInwardButton = thirdButton;
        this.datePickerAccessibleTitle = messageText;
        this.fourthButton = fourthButton;
    }

    public static ScrollButtonsBinding bind(View rootView) {
        int id = ResourceIds.scrollFirstButton;
        Button firstButton = rootView.findViewById(id);
        if (firstButton != null) {
            id = ResourceIds.scrollSecondButton;
            Button secondButton = rootView.findViewById(id);
            if (secondButton != null) {
                id = ResourceIds.scrollThirdButton;
                Button thirdButton = rootView.findViewById(id);
                if (thirdButton != null) {
                    id = ResourceIds.scrollSubtitleText;
                    TextView subtitleText = rootView.findViewById(id);
                    if (subtitleText != null) {
                        id = ResourceIds.scrollMessageText;
                        TextView messageText = rootView.findViewById(id);
                        if (messageText != null) {
                            id = ResourceIds.scrollFourthButton;
                            Button fourthButton = rootView.findViewById(id);
                            if (fourthButton != null) {
                                // The ScrollView cast comes after all six lookups, so an absent
                                // view is reported before a wrong root type would be.
                                return new ScrollButtonsBinding((ScrollView) rootView, firstButton, secondButton, thirdButton, subtitleText, messageText, fourthButton);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the third button is absent, id equals ResourceIds.scrollThirdButton
        // here, and the two text views and the fourth button are not searched.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public static ScrollButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layoutScrollButtons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
