/*
 * A named pet that is also a login Companion and a public companion. Equality and hashing rely
 * only on the local numeric id. CreateFromResponse fills a new Pet through UpdateFromResponse,
 * which overwrites the public companion id, name and passenger type of a given Pet. The Companion
 * getters return the name as both first and last name, the passenger type's enum name, and null
 * for every field that applies only to persons.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.login.AdvantageInformation;
import com.velbemex.resaclient.login.CompanionBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

import java.util.Date;

public class Pet extends PetTraveler implements PublicCompanion, PublicCompanionWithPhoto, com.velbemex.resaclient.login.Companion {
    public String publicCompanionID;
    private static final long serialVersionUID = 4339293083243194393L;

    public Pet() {
        super();
    }

    public Pet(PetTraveler source) {
        super(source);
    }

    /**
     * Null by default; all pets with a null id are equal to each other.
     */
    public Integer id = null;

    @Override
    public boolean equals(Object o) {
        // Only id is compared: publicCompanionID, name and type play no part, and a null id
        // matches only another null id.
        if (!(o instanceof Pet)) return false;
        Pet other = (Pet) o;
        if (other.id == null) {
            return (this.id == null);
        } else {
            return other.id.equals(this.id);

        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals because it depends only on id: id 5 gives 40, and a null id gives
        // 0.
        int result = 0;
        if (id != null) {
            result += (id * 8);
        }
        return result;
    }

    public static class CreateFromResponse implements Adapters.Convert<com.velbemex.resaclient.login.Companion, Pet> {

        @Override
        public Pet from(com.velbemex.resaclient.login.Companion input) {
            return new UpdateFromResponse(new Pet())
                    .from(input);
        }
    }

    public static class UpdateFromResponse implements Adapters.Convert<com.velbemex.resaclient.login.Companion, Pet> {

        private Pet pet;

        /**
         * The given pet is changed in place and returned; it is not copied.
         */
        public UpdateFromResponse(Pet pet) {
            this.pet = pet;
        }

        @Override
        public Pet from(com.velbemex.resaclient.login.Companion input) {
            pet.publicCompanionID = input.getId();
            // The first name is used when present, otherwise the last name.
            pet.name = input.getFirstName() == null ? input.getLastName() : input.getFirstName();
            // Enum.valueOf throws IllegalArgumentException when the string is not a PassengerType
            // constant name, and NullPointerException when it is null.
            pet.profile.passengerType = PassengerType.valueOf(input.getPassengerType());
            return pet;
        }
    }

    @Override
    public String getPublicCompanionID() {
        return publicCompanionID;
    }

    @Override
    public String getId() {
        return publicCompanionID;
    }

    @Override
    public String getFirstName() {
        return name;
    }

    @Override
    public String getLastName() {
        return name;
    }

    @Override
    public String getPassengerType() {
        // Uses the enum constant name, so the value read by UpdateFromResponse comes back through
        // valueOf unchanged.
        return profile.passengerType.name();
    }

    @Override
    public CompanionBradeLia getBradeLia() {
        return null;
    }

    @Override
    public String getAgeRank() {
        return null;
    }

    @Override
    public Date getBirthday() {
        return null;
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
    public String getEmail() {
        return null;
    }

    @Override
    public String getPhoneNumber() {
        return null;
    }

    @Override
    public AdvantageInformation getAdvantageInformation() {
        return null;
    }
}
