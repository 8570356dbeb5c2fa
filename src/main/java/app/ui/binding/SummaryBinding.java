/*
 * Binds a summary block of five text views, an included detail layout and an action button, all
 * inflated straight into a caller-supplied parent. bind resolves seven ids in order, and the
 * include is bound through LinearImageTextBinding before the action button is checked. inflate
 * requires a non-null parent, attaches the layout to it and binds the parent, so getRoot returns
 * that parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class SummaryBinding implements ViewBinding {

    private final View rootView;

    public final TextView confirmSummaryTitle;

    public final TextView confirmSummaryFirstSentence;

    public final TextView confirmSummarySecondSentence;

    /**
     * Filled from ResourceIds.summaryExtraLabel, which is looked up between the third and fourth
     * labels. confirmSummaryTransaction comes from ResourceIds.summaryFourthLabel.
     */
    public final TextView confirmSummaryReclamationLink;

    public final TextView confirmSummaryTransaction;

    /**
     * Built by passing the view with id ResourceIds.summaryDetailsInclude to
     * LinearImageTextBinding.bind.
     */
    public final LinearImageTextBinding confirmSummaryTotalPriceContainer;

    public final AppCompatButton actionButton;

    private SummaryBinding(View rootView, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView extraLabel, TextView fourthLabel, LinearImageTextBinding detailsInclude, AppCompatButton actionButton) {
        this.rootView = rootView;
        this.confirmSummaryTitle = firstLabel;
        this.confirmSummaryFirstSentence = secondLabel;
        this.confirmSummarySecondSentence = thirdLabel;
        this.confirmSummaryReclamationLink = extraLabel;
        this.confirmSummaryTransaction = fourthLabel;
        this.confirmSummaryTotalPriceContainer = detailsInclude;
        this.actionButton = actionButton;
    }

    public static SummaryBinding bind(View rootView) {
        int id = ResourceIds.summaryFirstLabel;
        TextView firstLabel = rootView.findViewById(id);
        if (firstLabel != null) {
            id = ResourceIds.summarySecondLabel;
            TextView secondLabel = rootView.findViewById(id);
            if (secondLabel != null) {
                id = ResourceIds.summaryThirdLabel;
                TextView thirdLabel = rootView.findViewById(id);
                if (thirdLabel != null) {
                    id = ResourceIds.summaryExtraLabel;
                    TextView extraLabel = rootView.findViewById(id);
                    if (extraLabel != null) {
                        id = ResourceIds.summaryFourthLabel;
                        TextView fourthLabel = rootView.findViewById(id);
                        if (fourthLabel != null) {
                            id = ResourceIds.summaryDetailsInclude;
                            View detailsInclude = rootView.findViewById(id);
                            if (detailsInclude != null) {
                                // The nested bind runs before the action button is looked up. If
                                // it throws, that exception propagates even when the button is
                                // also absent, and the button id is never reported.
                                LinearImageTextBinding details = LinearImageTextBinding.bind(detailsInclude);
                                id = ResourceIds.summaryActionButton;
                                AppCompatButton actionButton = rootView.findViewById(id);
                                if (actionButton != null) {
                                    return new SummaryBinding(rootView, firstLabel, secondLabel, thirdLabel, extraLabel, fourthLabel, details, actionButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if all five labels and the include exist but the action button does not, id
        // holds ResourceIds.summaryActionButton here and the message names that resource.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With parent as the root, the inflated views are attached to it immediately. The returned
        // view is discarded because bind works on parent, whose existing children are searched
        // too.
        inflater.inflate(LayoutIds.layoutSummary, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
