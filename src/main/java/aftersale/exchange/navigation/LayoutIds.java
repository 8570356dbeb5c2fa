/*
 * Gives the after-sale and exchange code named constants for layout resource ids, each copied from
 * the feature package's R.layout. Several names differ from their layout files, so basketItem and
 * scanner match their layouts, while buttonList holds fragment_exchange_passenger_selection and
 * toolbar holds view_collapsible_travel_date. Renaming a layout file means updating the matching
 * field here.
 */
package aftersale.exchange.navigation;

import com.velbemex.feature.aftersale.R;

/**
 * Layouts inflated by the after-sale and exchange bindings of app.layoutbinding.
 */
public final class LayoutIds {

    public static final int basketDelivery = R.layout.basket_delivery;
    public static final int basketItem = R.layout.basket_item;
    public static final int buttonList = R.layout.fragment_exchange_passenger_selection;
    public static final int contactForm = R.layout.fragment_consult_add_ticket;
    public static final int creditCard = R.layout.view_exchange_credit_card;
    public static final int creditCardPayment = R.layout.fragment_exchange_payment;
    public static final int emptyLayout = R.layout.empty_layout;
    public static final int exchangeProposal = R.layout.fragment_exchange_booking;
    public static final int exchangeSummary = R.layout.fragment_exchange_basket;
    public static final int imagePair = R.layout.view_payment_card_type_item;
    public static final int passengerSearch = R.layout.view_aftersale_passed_ticket;
    public static final int proposal = R.layout.view_proposal_card;
    public static final int scanner = R.layout.scanner;
    public static final int simpleText = R.layout.view_aftersale_passed_title;
    public static final int toolbar = R.layout.view_collapsible_travel_date;
    public static final int trainSummary = R.layout.view_aftersale_passed_bradelia;
    public static final int tripDetails = R.layout.view_exchange_basket_quote;
    public static final int webProgress = R.layout.fragment_exchange_payment_3ds;

    /**
     * The private constructor means the class is never instantiated; it only holds constants.
     */
    private LayoutIds() {
    }
}
