/*
 * Binds the exchange summary layout, rooted at a LinearLayout, to typed fields, one of which is a
 * nested InputFieldBinding for an included layout. bind looks up the children in a fixed order,
 * hands the included layout's root to InputFieldBinding.bind, and throws a NullPointerException
 * naming the first id it cannot find. The root is cast only when the result is built. inflate
 * inflates without attaching, adds the root to the parent when asked, and binds it.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;

import com.velbemex.core.ui.components.SeparatorTextView;
import com.velbemex.core.ui.components.policy.SalesAndPrivacyPolicyView;
import com.velbemex.feature.aftersale.exchange.basket.quote.ExchangeBasketQuoteView;
import com.velbemex.feature.aftersale.exchange.proposal.ui.components.TravelSummaryView;

public final class ExchangeSummaryBinding implements androidx.viewbinding.ViewBinding {

    private final LinearLayout rootView;

    private ExchangeSummaryBinding(
            LinearLayout linearLayout,
            SalesAndPrivacyPolicyView salesAndPrivacyPolicyView,
            SeparatorTextView separatorTextView,
            InputFieldBinding inputFieldBinding,
            TravelSummaryView travelSummaryView,
            SeparatorTextView separatorTextView2,
            SeparatorTextView separatorTextView3,
            AppCompatButton appCompatButton,
            ExchangeBasketQuoteView exchangeBasketQuoteView) {
        this.rootView = linearLayout;
        this.exchangeSummaryPolicyView = salesAndPrivacyPolicyView;
        this.exchangeBasketContactInformationTitle = separatorTextView;
        // Holds the nested binding built from the included layout's root rather than a view, so
        // the included children are reached through that binding's own fields.
        this.exchangeBasketContactInformation = inputFieldBinding;
        this.exchangeSummaryView = travelSummaryView;
        this.exchangeBasketValidate = appCompatButton;
        this.exchangeBasketPaymentRecapTravel = exchangeBasketQuoteView;
    }

    /**
     * id is reassigned before each lookup so that the throw at the end names the first missing
     * child. Example: if summaryQuote is absent, the seven lookups before it and the nested bind
     * have all run, and the message names summaryQuote's resource.
     */
    public static ExchangeSummaryBinding bind(View view) {
        int id = ViewIds.summaryPolicy;
        SalesAndPrivacyPolicyView salesAndPrivacyPolicyView = (SalesAndPrivacyPolicyView) view.findViewById(id);
        if (salesAndPrivacyPolicyView != null) {
            id = ViewIds.summarySeparator;
            SeparatorTextView separatorTextView = (SeparatorTextView) view.findViewById(id);
            if (separatorTextView != null) {
                // The id on the include tag replaces the included layout's root id, so this lookup
                // finds that root. InputFieldBinding.bind then checks its own children and may
                // throw its own exception before the lookups below run.
                id = ViewIds.summaryIncludedLayout;
                View includedView = view.findViewById(id);
                if (includedView != null) {
                    // The nested binding is created before the remaining lookups. If a later id is
                    // missing, it is built and then discarded when this method throws.
                    InputFieldBinding inputFieldBinding = InputFieldBinding.bind(includedView);
                    id = ViewIds.summaryTravel;
                    TravelSummaryView travelSummaryView = (TravelSummaryView) view.findViewById(id);
                    if (travelSummaryView != null) {
                        id = ViewIds.summarySecondSeparator;
                        SeparatorTextView separatorTextView2 = (SeparatorTextView) view.findViewById(id);
                        if (separatorTextView2 != null) {
                            // Both extra separators are required for bind to succeed, although
                            // exchangeBasketContactInformationTitle exposes only the first.
                            id = ViewIds.summaryThirdSeparator;
                            SeparatorTextView separatorTextView3 = (SeparatorTextView) view.findViewById(id);
                            if (separatorTextView3 != null) {
                                id = ViewIds.summaryContinueButton;
                                AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(id);
                                if (appCompatButton != null) {
                                    id = ViewIds.summaryQuote;
                                    ExchangeBasketQuoteView exchangeBasketQuoteView = (ExchangeBasketQuoteView) view.findViewById(id);
                                    if (exchangeBasketQuoteView != null) {
                                        // The root is cast to LinearLayout only here, after every
                                        // lookup succeeded. A root of another class throws
                                        // ClassCastException instead of the missing-view
                                        // exception.
                                        return new ExchangeSummaryBinding(
                                                (LinearLayout) view,
                                                salesAndPrivacyPolicyView,
                                                separatorTextView,
                                                inputFieldBinding,
                                                travelSummaryView,
                                                separatorTextView2,
                                                separatorTextView3,
                                                appCompatButton,
                                                exchangeBasketQuoteView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName runs before the throw and can itself throw Resources.NotFoundException
        // if id is not a resource known to the view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public final SalesAndPrivacyPolicyView exchangeSummaryPolicyView;
    public final SeparatorTextView exchangeBasketContactInformationTitle;
    public final InputFieldBinding exchangeBasketContactInformation;
    public final TravelSummaryView exchangeSummaryView;
    public final AppCompatButton exchangeBasketValidate;
    public final ExchangeBasketQuoteView exchangeBasketPaymentRecapTravel;

    public static ExchangeSummaryBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflating with false returns the layout's own LinearLayout root for bind. viewGroup is
        // used only for layout parameters unless attachToParent is true, and in that case it must
        // be non-null.
        View root = layoutInflater.inflate(LayoutIds.exchangeSummary, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
