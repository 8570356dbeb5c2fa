/*
 * A saved travel companion that converts to and from the reservation client's Companion interface.
 * Going out, the getters turn profile enums into names, blank email and phone into null, and add
 * the program prefix to the loyalty number. Coming in, UpdateFromResponse fills an existing object
 * field by field with defaults for missing values, and CreateFromResponse runs it on a fresh
 * instance. equals and hashCode use civility, names, birthday, phone and email, never either id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import android.text.TextUtils;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.login.AdvantageInformation;
import com.velbemex.resaclient.login.CompanionBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

import java.util.Date;

public class Companion extends HumanTraveler implements PublicCompanion, PublicCompanionWithPhoto, com.velbemex.resaclient.login.Companion {
    private static final long serialVersionUID = 4339293083243194393L;
    /**
     * Server-side id, returned by both getId and getPublicCompanionID and overwritten from the
     * source's getId on each update.
     */
    public String publicCompanionID;
    /**
     * Local Integer id, null for a new companion; neither equals nor the interface getters read
     * it.
     */
    public Integer id;

    public Companion() {
        super();
        this.id = null;
    }

    /**
     * Copies the HumanTraveler fields through the parent copy constructor; both ids start out
     * null.
     */
    public Companion(HumanTraveler ht) {
        super(ht);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a Companion never equals a plain HumanTraveler or any other
        // subclass, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        HumanTraveler that = (HumanTraveler) o;

        if (this.civility != that.civility) {
            return false;
        }
        // firstName must be non-null on this instance.
        if (!this.firstName.equals(that.firstName)) {
            return false;
        }
        if (this.lastName != null ? !this.lastName.equals(that.lastName) : that.lastName != null) {
            return false;
        }
        if (birthday != null ? !birthday.equals(that.birthday) : that.birthday != null) {
            return false;
        }
        if (phoneNumber != null ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null) {
            return false;
        }
        return email != null ? email.equals(that.email) : that.email == null;
    }

    @Override
    public AdvantageInformation getAdvantageInformation() {
        // No card or NO_PROGRAM yields an object with only the type set. Otherwise the number gets
        // its program prefix added, the reverse of the stripping done in UpdateFromResponse.
        if (profile.fidelityCard == null || FidelityProgram.NO_PROGRAM.equals(profile.fidelityCard)) {
            com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FidelityProgram emptyFidelityProgram = new com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FidelityProgram();
            emptyFidelityProgram.fidelityProgramType = FidelityProgram.NO_PROGRAM;
            return emptyFidelityProgram;
        } else {
            com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FidelityProgram fidelityProgram = new com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FidelityProgram();
            fidelityProgram.fidelityProgramType = profile.fidelityCard;
            fidelityProgram.loyalityNumber = FidelityProgram.addPrefix(profile.fidelityProgramCardNumber, profile.fidelityCard);
            return fidelityProgram;
        }
    }

    @Override
    public String getAgeRank() {
        // Requires a non-null ageRank; UpdateFromResponse always sets one, defaulting to ADULT.
        return profile.ageRank.name();
    }

    @Override
    public Date getBirthday() {
        return birthday;
    }

    public Civility getCivility() {
        return civility;
    }

    @Override
    public CompanionBradeLia getBradeLia() {
        // Converted through UserBradeLia.CreateCompanionBradeLia.
        return Adapters.from(profile.bradeLia, new UserBradeLia.CreateCompanionBradeLia());
    }

    @Override
    public String getEmail() {
        // Null or empty email is returned as null, so interface callers never see an empty string;
        // getPhoneNumber below follows the same rule.
        return TextUtils.isEmpty(email) ? null : email;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getId() {
        return publicCompanionID;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getPassengerType() {
        // Null when passengerType is unset; UpdateFromResponse leaves it null when the source has
        // none.
        return profile.passengerType == null ? null : profile.passengerType.name();
    }

    @Override
    public String getPhoneNumber() {
        return TextUtils.isEmpty(phoneNumber) ? null : phoneNumber;
    }

    /**
     * Only a local avatar file is kept here; the picture goes to the server through the photo
     * upload, so none is sent with the companion.
     */
    @Override
    public String getPictureUrl() {
        return null;
    }

    @Override
    public String getPublicCompanionID() {
        return publicCompanionID;
    }

    /**
     * Combines, with multiplier 31, the same fields that equals compares, counting each null as 0,
     * so equal companions always hash alike.
     */
    @Override
    public int hashCode() {
        int result = civility != null ? civility.hashCode() : 0;
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (birthday != null ? birthday.hashCode() : 0);
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        return result;
    }

    public boolean isEligibleDemat() {
        return eligibleDemat;
    }

    public boolean isEligibleSms() {
        return eligibleSms;
    }

    public boolean isTicketLess() {
        return ticketless;
    }

    public static class CreateFromResponse implements Adapters.Convert<com.velbemex.resaclient.login.Companion, Companion> {
        @Override
        public Companion from(com.velbemex.resaclient.login.Companion source) {
            // Starts from the no-argument constructor, so the local id stays null and only server
            // fields are filled.
            return new UpdateFromResponse(new Companion()).from(source);
        }
    }

    public static class UpdateFromResponse implements Adapters.Convert<com.velbemex.resaclient.login.Companion, Companion> {
        private Companion companion;

        public UpdateFromResponse(Companion companion) {
            this.companion = companion;
        }

        @Override
        public Companion from(com.velbemex.resaclient.login.Companion source) {
            companion.publicCompanionID = source.getId();
            // PassengerType.valueOf throws IllegalArgumentException for a name with no matching
            // constant, and the same holds for AgeRank.valueOf below.
            companion.profile.passengerType = source.getPassengerType() == null ? null : PassengerType.valueOf(source.getPassengerType());
            // A null first name becomes an empty string, which keeps the firstName.equals call in
            // equals from failing on this object.
            companion.firstName = source.getFirstName() == null ? "" : source.getFirstName();
            companion.lastName = source.getLastName();
            companion.email = source.getEmail();
            companion.phoneNumber = source.getPhoneNumber();
            companion.birthday = source.getBirthday();
            companion.profile.ageRank = source.getAgeRank() == null ? AgeRank.ADULT : AgeRank.valueOf(source.getAgeRank());
            if (source.getBradeLia() != null) {
                companion.profile.bradeLia.cardNumber = source.getBradeLia().getCardNumber();
            }
            // Missing card info becomes a new UserBradeLia of type NO_CARD, and a converted card
            // without a type also falls back to NO_CARD, so the type is set after this block.
            if (source.getBradeLia() == null) {
                companion.profile.bradeLia = new UserBradeLia();
                companion.profile.bradeLia.type = BradeLiaType.NO_CARD;
            } else {
                companion.profile.bradeLia = Adapters.from(source.getBradeLia(), new UserBradeLia.CreateFromCompanionBradeLia());
                if (companion.profile.bradeLia.type == null)
                    companion.profile.bradeLia.type = BradeLiaType.NO_CARD;
            }
            // Defaults to NO_PROGRAM; it is replaced only when both the program type and the
            // loyalty number are present.
            companion.profile.fidelityCard = FidelityProgram.NO_PROGRAM;
            AdvantageInformation advantageInformation = source.getAdvantageInformation();
            if (advantageInformation != null) {
                if (advantageInformation.getFidelityProgramType() == null || advantageInformation.getLoyalityNumber() == null) {
                    companion.profile.fidelityCard = FidelityProgram.NO_PROGRAM;
                } else {
                    String fidelityProgramType = advantageInformation.getFidelityProgramType();
                    companion.profile.fidelityCard = fidelityProgramType != null ? FidelityProgram.valueOf(fidelityProgramType) : null;
                    String tempFidelityProgramCardNumber = advantageInformation.getLoyalityNumber();
                    // Strips the program prefix when it leads the number, so prefix AB with number
                    // AB123 stores 123; getAdvantageInformation adds the prefix back.
                    if (tempFidelityProgramCardNumber.startsWith(companion.profile.fidelityCard.prefix)) {
                        tempFidelityProgramCardNumber = tempFidelityProgramCardNumber.substring(companion.profile.fidelityCard.prefix.length());
                    }
                    companion.profile.fidelityProgramCardNumber = tempFidelityProgramCardNumber;
                }
            }
            // Returns the same object given to the constructor, now updated in place.
            return companion;
        }
    }
}
