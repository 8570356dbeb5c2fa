package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MobilePassenger", generator = "Immutables")
public final class ImmutableMobilePassenger extends MobilePassenger {
  private final @Nullable String idPassenger;
  private final @Nullable String newPassengerId;
  private final @Nullable String civility;
  private final @Nullable String firstName;
  private final @Nullable String lastName;
  private final @Nullable String emailAddress;
  private final @Nullable Date birthday;
  private final @Nullable String mobilePhone;
  private final @Nullable String mrcNumber;
  private final @Nullable String fidNumber;
  private final @Nullable String advantageCode;
  private final String passengerType;
  private final @Nullable String ageRank;
  private final @Nullable Integer age;
  private final @Nullable String bradeLia;
  private final @Nullable String cardNumber;
  private final transient boolean isRegistered;
  private final boolean isEligibleDemat;
  private final boolean isEligibleSms;
  private final boolean isTicketLess;
  private final boolean isIdentityAlterable;

  private ImmutableMobilePassenger(ImmutableMobilePassenger.Builder builder) {
    this.idPassenger = builder.idPassenger;
    this.newPassengerId = builder.newPassengerId;
    this.civility = builder.civility;
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.emailAddress = builder.emailAddress;
    this.birthday = builder.birthday;
    this.mobilePhone = builder.mobilePhone;
    this.mrcNumber = builder.mrcNumber;
    this.fidNumber = builder.fidNumber;
    this.advantageCode = builder.advantageCode;
    this.passengerType = builder.passengerType;
    this.ageRank = builder.ageRank;
    this.age = builder.age;
    this.bradeLia = builder.bradeLia;
    this.cardNumber = builder.cardNumber;
    if (builder.isEligibleDematIsSet()) {
      initShim.isEligibleDemat(builder.isEligibleDemat);
    }
    if (builder.isEligibleSmsIsSet()) {
      initShim.isEligibleSms(builder.isEligibleSms);
    }
    if (builder.isTicketLessIsSet()) {
      initShim.isTicketLess(builder.isTicketLess);
    }
    if (builder.isIdentityAlterableIsSet()) {
      initShim.isIdentityAlterable(builder.isIdentityAlterable);
    }
    this.isRegistered = initShim.isRegistered();
    this.isEligibleDemat = initShim.isEligibleDemat();
    this.isEligibleSms = initShim.isEligibleSms();
    this.isTicketLess = initShim.isTicketLess();
    this.isIdentityAlterable = initShim.isIdentityAlterable();
    this.initShim = null;
  }

  private ImmutableMobilePassenger(
      @Nullable String idPassenger,
      @Nullable String newPassengerId,
      @Nullable String civility,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String emailAddress,
      @Nullable Date birthday,
      @Nullable String mobilePhone,
      @Nullable String mrcNumber,
      @Nullable String fidNumber,
      boolean eligibleDemat,
      boolean eligibleSms,
      boolean isTicketLess,
      boolean isIdentityAlterable,
      @Nullable String advantageCode,
      String passengerType,
      @Nullable String ageRank,
      @Nullable Integer age,
      @Nullable String bradeLia,
      @Nullable String cardNumber) {
    this.idPassenger = idPassenger;
    this.newPassengerId = newPassengerId;
    this.civility = civility;
    this.firstName = firstName;
    this.lastName = lastName;
    this.emailAddress = emailAddress;
    this.birthday = birthday;
    this.mobilePhone = mobilePhone;
    this.mrcNumber = mrcNumber;
    this.fidNumber = fidNumber;
    this.initShim.isEligibleDemat(eligibleDemat);
    this.initShim.isEligibleSms(eligibleSms);
    this.initShim.isTicketLess(isTicketLess);
    this.initShim.isIdentityAlterable(isIdentityAlterable);
    this.advantageCode = advantageCode;
    this.passengerType = passengerType;
    this.ageRank = ageRank;
    this.age = age;
    this.bradeLia = bradeLia;
    this.cardNumber = cardNumber;
    this.isRegistered = initShim.isRegistered();
    this.isEligibleDemat = initShim.isEligibleDemat();
    this.isEligibleSms = initShim.isEligibleSms();
    this.isTicketLess = initShim.isTicketLess();
    this.isIdentityAlterable = initShim.isIdentityAlterable();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "MobilePassenger", generator = "Immutables")
  private final class InitShim {
    private byte isRegisteredBuildStage = STAGE_UNINITIALIZED;
    private boolean isRegistered;
    @SuppressWarnings("unused")
    private byte isEligibleDematBuildStage = STAGE_UNINITIALIZED;
    private boolean isEligibleDemat;
    private boolean isEligibleDemat() {
      if (isEligibleDematBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isEligibleDematBuildStage == STAGE_UNINITIALIZED) {
        isEligibleDematBuildStage = STAGE_INITIALIZING;
        this.isEligibleDemat = ImmutableMobilePassenger.super.isEligibleDemat();
        isEligibleDematBuildStage = STAGE_INITIALIZED;
      }
      return this.isEligibleDemat;
    }

    private void isEligibleDemat(boolean isEligibleDemat) {
      this.isEligibleDemat = isEligibleDemat;
      isEligibleDematBuildStage = STAGE_INITIALIZED;
    }

    @SuppressWarnings("unused")
    private byte isEligibleSmsBuildStage = STAGE_UNINITIALIZED;
    private boolean isEligibleSms;
    private boolean isEligibleSms() {
      if (isEligibleSmsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isEligibleSmsBuildStage == STAGE_UNINITIALIZED) {
        isEligibleSmsBuildStage = STAGE_INITIALIZING;
        this.isEligibleSms = ImmutableMobilePassenger.super.isEligibleSms();
        isEligibleSmsBuildStage = STAGE_INITIALIZED;
      }
      return this.isEligibleSms;
    }

    private void isEligibleSms(boolean isEligibleSms) {
      this.isEligibleSms = isEligibleSms;
      isEligibleSmsBuildStage = STAGE_INITIALIZED;
    }

    @SuppressWarnings("unused")
    private byte isTicketLessBuildStage = STAGE_UNINITIALIZED;
    private boolean isTicketLess;
    private boolean isTicketLess() {
      if (isTicketLessBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isTicketLessBuildStage == STAGE_UNINITIALIZED) {
        isTicketLessBuildStage = STAGE_INITIALIZING;
        this.isTicketLess = ImmutableMobilePassenger.super.isTicketLess();
        isTicketLessBuildStage = STAGE_INITIALIZED;
      }
      return this.isTicketLess;
    }

    private void isTicketLess(boolean isTicketLess) {
      this.isTicketLess = isTicketLess;
      isTicketLessBuildStage = STAGE_INITIALIZED;
    }

    @SuppressWarnings("unused")
    private byte isIdentityAlterableBuildStage = STAGE_UNINITIALIZED;
    private boolean isIdentityAlterable;
    private boolean isIdentityAlterable() {
      if (isIdentityAlterableBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isIdentityAlterableBuildStage == STAGE_UNINITIALIZED) {
        isIdentityAlterableBuildStage = STAGE_INITIALIZING;
        this.isIdentityAlterable = ImmutableMobilePassenger.super.isIdentityAlterable();
        isIdentityAlterableBuildStage = STAGE_INITIALIZED;
      }
      return this.isIdentityAlterable;
    }

    private void isIdentityAlterable(boolean isIdentityAlterable) {
      this.isIdentityAlterable = isIdentityAlterable;
      isIdentityAlterableBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isRegisteredBuildStage == STAGE_INITIALIZING) attributes.add("isRegistered");
      if (isEligibleDematBuildStage == STAGE_INITIALIZING) attributes.add("isEligibleDemat");
      if (isEligibleSmsBuildStage == STAGE_INITIALIZING) attributes.add("isEligibleSms");
      if (isTicketLessBuildStage == STAGE_INITIALIZING) attributes.add("isTicketLess");
      if (isIdentityAlterableBuildStage == STAGE_INITIALIZING) attributes.add("isIdentityAlterable");
      return "Cannot build MobilePassenger, attribute initializers form cycle " + attributes;
    }
    private boolean isRegistered() {
      if (isRegisteredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isRegisteredBuildStage == STAGE_UNINITIALIZED) {
        isRegisteredBuildStage = STAGE_INITIALIZING;
        this.isRegistered = ImmutableMobilePassenger.super.isRegistered();
        isRegisteredBuildStage = STAGE_INITIALIZED;
      }
      return this.isRegistered;
    }
  }

  /**
   * @return The value of the {@code idPassenger} attribute
   */
  @Override
  public @Nullable String getIdPassenger() {
    return idPassenger;
  }

  /**
   * @return The value of the {@code newPassengerId} attribute
   */
  @Override
  public @Nullable String getNewPassengerId() {
    return newPassengerId;
  }

  /**
   * @return The value of the {@code civility} attribute
   */
  @Override
  public @Nullable String getCivility() {
    return civility;
  }

  /**
   * @return The value of the {@code firstName} attribute
   */
  @Override
  public @Nullable String getFirstName() {
    return firstName;
  }

  /**
   * @return The value of the {@code lastName} attribute
   */
  @Override
  public @Nullable String getLastName() {
    return lastName;
  }

  /**
   * @return The value of the {@code emailAddress} attribute
   */
  @Override
  public @Nullable String getEmailAddress() {
    return emailAddress;
  }

  /**
   * @return The value of the {@code birthday} attribute
   */
  @Override
  public @Nullable Date getBirthday() {
    return birthday;
  }

  /**
   * @return The value of the {@code mobilePhone} attribute
   */
  @Override
  public @Nullable String getMobilePhone() {
    return mobilePhone;
  }

  /**
   * @return The value of the {@code mrcNumber} attribute
   */
  @Override
  public @Nullable String getMrcNumber() {
    return mrcNumber;
  }

  /**
   * @return The value of the {@code fidNumber} attribute
   */
  @Override
  public @Nullable String getFidNumber() {
    return fidNumber;
  }

  /**
   * @return The value of the {@code isEligibleDemat} attribute
   */
  @Override
  public boolean isEligibleDemat() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isEligibleDemat()
        : this.isEligibleDemat;
  }

  /**
   * @return The value of the {@code isEligibleSms} attribute
   */
  @Override
  public boolean isEligibleSms() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isEligibleSms()
        : this.isEligibleSms;
  }

  /**
   * @return The value of the {@code isTicketLess} attribute
   */
  @Override
  public boolean isTicketLess() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isTicketLess()
        : this.isTicketLess;
  }

  /**
   * @return The value of the {@code isIdentityAlterable} attribute
   */
  @Override
  public boolean isIdentityAlterable() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isIdentityAlterable()
        : this.isIdentityAlterable;
  }

  /**
   * @return The value of the {@code advantageCode} attribute
   */
  @Override
  public @Nullable String getAdvantageCode() {
    return advantageCode;
  }

  /**
   * @return The value of the {@code passengerType} attribute
   */
  @Override
  public String getPassengerType() {
    return passengerType;
  }

  /**
   * @return The value of the {@code ageRank} attribute
   */
  @Override
  public @Nullable String getAgeRank() {
    return ageRank;
  }

  /**
   * @return The value of the {@code age} attribute
   */
  @Override
  public @Nullable Integer getAge() {
    return age;
  }

  /**
   * @return The value of the {@code bradeLia} attribute
   */
  @Override
  public @Nullable String getBradeLia() {
    return bradeLia;
  }

  /**
   * @return The value of the {@code cardNumber} attribute
   */
  @Override
  public @Nullable String getCardNumber() {
    return cardNumber;
  }

  /**
   * @return The value of the {@code isRegistered} attribute
   */
  @Override
  public boolean isRegistered() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isRegistered()
        : this.isRegistered;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getIdPassenger() idPassenger} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for idPassenger (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withIdPassenger(@Nullable String value) {
    if (Objects.equals(this.idPassenger, value)) return this;
    return new ImmutableMobilePassenger(
        value,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getNewPassengerId() newPassengerId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newPassengerId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withNewPassengerId(@Nullable String value) {
    if (Objects.equals(this.newPassengerId, value)) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        value,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getCivility() civility} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for civility (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withCivility(@Nullable String value) {
    if (Objects.equals(this.civility, value)) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        value,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getFirstName() firstName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withFirstName(@Nullable String value) {
    if (Objects.equals(this.firstName, value)) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        value,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getLastName() lastName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withLastName(@Nullable String value) {
    if (Objects.equals(this.lastName, value)) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        value,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getEmailAddress() emailAddress} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emailAddress (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withEmailAddress(@Nullable String value) {
    if (Objects.equals(this.emailAddress, value)) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        value,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getBirthday() birthday} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for birthday (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withBirthday(@Nullable Date value) {
    if (this.birthday == value) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        value,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getMobilePhone() mobilePhone} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mobilePhone (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withMobilePhone(@Nullable String value) {
    if (Objects.equals(this.mobilePhone, value)) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        value,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getMrcNumber() mrcNumber} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mrcNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withMrcNumber(@Nullable String value) {
    if (Objects.equals(this.mrcNumber, value)) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        value,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getFidNumber() fidNumber} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fidNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withFidNumber(@Nullable String value) {
    if (Objects.equals(this.fidNumber, value)) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        value,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#isEligibleDemat() isEligibleDemat} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isEligibleDemat
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withIsEligibleDemat(boolean value) {
    if (this.isEligibleDemat == value) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        value,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#isEligibleSms() isEligibleSms} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isEligibleSms
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withIsEligibleSms(boolean value) {
    if (this.isEligibleSms == value) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        value,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#isTicketLess() isTicketLess} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isTicketLess
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withIsTicketLess(boolean value) {
    if (this.isTicketLess == value) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        value,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#isIdentityAlterable() isIdentityAlterable} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isIdentityAlterable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withIsIdentityAlterable(boolean value) {
    if (this.isIdentityAlterable == value) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        value,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getAdvantageCode() advantageCode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for advantageCode (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withAdvantageCode(@Nullable String value) {
    if (Objects.equals(this.advantageCode, value)) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        value,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getPassengerType() passengerType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for passengerType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withPassengerType(String value) {
    String newValue = Objects.requireNonNull(value, "passengerType");
    if (this.passengerType.equals(newValue)) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        newValue,
        this.ageRank,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getAgeRank() ageRank} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ageRank (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withAgeRank(@Nullable String value) {
    if (Objects.equals(this.ageRank, value)) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        value,
        this.age,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getAge() age} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for age (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withAge(@Nullable Integer value) {
    if (Objects.equals(this.age, value)) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        value,
        this.bradeLia,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getBradeLia() bradeLia} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bradeLia (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withBradeLia(@Nullable String value) {
    if (Objects.equals(this.bradeLia, value)) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        value,
        this.cardNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePassenger#getCardNumber() cardNumber} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cardNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePassenger withCardNumber(@Nullable String value) {
    if (Objects.equals(this.cardNumber, value)) return this;
    return new ImmutableMobilePassenger(
        this.idPassenger,
        this.newPassengerId,
        this.civility,
        this.firstName,
        this.lastName,
        this.emailAddress,
        this.birthday,
        this.mobilePhone,
        this.mrcNumber,
        this.fidNumber,
        this.isEligibleDemat,
        this.isEligibleSms,
        this.isTicketLess,
        this.isIdentityAlterable,
        this.advantageCode,
        this.passengerType,
        this.ageRank,
        this.age,
        this.bradeLia,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobilePassenger} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobilePassenger
        && equalTo((ImmutableMobilePassenger) another);
  }

  private boolean equalTo(ImmutableMobilePassenger another) {
    return isRegistered == another.isRegistered
        && Objects.equals(newPassengerId, another.newPassengerId)
        && Objects.equals(civility, another.civility)
        && Objects.equals(firstName, another.firstName)
        && Objects.equals(lastName, another.lastName)
        && Objects.equals(emailAddress, another.emailAddress)
        && Objects.equals(birthday, another.birthday);
  }

  /**
   * Computes a hash code from attributes: {@code isRegistered}, {@code newPassengerId}, {@code civility}, {@code firstName}, {@code lastName}, {@code emailAddress}, {@code birthday}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(isRegistered);
    h += (h << 5) + Objects.hashCode(newPassengerId);
    h += (h << 5) + Objects.hashCode(civility);
    h += (h << 5) + Objects.hashCode(firstName);
    h += (h << 5) + Objects.hashCode(lastName);
    h += (h << 5) + Objects.hashCode(emailAddress);
    h += (h << 5) + Objects.hashCode(birthday);
    return h;
  }

  /**
   * Prints the immutable value {@code MobilePassenger} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobilePassenger{"
        + "isRegistered=" + isRegistered
        + ", newPassengerId=" + newPassengerId
        + ", civility=" + civility
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + ", emailAddress=" + emailAddress
        + ", birthday=" + birthday
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MobilePassenger} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobilePassenger instance
   */
  public static ImmutableMobilePassenger copyOf(MobilePassenger instance) {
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
   *    .newPassengerId(String | null) // nullable {@link MobilePassenger#getNewPassengerId() newPassengerId}
   *    .civility(String | null) // nullable {@link MobilePassenger#getCivility() civility}
   *    .firstName(String | null) // nullable {@link MobilePassenger#getFirstName() firstName}
   *    .lastName(String | null) // nullable {@link MobilePassenger#getLastName() lastName}
   *    .emailAddress(String | null) // nullable {@link MobilePassenger#getEmailAddress() emailAddress}
   *    .birthday(Date | null) // nullable {@link MobilePassenger#getBirthday() birthday}
   *    .mobilePhone(String | null) // nullable {@link MobilePassenger#getMobilePhone() mobilePhone}
   *    .mrcNumber(String | null) // nullable {@link MobilePassenger#getMrcNumber() mrcNumber}
   *    .fidNumber(String | null) // nullable {@link MobilePassenger#getFidNumber() fidNumber}
   *    .isEligibleDemat(boolean) // optional {@link MobilePassenger#isEligibleDemat() isEligibleDemat}
   *    .isEligibleSms(boolean) // optional {@link MobilePassenger#isEligibleSms() isEligibleSms}
   *    .isTicketLess(boolean) // optional {@link MobilePassenger#isTicketLess() isTicketLess}
   *    .isIdentityAlterable(boolean) // optional {@link MobilePassenger#isIdentityAlterable() isIdentityAlterable}
   *    .advantageCode(String | null) // nullable {@link MobilePassenger#getAdvantageCode() advantageCode}
   *    .passengerType(String) // required {@link MobilePassenger#getPassengerType() passengerType}
   *    .ageRank(String | null) // nullable {@link MobilePassenger#getAgeRank() ageRank}
   *    .age(Integer | null) // nullable {@link MobilePassenger#getAge() age}
   *    .bradeLia(String | null) // nullable {@link MobilePassenger#getBradeLia() bradeLia}
   *    .cardNumber(String | null) // nullable {@link MobilePassenger#getCardNumber() cardNumber}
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
  @Generated(from = "MobilePassenger", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PASSENGER_TYPE = 0x1L;
    private static final long OPT_BIT_IS_ELIGIBLE_DEMAT = 0x1L;
    private static final long OPT_BIT_IS_ELIGIBLE_SMS = 0x2L;
    private static final long OPT_BIT_IS_TICKET_LESS = 0x4L;
    private static final long OPT_BIT_IS_IDENTITY_ALTERABLE = 0x8L;
    private long initBits = 0x1L;
    private long optBits;

    private @Nullable String idPassenger;
    private @Nullable String newPassengerId;
    private @Nullable String civility;
    private @Nullable String firstName;
    private @Nullable String lastName;
    private @Nullable String emailAddress;
    private @Nullable Date birthday;
    private @Nullable String mobilePhone;
    private @Nullable String mrcNumber;
    private @Nullable String fidNumber;
    private boolean isEligibleDemat;
    private boolean isEligibleSms;
    private boolean isTicketLess;
    private boolean isIdentityAlterable;
    private @Nullable String advantageCode;
    private String passengerType;
    private @Nullable String ageRank;
    private @Nullable Integer age;
    private @Nullable String bradeLia;
    private @Nullable String cardNumber;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobilePassenger} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder from(MobilePassenger instance) {
      Objects.requireNonNull(instance, "instance");
      String idPassengerValue = instance.getIdPassenger();
      if (idPassengerValue != null) {
        idPassenger(idPassengerValue);
      }
      String newPassengerIdValue = instance.getNewPassengerId();
      if (newPassengerIdValue != null) {
        newPassengerId(newPassengerIdValue);
      }
      String civilityValue = instance.getCivility();
      if (civilityValue != null) {
        civility(civilityValue);
      }
      String firstNameValue = instance.getFirstName();
      if (firstNameValue != null) {
        firstName(firstNameValue);
      }
      String lastNameValue = instance.getLastName();
      if (lastNameValue != null) {
        lastName(lastNameValue);
      }
      String emailAddressValue = instance.getEmailAddress();
      if (emailAddressValue != null) {
        emailAddress(emailAddressValue);
      }
      Date birthdayValue = instance.getBirthday();
      if (birthdayValue != null) {
        birthday(birthdayValue);
      }
      String mobilePhoneValue = instance.getMobilePhone();
      if (mobilePhoneValue != null) {
        mobilePhone(mobilePhoneValue);
      }
      String mrcNumberValue = instance.getMrcNumber();
      if (mrcNumberValue != null) {
        mrcNumber(mrcNumberValue);
      }
      String fidNumberValue = instance.getFidNumber();
      if (fidNumberValue != null) {
        fidNumber(fidNumberValue);
      }
      isEligibleDemat(instance.isEligibleDemat());
      isEligibleSms(instance.isEligibleSms());
      isTicketLess(instance.isTicketLess());
      isIdentityAlterable(instance.isIdentityAlterable());
      String advantageCodeValue = instance.getAdvantageCode();
      if (advantageCodeValue != null) {
        advantageCode(advantageCodeValue);
      }
      passengerType(instance.getPassengerType());
      String ageRankValue = instance.getAgeRank();
      if (ageRankValue != null) {
        ageRank(ageRankValue);
      }
      Integer ageValue = instance.getAge();
      if (ageValue != null) {
        age(ageValue);
      }
      String bradeLiaValue = instance.getBradeLia();
      if (bradeLiaValue != null) {
        bradeLia(bradeLiaValue);
      }
      String cardNumberValue = instance.getCardNumber();
      if (cardNumberValue != null) {
        cardNumber(cardNumberValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getIdPassenger() idPassenger} attribute.
     * @param idPassenger The value for idPassenger (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder idPassenger(@Nullable String idPassenger) {
      this.idPassenger = idPassenger;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getNewPassengerId() newPassengerId} attribute.
     * @param newPassengerId The value for newPassengerId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder newPassengerId(@Nullable String newPassengerId) {
      this.newPassengerId = newPassengerId;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getCivility() civility} attribute.
     * @param civility The value for civility (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder civility(@Nullable String civility) {
      this.civility = civility;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getFirstName() firstName} attribute.
     * @param firstName The value for firstName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getLastName() lastName} attribute.
     * @param lastName The value for lastName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getEmailAddress() emailAddress} attribute.
     * @param emailAddress The value for emailAddress (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder emailAddress(@Nullable String emailAddress) {
      this.emailAddress = emailAddress;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getBirthday() birthday} attribute.
     * @param birthday The value for birthday (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder birthday(@Nullable Date birthday) {
      this.birthday = birthday;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getMobilePhone() mobilePhone} attribute.
     * @param mobilePhone The value for mobilePhone (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder mobilePhone(@Nullable String mobilePhone) {
      this.mobilePhone = mobilePhone;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getMrcNumber() mrcNumber} attribute.
     * @param mrcNumber The value for mrcNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder mrcNumber(@Nullable String mrcNumber) {
      this.mrcNumber = mrcNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getFidNumber() fidNumber} attribute.
     * @param fidNumber The value for fidNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder fidNumber(@Nullable String fidNumber) {
      this.fidNumber = fidNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#isEligibleDemat() isEligibleDemat} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MobilePassenger#isEligibleDemat() isEligibleDemat}.</em>
     * @param isEligibleDemat The value for isEligibleDemat 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder isEligibleDemat(boolean isEligibleDemat) {
      this.isEligibleDemat = isEligibleDemat;
      optBits |= OPT_BIT_IS_ELIGIBLE_DEMAT;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#isEligibleSms() isEligibleSms} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MobilePassenger#isEligibleSms() isEligibleSms}.</em>
     * @param isEligibleSms The value for isEligibleSms 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder isEligibleSms(boolean isEligibleSms) {
      this.isEligibleSms = isEligibleSms;
      optBits |= OPT_BIT_IS_ELIGIBLE_SMS;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#isTicketLess() isTicketLess} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MobilePassenger#isTicketLess() isTicketLess}.</em>
     * @param isTicketLess The value for isTicketLess 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder isTicketLess(boolean isTicketLess) {
      this.isTicketLess = isTicketLess;
      optBits |= OPT_BIT_IS_TICKET_LESS;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#isIdentityAlterable() isIdentityAlterable} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MobilePassenger#isIdentityAlterable() isIdentityAlterable}.</em>
     * @param isIdentityAlterable The value for isIdentityAlterable 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder isIdentityAlterable(boolean isIdentityAlterable) {
      this.isIdentityAlterable = isIdentityAlterable;
      optBits |= OPT_BIT_IS_IDENTITY_ALTERABLE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getAdvantageCode() advantageCode} attribute.
     * @param advantageCode The value for advantageCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder advantageCode(@Nullable String advantageCode) {
      this.advantageCode = advantageCode;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getPassengerType() passengerType} attribute.
     * @param passengerType The value for passengerType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder passengerType(String passengerType) {
      this.passengerType = Objects.requireNonNull(passengerType, "passengerType");
      initBits &= ~INIT_BIT_PASSENGER_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getAgeRank() ageRank} attribute.
     * @param ageRank The value for ageRank (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder ageRank(@Nullable String ageRank) {
      this.ageRank = ageRank;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getAge() age} attribute.
     * @param age The value for age (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder age(@Nullable Integer age) {
      this.age = age;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getBradeLia() bradeLia} attribute.
     * @param bradeLia The value for bradeLia (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder bradeLia(@Nullable String bradeLia) {
      this.bradeLia = bradeLia;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePassenger#getCardNumber() cardNumber} attribute.
     * @param cardNumber The value for cardNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMobilePassenger.Builder cardNumber(@Nullable String cardNumber) {
      this.cardNumber = cardNumber;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobilePassenger ImmutableMobilePassenger}.
     * @return An immutable instance of MobilePassenger
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobilePassenger build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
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

    private boolean isIdentityAlterableIsSet() {
      return (optBits & OPT_BIT_IS_IDENTITY_ALTERABLE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PASSENGER_TYPE) != 0) attributes.add("passengerType");
      return "Cannot build MobilePassenger, some of required attributes are not set " + attributes;
    }
  }
}
