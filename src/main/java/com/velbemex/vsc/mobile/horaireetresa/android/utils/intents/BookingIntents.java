/*
 * Builds the explicit intents for the booking screens. Each method creates an Intent aimed at one
 * activity class and stores its inputs as extras under string keys that the target screen reads
 * back, so renaming a key here means renaming it where it is read. No method starts an activity or
 * keeps state. BookingHubActivity is reached by three builders with different key sets, and
 * deepLinkBookingIntent builds on bookingIntent. Each builder has a public wrapper in
 * NavigationIntents.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.intents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.core.model.aftersale.FolderDescriptor;
import com.velbemex.core.model.bradelia.BradeLia;
import com.velbemex.core.model.bradelia.BradeLiaSelection;
import com.velbemex.core.model.bradelia.CreatedCardProposal;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.Station;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.proposal.TravelSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.SearchCriteria;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingHubActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.StationAutoCompletionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bike.AddBikeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.discountcode.DiscountCodesActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.discountcode.DiscountCodesExplainedActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking.BradeLiaBookingActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.defaultdiscount.CommercialDiscountActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.fulldiscount.CommercialFullDiscountActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.holder.BradeLiaHolderInformationActivity;

public final class BookingIntents {

    /**
     * Bare explicit intent with no extras or flags; NavigationIntents.openTrainSearch returns it.
     */
    @NonNull
    static Intent addBikeIntent(@NonNull Context context) {
        return new Intent(context, AddBikeActivity.class);
    }

    /**
     * Starts from bookingIntent so the target class is defined in one place. setFlags replaces any
     * flags already on the intent rather than adding to them, which leaves CLEAR_TOP as the only
     * flag: if a BookingActivity is already in the task, the activities above it are closed.
     */
    @NonNull
    static Intent deepLinkBookingIntent(@NonNull Context context, @NonNull SearchCriteria searchCriteria) {
        Intent intent = bookingIntent(context);
        intent.putExtra("HOME_FROM_DEEPLINK", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Add search parameters
        Bundle bd = new Bundle();
        // The criteria go into a separate Bundle and are merged with putExtras, so they end up as
        // one Serializable extra beside HOME_FROM_DEEPLINK. SearchCriteria has to stay
        // Serializable for this line to compile.
        bd.putSerializable("BOOKING_DATA_BUNDLE_KEY", searchCriteria);
        intent.putExtras(bd);
        return intent;
    }

    /**
     * This is one of three BookingHubActivity builders, and it carries only FOLDER_DESCRIPTOR_KEY
     * and aftersale-home-flag. bookingHubIntent and telroNoBookingHubIntent share WISHES_KEY and
     * INTENT_ORDER_OWNER and differ in their proposal keys, so check all three when changing a
     * key.
     */
    @NonNull
    static Intent aftersaleBookingHubIntent(@NonNull Context context, @NonNull FolderDescriptor folderDescriptor, boolean isAftersaleHome) {
        Intent intent = new Intent(context, BookingHubActivity.class);
        intent.putExtra("FOLDER_DESCRIPTOR_KEY", folderDescriptor);
        intent.putExtra("aftersale-home-flag", isAftersaleHome);
        return intent;
    }

    /**
     * The order owner and travel selection may be null; a null is still written under its key, so
     * the hub finds the key present with a null value.
     */
    @NonNull
    static Intent bookingHubIntent(@NonNull Context context, @NonNull UserWishes wishes, @Nullable IHumanTraveler orderOwner, @Nullable TravelSelection travelSelection) {
        Intent intent = new Intent(context, BookingHubActivity.class);
        intent.putExtra("TRAVEL_SELECTION_KEY", travelSelection);
        intent.putExtra("WISHES_KEY", wishes);
        intent.putExtra("INTENT_ORDER_OWNER", orderOwner);
        return intent;
    }

    /**
     * The outward proposal is required and the inward one may be null, in which case
     * CHEAP_ALERT_INWARD_PROPOSAL is present with a null value. The order owner is non-null here,
     * unlike in bookingHubIntent.
     */
    @NonNull
    static Intent telroNoBookingHubIntent(@NonNull Context context, @NonNull UserWishes wishes, @NonNull IHumanTraveler orderOwner, @NonNull TelroNoMatchingProposal outward, @Nullable TelroNoMatchingProposal inward) {
        Intent intent = new Intent(context, BookingHubActivity.class);
        intent.putExtra("CHEAP_ALERT_OUTWARD_PROPOSAL", outward);
        intent.putExtra("CHEAP_ALERT_INWARD_PROPOSAL", inward);
        intent.putExtra("WISHES_KEY", wishes);
        intent.putExtra("INTENT_ORDER_OWNER", orderOwner);
        return intent;
    }

    @NonNull
    static Intent bradeLiaBookingIntent(@NonNull Context context, @NonNull BradeLia bradeLia) {
        Intent intent = new Intent(context, BradeLiaBookingActivity.class);
        intent.putExtra("COMMERCIAL_CARD_KEY", bradeLia);
        return intent;
    }

    @NonNull
    static Intent commercialDiscountIntent(@NonNull Context context, @NonNull String commercialAdvantageCode) {
        Intent intent = new Intent(context, CommercialDiscountActivity.class);
        // The same "bradeLiaAdvantageCode" key is used by the full-discount builder below,
        // which only adds the business code.
        intent.putExtra("bradeLiaAdvantageCode", commercialAdvantageCode);
        return intent;
    }

    @NonNull
    static Intent commercialFullDiscountIntent(@NonNull Context context, @NonNull String commercialAdvantageCode, @NonNull String commercialBusinessCode) {
        Intent intent = new Intent(context, CommercialFullDiscountActivity.class);
        intent.putExtra("bradeLiaAdvantageCode", commercialAdvantageCode);
        intent.putExtra("bradeLiaBusinessCode", commercialBusinessCode);
        return intent;
    }

    @NonNull
    static Intent bradeLiaHolderInformationIntent(@NonNull Context context, @NonNull CreatedCardProposal createdCardProposal,
                                                        @NonNull BradeLiaSelection bradeLiaSelection) {
        Intent intent = new Intent(context, BradeLiaHolderInformationActivity.class);
        intent.putExtra("bradeLiaProposal", createdCardProposal);
        intent.putExtra("bradeLiaSelection", bradeLiaSelection);
        return intent;
    }

    /**
     * Either code may be null. isPromoSelected is stored under EXTRA_SHOW_PROMO_CODE and
     * isBusinessSelected under EXTRA_SHOW_BUSINESS_CODE.
     */
    @NonNull
    static Intent discountCodesIntent(@NonNull Context context, @Nullable String promoCode, @Nullable String businessCode, boolean isPromoSelected,
                                      boolean isBusinessSelected) {
        Intent intent = new Intent(context, DiscountCodesActivity.class);
        intent.putExtra("EXTRA_PROMO_CODE", promoCode);
        intent.putExtra("EXTRA_BUSINESS_CODE", businessCode);
        intent.putExtra("EXTRA_SHOW_PROMO_CODE", isPromoSelected);
        intent.putExtra("EXTRA_SHOW_BUSINESS_CODE", isBusinessSelected);
        return intent;
    }

    @NonNull
    static Intent discountCodesExplainedIntent(@NonNull Context context) {
        return new Intent(context, DiscountCodesExplainedActivity.class);
    }

    /**
     * This is the only public builder here. It adds no extras or flags, and deepLinkBookingIntent
     * reuses it before adding its own.
     */
    @NonNull
    public static Intent bookingIntent(@NonNull Context context) {
        return new Intent(context, BookingActivity.class);
    }

    /**
     * endPoint is a free string stored under END_POINT. Together with the station and the two
     * display switches, it configures the autocompletion screen.
     */
    @NonNull
    static Intent stationSearchIntent(@NonNull Context context, @NonNull Station station, @NonNull String endPoint,
                                      boolean showGeolocButton, boolean isStationRecentSearchesEnabled) {
        Intent intent = new Intent(context, StationAutoCompletionActivity.class);
        intent.putExtra("STATION", station);
        intent.putExtra("END_POINT", endPoint);
        intent.putExtra("SHOW_GEOLOC", showGeolocButton);
        intent.putExtra("INTENT_RECENT_SEARCHES_ENABLED_KEY", isStationRecentSearchesEnabled);

        return intent;
    }

    /**
     * Same activity as stationSearchIntent, but the screen receives none of the STATION,
     * END_POINT, SHOW_GEOLOC or recent-searches keys.
     */
    @NonNull
    static Intent stationAutoCompletionIntent(@NonNull Context context) {
        return new Intent(context, StationAutoCompletionActivity.class);
    }
}
