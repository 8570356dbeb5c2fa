/*
 * Wraps an exchange-proposal layout with a LinearLayout root and exposes fifteen of its children,
 * three of which are nested bindings rather than views. bind walks a fixed chain of lookups in
 * which each step runs only if the one before it succeeded. It builds the binding only when all of
 * them succeed; otherwise it reports the first id that was not found. inflate inflates the layout,
 * optionally attaches it and then delegates to bind, so every instance comes from one successful
 * bind call.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;
import app.ui.binding.RootOnlyBinding;
import com.velbemex.core.ui.components.dateselector.DatesBlock;
import com.velbemex.core.ui.components.od.ODView;
import com.velbemex.core.ui.widget.TopHeadedCardView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.feature.aftersale.exchange.proposal.ui.components.ExchangePassengerBlock;

public final class ExchangeProposalBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MessageView messageView;

    public final AppCompatButton actionButton;

    public final DatesBlock datesBlock;

    public final TopHeadedCardView topCard;

    /**
     * Nested binding built from the view at ViewIds.exchangeProposalSummaryHeader. footerHeader is
     * built the same way from ViewIds.exchangeProposalFooterHeader, so both headers share the
     * CheckboxItemBinding type.
     */
    public final CheckboxItemBinding summaryHeader;

    public final AppCompatButton secondaryButton;

    public final ODView odView;

    public final CheckboxItemBinding footerHeader;

    public final ExchangePassengerBlock passengerBlock;

    /**
     * Filled from ViewIds.exchangeProposalRecycler.
     */
    public final RecyclerView exchangeBookingPassengerList;

    /**
     * Filled from ViewIds.exchangeProposalContinueButton, not from an id that echoes this field's
     * name.
     */
    public final AppCompatButton exchangeBookingPassengerModify;

    /**
     * Filled from ViewIds.exchangeProposalPriceCard. topCard comes from
     * ViewIds.exchangeProposalTopCard and has the same type, so the two cards are told apart only
     * by id.
     */
    public final TopHeadedCardView priceCard;

    public final AppCompatButton cancelButton;

    /**
     * Nested binding built from the view at ViewIds.exchangeProposalNotice.
     */
    public final RootOnlyBinding exchangeBookingSeparatorDate;

    /**
     * Filled from ViewIds.exchangeProposalTitle.
     */
    public final TextView exchangeBookingWarning;

    /**
     * Stores all fifteen children as given, with no null checks. bind, the only caller in this
     * class, passes only values whose lookups returned non-null.
     */
    private ExchangeProposalBinding(final LinearLayout rootView, final MessageView messageView, final AppCompatButton actionButton, final DatesBlock datesBlock, final TopHeadedCardView topCard, final CheckboxItemBinding summaryHeader, final AppCompatButton secondaryButton, final ODView odView, final CheckboxItemBinding footerHeader, final ExchangePassengerBlock passengerBlock, final RecyclerView exchangeBookingPassengerList, final AppCompatButton exchangeBookingPassengerModify, final TopHeadedCardView priceCard, final AppCompatButton cancelButton, final RootOnlyBinding exchangeBookingSeparatorDate, final TextView exchangeBookingWarning) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.actionButton = actionButton;
        this.datesBlock = datesBlock;
        this.topCard = topCard;
        this.summaryHeader = summaryHeader;
        this.secondaryButton = secondaryButton;
        this.odView = odView;
        this.footerHeader = footerHeader;
        this.passengerBlock = passengerBlock;
        this.exchangeBookingPassengerList = exchangeBookingPassengerList;
        this.exchangeBookingPassengerModify = exchangeBookingPassengerModify;
        this.priceCard = priceCard;
        this.cancelButton = cancelButton;
        this.exchangeBookingSeparatorDate = exchangeBookingSeparatorDate;
        this.exchangeBookingWarning = exchangeBookingWarning;
    }

    /**
     * Runs fifteen lookups in a fixed order: message, action button, dates block, top card,
     * summary header, secondary button, OD view, footer header, passenger block, recycler,
     * continue button, price card, cancel button, notice, title. For the two headers and the
     * notice, the found view is only a container that is wrapped in a nested binding.
     */
    public static ExchangeProposalBinding bind(final View view) {
        // id holds the view being looked up, so the error below names the first missing one
        int id = ViewIds.exchangeProposalMessage;
        final MessageView messageView = (MessageView) view.findViewById(id);
        if (messageView != null) {
            id = ViewIds.exchangeProposalActionButton;
            final AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(id);
            if (appCompatButton != null) {
                id = ViewIds.exchangeProposalDatesBlock;
                final DatesBlock datesBlock = (DatesBlock) view.findViewById(id);
                if (datesBlock != null) {
                    id = ViewIds.exchangeProposalTopCard;
                    final TopHeadedCardView topHeadedCardView = (TopHeadedCardView) view.findViewById(id);
                    if (topHeadedCardView != null) {
                        id = ViewIds.exchangeProposalSummaryHeader;
                        final View viewById = view.findViewById(id);
                        if (viewById != null) {
                            // The nested binding is created right after its container is found,
                            // before the next lookup. An exception from CheckboxItemBinding.bind
                            // therefore ends this method before exchangeProposalSecondaryButton
                            // and the later ids are checked.
                            final CheckboxItemBinding bind = CheckboxItemBinding.bind(viewById);
                            id = ViewIds.exchangeProposalSecondaryButton;
                            final AppCompatButton appCompatButton2 = (AppCompatButton) view.findViewById(id);
                            if (appCompatButton2 != null) {
                                id = ViewIds.exchangeProposalOdView;
                                final ODView odView = (ODView) view.findViewById(id);
                                if (odView != null) {
                                    id = ViewIds.exchangeProposalFooterHeader;
                                    final View viewById2 = view.findViewById(id);
                                    if (viewById2 != null) {
                                        // Same pattern as the summary header, applied to the
                                        // footer container before the passenger block is looked
                                        // up.
                                        final CheckboxItemBinding bind2 = CheckboxItemBinding.bind(viewById2);
                                        id = ViewIds.exchangeProposalPassengerBlock;
                                        final ExchangePassengerBlock exchangePassengerBlock = (ExchangePassengerBlock) view.findViewById(id);
                                        if (exchangePassengerBlock != null) {
                                            id = ViewIds.exchangeProposalRecycler;
                                            final RecyclerView exchangeBookingPassengerList = (RecyclerView) view.findViewById(id);
                                            if (exchangeBookingPassengerList != null) {
                                                id = ViewIds.exchangeProposalContinueButton;
                                                final AppCompatButton appCompatButton3 = (AppCompatButton) view.findViewById(id);
                                                if (appCompatButton3 != null) {
                                                    id = ViewIds.exchangeProposalPriceCard;
                                                    final TopHeadedCardView topHeadedCardView2 = (TopHeadedCardView) view.findViewById(id);
                                                    if (topHeadedCardView2 != null) {
                                                        id = ViewIds.exchangeProposalCancelButton;
                                                        final AppCompatButton appCompatButton4 = (AppCompatButton) view.findViewById(id);
                                                        if (appCompatButton4 != null) {
                                                            id = ViewIds.exchangeProposalNotice;
                                                            final View viewById3 = view.findViewById(id);
                                                            if (viewById3 != null) {
                                                                final RootOnlyBinding bind3 = RootOnlyBinding.bind(viewById3);
                                                                id = ViewIds.exchangeProposalTitle;
                                                                final TextView textView = (TextView) view.findViewById(id);
                                                                if (textView != null) {
                                                                    // Arguments must follow the constructor's parameter
                                                                    // order. Four AppCompatButtons, two
                                                                    // TopHeadedCardViews and two CheckboxItemBindings
                                                                    // share types, so a swap compiles but puts the wrong
                                                                    // child in a field. The root is cast to LinearLayout
                                                                    // only here, after every lookup has passed.
                                                                    return new ExchangeProposalBinding((LinearLayout) view, messageView, appCompatButton, datesBlock, topHeadedCardView, bind, appCompatButton2, odView, bind2, exchangePassengerBlock, exchangeBookingPassengerList, appCompatButton3, topHeadedCardView2, appCompatButton4, bind3, textView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null. For example, it holds
        // exchangeProposalNotice when only the exchangeBookingSeparatorDate container is absent.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * attachToRoot is always false, so the view bind receives is the inflated layout itself, not
     * viewGroup. When b is true, viewGroup must be non-null because addView is called on it.
     */
    public static ExchangeProposalBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(LayoutIds.exchangeProposal, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, matching the cast in bind.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
