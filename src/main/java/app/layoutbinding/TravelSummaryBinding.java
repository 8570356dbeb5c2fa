/*
 * Binds an existing view tree with a LinearLayout root. There is no inflate method here, so
 * callers must pass a view that is already inflated. bind checks four children in a fixed order:
 * poll view, fidelity info, summary header container and travel summary view. It builds the
 * binding only when all four exist and otherwise reports the first absent id.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import aftersale.exchange.navigation.ViewIds;
import app.ui.binding.ConfirmSummaryBinding;
import com.velbemex.core.ui.components.FidelityProgramInfoView;
import com.velbemex.core.ui.components.finalization.SatisfactionPollPushView;
import com.velbemex.feature.aftersale.exchange.proposal.ui.components.TravelSummaryView;

public final class TravelSummaryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SatisfactionPollPushView pollView;

    public final FidelityProgramInfoView exchangeConfirmFidelityProgramInfo;

    /**
     * Nested binding built from the container found at ViewIds.travelSummaryHeader, not the
     * container view itself.
     */
    public final ConfirmSummaryBinding summaryHeader;

    public final TravelSummaryView travelSummary;

    private TravelSummaryBinding(final LinearLayout rootView, final SatisfactionPollPushView pollView, final FidelityProgramInfoView exchangeConfirmFidelityProgramInfo, final ConfirmSummaryBinding summaryHeader, final TravelSummaryView travelSummary) {
        this.rootView = rootView;
        this.pollView = pollView;
        this.exchangeConfirmFidelityProgramInfo = exchangeConfirmFidelityProgramInfo;
        this.summaryHeader = summaryHeader;
        this.travelSummary = travelSummary;
    }

    /**
     * Each lookup runs only after the previous one returned non-null. The root is cast to
     * LinearLayout only once all four lookups have passed.
     */
    public static TravelSummaryBinding bind(final View view) {
        // id holds the view being looked up, so the error below names the first missing one
        int id = ViewIds.travelSummaryPoll;
        final SatisfactionPollPushView satisfactionPollPushView = (SatisfactionPollPushView) view.findViewById(id);
        if (satisfactionPollPushView != null) {
            id = ViewIds.travelSummaryFidelityInfo;
            final FidelityProgramInfoView fidelityProgramInfoView = (FidelityProgramInfoView) view.findViewById(id);
            if (fidelityProgramInfoView != null) {
                id = ViewIds.travelSummaryHeader;
                final View viewById = view.findViewById(id);
                if (viewById != null) {
                    // The nested binding is built before the travel summary view is looked up, so
                    // an exception from ConfirmSummaryBinding.bind ends this method before
                    // travelSummaryView is checked.
                    final ConfirmSummaryBinding bind = ConfirmSummaryBinding.bind(viewById);
                    id = ViewIds.travelSummaryView;
                    final TravelSummaryView travelSummaryView = (TravelSummaryView) view.findViewById(id);
                    if (travelSummaryView != null) {
                        return new TravelSummaryBinding((LinearLayout) view, satisfactionPollPushView, fidelityProgramInfoView, bind, travelSummaryView);
                    }
                }
            }
        }
        // Example: the poll and fidelity views exist but the header container does not, so id
        // holds travelSummaryHeader and that name is reported.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
