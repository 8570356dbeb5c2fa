/*
 * A person travelling, built on Traveler, with identity, contact details, eligibility flags, an
 * optional delivery address and two profile objects. Both constructors run init for the defaults
 * (civility MR, flags false). The copy constructor then overwrites every field from the source by
 * reference, so the birthday Date, DeliveryAddress, KisProfile and SncfBeneficiaryInformation
 * objects are shared with the source. isSameTraveler matches identity fields loosely, and
 * hasADeliveryAddress checks that the address has enough data to be used.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.core.model.common.KisProfile;
import com.velbemex.core.model.common.SncfBeneficiaryInformation;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Date;

public class HumanTraveler extends Traveler {

    public enum Civility {
        MRS,
        MR
    }

    public Civility civility;

    public String firstName;

    public String lastName;

    public Date birthday;

    public String phoneNumber;

    public String email;

    public boolean eligibleSms;

    public boolean eligibleDemat;

    public boolean ticketless;

    public Integer age;

    public boolean isOrderOwner;

    public DeliveryAddress deliveryAddress;

    public boolean subscribeToNewsletter;

    private KisProfile kisProfile;

    private SncfBeneficiaryInformation sncfBeneficiaryInformation;

    public HumanTraveler() {
        super();
        init();
    }

    public HumanTraveler(HumanTraveler source) {
        super(source);
        // init runs before the copies, so the source's values replace the defaults.
        init();
        this.civility = source.civility;
        this.firstName = source.firstName;
        this.lastName = source.lastName;
        this.birthday = source.birthday;
        this.phoneNumber = source.phoneNumber;
        this.email = source.email;
        this.eligibleSms = source.eligibleSms;
        this.eligibleDemat = source.eligibleDemat;
        this.ticketless = source.ticketless;
        this.age = source.age;
        this.isOrderOwner = source.isOrderOwner;
        this.deliveryAddress = source.deliveryAddress;
        this.subscribeToNewsletter = source.subscribeToNewsletter;
        this.kisProfile = source.kisProfile;
        this.sncfBeneficiaryInformation = source.sncfBeneficiaryInformation;
    }

    @Override
    public String getDisplayName() {
        // Delegates to the masking StringUtils.formatFullName with the first and last names.
        return app.masking.StringUtils.formatFullName(firstName, lastName, false);
    }

    public boolean hasADeliveryAddress() {
        // Requires street, city and zip code to be non-empty; company, building, area and country
        // are not checked. A null address gives false.
        return deliveryAddress != null && StringUtils.isNotEmpty(deliveryAddress.street) && StringUtils.isNotEmpty(deliveryAddress.cityName) && StringUtils.isNotEmpty(deliveryAddress.zipCode);
    }

    private void init() {
        // MR is the default civility for new and copied travelers until it is overwritten.
        civility = Civility.MR;
        eligibleDemat = false;
        ticketless = false;
        isOrderOwner = false;
    }

    /**
     * Each non-null field of this object must equal the other's, while a null field matches
     * anything, so the test is not symmetric. Example: this traveler has only firstName "Ana" set
     * and keeps the default civility MR; it matches any traveler named "Ana" with civility MR,
     * whatever the other fields hold. The result is always false for a null argument or when this
     * is an AnonymousHumanTraveler.
     */
    public boolean isSameTraveler(HumanTraveler traveler) {
        return (traveler != null)
                && !(this instanceof AnonymousHumanTraveler)
                && (civility == null || civility == traveler.civility)
                && (firstName == null || firstName.equals(traveler.firstName))
                && (lastName == null || lastName.equals(traveler.lastName))
                && (birthday == null || birthday.equals(traveler.birthday))
                && (phoneNumber == null || phoneNumber.equals(traveler.phoneNumber))
                && (email == null || email.equals(traveler.email));
    }

    public KisProfile getKisProfile() {
        return kisProfile;
    }

    public void setKisProfile(KisProfile kisProfile) {
        this.kisProfile = kisProfile;
    }

    public SncfBeneficiaryInformation getSncfBeneficiaryInformation() {
        return sncfBeneficiaryInformation;
    }

    public void setSncfBeneficiaryInformation(SncfBeneficiaryInformation sncfBeneficiaryInformation) {
        this.sncfBeneficiaryInformation = sncfBeneficiaryInformation;
    }
}
