/*
 * Models a fare alert for a trip, holding origin and destination stations, class, travelers, a
 * price threshold and weekly outward and inward schedules. Three nested converters move it between
 * forms: AlertFromTelroNo builds the web-service Alert, CreateTelroNoFromAlert rebuilds it from a
 * returned Alert, and CreateTelroNoFromUserWishes seeds a new alert from the user's search. The
 * price is kept as a decimal amount here but sent and received as an integer count of hundredths.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.telrono.Alert;
import com.velbemex.resaclient.telrono.TelroNoNotification;
import com.velbemex.resaclient.telrono.ImmutableAlert;
import com.velbemex.resaclient.telrono.ImmutableTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedList;
import java.util.List;

public class TelroNo implements Serializable {

    private static final long serialVersionUID = 1L;
    private Station                    origin;
    private Station                    destination;
    /**
     * A new alert starts in second class, one way and without notification.
     */
    private UserTravelClass userTravelClass = UserTravelClass.SECOND;
    private boolean                    roundTrip = false;
    private List<Traveler> travelers;
    private double                     price;
    private boolean                    notification = false;
    /**
     * The outward schedule always starts on FRIDAY, so CreateTelroNoFromUserWishes can set a time
     * slot range on it without a null check; the inward schedule stays null until a round trip
     * sets one.
     */
    private TelroNoTravelSchedules  outwardSchedules = new TelroNoTravelSchedules(TelroNoDayOfWeek.FRIDAY);
    private TelroNoTravelSchedules  inwardSchedules;
    /**
     * Filled only from a returned Alert.
     */
    private String                     uuid;

    public Station getDestination() {
        return destination;
    }

    public TelroNoTravelSchedules getInwardSchedules() {
        return inwardSchedules;
    }

    public Station getOrigin() {
        return origin;
    }

    public TelroNoTravelSchedules getOutwardSchedules() {
        return outwardSchedules;
    }

    public double getPrice() {
        return price;
    }

    public List<Traveler> getTravelers() {
        return travelers;
    }

    public UserTravelClass getUserTravelClass() {
        return userTravelClass;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isNotification() {
        return notification;
    }

    public boolean isRoundTrip() {
        return roundTrip;
    }

    public void setDestination(Station destination) {
        this.destination = destination;
    }

    public void setInwardSchedules(TelroNoTravelSchedules inwardSchedules) {
        this.inwardSchedules = inwardSchedules;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    public void setOrigin(Station origin) {
        this.origin = origin;
    }

    public void setOutwardSchedules(TelroNoTravelSchedules outwardSchedules) {
        this.outwardSchedules = outwardSchedules;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public void setTravelers(List<Traveler> travelers) {
        this.travelers = travelers;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The notification flag is not part of this text.
     */
    @Override
    public String toString() {
        return "TelroNo{" +
                "origin=" + origin +
                ", destination=" + destination +
                ", userTravelClass=" + userTravelClass +
                ", roundTrip=" + roundTrip +
                ", travelers=" + travelers +
                ", price=" + price +
                ", outwardSchedules=" + outwardSchedules +
                ", inwardSchedules=" + inwardSchedules +
                ", uuid='" + uuid + '\'' +
                '}';
    }

    /**
     * Object converter in model for sending to Webservice
     */
    public static class AlertFromTelroNo implements Adapters.Convert<TelroNo, Alert> {

        @Override
        public Alert from(TelroNo source) {
            // Origin and destination must be set, because their codeRR values are read directly.
            // The price is turned into whole hundredths by shifting two places and rounding down:
            // 45.678 gives 4567.8 and then 4567. BigDecimal.valueOf reads the double through its
            // decimal text, so 19.99 gives exactly 1999.
            return ImmutableAlert.builder().origin(source.getOrigin().codeRR)
                                           .destination(source.getDestination().codeRR)
                                           .outward(Adapters.from(source.outwardSchedules, new TelroNoTravelSchedules.TravelScheduleFromTelroNoTravelSchedules()))
                                           .inward(Adapters.from(source.inwardSchedules, new TelroNoTravelSchedules.TravelScheduleFromTelroNoTravelSchedules()))
                                           .passenger(getPassenger(source.travelers, source.notification))
                                           .price(BigDecimal.valueOf(source.getPrice()).movePointRight(2).setScale(0, RoundingMode.FLOOR).intValue())
                                           .build();
        }

        /**
         * The contact id given to the notification is the traveler's email.
         */
        private TelroNoNotification buildTelroNoNotification(String travelerMail) {
            return TelroNoNotification.builder().contactId(travelerMail).build();
        }

        /**
         * Only the first traveler is sent, and it must be a HumanTraveler; an empty list fails on
         * get(0). The age sent is the minimum age of the traveler's age rank, and the card is sent
         * as the name of the matching alert card type, NO_CARD when none matches.
         */
        com.velbemex.resaclient.telrono.Traveler getPassenger(List<Traveler> source, boolean notification) {

            HumanTraveler passenger = (HumanTraveler) source.get(0);
            TelroNoNotification telroNoNotification = null;
            // Without the flag the notification stays null and no contact id is sent.
            if (notification) {
                telroNoNotification = buildTelroNoNotification(passenger.email);
            }

            return ImmutableTraveler.builder().age(passenger.profile.ageRank.getMinAge())
                                              .email(passenger.email)
                                              .travelCard(TelroNoBradeLiaType.findAssociatedCard(passenger.profile.bradeLia.type)
                                                      .name())
                                              .notification(telroNoNotification)
                                              .build();
        }
    }

    /**
     * Object converter in model @getAlert response WS to @TelroNo object
     */
    public static class CreateTelroNoFromAlert implements Adapters.Convert<Alert, TelroNo> {

        @Override
        public TelroNo from(Alert source) {
            // Each station is rebuilt from only its code and label.
            TelroNo dest = new TelroNo();
            dest.origin = new Station();
            dest.origin.codeRR = source.getOrigin();
            dest.origin.label = source.getOriginLabel();
            dest.destination = new Station();
            dest.destination.codeRR = source.getDestination();
            dest.destination.label = source.getDestinationLabel();
            dest.outwardSchedules = Adapters.from(source.getOutward(), new TelroNoTravelSchedules.CreateFromTravelSchedule());
            // The presence of an inward schedule alone decides that the alert is a round trip.
            if (source.getInward() != null) {
                dest.inwardSchedules = Adapters.from(source.getInward(), new TelroNoTravelSchedules.CreateFromTravelSchedule());
                dest.roundTrip = true;
            }
            // The integer price is read as hundredths, so 4567 becomes 45.67, the reverse of the
            // scaling in AlertFromTelroNo.
            dest.price = source.getPrice().intValue() / 100.0;
            // the mobile get only one passenger
            if (source.getPassenger() != null) {
                dest.travelers = new LinkedList<>();
                HumanTraveler passengerDto = new HumanTraveler();
                // The rank is recomputed from the received age, which AlertFromTelroNo sent as the
                // minimum age of a rank.
                passengerDto.profile.ageRank = AgeRank.computeAgeRank(source.getPassenger().getAge());
                // The card string must be an exact constant name of TelroNoBradeLiaType, otherwise
                // valueOf throws IllegalArgumentException.
                TelroNoBradeLiaType telroNoBradeLiaType = TelroNoBradeLiaType.valueOf(source.getPassenger().getTravelCard());
                passengerDto.profile.bradeLia.type = telroNoBradeLiaType.getCCLCardType();
                passengerDto.email = source.getPassenger().getEmail();
                TelroNoNotification telroNoNotification = source.getPassenger().getNotification();
                // Notification is turned on only when a non-empty contact id came back; otherwise
                // it keeps its false default.
                if(telroNoNotification != null && StringUtils.isNotEmpty(telroNoNotification.getContactId())){
                    dest.notification = true;
                }
                dest.travelers.add(passengerDto);
            }

            // The uuid comes only from this conversion.
            dest.uuid = source.getUuid();
            return dest;
        }
    }


    /**
     * Object converter in model from @UserWishes object : only sync data traveler, origin, destination, round trip from @UserWishes
     * for the following of the TelroNo process
     */
    public static class CreateTelroNoFromUserWishes implements Adapters.Convert<UserWishes, TelroNo> {

        @Override
        public TelroNo from(UserWishes source) {
            // A null source still yields an alert holding only the defaults.
            TelroNo dest = new TelroNo();
            if (source != null) {
                final boolean roundTrip = source.roundTrip;
                dest.origin = source.origin;
                dest.destination = source.destination;
                // The alert holds the same passengers list object as the UserWishes, so changes to
                // one show in the other.
                dest.travelers = source.passengers;
                dest.setRoundTrip(roundTrip);
                // Initialization of outward schedules with a default time slot range
                dest.outwardSchedules.setTimeSlotRange(new TelroNoTimeSlotRange());
                // Only a round trip gets an inward schedule, defaulting to SUNDAY with its own
                // fresh time slot range; for a one-way trip it stays null.
                if (roundTrip) {
                    dest.inwardSchedules = new TelroNoTravelSchedules(TelroNoDayOfWeek.SUNDAY);
                    dest.inwardSchedules.setTimeSlotRange(new TelroNoTimeSlotRange());
                }
            }
            return dest;
        }
    }
}
