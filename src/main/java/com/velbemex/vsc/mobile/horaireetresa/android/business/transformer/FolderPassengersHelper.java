/*
 * Converts between the folder's passenger records and the booking screens' traveler beans.
 * transform maps humans field by field and pets by type only. Its public overload can then replace
 * the first traveler whose name matches the connected preferred user with that user object.
 * passengerFromTraveler maps a human traveler back, restoring the fidelity prefix that the forward
 * mapping strips. travelerMatchesPreferedUser is the shared name test.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.transformer;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Helper to help manage passengers in a Folder
 * 
 */
public final class FolderPassengersHelper {

    /**
     * When ignorePreferedUser is false, the preferences are read through the application context.
     * At most one traveler is replaced, and the list keeps its original order and size.
     */
    public static ArrayList<Traveler> transform(Collection<MobilePassenger> passengers, boolean ignorePreferedUser) {
        ArrayList<Traveler> travelers = transform(passengers);

        // replace the first traveler matching the prefered user by the prefered user himself
        if (!ignorePreferedUser) {
            Context context = HRA.getContext();
            User preferedUser = SharedPreferencesBusinessService.getPreferredUser(context);
            boolean isConnected = SharedPreferencesBusinessService.isConnected(context);
            for (int i = 0; i < travelers.size(); i++) {
                Traveler traveler = travelers.get(i);
                if (travelerMatchesPreferedUser(traveler, preferedUser, isConnected)) {
                    // The flag is cleared on the user instance that goes into the list, before it
                    // takes the traveler's slot.
                    preferedUser.isOrderOwner = false;
                    travelers.set(i, preferedUser);
                    break;
                }
            }
        }
        return travelers;
    }

    static ArrayList<Traveler> transform(Collection<MobilePassenger> passengers) {
        // Passenger types other than HUMAN, SMALL_PET and BIG_PET are skipped, so the result can
        // be shorter than the input.
        ArrayList<Traveler> travelers = new ArrayList<>(passengers.size());
        for (MobilePassenger passenger : passengers) {
            Traveler traveler = null;
            switch (passenger.passengerType) {
                case HUMAN:
                    traveler = new HumanTraveler();
                    fillTravelerWithPassenger((HumanTraveler) traveler, passenger);
                    travelers.add(traveler);
                    break;
                case SMALL_PET:
                case BIG_PET:
                    // Pet travelers carry only their passenger type; no names or contact data are
                    // copied.
                    traveler = new PetTraveler();
                    traveler.profile.passengerType = passenger.passengerType;
                    travelers.add(traveler);
                    break;
                default:
                    break;
            }
        }
        return travelers;
    }

    /**
     * Optional fields overwrite the new traveler's defaults only when the passenger has a non-null
     * or non-empty value.
     */
    private static void fillTravelerWithPassenger(HumanTraveler traveler, MobilePassenger mobilePassenger) {

        traveler.firstName = mobilePassenger.firstname;
        traveler.lastName = mobilePassenger.lastname;
        traveler.ticketless = mobilePassenger.ticketLess;

        if (mobilePassenger.ageRank != null) {
            traveler.profile.ageRank = mobilePassenger.ageRank;
        }

        if (StringUtils.isNotEmpty(mobilePassenger.emailAddress)) {
            traveler.email = mobilePassenger.emailAddress;
        }

        if (mobilePassenger.civility != null) {
            traveler.civility = mobilePassenger.civility;
        }

        if (StringUtils.isNotEmpty(mobilePassenger.mobilePhone)) {
            traveler.phoneNumber = mobilePassenger.mobilePhone;
        }

        if (mobilePassenger.birthday != null) {
            traveler.birthday = mobilePassenger.birthday;
        }

        if (mobilePassenger.bradeLia != null) {
            traveler.profile.bradeLia.type = mobilePassenger.bradeLia;
        }

        // A fidelity number sets the program from the number when none is set, stores the number
        // without its prefix, and locks the identity from edits.
        if (mobilePassenger.fidNumber != null) {
            if (traveler.profile.fidelityCard == null) {
                traveler.profile.fidelityCard = FidelityProgram.getFidelityProgram(mobilePassenger.fidNumber);
            }
            traveler.profile.fidelityProgramCardNumber = FidelityProgram.removePrefix(mobilePassenger.fidNumber,
                    traveler.profile.fidelityCard);
            traveler.profile.fidelityProgramCardNumber = traveler.profile.fidelityCard
                    .getCardNumberWithoutPrefix(mobilePassenger.fidNumber);
            traveler.identityAlterable = false;
        }
    }

    public static MobilePassenger passengerFromTraveler(HumanTraveler traveler) {
        MobilePassenger passenger = new MobilePassenger();
        passenger.civility = traveler.civility;
        passenger.ageRank = traveler.profile.ageRank;
        passenger.bradeLia = traveler.profile.bradeLia.type;
        passenger.birthday = traveler.birthday;
        // Only a present birthday is passed to cleanBirthDateHour, so a null birthday stays null.
        if (passenger.birthday != null) {
            passenger.birthday = DateUtils.cleanBirthDateHour(passenger.birthday);
        }
        // Email and phone are copied as they are, including null or empty values, unlike the
        // forward mapping.
        passenger.emailAddress = traveler.email;
        passenger.firstname = traveler.firstName;
        passenger.lastname = traveler.lastName;
        // Adds the program prefix back onto the stored card number, mirroring its removal in
        // fillTravelerWithPassenger.
        passenger.fidNumber = FidelityProgram.addPrefix(traveler.profile.fidelityProgramCardNumber, traveler.profile.fidelityCard);
        passenger.passengerType = traveler.profile.passengerType;
        passenger.mobilePhone = traveler.phoneNumber;
        return passenger;
    }

    public static boolean travelerMatchesPreferedUser(Traveler traveler, User preferedUser, boolean isConnected) {
        boolean matchesPreferedUser = false;
        // Pets and disconnected sessions never match. A match needs a preferred user with a
        // profile and equal first and last names, ignoring case.
        if (isConnected && preferedUser != null && preferedUser.profile != null && traveler instanceof HumanTraveler) {
            HumanTraveler hTraveler = (HumanTraveler) traveler;
            if (preferedUser.lastName.equalsIgnoreCase(hTraveler.lastName)
                    && preferedUser.firstName.equalsIgnoreCase(hTraveler.firstName)) {
                matchesPreferedUser = true;
            }
        }
        return matchesPreferedUser;
    }
}
