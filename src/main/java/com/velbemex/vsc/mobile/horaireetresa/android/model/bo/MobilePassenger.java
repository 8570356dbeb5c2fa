/*
 * Serializable passenger with public fields, turned from and into the client's passenger by two
 * nested converters. Text, dates and the ticketLess flag are copied as they are. Civility,
 * ageRank, bradeLia and passengerType go through the private toEnum helper on the way in and
 * through name() on the way out, so on the client side they travel as constant names in Strings.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.common.ImmutableMobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable passenger of a folder's journey, converted from and to the client's
 * {@link com.velbemex.resaclient.common.MobilePassenger}.
 */
public class MobilePassenger implements Serializable {

    private static final long serialVersionUID = 1L;

    public String idPassenger;
    public HumanTraveler.Civility civility;
    public String firstname;
    public String lastname;
    public String emailAddress;
    public Date birthday;
    public String mobilePhone;
    public String fidNumber;
    public boolean ticketLess;
    public AgeRank ageRank;
    public BradeLiaType bradeLia;
    public PassengerType passengerType;

    /**
     * Turns a constant name back into its enum. It gives null for a null name and for any name
     * that is no constant of the type, because Enum.valueOf matches exactly and case-sensitively
     * and its IllegalArgumentException is caught here. Example: the lower-case spelling of an
     * existing constant yields null, not a failure.
     */
    private static <E extends Enum<E>> E toEnum(Class<E> type, String name) {
        if (name == null) {
            return null;
        }
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Converter from the client's passenger; a name that is no constant of its enum gives null.
     */
    public static class CreateFromMobilePassenger implements Adapters.Convert<com.velbemex.resaclient.common.MobilePassenger, MobilePassenger> {
        @Override
        public MobilePassenger from(com.velbemex.resaclient.common.MobilePassenger input) {
            MobilePassenger output = new MobilePassenger();
            output.idPassenger = input.getIdPassenger();
            // Each enum field goes through toEnum, so an unknown name from the client leaves only
            // that field null instead of aborting the conversion of the whole passenger.
            output.civility = toEnum(HumanTraveler.Civility.class, input.getCivility());
            output.firstname = input.getFirstName();
            output.lastname = input.getLastName();
            output.emailAddress = input.getEmailAddress();
            output.birthday = input.getBirthday();
            output.mobilePhone = input.getMobilePhone();
            output.fidNumber = input.getFidNumber();
            output.ticketLess = input.isTicketLess();
            output.ageRank = toEnum(AgeRank.class, input.getAgeRank());
            output.bradeLia = toEnum(BradeLiaType.class, input.getBradeLia());
            output.passengerType = toEnum(PassengerType.class, input.getPassengerType());
            return output;
        }
    }

    /**
     * Converter to the client's passenger, as sent in a finalization query. The client requires a
     * passenger type, so a missing one is sent as HUMAN.
     */
    public static class CreateMobilePassenger implements Adapters.Convert<MobilePassenger, com.velbemex.resaclient.common.MobilePassenger> {
        @Override
        public com.velbemex.resaclient.common.MobilePassenger from(MobilePassenger input) {
            // Each enum is sent back by name, and a null field stays null except the passenger
            // type. Traced: an unknown passenger type read in by CreateFromMobilePassenger becomes
            // null, then leaves here as HUMAN, so a round trip can change that value.
            return ImmutableMobilePassenger.builder()
                    .idPassenger(input.idPassenger)
                    .civility(input.civility == null ? null : input.civility.name())
                    .firstName(input.firstname)
                    .lastName(input.lastname)
                    .emailAddress(input.emailAddress)
                    .birthday(input.birthday)
                    .mobilePhone(input.mobilePhone)
                    .fidNumber(input.fidNumber)
                    .isTicketLess(input.ticketLess)
                    .ageRank(input.ageRank == null ? null : input.ageRank.name())
                    .bradeLia(input.bradeLia == null ? null : input.bradeLia.name())
                    .passengerType(input.passengerType == null ? PassengerType.HUMAN.name() : input.passengerType.name())
                    .build();
        }
    }
}
