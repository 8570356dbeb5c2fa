/*
 * Assembles one DorrivanData through chained setters and returns it from build. Plain with*
 * methods write page fields directly; the others store strings under fixed "my." keys in a map
 * that is created on the first such call, and a later value for the same key replaces the earlier
 * one. build then derives locale, hierarchy, environment, account type and referrer from what was
 * set, so departement, rubrique, pageName and any deep link source must be set before it.
 * ProductClassification formats pipe-separated product descriptors for train fares and insurances.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.DeepLinkSource;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Insurance;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * Fills one DorrivanData per builder. build() derives the remaining fields and returns that same
 * object.
 */
public class DorrivanDataBuilder {

    /**
     * When non-null at build time, country and language come from this source instead of the
     * device locale.
     */
    private DeepLinkSource deepLinkSource;

    /**
     * toString gives the value stored in bookingCustomerAccountType rather than the constant name.
     */
    enum BookingCustomerAccountType {
        WithCustomerAccount("compteClient"), NoCustomerAccount("no-compteClient");

        private String strValue;

        private BookingCustomerAccountType(String strValue) {
            this.strValue = strValue;
        }

        @Override
        public String toString() {
            return strValue;
        }
    }

    /**
     * The constant name itself, such as "CarteEnregistree", is what goes into the payment mode
     * value.
     */
    enum PaymentMode {
        Standard, CarteEnregistree
    }

    static final class ProductClassification {

        private String mStrValue;

        /**
         * Always produces six pipe-separated slots, and a null argument leaves its slot empty. For
         * category "Train", product "P", null class, fare "Tarif, Pro", transporter "TT" and
         * roundtrip true, the value is "Train|P||Tarif  Pro|TT|AR". The comma becomes a space,
         * which keeps commas out of an entry because withProduct joins entries with commas.
         */
        public ProductClassification(String category, String product, UserTravelClass comfort, String fareName, String transporterCode, boolean roundtrip) {
            StringBuilder builder = new StringBuilder(144);
            // COURONNES | Train | classe | tarif | transporteur | A/AR
            // Category
            builder.append(category == null ? "" : category).append('|');
            // Product
            builder.append(product == null ? "" : product).append('|');
            // Travel class
            builder.append(comfort == null ? "" : Integer.valueOf(comfort.numericalFormat())).append('|');
            // Fare (may be empty)
            builder.append(fareName == null ? "" : fareName.replace(',', ' ').trim()).append('|');
            // Transporter code (may be empty)
            builder.append(transporterCode == null ? "" : transporterCode).append('|');
            // Roundtrip or not
            builder.append(roundtrip ? "AR" : "A");
            mStrValue = builder.toString();
        }

        /**
         * An empty name falls back to "SERENITE" for travel insurance and "ANNULATION" for
         * cancellation insurance; any other type keeps the empty name. The result is
         * "Train|Assurance|" plus the encoded name plus "|||", which leaves class and commercial
         * code empty and writes nothing after the last pipe.
         */
        public ProductClassification(Insurance insurance) {
            String name = insurance.name;
            if (StringUtils.isEmpty(name)) {
                switch (insurance.type) {
                case TRAVEL_INSURANCE:
                    name = "SERENITE";
                    break;
                case CANCELLATION_INSURANCE:
                    name = "ANNULATION";
                    break;
                default:
                    break;
                }
            }

            StringBuilder builder = new StringBuilder();
            // Category
            builder.append("Train").append('|');
            // Product
            builder.append("Assurance").append('|');
            // Insurance type
            builder.append(StringUtils.getURLEncodedString(name, "UTF-8")).append('|');
            // Class
            builder.append('|');
            // Commercial code (must be empty)
            builder.append('|');
            // Roundtrip or not (must not be filled)
            mStrValue = builder.toString();
        }

        @Override
        public String toString() {
            return mStrValue;
        }
    }

    /**
     * The builder hands out this same object from build, so with* calls made after build still
     * change the returned record.
     */
    protected DorrivanData dorrivanData;

    /**
     * Decides between phone and tablet labels by asking DeviceUtils about the application context.
     */
    public DorrivanDataBuilder() {
        this(DeviceUtils.isTablet(HRA.getContext()));
    }

    /**
     * Creating the DorrivanData here also rewrites every static label for all existing instances.
     */
    public DorrivanDataBuilder(boolean isTablet) {
        this.dorrivanData = new DorrivanData(isTablet);
    }

    /**
     * Locale comes first so deep link settings apply, and the referrer step runs last so it sees
     * any my.referrer already stored. Calling build again repeats the derivations but keeps the
     * referrer from the first call, since the key is then present.
     */
    DorrivanData build() {
        setLocaleSettings();
        setHierarchie();
        setEnvironment();
        setBookingCustomerAccountType();
        setPreviousPageReferrer();
        return dorrivanData;
    }

    DorrivanDataBuilder withDepartement(final String aDepartement) {
        dorrivanData.departement = aDepartement;
        return this;
    }

    DorrivanDataBuilder withRubrique(final String rubrique) {
        dorrivanData.rubrique = rubrique;
        return this;
    }

    DorrivanDataBuilder withTypePage(final String typePage) {
        dorrivanData.typePage = typePage;
        return this;
    }

    DorrivanDataBuilder withPageName(final String pageName) {
        dorrivanData.pageName = pageName;
        return this;
    }

    DorrivanDataBuilder withProduit(final String produit) {
        dorrivanData.produit = produit;
        return this;
    }

    DorrivanDataBuilder withTypeProduitDepartement(final String typeProduitDepartement) {
        dorrivanData.typeProduitDepartement = typeProduitDepartement;
        return this;
    }

    DorrivanDataBuilder withRechercheOD(final String rechercheOD) {
        withAdditionalValues("my.recherche.od", rechercheOD);
        return this;
    }

    DorrivanDataBuilder withProduitOD(final String produitOD) {
        withAdditionalValues("my.produit.od", produitOD);
        return this;
    }

    DorrivanDataBuilder withRechercheOrigineDestination(final String origine, final String destination) {
        withAdditionalValues("my.recherche.origine.aller", origine);
        return withAdditionalValues("my.recherche.destination.aller", destination);
    }

    /**
     * FIRST and SECOND map to French labels; any other class stores an empty string, and a null
     * class throws NullPointerException at the switch.
     */
    DorrivanDataBuilder withRechercheClasse(UserTravelClass travelClass) {
        String transformedClass = "";
        switch (travelClass) {
        case FIRST:
            transformedClass = "1e classe";
            break;
        case SECOND:
            transformedClass = "2nde classe";
            break;
        default:
            break;
        }
        return withAdditionalValues("my.recherche.class", transformedClass);
    }

    /**
     * Stores the count as decimal text; for example, 3 becomes "3".
     */
    DorrivanDataBuilder withRecherchePAXS(int nbpax) {
        return withAdditionalValues("my.recherche.paxs", Integer.toString(nbpax));
    }

    /**
     * An entry is skipped when its text already occurs anywhere in the list, including inside a
     * longer entry. So withProduct("x", "y", "x") on an empty list gives "x,y", and a later "T|A"
     * is dropped once "T|AR" is present.
     */
    DorrivanDataBuilder withProduct(final String ... products) {
        for (String product : products) {
            if (!dorrivanData.products.toString().contains(product)) {
                // The comma goes in only between entries, never before the first one.
                if (dorrivanData.products.length() != 0) {
                    dorrivanData.products.append(',');
                }
                dorrivanData.products.append(product);
            }
        }
        return this;
    }

    DorrivanDataBuilder withRoundtrip(boolean roundtrip) {
        return withAdditionalValues("my.recherche.ar", roundtrip ? "AR" : "A");
    }

    DorrivanDataBuilder withTravelOutwardDate(final String date) {
        return withAdditionalValues("my.recherche.date.aller", date);
    }

    DorrivanDataBuilder withTravelInwardDate(final String date) {
        return withAdditionalValues("my.recherche.date.retour", date);
    }

    DorrivanDataBuilder withNbOfDaysBeforeTravelInward(final String nbOfDaysBeforeTravel) {
        return withAdditionalValues("my.recherche.anticipation.nbjretour", nbOfDaysBeforeTravel);
    }

    DorrivanDataBuilder withNbOfDaysBeforeTravelOutward(final String nbOfDaysBeforeTravel) {
        return withAdditionalValues("my.recherche.anticipation.nbjaller", nbOfDaysBeforeTravel);
    }

    DorrivanDataBuilder withTravelDuration(final String travelDuration) {
        return withAdditionalValues("my.recherche.anticipation.duree", travelDuration);
    }

    DorrivanDataBuilder withDeliveryModes(String formattedDeliveryModes) {
        return withAdditionalValues("my.purchase.deliverymode", formattedDeliveryModes);
    }

    /**
     * The value is the mode name, an underscore and the card type name, plus "_3DS" for 3-D Secure
     * payments; for example, a saved-card 3-D Secure payment gives "CarteEnregistree_" plus the
     * card type name plus "_3DS".
     */
    DorrivanDataBuilder withPaymentModeAndCreditCardType(PaymentMode paymentMode, CreditCardType creditCardType, boolean is3DSPayment) {
        String paymentModeCreditCardType;
        if (is3DSPayment) {
            paymentModeCreditCardType = new StringBuilder().append(paymentMode.name()).append("_").append(creditCardType.name()).append("_3DS").toString();
        } else {
            paymentModeCreditCardType = new StringBuilder().append(paymentMode.name()).append("_").append(creditCardType.name()).toString();
        }
        return withAdditionalValues("my.payment.mode", paymentModeCreditCardType);
    }

    public DorrivanDataBuilder withAppLoadingDelay(long appLoadingDelay) {
        return withAdditionalValues("my.loadtime.load", Long.toString(appLoadingDelay));
    }

    /**
     * Every keyed setter funnels here. The map is created lazily, so additionalValues stays null
     * until the first value, and putting an existing key replaces its value.
     */
    DorrivanDataBuilder withAdditionalValues(final String key, final String value) {
        if (dorrivanData.additionalValues == null) {
            dorrivanData.additionalValues = new HashMap<String, String>();
        }
        dorrivanData.additionalValues.put(key, value);
        return this;
    }

    DorrivanDataBuilder withCardCoType(final String cardCoType) {
        return withAdditionalValues("my.cartecos.revendique", cardCoType);
    }

    DorrivanDataBuilder withPassengersType(final String passengersType) {
        return withAdditionalValues("my.purchase.typePassager", passengersType);
    }

    DorrivanDataBuilder withTrackingClick(final String trackName) {
        return withAdditionalValues("my.click.name", trackName);
    }

    /**
     * Empty or null values are ignored, so they never replace a value already stored under this
     * key.
     */
    DorrivanDataBuilder withPrex(final String value) {
        if (StringUtils.isNotEmpty(value)) {
            withAdditionalValues("my.prex", value);
        }
        return this;
    }

    DorrivanDataBuilder withAutp(final String value) {
        if (StringUtils.isNotEmpty(value)) {
            withAdditionalValues("my.autp", value);
        }
        return this;
    }

    DorrivanDataBuilder withEfid(final String value) {
        if (StringUtils.isNotEmpty(value)) {
            withAdditionalValues("my.ef_id", value);
        }
        return this;
    }

    /**
     * Skipping empty values here also leaves build free to derive its own referrer.
     */
    DorrivanDataBuilder withReferrer(final String value) {
        if (StringUtils.isNotEmpty(value)) {
            withAdditionalValues("my.referrer", value);
        }
        return this;
    }

    DorrivanDataBuilder withDisplayName(final String value) {
        if (StringUtils.isNotEmpty(value)) {
            withAdditionalValues("my.displayname", value);
        }
        return this;
    }

    DorrivanDataBuilder withNotificationsState(final String value) {
        if (StringUtils.isNotEmpty(value)) {
            withAdditionalValues("my.notifications", value);
        }
        return this;
    }

    DorrivanDataBuilder withWatch() {
        return withAdditionalValues("my.watch", "true");
    }

    /**
     * For a tablet with rubrique R and page P this gives "HR,TabAndroid,HR:TabAndroid:Train,R,P".
     * A null departement or rubrique is written as "null". ESPACE_ANDROID comes from the latest
     * DorrivanData created.
     */
    private void setHierarchie() {
        // pageName is appended as is, so a null set through withPageName also shows as "null".
        dorrivanData.hierarchie = new StringBuilder(144).append("HR").append(',')
                .append(DorrivanData.ESPACE_ANDROID).append(',')
                .append(dorrivanData.departement).append(',')
                .append(dorrivanData.rubrique).append(',')
                .append(dorrivanData.pageName).toString();
    }

    private void setEnvironment() {
        // Read on every build, so the record carries whatever profile is active at that moment.
        dorrivanData.environment = EnvConfig.getProfile().getEnvironmentName();
    }

    /**
     * A deep link source wins even when it reports a null country or language; only without one
     * does the default Locale supply them, for example "FR" and "fr".
     */
    private void setLocaleSettings() {
        if (deepLinkSource != null) {
            dorrivanData.country = deepLinkSource.getCountry();
            dorrivanData.language = deepLinkSource.getCountryLangue();
        } else {
            final Locale locale = Locale.getDefault();
            dorrivanData.country = locale.getCountry();
            dorrivanData.language = locale.getLanguage();
        }
    }

    private void setBookingCustomerAccountType() {
        // The login check runs at build time, not when the builder is created.
        boolean hasCustomerAccount = SharedPreferencesBusinessService.userPreferencesContainsWebLogin(HRA.getContext());
        BookingCustomerAccountType customerAccountstatus;
        if (hasCustomerAccount) {
            customerAccountstatus = BookingCustomerAccountType.WithCustomerAccount;
        } else {
            customerAccountstatus = BookingCustomerAccountType.NoCustomerAccount;
        }
        dorrivanData.bookingCustomerAccountType = customerAccountstatus.toString();
    }

    private void setPreviousPageReferrer() {
        // A referrer given earlier through withReferrer or withDeepLinkSource is kept; otherwise
        // one is derived from this page.
        if (dorrivanData.additionalValues == null || !dorrivanData.additionalValues.containsKey("my.referrer")) {
            // For pageName "Home" and previous page "Search", this yields "Home:Search" followed
            // by whatever termination DorrivanUtils supplies.
            final String referrer = new StringBuilder().append(dorrivanData.pageName).append(":").append(DorrivanUtils.getPreviousPageName()).append(DorrivanUtils.getReferrerTermination()).toString();
            withAdditionalValues("my.referrer", referrer);
        }
    }

    /**
     * Keeps the source for the locale step in build and copies prex, autp, ef_id and referrer,
     * each only if non-empty. Passing null clears the source, so build falls back to the default
     * locale, but values copied by an earlier call stay in the map.
     */
    public DorrivanDataBuilder withDeepLinkSource(final DeepLinkSource deepLinkSource) {
        this.deepLinkSource = deepLinkSource;
        if (deepLinkSource != null) {
            withPrex(deepLinkSource.getPrex()).withAutp(deepLinkSource.getAutp()).withEfid(deepLinkSource.getEfid()).withReferrer(deepLinkSource.getReferrer());
        }
        return this;
    }

}
