/*
 * Wraps a payment layout with a LinearLayout root and exposes thirteen of its children as final
 * fields, two of which are nested bindings. bind walks a fixed chain of fourteen lookups and
 * builds the binding only when every one succeeds; otherwise it throws a NullPointerException
 * naming the first id that was not found. inflate inflates the layout, optionally attaches it and
 * then delegates to bind. Field names do not always echo the ids they are filled from, so the
 * field comments below give the mapping.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;
import app.ui.binding3.ImagesLayoutBinding;
import com.velbemex.core.ui.components.policy.GDPRPolicyView;
import com.velbemex.core.ui.widget.EuroPriceTextView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.feature.aftersale.exchange.payment.ui.ExchangeCreditCardView;
import com.velbemex.feature.aftersale.order.ui.components.payment.CreditCardFormView;

public final class CreditCardPaymentBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Filled from ViewIds.creditCardPaymentTitle. The four plain TextView fields take the title,
     * subtitle, footer and note ids, in that order.
     */
    public final TextView exchangePaymentBalanceCardNumber;

    public final TextView exchangePaymentBalanceCardNumberLabel;

    public final TextView exchangePaymentBalanceEmail;

    public final TextView exchangePaymentBalanceLabel;

    public final EuroPriceTextView exchangePaymentBalancePrice;

    /**
     * Filled from ViewIds.creditCardPaymentForm.
     */
    public final CreditCardFormView cardForm;

    /**
     * Filled from ViewIds.creditCardPaymentOptionList.
     */
    public final RecyclerView exchangePaymentCreditCardList;

    public final MessageView exchangePaymentCreditCardMessageView;

    /**
     * A nested binding built from the view found under ViewIds.creditCardPaymentSecurityBlock. It
     * is not a view itself.
     */
    public final ImagesLayoutBinding exchangePaymentLogos;

    public final ExchangeCreditCardView creditCardView;

    public final GDPRPolicyView policyView;

    /**
     * Filled from ViewIds.creditCardPaymentSubmitButton.
     */
    public final AppCompatButton exchangePaymentValidate;

    /**
     * Filled from ViewIds.creditCardPaymentCancelButton.
     */
    public final AppCompatButton exchangePaymentUseStandardMode;

    /**
     * Receives the CardView found at creditCardPaymentCard but keeps no field for it. That card is
     * still required by bind, yet the binding gives no direct reference to it. Every other
     * argument is stored as given, with no null checks, because bind passes only non-null lookups.
     */
    private CreditCardPaymentBinding(final LinearLayout rootView, final CardView cardView, final TextView exchangePaymentBalanceCardNumber, final TextView exchangePaymentBalanceCardNumberLabel, final TextView exchangePaymentBalanceEmail, final TextView exchangePaymentBalanceLabel, final EuroPriceTextView exchangePaymentBalancePrice, final CreditCardFormView cardForm, final RecyclerView exchangePaymentCreditCardList, final MessageView exchangePaymentCreditCardMessageView, final ImagesLayoutBinding exchangePaymentLogos, final ExchangeCreditCardView creditCardView, final GDPRPolicyView policyView, final AppCompatButton exchangePaymentValidate, final AppCompatButton exchangePaymentUseStandardMode) {
        this.rootView = rootView;
        this.exchangePaymentBalanceCardNumber = exchangePaymentBalanceCardNumber;
        this.exchangePaymentBalanceCardNumberLabel = exchangePaymentBalanceCardNumberLabel;
        this.exchangePaymentBalanceEmail = exchangePaymentBalanceEmail;
        this.exchangePaymentBalanceLabel = exchangePaymentBalanceLabel;
        this.exchangePaymentBalancePrice = exchangePaymentBalancePrice;
        this.cardForm = cardForm;
        this.exchangePaymentCreditCardList = exchangePaymentCreditCardList;
        this.exchangePaymentCreditCardMessageView = exchangePaymentCreditCardMessageView;
        this.exchangePaymentLogos = exchangePaymentLogos;
        this.creditCardView = creditCardView;
        this.policyView = policyView;
        this.exchangePaymentValidate = exchangePaymentValidate;
        this.exchangePaymentUseStandardMode = exchangePaymentUseStandardMode;
    }

    /**
     * Each lookup runs only if all earlier ones returned non-null, so the chain stops at the first
     * absent view. The root is cast to LinearLayout only at the very end, after all fourteen
     * lookups have passed.
     */
    public static CreditCardPaymentBinding bind(final View view) {
        // id holds the view being looked up, so the error below names the first missing one
        int id = ViewIds.creditCardPaymentCard;
        final CardView cardView = (CardView) view.findViewById(id);
        if (cardView != null) {
            id = ViewIds.creditCardPaymentTitle;
            final TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = ViewIds.creditCardPaymentSubtitle;
                final TextView textView2 = (TextView) view.findViewById(id);
                if (textView2 != null) {
                    id = ViewIds.creditCardPaymentFooter;
                    final TextView textView3 = (TextView) view.findViewById(id);
                    if (textView3 != null) {
                        id = ViewIds.creditCardPaymentNote;
                        final TextView textView4 = (TextView) view.findViewById(id);
                        if (textView4 != null) {
                            id = ViewIds.creditCardPaymentPrice;
                            final EuroPriceTextView euroPriceTextView = (EuroPriceTextView) view.findViewById(id);
                            if (euroPriceTextView != null) {
                                id = ViewIds.creditCardPaymentForm;
                                final CreditCardFormView creditCardFormView = (CreditCardFormView) view.findViewById(id);
                                if (creditCardFormView != null) {
                                    id = ViewIds.creditCardPaymentOptionList;
                                    final RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                                    if (recyclerView != null) {
                                        id = ViewIds.creditCardPaymentMessage;
                                        final MessageView messageView = (MessageView) view.findViewById(id);
                                        if (messageView != null) {
                                            id = ViewIds.creditCardPaymentSecurityBlock;
                                            final View viewById = view.findViewById(id);
                                            if (viewById != null) {
                                                // The nested binding is built as soon as its
                                                // container is found, before the remaining lookups.
                                                // Any exception thrown by ImagesLayoutBinding.bind
                                                // therefore leaves this method before
                                                // creditCardPaymentCreditCardView and the later ids
                                                // are checked.
                                                final ImagesLayoutBinding bind = ImagesLayoutBinding.bind(viewById);
                                                id = ViewIds.creditCardPaymentCreditCardView;
                                                final ExchangeCreditCardView exchangeCreditCardView = (ExchangeCreditCardView) view.findViewById(id);
                                                if (exchangeCreditCardView != null) {
                                                    id = ViewIds.creditCardPaymentPolicy;
                                                    final GDPRPolicyView gdprPolicyView = (GDPRPolicyView) view.findViewById(id);
                                                    if (gdprPolicyView != null) {
                                                        id = ViewIds.creditCardPaymentSubmitButton;
                                                        final AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(id);
                                                        if (appCompatButton != null) {
                                                            id = ViewIds.creditCardPaymentCancelButton;
                                                            final AppCompatButton appCompatButton2 = (AppCompatButton) view.findViewById(id);
                                                            if (appCompatButton2 != null) {
                                                                // Arguments must follow the constructor's parameter
                                                                // order. Five of them are TextViews and two are
                                                                // AppCompatButtons, so a swap still compiles but
                                                                // wires the wrong view to a field.
                                                                return new CreditCardPaymentBinding((LinearLayout) view, cardView, textView, textView2, textView3, textView4, euroPriceTextView, creditCardFormView, recyclerView, messageView, bind, exchangeCreditCardView, gdprPolicyView, appCompatButton, appCompatButton2);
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
        // Example: the card, title and subtitle are found but the footer is not, so id is still
        // creditCardPaymentFooter here and that name is reported.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflating with attachToRoot false and then calling addView keeps the value passed to bind
     * equal to the inflated layout. With attachToRoot true, LayoutInflater.inflate would return
     * viewGroup instead, and bind would search and cast the parent.
     */
    public static CreditCardPaymentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(LayoutIds.creditCardPayment, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, matching the cast that bind applies to
     * the root.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
