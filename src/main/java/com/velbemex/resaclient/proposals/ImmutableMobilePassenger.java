package com.velbemex.resaclient.proposals;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"all"})
public final class ImmutableMobilePassenger extends MobilePassenger {
	// Stage values for InitShim. The stage fields start at 0 because it is the default value of
	// the byte fields.
	private static final int STAGE_UNINITIALIZED = 0;
	private static final int STAGE_INITIALIZING = -1;
	private static final int STAGE_INITIALIZED = 1;
	// Non-null only while a constructor runs. The boolean accessors check it to decide between the
	// shim and the final fields. A superclass default that calls an accessor during construction
	// therefore reaches the shim, not a field that is still unassigned. It is volatile, so a
	// reader that sees null also sees the final fields written before it.
	private volatile InitShim initShim = new InitShim();

    private final @Nullable String idPassenger;
    private final @Nullable String firstName;
    private final @Nullable String lastName;
    private final @Nullable String emailAddress;
    private final @Nullable String civility;
    private final @Nullable Date birthday;
    private final @Nullable String mobilePhone;
    private final @Nullable String mrcNumber;
    private final @Nullable String fidNumber;
    private final @Nullable String avantageCode;
    // Always non-null. Both the builder and withPassengerType reject null.
    private final String passengerType;
    private final @Nullable String ageRank;
    private final @Nullable Integer age;
    private final @Nullable String bradeLia;
    private final boolean isRegistered;

    private final boolean isEligibleDemat;

    private final boolean isEligibleSms;

    private final boolean isTicketLess;

    private ImmutableMobilePassenger(Builder builder) {
		this.idPassenger = builder.idPassenger;
		this.firstName = builder.firstName;
		this.lastName = builder.lastName;
		this.emailAddress = builder.emailAddress;
		this.civility = builder.civility;
		this.birthday = builder.birthday;
		this.mobilePhone = builder.mobilePhone;
		this.mrcNumber = builder.mrcNumber;
		this.fidNumber = builder.fidNumber;
		this.avantageCode = builder.avantageCode;
		this.passengerType = builder.passengerType;
		this.ageRank = builder.ageRank;
		this.age = builder.age;
		this.bradeLia = builder.bradeLia;
        // Only booleans set explicitly on the builder go into the shim. An unset one stays at
        // stage 0 and falls back to the superclass default when it is first read below.
        if (builder.isEligibleDematIsSet()) {
            initShim.isEligibleDemat(builder.isEligibleDemat);
        }
        if (builder.isEligibleSmsIsSet()) {
            initShim.isEligibleSms(builder.isEligibleSms);
        }
        if (builder.isTicketLessIsSet()) {
            initShim.isTicketLess(builder.isTicketLess);
        }
        // These reads come only after every explicitly set boolean has been pushed into the shim.
        // A default that reads another boolean then sees the builder's value, not that attribute's
        // own default.
        this.isEligibleDemat = initShim.isEligibleDemat();
        this.isEligibleSms = initShim.isEligibleSms();
        this.isTicketLess = initShim.isTicketLess();
        // There is no builder input for isRegistered. It is always the superclass default,
        // evaluated once here, after the other fields above have been assigned.
        this.isRegistered = initShim.isRegistered();
		// This must stay the last step. Once the shim is null the accessors read the final fields,
		// so every field has to be assigned first.
		this.initShim = null;
	}

	// Used only by the with* methods. The booleans are taken exactly as given, and only
	// isRegistered is recomputed.
	private ImmutableMobilePassenger(
			@Nullable String idPassenger, 
			@Nullable String firstName, 
			@Nullable String lastName, 
			@Nullable String emailAddress, 
			@Nullable String civility, 
			@Nullable Date birthday, 
			@Nullable String mobilePhone, 
			@Nullable String mrcNumber, 
			@Nullable String fidNumber, 
			boolean isEligibleDemat, 
			boolean isEligibleSms, 
			boolean isTicketLess, 
			@Nullable String avantageCode, 
			String passengerType, 
			@Nullable String ageRank, 
			@Nullable Integer age, 
			@Nullable String bradeLia) {
		this.idPassenger = idPassenger;
		this.firstName = firstName;
		this.lastName = lastName;
		this.emailAddress = emailAddress;
		this.civility = civility;
		this.birthday = birthday;
		this.mobilePhone = mobilePhone;
		this.mrcNumber = mrcNumber;
		this.fidNumber = fidNumber;
        this.isEligibleDemat = isEligibleDemat;
        this.isEligibleSms = isEligibleSms;
        this.isTicketLess = isTicketLess;
		this.avantageCode = avantageCode;
		this.passengerType = passengerType;
		this.ageRank = ageRank;
		this.age = age;
		this.bradeLia = bradeLia;
        // In the copy path the three booleans are fixed in the shim before isRegistered is read. A
        // default that reads them then sees the copied values, not superclass defaults.
        this.initShim.isEligibleDemat(this.isEligibleDemat);
        this.initShim.isEligibleSms(this.isEligibleSms);
        this.initShim.isTicketLess(this.isTicketLess);
        // isRegistered is derived again from the new field values rather than copied from the
        // source instance. Every with* call therefore re-evaluates it against the changed
        // attribute.
        this.isRegistered = initShim.isRegistered();
		this.initShim = null;
	}

   @Override
   public boolean isRegistered() {
        // The shim branch is taken only during construction. Afterwards this always returns the
        // final field.
        return initShim != null ?  initShim.isRegistered() : this.isRegistered;
   }
    
   @Override
   public @Nullable String getIdPassenger() {
    return idPassenger;
   }

   @Override
   public @Nullable String getFirstName() {
    return firstName;
   }

   @Override
   public @Nullable String getLastName() {
    return lastName;
   }

   @Override
   public @Nullable String getEmailAddress() {
    return emailAddress;
   }

   @Override
   public @Nullable String getCivility() {
    return civility;
   }

   @Override
   public @Nullable Date getBirthday() {
    return birthday;
   }

   @Override
   public @Nullable String getMobilePhone() {
    return mobilePhone;
   }

   @Override
   public @Nullable String getMrcNumber() {
    return mrcNumber;
   }

   @Override
   public @Nullable String getFidNumber() {
    return fidNumber;
   }

   @Override
   public boolean isEligibleDemat() {
        // The shim branch is taken only during construction. Afterwards this returns the value
        // fixed by the constructor.
        return initShim != null ?  initShim.isEligibleDemat() : this.isEligibleDemat;
   }
    
   @Override
   public boolean isEligibleSms() {
        return initShim != null ?  initShim.isEligibleSms() : this.isEligibleSms;
   }
    
   @Override
   public boolean isTicketLess() {
        return initShim != null ?  initShim.isTicketLess() : this.isTicketLess;
   }
    
   @Override
   public @Nullable String getAvantageCode() {
    return avantageCode;
   }

   @Override
   public String getPassengerType() {
    return passengerType;
   }

   @Override
   public @Nullable String getAgeRank() {
    return ageRank;
   }

   @Override
   public @Nullable Integer getAge() {
    return age;
   }

   @Override
   public @Nullable String getBradeLia() {
    return bradeLia;
   }

	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code idPassenger} set.
	 * If the value is equal to the same value on this instance, the existing will be returned.
	 * @param value A new idPassenger value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withIdPassenger(@Nullable String value) {
		// The comparison is by reference, not equals(). An equal but distinct String still
		// produces a new instance, and so a fresh isRegistered evaluation.
		if (this.idPassenger == value) return this;
		String newValue = value;
		return new ImmutableMobilePassenger(
            newValue, 
            this.firstName, 
            this.lastName, 
            this.emailAddress, 
            this.civility, 
            this.birthday, 
            this.mobilePhone, 
            this.mrcNumber, 
            this.fidNumber, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            this.isTicketLess, 
            this.avantageCode, 
            this.passengerType, 
		    this.ageRank, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code firstName} set.
	 * If the value is equal to the same value on this instance, the existing will be returned.
	 * @param value A new firstName value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withFirstName(@Nullable String value) {
		if (this.firstName == value) return this;
		String newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            newValue, 
            this.lastName, 
            this.emailAddress, 
            this.civility, 
            this.birthday, 
            this.mobilePhone, 
            this.mrcNumber, 
            this.fidNumber, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            this.isTicketLess, 
            this.avantageCode, 
            this.passengerType, 
		    this.ageRank, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code lastName} set.
	 * If the value is equal to the same value on this instance, the existing will be returned.
	 * @param value A new lastName value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withLastName(@Nullable String value) {
		if (this.lastName == value) return this;
		String newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            newValue, 
            this.emailAddress, 
            this.civility, 
            this.birthday, 
            this.mobilePhone, 
            this.mrcNumber, 
            this.fidNumber, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            this.isTicketLess, 
            this.avantageCode, 
            this.passengerType, 
		    this.ageRank, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code emailAddress} set.
	 * If the value is equal to the same value on this instance, the existing will be returned.
	 * @param value A new emailAddress value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withEmailAddress(@Nullable String value) {
		if (this.emailAddress == value) return this;
		String newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            this.lastName, 
            newValue, 
            this.civility, 
            this.birthday, 
            this.mobilePhone, 
            this.mrcNumber, 
            this.fidNumber, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            this.isTicketLess, 
            this.avantageCode, 
            this.passengerType, 
		    this.ageRank, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code civility} set.
	 * If the value is equal to the same value on this instance, the existing will be returned.
	 * @param value A new civility value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withCivility(@Nullable String value) {
		if (this.civility == value) return this;
		String newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            this.lastName, 
            this.emailAddress, 
            newValue, 
            this.birthday, 
            this.mobilePhone, 
            this.mrcNumber, 
            this.fidNumber, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            this.isTicketLess, 
            this.avantageCode, 
            this.passengerType, 
		    this.ageRank, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code birthday} set.
	 * If the value is equal to the same value on this instance, the existing will be returned.
	 * @param value A new birthday value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withBirthday(@Nullable Date value) {
		if (this.birthday == value) return this;
		Date newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            this.lastName, 
            this.emailAddress, 
            this.civility, 
            newValue, 
            this.mobilePhone, 
            this.mrcNumber, 
            this.fidNumber, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            this.isTicketLess, 
            this.avantageCode, 
            this.passengerType, 
		    this.ageRank, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code mobilePhone} set.
	 * If the value is equal to the same value on this instance, the existing will be returned.
	 * @param value A new mobilePhone value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withMobilePhone(@Nullable String value) {
		if (this.mobilePhone == value) return this;
		String newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            this.lastName, 
            this.emailAddress, 
            this.civility, 
            this.birthday, 
            newValue, 
            this.mrcNumber, 
            this.fidNumber, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            this.isTicketLess, 
            this.avantageCode, 
            this.passengerType, 
		    this.ageRank, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code mrcNumber} set.
	 * If the value is equal to the same value on this instance, the existing will be returned.
	 * @param value A new mrcNumber value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withMrcNumber(@Nullable String value) {
		if (this.mrcNumber == value) return this;
		String newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            this.lastName, 
            this.emailAddress, 
            this.civility, 
            this.birthday, 
            this.mobilePhone, 
            newValue, 
            this.fidNumber, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            this.isTicketLess, 
            this.avantageCode, 
            this.passengerType, 
		    this.ageRank, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code fidNumber} set.
	 * If the value is equal to the same value on this instance, the existing will be returned.
	 * @param value A new fidNumber value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withFidNumber(@Nullable String value) {
		if (this.fidNumber == value) return this;
		String newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            this.lastName, 
            this.emailAddress, 
            this.civility, 
            this.birthday, 
            this.mobilePhone, 
            this.mrcNumber, 
            newValue, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            this.isTicketLess, 
            this.avantageCode, 
            this.passengerType, 
		    this.ageRank, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code isEligibleDemat} set.
	 * @param value A new isEligibleDemat value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withIsEligibleDemat(boolean value) {
		// Primitive comparison, so the same flag value always returns this unchanged.
		if (this.isEligibleDemat == value) return this;
		boolean newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            this.lastName, 
            this.emailAddress, 
            this.civility, 
            this.birthday, 
            this.mobilePhone, 
            this.mrcNumber, 
            this.fidNumber, 
            newValue, 
            this.isEligibleSms, 
            this.isTicketLess, 
            this.avantageCode, 
            this.passengerType, 
		    this.ageRank, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code isEligibleSms} set.
	 * @param value A new isEligibleSms value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withIsEligibleSms(boolean value) {
		if (this.isEligibleSms == value) return this;
		boolean newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            this.lastName, 
            this.emailAddress, 
            this.civility, 
            this.birthday, 
            this.mobilePhone, 
            this.mrcNumber, 
            this.fidNumber, 
            this.isEligibleDemat, 
            newValue, 
            this.isTicketLess, 
            this.avantageCode, 
            this.passengerType, 
		    this.ageRank, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code isTicketLess} set.
	 * @param value A new isTicketLess value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withIsTicketLess(boolean value) {
		if (this.isTicketLess == value) return this;
		boolean newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            this.lastName, 
            this.emailAddress, 
            this.civility, 
            this.birthday, 
            this.mobilePhone, 
            this.mrcNumber, 
            this.fidNumber, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            newValue, 
            this.avantageCode, 
            this.passengerType, 
		    this.ageRank, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code avantageCode} set.
	 * If the value is equal to the same value on this instance, the existing will be returned.
	 * @param value A new avantageCode value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withAvantageCode(@Nullable String value) {
		if (this.avantageCode == value) return this;
		String newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            this.lastName, 
            this.emailAddress, 
            this.civility, 
            this.birthday, 
            this.mobilePhone, 
            this.mrcNumber, 
            this.fidNumber, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            this.isTicketLess, 
            newValue, 
            this.passengerType, 
		    this.ageRank, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code passengerType} set.
	 * If the value is equal to the same value on this instance, the existing will be returned.
	 * @param value A new passengerType value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withPassengerType(String value) {
		if (this.passengerType == value) return this;
		// Null can never pass the identity check, because the current passengerType is never null.
		// Null therefore reaches requireNonNull and throws NullPointerException.
		String newValue = requireNonNull(value, "passengerType");
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            this.lastName, 
            this.emailAddress, 
            this.civility, 
            this.birthday, 
            this.mobilePhone, 
            this.mrcNumber, 
            this.fidNumber, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            this.isTicketLess, 
            this.avantageCode, 
            newValue, 
		    this.ageRank, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code ageRank} set.
	 * If the value is equal to the same value on this instance, the existing will be returned.
	 * @param value A new ageRank value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withAgeRank(@Nullable String value) {
		if (this.ageRank == value) return this;
		String newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            this.lastName, 
            this.emailAddress, 
            this.civility, 
            this.birthday, 
            this.mobilePhone, 
            this.mrcNumber, 
            this.fidNumber, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            this.isTicketLess, 
            this.avantageCode, 
            this.passengerType, 
		    newValue, 
            this.age, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code age} set.
	 * If the value is equal to the same value on this instance, the existing will be returned.
	 * @param value A new age value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withAge(@Nullable Integer value) {
		// The Integer is compared by reference. Two distinct Integer objects with the same value
		// do not count as a match here.
		if (this.age == value) return this;
		Integer newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            this.lastName, 
            this.emailAddress, 
            this.civility, 
            this.birthday, 
            this.mobilePhone, 
            this.mrcNumber, 
            this.fidNumber, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            this.isTicketLess, 
            this.avantageCode, 
            this.passengerType, 
		    this.ageRank, 
            newValue, 
            this.bradeLia);
	}
	
	/**
	 * Accesses a new copy of {@code ImmutableMobilePassenger} with the value for {@code bradeLia} set.
	 * If the value is equal to the same value on this instance, the existing will be returned.
	 * @param value A new bradeLia value
	 * @return either a new immutable instance, or this instance if the new value is equal to the old
	 */
	public final ImmutableMobilePassenger withBradeLia(@Nullable String value) {
		if (this.bradeLia == value) return this;
		String newValue = value;
		return new ImmutableMobilePassenger(
            this.idPassenger, 
            this.firstName, 
            this.lastName, 
            this.emailAddress, 
            this.civility, 
            this.birthday, 
            this.mobilePhone, 
            this.mrcNumber, 
            this.fidNumber, 
            this.isEligibleDemat, 
            this.isEligibleSms, 
            this.isTicketLess, 
            this.avantageCode, 
            this.passengerType, 
		    this.ageRank, 
            this.age, 
            newValue);
	}
	
    /**
    * This instance is equal to all instances of {@code ImmutableMobilePassenger} that have equal attribute values.
    * @return {@code true} if {@code this} is equal to {@code another} instance
    */
    @Override
	public boolean equals(Object another) {
		if (this == another) return true;
		// instanceof rejects null and any other MobilePassenger implementation, even one with
		// identical values.
		return another instanceof ImmutableMobilePassenger
			&& equalTo((ImmutableMobilePassenger) another);
	}
	
	// Equality looks only at isRegistered, firstName, lastName, emailAddress, civility and
	// birthday. Two instances that differ only in idPassenger, passengerType, age or any other
	// attribute compare equal. hashCode uses the same six attributes, so the equals and hashCode
	// contract holds.
	private boolean equalTo(ImmutableMobilePassenger another) {
		return isRegistered == another.isRegistered
			&& equals(firstName, another.firstName)
			&& equals(lastName, another.lastName)
			&& equals(emailAddress, another.emailAddress)
			&& equals(civility, another.civility)
			&& equals(birthday, another.birthday);
	}

	/**
	 * Computes a hash code from attributes: {@code isRegistered}, {@code firstName}, {@code lastName}, {@code emailAddress}, {@code civility}, {@code birthday}.
	 * @return hashCode value
	 */
    @Override
	public int hashCode() {
		// 1231 and 1237 are the constants Boolean.hashCode uses for true and false. Overflow wraps
		// silently. For example, with isRegistered true and all five objects null: 1758, 29886,
		// 508062, 8637054, 146829918, then 2496108606, which wraps to -1798858690.
		int h = (isRegistered ? 1231 : 1237) + 527;
		h = h * 17 + hashCode(firstName);
		h = h * 17 + hashCode(lastName);
		h = h * 17 + hashCode(emailAddress);
		h = h * 17 + hashCode(civility);
		h = h * 17 + hashCode(birthday);
		return h;
	}

	/**
	 * Prints the immutable value {@code MobilePassenger} with attribute values.
	 * @return A string representation of the value
	 */
    @Override
	public String toString() {
		// Only the six attributes used by equals are printed. Other attributes never appear in
		// this string.
		return "MobilePassenger{"
			+ "isRegistered=" + isRegistered
			+ ", firstName=" + firstName
			+ ", lastName=" + lastName
			+ ", emailAddress=" + emailAddress
			+ ", civility=" + civility
			+ ", birthday=" + birthday + "}";
	}
	
    /**
    * Creates an immutable copy of a {@link MobilePassenger} value.
    * Uses accessors to get values to initialize the new immutable instance.
    * If an instance is already immutable, it is returned as is.
    * @param instance The instance to copy
    * @return A copied immutable MobilePassenger instance
    */
    public static ImmutableMobilePassenger copyOf(MobilePassenger instance) {
		// An existing ImmutableMobilePassenger is returned as is, without copying. Any other
		// implementation goes through from() and build(). That path throws NullPointerException if
		// its getPassengerType() returns null.
		if (instance instanceof ImmutableMobilePassenger) {
			return (ImmutableMobilePassenger) instance;
		}
		return ImmutableMobilePassenger.builder()
			.from(instance)
			.build();
	}
	
    /**
    * Creates a builder for {@link ImmutableMobilePassenger ImmutableMobilePassenger}.
    * <pre>
    * ImmutableMobilePassenger.builder()
    *    .idPassenger(String | null) // nullable {@link MobilePassenger#getIdPassenger() idPassenger}
    *    .firstName(String | null) // nullable {@link MobilePassenger#getFirstName() firstName}
    *    .lastName(String | null) // nullable {@link MobilePassenger#getLastName() lastName}
    *    .emailAddress(String | null) // nullable {@link MobilePassenger#getEmailAddress() emailAddress}
    *    .civility(String | null) // nullable {@link MobilePassenger#getCivility() civility}
    *    .birthday(java.util.Date | null) // nullable {@link MobilePassenger#getBirthday() birthday}
    *    .mobilePhone(String | null) // nullable {@link MobilePassenger#getMobilePhone() mobilePhone}
    *    .mrcNumber(String | null) // nullable {@link MobilePassenger#getMrcNumber() mrcNumber}
    *    .fidNumber(String | null) // nullable {@link MobilePassenger#getFidNumber() fidNumber}
    *    .isEligibleDemat(boolean) // {@link MobilePassenger#isEligibleDemat() isEligibleDemat}
    *    .isEligibleSms(boolean) // {@link MobilePassenger#isEligibleSms() isEligibleSms}
    *    .isTicketLess(boolean) // {@link MobilePassenger#isTicketLess() isTicketLess}
    *    .avantageCode(String | null) // nullable {@link MobilePassenger#getAvantageCode() avantageCode}
    *    .passengerType(String) // required {@link MobilePassenger#getPassengerType() passengerType}
    *    .ageRank(String | null) // nullable {@link MobilePassenger#getAgeRank() ageRank}
    *    .age(Integer | null) // nullable {@link MobilePassenger#getAge() age}
    *    .bradeLia(String | null) // nullable {@link MobilePassenger#getBradeLia() bradeLia}
    *    .build();
    * </pre>
    * @return A new ImmutableMobilePassenger builder
    */
    public static ImmutableMobilePassenger.Builder builder() {
        return new ImmutableMobilePassenger.Builder();
    }
    
    /**
    * Builds instances of type {@link ImmutableMobilePassenger ImmutableMobilePassenger}.
    * Initialize attributes and then invoke the {@link #build()} method to create an
    * immutable instance.
    * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
    * but instead used immediately to create instances.</em>
    */
    public static final class Builder {
        private static final long INIT_BIT_PASSENGER_TYPE = 0x1L;
        /**
         * These bits share the value 0x1 with the INIT bit, but they live in a separate word, so
         * the two never collide.
         */
        private static final long OPT_BIT_IS_ELIGIBLE_DEMAT = 0x1L;
        private static final long OPT_BIT_IS_ELIGIBLE_SMS = 0x2L;
        private static final long OPT_BIT_IS_TICKET_LESS = 0x4L;

        /**
         * Starts with the one required bit set. passengerType() clears it, and build() accepts
         * only when the value is 0.
         */
        private long initBits = 0x1L;
        /**
         * Records which booleans were set explicitly. A false that was never set falls back to the
         * superclass default instead of being stored as false.
         */
        private long optBits;

        private @Nullable String idPassenger;
        private @Nullable String firstName;
        private @Nullable String lastName;
        private @Nullable String emailAddress;
        private @Nullable String civility;
        private @Nullable Date birthday;
        private @Nullable String mobilePhone;
        private @Nullable String mrcNumber;
        private @Nullable String fidNumber;
        private boolean isEligibleDemat;
        private boolean isEligibleSms;
        private boolean isTicketLess;
        private @Nullable String avantageCode;
        private String passengerType;
        private @Nullable String ageRank;
        private @Nullable Integer age;
        private @Nullable String bradeLia;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code MobilePassenger} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MobilePassenger instance) {
            // Null attribute values are skipped and do not overwrite values already in the
            // builder. Passing a null instance throws NullPointerException with the message
            // "instance".
            requireNonNull(instance, "instance");
            @Nullable String idPassengerValue = instance.getIdPassenger();
            if (idPassengerValue != null) {
                idPassenger(idPassengerValue);
            }
            @Nullable String firstNameValue = instance.getFirstName();
            if (firstNameValue != null) {
                firstName(firstNameValue);
            }
            @Nullable String lastNameValue = instance.getLastName();
            if (lastNameValue != null) {
                lastName(lastNameValue);
            }
            @Nullable String emailAddressValue = instance.getEmailAddress();
            if (emailAddressValue != null) {
                emailAddress(emailAddressValue);
            }
            @Nullable String civilityValue = instance.getCivility();
            if (civilityValue != null) {
                civility(civilityValue);
            }
            @Nullable Date birthdayValue = instance.getBirthday();
            if (birthdayValue != null) {
                birthday(birthdayValue);
            }
            @Nullable String mobilePhoneValue = instance.getMobilePhone();
            if (mobilePhoneValue != null) {
                mobilePhone(mobilePhoneValue);
            }
            @Nullable String mrcNumberValue = instance.getMrcNumber();
            if (mrcNumberValue != null) {
                mrcNumber(mrcNumberValue);
            }
            @Nullable String fidNumberValue = instance.getFidNumber();
            if (fidNumberValue != null) {
                fidNumber(fidNumberValue);
            }
            // The booleans are always copied, which also marks them as set. Superclass defaults
            // are therefore not consulted for these three after from().
            isEligibleDemat(instance.isEligibleDemat());
            isEligibleSms(instance.isEligibleSms());
            isTicketLess(instance.isTicketLess());
            @Nullable String avantageCodeValue = instance.getAvantageCode();
            if (avantageCodeValue != null) {
                avantageCode(avantageCodeValue);
            }
            // Copied without a null guard, so a source whose getPassengerType() returns null makes
            // from() throw NullPointerException.
            passengerType(instance.getPassengerType());
            @Nullable String ageRankValue = instance.getAgeRank();
            if (ageRankValue != null) {
                ageRank(ageRankValue);
            }
            @Nullable Integer ageValue = instance.getAge();
            if (ageValue != null) {
                age(ageValue);
            }
            @Nullable String bradeLiaValue = instance.getBradeLia();
            if (bradeLiaValue != null) {
                bradeLia(bradeLiaValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#getIdPassenger() idPassenger} attribute.
         * @param idPassenger The value for idPassenger (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder idPassenger(@Nullable String idPassenger) {
            this.idPassenger = idPassenger;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#getFirstName() firstName} attribute.
         * @param firstName The value for firstName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder firstName(@Nullable String firstName) {
            this.firstName = firstName;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#getLastName() lastName} attribute.
         * @param lastName The value for lastName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder lastName(@Nullable String lastName) {
            this.lastName = lastName;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#getEmailAddress() emailAddress} attribute.
         * @param emailAddress The value for emailAddress (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder emailAddress(@Nullable String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#getCivility() civility} attribute.
         * @param civility The value for civility (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder civility(@Nullable String civility) {
            this.civility = civility;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#getBirthday() birthday} attribute.
         * @param birthday The value for birthday (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder birthday(@Nullable Date birthday) {
            this.birthday = birthday;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#getMobilePhone() mobilePhone} attribute.
         * @param mobilePhone The value for mobilePhone (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder mobilePhone(@Nullable String mobilePhone) {
            this.mobilePhone = mobilePhone;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#getMrcNumber() mrcNumber} attribute.
         * @param mrcNumber The value for mrcNumber (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder mrcNumber(@Nullable String mrcNumber) {
            this.mrcNumber = mrcNumber;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#getFidNumber() fidNumber} attribute.
         * @param fidNumber The value for fidNumber (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder fidNumber(@Nullable String fidNumber) {
            this.fidNumber = fidNumber;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#isEligibleDemat() isEligibleDemat} attribute.
         * @param isEligibleDemat The value for isEligibleDemat 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder isEligibleDemat(boolean isEligibleDemat) {
            this.isEligibleDemat = isEligibleDemat;
            optBits |= OPT_BIT_IS_ELIGIBLE_DEMAT;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#isEligibleSms() isEligibleSms} attribute.
         * @param isEligibleSms The value for isEligibleSms 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder isEligibleSms(boolean isEligibleSms) {
            this.isEligibleSms = isEligibleSms;
            optBits |= OPT_BIT_IS_ELIGIBLE_SMS;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#isTicketLess() isTicketLess} attribute.
         * @param isTicketLess The value for isTicketLess 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder isTicketLess(boolean isTicketLess) {
            this.isTicketLess = isTicketLess;
            optBits |= OPT_BIT_IS_TICKET_LESS;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#getAvantageCode() avantageCode} attribute.
         * @param avantageCode The value for avantageCode (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder avantageCode(@Nullable String avantageCode) {
            this.avantageCode = avantageCode;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#getPassengerType() passengerType} attribute.
         * @param passengerType The value for passengerType 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder passengerType(String passengerType) {
            // Null is rejected at once, so a null never reaches build() as if it were a set value.
            // Clearing the required bit happens only after the check passes.
            this.passengerType = requireNonNull(passengerType, "passengerType");
            initBits &= ~INIT_BIT_PASSENGER_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#getAgeRank() ageRank} attribute.
         * @param ageRank The value for ageRank (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder ageRank(@Nullable String ageRank) {
            this.ageRank = ageRank;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#getAge() age} attribute.
         * @param age The value for age (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder age(@Nullable Integer age) {
            this.age = age;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePassenger#getBradeLia() bradeLia} attribute.
         * @param bradeLia The value for bradeLia (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder bradeLia(@Nullable String bradeLia) {
            this.bradeLia = bradeLia;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMobilePassenger ImmutableMobilePassenger}.
         * @return An immutable instance of MobilePassenger
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableMobilePassenger build() throws IllegalStateException {
            // Fails with IllegalStateException before the constructor runs, so no instance ever
            // exists without passengerType. The builder can be reused after a successful build.
            checkRequiredAttributes();
            return new ImmutableMobilePassenger(this);
        }

        private boolean isEligibleDematIsSet() {
            return (optBits & OPT_BIT_IS_ELIGIBLE_DEMAT) != 0;
        }

        private boolean isEligibleSmsIsSet() {
            return (optBits & OPT_BIT_IS_ELIGIBLE_SMS) != 0;
        }

        private boolean isTicketLessIsSet() {
            return (optBits & OPT_BIT_IS_TICKET_LESS) != 0;
        }

        private boolean passengerTypeIsSet() {
            return (initBits & INIT_BIT_PASSENGER_TYPE) == 0;
        }

        private void checkRequiredAttributes() throws IllegalStateException {
            // Any remaining bit means a required attribute was never set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            // With passengerType unset, the message reads "Cannot build MobilePassenger, some of
            // required attributes are not set [passengerType]".
            if (!passengerTypeIsSet()) attributes.add("passengerType");
            return "Cannot build MobilePassenger, some of required attributes are not set " + attributes;
        }
    }
    
    // Throws NullPointerException with the attribute name as the message. Otherwise the argument
    // is returned, so callers can check and assign in one step.
    private static <T> T requireNonNull(T object, String message) {
		if (object == null) throw new NullPointerException(message);
		return object;
	}
	
    // Null hashes to 0, so optional attributes that are absent still add a fixed term.
    private static int hashCode(Object object) {
		return object != null ? object.hashCode() : 0;
	}

    // Two nulls are equal, and null never equals a non-null value. Non-null values are compared
    // with the left operand's equals().
    private static boolean equals(Object left, Object right) {
		return left == right || (left != null && left.equals(right));
	}

    // Computes the attributes whose values may come from superclass defaults while the constructor
    // is still running. Each attribute has a stage: 0 means not yet computed, -1 means its default
    // is being computed right now, and 1 means the value is fixed. This lets one default read
    // another attribute through the public accessors and get a consistent value. It exists only
    // until the end of construction.
    private final class InitShim {
        private byte isRegisteredStage = STAGE_UNINITIALIZED;
        private boolean isRegistered;

        boolean isRegistered() {
            // Re-entry while this value is still being computed means two defaults depend on each
            // other. Construction then fails with IllegalStateException.
            if (isRegisteredStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isRegisteredStage == STAGE_UNINITIALIZED) {
                // The stage is marked as in progress before the superclass call. If the default
                // reaches this accessor again, it fails with a clear cycle error instead of
                // recursing until the stack overflows.
                isRegisteredStage = STAGE_INITIALIZING;
                // Qualified super calls the superclass implementation on the enclosing instance.
                // This skips the override, which would route straight back into this shim.
                this.isRegistered = ImmutableMobilePassenger.super.isRegistered();
                isRegisteredStage = STAGE_INITIALIZED;
            }
            return this.isRegistered;
        }

        private byte isEligibleDematStage = STAGE_UNINITIALIZED;
        private boolean isEligibleDemat;

        boolean isEligibleDemat() {
            if (isEligibleDematStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isEligibleDematStage == STAGE_UNINITIALIZED) {
                isEligibleDematStage = STAGE_INITIALIZING;
                this.isEligibleDemat = ImmutableMobilePassenger.super.isEligibleDemat();
                isEligibleDematStage = STAGE_INITIALIZED;
            }
            return this.isEligibleDemat;
        }

        /**
         * An explicit value marks the stage as done, so the superclass default for this attribute
         * is never consulted.
         */
        boolean isEligibleDemat(boolean isEligibleDemat) {
            this.isEligibleDemat = isEligibleDemat;
            isEligibleDematStage = STAGE_INITIALIZED;
            return isEligibleDemat;
        }

        private byte isEligibleSmsStage = STAGE_UNINITIALIZED;
        private boolean isEligibleSms;

        boolean isEligibleSms() {
            if (isEligibleSmsStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isEligibleSmsStage == STAGE_UNINITIALIZED) {
                isEligibleSmsStage = STAGE_INITIALIZING;
                this.isEligibleSms = ImmutableMobilePassenger.super.isEligibleSms();
                isEligibleSmsStage = STAGE_INITIALIZED;
            }
            return this.isEligibleSms;
        }

        boolean isEligibleSms(boolean isEligibleSms) {
            this.isEligibleSms = isEligibleSms;
            isEligibleSmsStage = STAGE_INITIALIZED;
            return isEligibleSms;
        }

        private byte isTicketLessStage = STAGE_UNINITIALIZED;
        private boolean isTicketLess;

        boolean isTicketLess() {
            if (isTicketLessStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isTicketLessStage == STAGE_UNINITIALIZED) {
                isTicketLessStage = STAGE_INITIALIZING;
                this.isTicketLess = ImmutableMobilePassenger.super.isTicketLess();
                isTicketLessStage = STAGE_INITIALIZED;
            }
            return this.isTicketLess;
        }

        boolean isTicketLess(boolean isTicketLess) {
            this.isTicketLess = isTicketLess;
            isTicketLessStage = STAGE_INITIALIZED;
            return isTicketLess;
        }

        /**
         * Lists every attribute currently in progress. For a default that reads itself, the
         * message is "Cannot build MobilePassenger, attribute initializers form
         * cycle[isTicketLess]".
         */
        private String formatInitCycleMessage() {
            ArrayList<String> attributes = new ArrayList<String>();
            if (isRegisteredStage == STAGE_INITIALIZING) attributes.add("isRegistered");
            if (isEligibleDematStage == STAGE_INITIALIZING) attributes.add("isEligibleDemat");
            if (isEligibleSmsStage == STAGE_INITIALIZING) attributes.add("isEligibleSms");
            if (isTicketLessStage == STAGE_INITIALIZING) attributes.add("isTicketLess");
            return "Cannot build MobilePassenger, attribute initializers form cycle" + attributes;
        }
    }
}
