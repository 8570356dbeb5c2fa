/*
 * Holds one traveller of an after-sale order, copied in from the core model and sent back out as a
 * check-in request passenger. CreateFromModel fills every field from the core Passenger and falls
 * back to default enum values when the source is absent or unknown. The copy constructor gives an
 * editable duplicate with its own toddler list. CreateCheckInPassenger turns the edited passenger
 * into the request object, keeping only contact details and toddlers marked with an action. equals
 * and hashCode identify a passenger by civility, email and names only.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.core.model.aftersale.Passenger;
import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.aftersale.order.CheckInPassenger;
import com.velbemex.resaclient.aftersale.order.CheckInToddler;
import com.velbemex.resaclient.aftersale.order.ImmutableCheckInPassenger;
import com.velbemex.resaclient.aftersale.order.ImmutableCheckInToddler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

import app.ui.dimens.Logger2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AftersalePassenger implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String rank;
    public String firstname;
    public String lastname;
    public String emailAddress;
    public String mobilePhone;
    public String fidNumber;
    public String cardNumber;
    /**
     * Starts as MR; CreateFromModel also picks MR when the source civility is null, so a converted
     * passenger never has a null civility.
     */
    public HumanTraveler.Civility civility = HumanTraveler.Civility.MR;
    public Boolean identityAlterable = false;
    public Boolean ticketLess = false;
    public AgeRank ageRank;
    public Integer age;
    public PassengerType type;
    public BradeLiaType bradeLia = BradeLiaType.NO_CARD;
    public List<AftersaleToddler> registeredToddlers;

    /**
     * Compares only civility, emailAddress, firstname and lastname; id, rank, type, phone and
     * toddlers are ignored. Two entries for the same person with different ids are therefore
     * equal. A null field matches only another null field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        AftersalePassenger other = (AftersalePassenger) o;
        if (civility == null) {
            if (other.civility != null)
                return false;
        } else if (!civility.equals(other.civility))
            return false;
        if (emailAddress == null) {
            if (other.emailAddress != null)
                return false;
        } else if (!emailAddress.equals(other.emailAddress))
            return false;
        if (firstname == null) {
            if (other.firstname != null)
                return false;
        } else if (!firstname.equals(other.firstname))
            return false;
        if (lastname == null) {
            if (other.lastname != null)
                return false;
        } else if (!lastname.equals(other.lastname))
            return false;

        return true;
    }

    /**
     * Hashes the same four fields that equals compares, so equal passengers hash alike; change
     * both methods together.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((civility == null) ? 0 : civility.hashCode());
        result = prime * result + ((emailAddress == null) ? 0 : emailAddress.hashCode());
        result = prime * result + ((firstname == null) ? 0 : firstname.hashCode());
        result = prime * result + ((lastname == null) ? 0 : lastname.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "AftersalePassenger{" +
                "id='" + id + '\'' +
                ", rank='" + rank + '\'' +
                ", firstname='" + firstname + '\'' +
                ", lastname='" + lastname + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", fidNumber='" + fidNumber + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", civility=" + civility +
                ", identityAlterable=" + identityAlterable +
                ", ticketLess=" + ticketLess +
                ", ageRank=" + ageRank +
                ", age=" + age +
                ", type=" + type +
                ", bradeLia=" + bradeLia +
                ", registeredToddlers=" + registeredToddlers +
                '}';
    }

    /**
     * Scalar fields and enum values are copied as they are. The toddler list is rebuilt with a new
     * AftersaleToddler for each entry, so adding to or removing from the copy's list leaves src
     * untouched. A null list stays null. A null src throws NullPointerException.
     */
    public AftersalePassenger(AftersalePassenger src) {
        this.id = src.id;
        this.rank = src.rank;
        this.firstname = src.firstname;
        this.lastname = src.lastname;
        this.emailAddress = src.emailAddress;
        this.mobilePhone = src.mobilePhone;
        this.fidNumber = src.fidNumber;
        this.cardNumber = src.cardNumber;
        this.civility = src.civility;
        this.identityAlterable = src.identityAlterable;
        this.ticketLess = src.ticketLess;
        this.ageRank = src.ageRank;
        this.age = src.age;
        this.type = src.type;
        this.bradeLia = src.bradeLia;
        if (src.registeredToddlers != null) {
            this.registeredToddlers = new ArrayList<>();
            for (AftersaleToddler t : src.registeredToddlers) {
                this.registeredToddlers.add(new AftersaleToddler(t));
            }
        }
    }

    /**
     * Leaves the field defaults: civility MR, bradeLia NO_CARD, identityAlterable and
     * ticketLess false, everything else null.
     */
    public AftersalePassenger() {
    }

    // Adapters
    @Deprecated
    public static class CreateFromModel implements Adapters.Convert<Passenger, AftersalePassenger> {

        @Override
        public AftersalePassenger from(Passenger passenger) {
            AftersalePassenger aftersalePassenger = new AftersalePassenger();
            aftersalePassenger.id = passenger.getId();
            aftersalePassenger.rank = passenger.getRank();
            // The type is matched by constant name. Unlike ageRank and bradeLia below, an
            // unmatched name is not caught, so IllegalArgumentException leaves from().
            aftersalePassenger.type = PassengerType.valueOf(passenger.getType().name());
            // A null source civility becomes MR. Otherwise the value is matched by constant name.
            aftersalePassenger.civility = passenger.getCivility() == null ? HumanTraveler.Civility.MR : HumanTraveler.Civility.valueOf(passenger.getCivility().name());
            aftersalePassenger.firstname = passenger.getFirstName();
            aftersalePassenger.lastname = passenger.getLastName();
            aftersalePassenger.identityAlterable = passenger.isIdentityAlterable();
            aftersalePassenger.emailAddress = passenger.getEmail();
            aftersalePassenger.mobilePhone = passenger.getMobilePhone();
            aftersalePassenger.age = passenger.getAge();

            // ADULT is kept when the source age rank is null, or when its name has no AgeRank
            // constant (that case is logged), so ageRank is never null after conversion.
            AgeRank ageRank = AgeRank.ADULT;
            if (passenger.getAgeRank() != null) {
                try {
                    ageRank = AgeRank.valueOf(passenger.getAgeRank().name());
                } catch (IllegalArgumentException e) {
                    Logger2.logErrorWithThrowable("AgeRank not found " + passenger.getAgeRank(), e);
                }
            }
            aftersalePassenger.ageRank = ageRank;

            aftersalePassenger.ticketLess = passenger.isTicketLess();

            // When the source card type is null the field keeps its NO_CARD default. An unknown
            // name is logged and also ends as NO_CARD.
            if (passenger.getBradeLia() != null) {
                BradeLiaType bradeLia = BradeLiaType.NO_CARD;
                try {
                    bradeLia = BradeLiaType.valueOf(passenger.getBradeLia().name());
                } catch (IllegalArgumentException e) {
                    Logger2.logErrorWithThrowable("BradeLiaType not found " + passenger.getBradeLia(), e);
                }
                aftersalePassenger.bradeLia = bradeLia;
            }

            // cardNumber takes the source's bradeLia number, and is set whether or not the card
            // type was recognised.
            aftersalePassenger.cardNumber = passenger.getBradeLiaNumber();
            aftersalePassenger.fidNumber = passenger.getFidNumber();

            aftersalePassenger.registeredToddlers = Adapters.fromIterable(passenger.getRegisteredToddlers(), new AftersaleToddler.CreateFromModel());

            return aftersalePassenger;
        }
    }

    /**
     * The check-in request's passenger (AftersaleCheckIn). Only the toddlers that carry an action
     * (the changes) are sent, since the request requires one.
     */
    public static class CreateCheckInPassenger implements Adapters.Convert<AftersalePassenger, CheckInPassenger> {

        @Override
        public CheckInPassenger from(AftersalePassenger passenger) {
            // The request requires an action on each toddler, so only toddlers with a non-null
            // action go in. For example, three registered toddlers where only one has UPDATE give
            // a list of one. A null or action-less list gives an empty list, not null.
            List<CheckInToddler> toddlers = new ArrayList<>();
            if (passenger.registeredToddlers != null) {
                for (AftersaleToddler toddler : passenger.registeredToddlers) {
                    if (toddler.action != null) {
                        toddlers.add(ImmutableCheckInToddler.builder()
                                .action(toddler.action)
                                .firstName(toddler.firstname)
                                .lastName(toddler.lastname)
                                .rank(toddler.rank)
                                .build());
                    }
                }
            }
            // Only rank, the filtered toddlers, email and mobile phone reach the request; names,
            // civility and the other fields are not sent.
            return ImmutableCheckInPassenger.builder()
                    .rank(passenger.rank)
                    .registeredToddlers(toddlers)
                    .email(passenger.emailAddress)
                    .phoneNumber(passenger.mobilePhone)
                    .build();
        }
    }
}
