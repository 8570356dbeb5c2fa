package com.velbemex.resaclient.aftersale.order;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public final class ImmutableAftersalePassenger extends AftersalePassenger {
  /**
   * Build stages for each defaulted attribute in InitShim. INITIALIZING marks an attribute whose
   * default is being computed right now, so reaching it again means a cycle.
   */
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * Created by the field initializer, before any constructor body runs, so it exists while
   * defaults are resolved. Both constructors set it to null at the end. From then on the getters
   * read the final fields. It is volatile so other threads see the cleared reference.
   */
  private transient volatile InitShim initShim = new InitShim();

  @SuppressWarnings("Immutable")
  private final @Nullable String id;
  @SuppressWarnings("Immutable")
  private final @Nullable String rank;
  @SuppressWarnings("Immutable")
  private final @Nullable String firstName;
  @SuppressWarnings("Immutable")
  private final @Nullable String lastName;
  @SuppressWarnings("Immutable")
  private final @Nullable String emailAddress;
  @SuppressWarnings("Immutable")
  private final @Nullable String mobilePhone;
  @SuppressWarnings("Immutable")
  private final @Nullable String fidNumber;
  @SuppressWarnings("Immutable")
  private final @Nullable String cardNumber;
  @SuppressWarnings("Immutable")
  private final @Nullable Integer age;
  @SuppressWarnings("Immutable")
  private final @Nullable String civility;
  @SuppressWarnings("Immutable")
  private final @Nullable String bradeLia;
  @SuppressWarnings("Immutable")
  private final @Nullable List<AftersaleToddler> registeredToddlers;
  @SuppressWarnings("Immutable")
  private final boolean isIdentityAlterable;
  @SuppressWarnings("Immutable")
  private final boolean isTicketLess;
  @SuppressWarnings("Immutable")
  private final String ageRank;
  @SuppressWarnings("Immutable")
  private final String type;

  /**
   * Values set on the builder win over defaults. The two booleans, ageRank and type fall back to
   * the superclass getters when unset. Those getters may call other getters on this instance,
   * which route through the shim while it is non-null.
   */
  private ImmutableAftersalePassenger(Builder builder) {
    this.id = builder.id;
    this.rank = builder.rank;
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.emailAddress = builder.emailAddress;
    this.mobilePhone = builder.mobilePhone;
    this.fidNumber = builder.fidNumber;
    this.cardNumber = builder.cardNumber;
    this.age = builder.age;
    this.civility = builder.civility;
    this.bradeLia = builder.bradeLia;
    // The builder's list is still mutable and the builder can be reused, so the list is cloned.
    // Later adds on the builder never reach this instance. A null list stays null and is not
    // turned into an empty list.
    this.registeredToddlers = builder.registeredToddlers == null ? null : createUnmodifiableList(true, builder.registeredToddlers);
    // A boolean cannot be null, so the builder's optBits tell an explicit false apart from "not
    // set". Only explicit values are pushed into the shim.
    if (builder.isIdentityAlterableIsSet()) {
      initShim.isIdentityAlterable(builder.isIdentityAlterable);
    }
    if (builder.isTicketLessIsSet()) {
      initShim.isTicketLess(builder.isTicketLess);
    }
    // A null ageRank or type on the builder means "not set". Such an attribute is left for the
    // shim to default.
    if (builder.ageRank != null) {
      initShim.ageRank(builder.ageRank);
    }
    if (builder.type != null) {
      initShim.type(builder.type);
    }
    // Explicit values are pushed before any of these reads. A default computed here that reads
    // another attribute therefore sees the explicit value. A default that reaches back to itself
    // throws IllegalStateException.
    this.isIdentityAlterable = initShim.isIdentityAlterable();
    this.isTicketLess = initShim.isTicketLess();
    this.ageRank = initShim.getAgeRank();
    this.type = initShim.getType();
    // After this point the getters stop consulting the shim and return the fields directly.
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. Values are taken as given: no default resolution, no list copy
   * and no null checks. Callers must pass non-null ageRank and type, and a list nothing else can
   * change.
   */
  private ImmutableAftersalePassenger(
      @Nullable String id,
      @Nullable String rank,
      @Nullable String firstName,
      @Nullable String lastName,
      boolean isIdentityAlterable,
      @Nullable String emailAddress,
      @Nullable String mobilePhone,
      @Nullable String fidNumber,
      boolean isTicketLess,
      @Nullable String cardNumber,
      @Nullable Integer age,
      @Nullable String civility,
      String ageRank,
      @Nullable String bradeLia,
      String type,
      @Nullable List<AftersaleToddler> registeredToddlers) {
    this.id = id;
    this.rank = rank;
    this.firstName = firstName;
    this.lastName = lastName;
    this.isIdentityAlterable = isIdentityAlterable;
    this.emailAddress = emailAddress;
    this.mobilePhone = mobilePhone;
    this.fidNumber = fidNumber;
    this.isTicketLess = isTicketLess;
    this.cardNumber = cardNumber;
    this.age = age;
    this.civility = civility;
    this.ageRank = ageRank;
    this.bradeLia = bradeLia;
    this.type = type;
    this.registeredToddlers = registeredToddlers;
    // The field initializer already created a shim. It is cleared so the getters use the fields
    // passed in.
    this.initShim = null;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public @Nullable String getId() {
    return id;
  }

  /**
   * @return The value of the {@code rank} attribute
   */
  @Override
  public @Nullable String getRank() {
    return rank;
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
   * @return The value of the {@code isIdentityAlterable} attribute
   */
  @Override
  public boolean isIdentityAlterable() {
    // The shim is non-null only during construction. A superclass default that reads this
    // attribute mid-build then gets the resolved or explicit value instead of the field, which is
    // not yet assigned.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isIdentityAlterable()
        : this.isIdentityAlterable;
  }

  /**
   * @return The value of the {@code emailAddress} attribute
   */
  @Override
  public @Nullable String getEmailAddress() {
    return emailAddress;
  }

  /**
   * @return The value of the {@code mobilePhone} attribute
   */
  @Override
  public @Nullable String getMobilePhone() {
    return mobilePhone;
  }

  /**
   * @return The value of the {@code fidNumber} attribute
   */
  @Override
  public @Nullable String getFidNumber() {
    return fidNumber;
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
   * @return The value of the {@code cardNumber} attribute
   */
  @Override
  public @Nullable String getCardNumber() {
    return cardNumber;
  }

  /**
   * @return The value of the {@code age} attribute
   */
  @Override
  public @Nullable Integer getAge() {
    return age;
  }

  /**
   * @return The value of the {@code civility} attribute
   */
  @Override
  public @Nullable String getCivility() {
    return civility;
  }

  /**
   * @return The value of the {@code ageRank} attribute
   */
  @Override
  public String getAgeRank() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAgeRank()
        : this.ageRank;
  }

  /**
   * @return The value of the {@code bradeLia} attribute
   */
  @Override
  public @Nullable String getBradeLia() {
    return bradeLia;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public String getType() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getType()
        : this.type;
  }

  /**
   * @return The value of the {@code registeredToddlers} attribute
   */
  @Override
  public @Nullable List<AftersaleToddler> getRegisteredToddlers() {
    return registeredToddlers;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#getId() id} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withId(@Nullable String value) {
    if (equals(this.id, value)) return this;
    return new ImmutableAftersalePassenger(
        value,
        this.rank,
        this.firstName,
        this.lastName,
        this.isIdentityAlterable,
        this.emailAddress,
        this.mobilePhone,
        this.fidNumber,
        this.isTicketLess,
        this.cardNumber,
        this.age,
        this.civility,
        this.ageRank,
        this.bradeLia,
        this.type,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#getRank() rank} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rank (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withRank(@Nullable String value) {
    if (equals(this.rank, value)) return this;
    return new ImmutableAftersalePassenger(
        this.id,
        value,
        this.firstName,
        this.lastName,
        this.isIdentityAlterable,
        this.emailAddress,
        this.mobilePhone,
        this.fidNumber,
        this.isTicketLess,
        this.cardNumber,
        this.age,
        this.civility,
        this.ageRank,
        this.bradeLia,
        this.type,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#getFirstName() firstName} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withFirstName(@Nullable String value) {
    if (equals(this.firstName, value)) return this;
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        value,
        this.lastName,
        this.isIdentityAlterable,
        this.emailAddress,
        this.mobilePhone,
        this.fidNumber,
        this.isTicketLess,
        this.cardNumber,
        this.age,
        this.civility,
        this.ageRank,
        this.bradeLia,
        this.type,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#getLastName() lastName} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withLastName(@Nullable String value) {
    if (equals(this.lastName, value)) return this;
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        this.firstName,
        value,
        this.isIdentityAlterable,
        this.emailAddress,
        this.mobilePhone,
        this.fidNumber,
        this.isTicketLess,
        this.cardNumber,
        this.age,
        this.civility,
        this.ageRank,
        this.bradeLia,
        this.type,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#isIdentityAlterable() isIdentityAlterable} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isIdentityAlterable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withIsIdentityAlterable(boolean value) {
    if (this.isIdentityAlterable == value) return this;
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        this.firstName,
        this.lastName,
        value,
        this.emailAddress,
        this.mobilePhone,
        this.fidNumber,
        this.isTicketLess,
        this.cardNumber,
        this.age,
        this.civility,
        this.ageRank,
        this.bradeLia,
        this.type,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#getEmailAddress() emailAddress} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emailAddress (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withEmailAddress(@Nullable String value) {
    if (equals(this.emailAddress, value)) return this;
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        this.firstName,
        this.lastName,
        this.isIdentityAlterable,
        value,
        this.mobilePhone,
        this.fidNumber,
        this.isTicketLess,
        this.cardNumber,
        this.age,
        this.civility,
        this.ageRank,
        this.bradeLia,
        this.type,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#getMobilePhone() mobilePhone} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mobilePhone (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withMobilePhone(@Nullable String value) {
    if (equals(this.mobilePhone, value)) return this;
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        this.firstName,
        this.lastName,
        this.isIdentityAlterable,
        this.emailAddress,
        value,
        this.fidNumber,
        this.isTicketLess,
        this.cardNumber,
        this.age,
        this.civility,
        this.ageRank,
        this.bradeLia,
        this.type,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#getFidNumber() fidNumber} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fidNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withFidNumber(@Nullable String value) {
    if (equals(this.fidNumber, value)) return this;
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        this.firstName,
        this.lastName,
        this.isIdentityAlterable,
        this.emailAddress,
        this.mobilePhone,
        value,
        this.isTicketLess,
        this.cardNumber,
        this.age,
        this.civility,
        this.ageRank,
        this.bradeLia,
        this.type,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#isTicketLess() isTicketLess} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isTicketLess
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withIsTicketLess(boolean value) {
    if (this.isTicketLess == value) return this;
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        this.firstName,
        this.lastName,
        this.isIdentityAlterable,
        this.emailAddress,
        this.mobilePhone,
        this.fidNumber,
        value,
        this.cardNumber,
        this.age,
        this.civility,
        this.ageRank,
        this.bradeLia,
        this.type,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#getCardNumber() cardNumber} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cardNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withCardNumber(@Nullable String value) {
    if (equals(this.cardNumber, value)) return this;
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        this.firstName,
        this.lastName,
        this.isIdentityAlterable,
        this.emailAddress,
        this.mobilePhone,
        this.fidNumber,
        this.isTicketLess,
        value,
        this.age,
        this.civility,
        this.ageRank,
        this.bradeLia,
        this.type,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#getAge() age} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for age (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withAge(@Nullable Integer value) {
    if (equals(this.age, value)) return this;
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        this.firstName,
        this.lastName,
        this.isIdentityAlterable,
        this.emailAddress,
        this.mobilePhone,
        this.fidNumber,
        this.isTicketLess,
        this.cardNumber,
        value,
        this.civility,
        this.ageRank,
        this.bradeLia,
        this.type,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#getCivility() civility} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for civility (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withCivility(@Nullable String value) {
    if (equals(this.civility, value)) return this;
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        this.firstName,
        this.lastName,
        this.isIdentityAlterable,
        this.emailAddress,
        this.mobilePhone,
        this.fidNumber,
        this.isTicketLess,
        this.cardNumber,
        this.age,
        value,
        this.ageRank,
        this.bradeLia,
        this.type,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#getAgeRank() ageRank} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ageRank
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withAgeRank(String value) {
    // ageRank is never null here, so equals works without a null check. A null value fails equals
    // and then throws NullPointerException in requireNonNull.
    if (this.ageRank.equals(value)) return this;
    String newValue = requireNonNull(value, "ageRank");
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        this.firstName,
        this.lastName,
        this.isIdentityAlterable,
        this.emailAddress,
        this.mobilePhone,
        this.fidNumber,
        this.isTicketLess,
        this.cardNumber,
        this.age,
        this.civility,
        newValue,
        this.bradeLia,
        this.type,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#getBradeLia() bradeLia} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bradeLia (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withBradeLia(@Nullable String value) {
    if (equals(this.bradeLia, value)) return this;
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        this.firstName,
        this.lastName,
        this.isIdentityAlterable,
        this.emailAddress,
        this.mobilePhone,
        this.fidNumber,
        this.isTicketLess,
        this.cardNumber,
        this.age,
        this.civility,
        this.ageRank,
        value,
        this.type,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersalePassenger#getType() type} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersalePassenger withType(String value) {
    // Same order as withAgeRank: a null value is never equal, so it is rejected by requireNonNull
    // with the name "type".
    if (this.type.equals(value)) return this;
    String newValue = requireNonNull(value, "type");
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        this.firstName,
        this.lastName,
        this.isIdentityAlterable,
        this.emailAddress,
        this.mobilePhone,
        this.fidNumber,
        this.isTicketLess,
        this.cardNumber,
        this.age,
        this.civility,
        this.ageRank,
        this.bradeLia,
        newValue,
        this.registeredToddlers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersalePassenger#getRegisteredToddlers() registeredToddlers}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAftersalePassenger withRegisteredToddlers(@Nullable AftersaleToddler... elements) {
    // A null array always yields a new instance with a null list, even when the list is already
    // null. There is no identity check on this path.
    if (elements == null) {
      return new ImmutableAftersalePassenger(
          this.id,
          this.rank,
          this.firstName,
          this.lastName,
          this.isIdentityAlterable,
          this.emailAddress,
          this.mobilePhone,
          this.fidNumber,
          this.isTicketLess,
          this.cardNumber,
          this.age,
          this.civility,
          this.ageRank,
          this.bradeLia,
          this.type,
          null);
    }

    // createSafeList builds a fresh list, so it is wrapped without cloning. A null element throws
    // NullPointerException with the name "element".
    List<AftersaleToddler> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        this.firstName,
        this.lastName,
        this.isIdentityAlterable,
        this.emailAddress,
        this.mobilePhone,
        this.fidNumber,
        this.isTicketLess,
        this.cardNumber,
        this.age,
        this.civility,
        this.ageRank,
        this.bradeLia,
        this.type,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersalePassenger#getRegisteredToddlers() registeredToddlers}.
   * A shallow reference equality check on the list is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of registeredToddlers elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAftersalePassenger withRegisteredToddlers(@Nullable Iterable<? extends AftersaleToddler> elements) {
    // Only reference identity is checked. An equal but distinct iterable still produces a new
    // instance. Passing the list this instance already holds returns this.
    if (this.registeredToddlers == elements) return this;
    // null clears the list. An empty collection becomes the shared empty list.
    List<AftersaleToddler> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAftersalePassenger(
        this.id,
        this.rank,
        this.firstName,
        this.lastName,
        this.isIdentityAlterable,
        this.emailAddress,
        this.mobilePhone,
        this.fidNumber,
        this.isTicketLess,
        this.cardNumber,
        this.age,
        this.civility,
        this.ageRank,
        this.bradeLia,
        this.type,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAftersalePassenger} that have equal
   * {@code rank}, {@code firstName}, {@code lastName}, {@code emailAddress}, {@code civility}, {@code ageRank} and {@code registeredToddlers} values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAftersalePassenger
        && equalTo((ImmutableAftersalePassenger) another);
  }

  /**
   * id, mobilePhone, fidNumber, cardNumber, age, bradeLia, type and both booleans take no
   * part. Two passengers differing only in those are equal. ageRank is never null after
   * construction, so it is compared directly.
   */
  private boolean equalTo(ImmutableAftersalePassenger another) {
    return equals(rank, another.rank)
        && equals(firstName, another.firstName)
        && equals(lastName, another.lastName)
        && equals(emailAddress, another.emailAddress)
        && equals(civility, another.civility)
        && ageRank.equals(another.ageRank)
        && equals(registeredToddlers, another.registeredToddlers);
  }

  /**
   * Computes a hash code from attributes: {@code rank}, {@code firstName}, {@code lastName}, {@code emailAddress}, {@code civility}, {@code ageRank}, {@code registeredToddlers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + hash, starting from 5381. With a null rank the first step
    // gives 5381 * 33 + 0 = 177573. Overflow wraps silently in int arithmetic. Any field added to
    // equalTo must be added here too, or equal objects may hash apart.
    int h = 5381;
    h += (h << 5) + hashCode(rank);
    h += (h << 5) + hashCode(firstName);
    h += (h << 5) + hashCode(lastName);
    h += (h << 5) + hashCode(emailAddress);
    h += (h << 5) + hashCode(civility);
    h += (h << 5) + ageRank.hashCode();
    h += (h << 5) + hashCode(registeredToddlers);
    return h;
  }

  /**
   * Prints the immutable value {@code AftersalePassenger} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Lists the same attributes as equals. id, contact numbers, card numbers, age, type and the
    // booleans are not printed.
    return "AftersalePassenger{"
        + "rank=" + rank
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + ", emailAddress=" + emailAddress
        + ", civility=" + civility
        + ", ageRank=" + ageRank
        + ", registeredToddlers=" + registeredToddlers
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AftersalePassenger} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AftersalePassenger instance
   */
  public static ImmutableAftersalePassenger copyOf(AftersalePassenger instance) {
    // An instance that is already immutable is returned as is, not copied.
    if (instance instanceof ImmutableAftersalePassenger) {
      return (ImmutableAftersalePassenger) instance;
    }
    return ImmutableAftersalePassenger.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAftersalePassenger ImmutableAftersalePassenger}.
   * @return A new ImmutableAftersalePassenger builder
   */
  public static ImmutableAftersalePassenger.Builder builder() {
    return new ImmutableAftersalePassenger.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAftersalePassenger ImmutableAftersalePassenger}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Presence flags for the two booleans, one bit each. A primitive false cannot stand for
     * "unset".
     */
    private static final long OPT_BIT_IS_IDENTITY_ALTERABLE = 0x1L;
    private static final long OPT_BIT_IS_TICKET_LESS = 0x2L;
    private long optBits;

    private @Nullable String id;
    private @Nullable String rank;
    private @Nullable String firstName;
    private @Nullable String lastName;
    private boolean isIdentityAlterable;
    private @Nullable String emailAddress;
    private @Nullable String mobilePhone;
    private @Nullable String fidNumber;
    private boolean isTicketLess;
    private @Nullable String cardNumber;
    private @Nullable Integer age;
    private @Nullable String civility;
    private @Nullable String ageRank;
    private @Nullable String bradeLia;
    private @Nullable String type;
    /**
     * null means no list was given. It differs from an empty list, which build keeps as empty.
     */
    private @Nullable List<AftersaleToddler> registeredToddlers = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AftersalePassenger} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     */
    public final Builder from(AftersalePassenger instance) {
      // A null instance throws NullPointerException with the name "instance".
      ImmutableAftersalePassenger.requireNonNull(instance, "instance");
      @Nullable String idValue = instance.getId();
      // Null optional values are skipped, so they never clear a value already on the builder.
      if (idValue != null) {
        id(idValue);
      }
      @Nullable String rankValue = instance.getRank();
      if (rankValue != null) {
        rank(rankValue);
      }
      @Nullable String firstNameValue = instance.getFirstName();
      if (firstNameValue != null) {
        firstName(firstNameValue);
      }
      @Nullable String lastNameValue = instance.getLastName();
      if (lastNameValue != null) {
        lastName(lastNameValue);
      }
      // The booleans are always copied and marked as set. The instance's value is kept instead of
      // being recomputed as a default.
      isIdentityAlterable(instance.isIdentityAlterable());
      @Nullable String emailAddressValue = instance.getEmailAddress();
      if (emailAddressValue != null) {
        emailAddress(emailAddressValue);
      }
      @Nullable String mobilePhoneValue = instance.getMobilePhone();
      if (mobilePhoneValue != null) {
        mobilePhone(mobilePhoneValue);
      }
      @Nullable String fidNumberValue = instance.getFidNumber();
      if (fidNumberValue != null) {
        fidNumber(fidNumberValue);
      }
      isTicketLess(instance.isTicketLess());
      @Nullable String cardNumberValue = instance.getCardNumber();
      if (cardNumberValue != null) {
        cardNumber(cardNumberValue);
      }
      @Nullable Integer ageValue = instance.getAge();
      if (ageValue != null) {
        age(ageValue);
      }
      @Nullable String civilityValue = instance.getCivility();
      if (civilityValue != null) {
        civility(civilityValue);
      }
      // ageRank and type are always copied. The setters reject null, so an instance returning null
      // for either throws here.
      ageRank(instance.getAgeRank());
      @Nullable String bradeLiaValue = instance.getBradeLia();
      if (bradeLiaValue != null) {
        bradeLia(bradeLiaValue);
      }
      type(instance.getType());
      @Nullable List<AftersaleToddler> registeredToddlersValue = instance.getRegisteredToddlers();
      if (registeredToddlersValue != null) {
        // Appends to any toddlers already on the builder rather than replacing them.
        addAllRegisteredToddlers(registeredToddlersValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#getRank() rank} attribute.
     * @param rank The value for rank (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rank(@Nullable String rank) {
      this.rank = rank;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#getFirstName() firstName} attribute.
     * @param firstName The value for firstName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#getLastName() lastName} attribute.
     * @param lastName The value for lastName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#isIdentityAlterable() isIdentityAlterable} attribute.
     * @param isIdentityAlterable The value for isIdentityAlterable 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isIdentityAlterable(boolean isIdentityAlterable) {
      this.isIdentityAlterable = isIdentityAlterable;
      // Marks the value as explicit, so build uses it even when it is false.
      optBits |= OPT_BIT_IS_IDENTITY_ALTERABLE;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#getEmailAddress() emailAddress} attribute.
     * @param emailAddress The value for emailAddress (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder emailAddress(@Nullable String emailAddress) {
      this.emailAddress = emailAddress;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#getMobilePhone() mobilePhone} attribute.
     * @param mobilePhone The value for mobilePhone (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mobilePhone(@Nullable String mobilePhone) {
      this.mobilePhone = mobilePhone;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#getFidNumber() fidNumber} attribute.
     * @param fidNumber The value for fidNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fidNumber(@Nullable String fidNumber) {
      this.fidNumber = fidNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#isTicketLess() isTicketLess} attribute.
     * @param isTicketLess The value for isTicketLess 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isTicketLess(boolean isTicketLess) {
      this.isTicketLess = isTicketLess;
      optBits |= OPT_BIT_IS_TICKET_LESS;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#getCardNumber() cardNumber} attribute.
     * @param cardNumber The value for cardNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cardNumber(@Nullable String cardNumber) {
      this.cardNumber = cardNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#getAge() age} attribute.
     * @param age The value for age (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder age(@Nullable Integer age) {
      this.age = age;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#getCivility() civility} attribute.
     * @param civility The value for civility (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder civility(@Nullable String civility) {
      this.civility = civility;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#getAgeRank() ageRank} attribute.
     * @param ageRank The value for ageRank 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ageRank(String ageRank) {
      // Rejects null at once. Leaving the field unset is the only way to get the superclass
      // default.
      this.ageRank =
          ImmutableAftersalePassenger.requireNonNull(ageRank, "ageRank");
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#getBradeLia() bradeLia} attribute.
     * @param bradeLia The value for bradeLia (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bradeLia(@Nullable String bradeLia) {
      this.bradeLia = bradeLia;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersalePassenger#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type =
          ImmutableAftersalePassenger.requireNonNull(type, "type");
      return this;
    }

    /**
     * Adds one element to {@link AftersalePassenger#getRegisteredToddlers() registeredToddlers} list.
     * @param element A registeredToddlers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRegisteredToddlers(AftersaleToddler element) {
      // The list is created lazily so an untouched builder keeps null.
      if (this.registeredToddlers == null) {
        this.registeredToddlers = new ArrayList<AftersaleToddler>();
      }
      // The null check runs before the add. A null element throws without being added.
      this.registeredToddlers.add(
          ImmutableAftersalePassenger.requireNonNull(element, "registeredToddlers element"));
      return this;
    }

    /**
     * Adds elements to {@link AftersalePassenger#getRegisteredToddlers() registeredToddlers} list.
     * @param elements An array of registeredToddlers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRegisteredToddlers(AftersaleToddler... elements) {
      if (this.registeredToddlers == null) {
        this.registeredToddlers = new ArrayList<AftersaleToddler>();
      }
      // Elements are added one by one. If a later element is null, the earlier ones stay in the
      // builder when NullPointerException is thrown. A null array throws from the loop itself.
      for (AftersaleToddler element : elements) {
        this.registeredToddlers.add(
            ImmutableAftersalePassenger.requireNonNull(element, "registeredToddlers element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link AftersalePassenger#getRegisteredToddlers() registeredToddlers} list.
     * @param elements An iterable of registeredToddlers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder registeredToddlers(@Nullable Iterable<? extends AftersaleToddler> elements) {
      // null resets the attribute to absent. Any other iterable replaces the current elements,
      // even when it is empty.
      if (elements == null) {
        this.registeredToddlers = null;
        return this;
      }
      this.registeredToddlers = new ArrayList<AftersaleToddler>();
      return addAllRegisteredToddlers(elements);
    }

    /**
     * Adds elements to {@link AftersalePassenger#getRegisteredToddlers() registeredToddlers} list.
     * @param elements An iterable of registeredToddlers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllRegisteredToddlers(Iterable<? extends AftersaleToddler> elements) {
      // A null iterable throws with the same "registeredToddlers element" message used for null
      // elements.
      ImmutableAftersalePassenger.requireNonNull(elements, "registeredToddlers element");
      if (this.registeredToddlers == null) {
        this.registeredToddlers = new ArrayList<AftersaleToddler>();
      }
      for (AftersaleToddler element : elements) {
        this.registeredToddlers.add(
            ImmutableAftersalePassenger.requireNonNull(element, "registeredToddlers element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableAftersalePassenger ImmutableAftersalePassenger}.
     * @return An immutable instance of AftersalePassenger
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableAftersalePassenger build() {
      // Can throw IllegalStateException if defaults depend on each other in a cycle. Can throw
      // NullPointerException if a superclass default for ageRank or type returns null.
      return new ImmutableAftersalePassenger(this);
    }

    private boolean isIdentityAlterableIsSet() {
      return (optBits & OPT_BIT_IS_IDENTITY_ALTERABLE) != 0;
    }

    private boolean isTicketLessIsSet() {
      return (optBits & OPT_BIT_IS_TICKET_LESS) != 0;
    }
  }

  /**
   * Throws NullPointerException carrying the attribute name as its message.
   */
  private static <T> T requireNonNull(T value, String name) {
    if (value == null) {
      throw new NullPointerException(name);
    }
    return value;
  }

  private static int hashCode(Object value) {
    return value != null ? value.hashCode() : 0;
  }

  /**
   * Null-safe: two nulls are equal, and null is never equal to a non-null value.
   */
  private static boolean equals(Object first, Object second) {
    return first == second || first != null && first.equals(second);
  }

  /**
   * skipNulls is tested before checkNulls, so with both set, nulls are dropped rather than
   * rejected. An empty Collection returns the shared empty list at once. Other iterables always
   * get a new list, even when empty.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /**
   * With clone false, the given list itself is wrapped. The caller must not keep or modify it
   * afterwards. Sizes 0 and 1 always get compact lists that cannot be modified, whatever clone
   * says.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        // Trimming frees spare capacity, since the wrapped list is never added to again.
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Resolves the defaulted attributes during construction. Each one is either pushed from the
   * builder or computed once from the superclass, then cached.
   */
  private final class InitShim {
    private int isIdentityAlterableBuildStage = STAGE_UNINITIALIZED;
    private boolean isIdentityAlterable;

    boolean isIdentityAlterable() {
      // Re-entering an attribute while its default is being computed means the superclass defaults
      // depend on each other. The build fails instead of recursing.
      if (isIdentityAlterableBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isIdentityAlterableBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before the call so that a re-entrant read is detected. If the
        // superclass throws, the stage stays INITIALIZING, but the instance is never completed.
        isIdentityAlterableBuildStage = STAGE_INITIALIZING;
        this.isIdentityAlterable = ImmutableAftersalePassenger.super.isIdentityAlterable();
        isIdentityAlterableBuildStage = STAGE_INITIALIZED;
      }
      return this.isIdentityAlterable;
    }

    /**
     * An explicit value skips the superclass default entirely and marks the attribute as resolved.
     */
    void isIdentityAlterable(boolean isIdentityAlterable) {
      this.isIdentityAlterable = isIdentityAlterable;
      isIdentityAlterableBuildStage = STAGE_INITIALIZED;
    }

    private int isTicketLessBuildStage = STAGE_UNINITIALIZED;
    private boolean isTicketLess;

    boolean isTicketLess() {
      if (isTicketLessBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isTicketLessBuildStage == STAGE_UNINITIALIZED) {
        isTicketLessBuildStage = STAGE_INITIALIZING;
        this.isTicketLess = ImmutableAftersalePassenger.super.isTicketLess();
        isTicketLessBuildStage = STAGE_INITIALIZED;
      }
      return this.isTicketLess;
    }

    void isTicketLess(boolean isTicketLess) {
      this.isTicketLess = isTicketLess;
      isTicketLessBuildStage = STAGE_INITIALIZED;
    }

    private int ageRankBuildStage = STAGE_UNINITIALIZED;
    private String ageRank;

    String getAgeRank() {
      if (ageRankBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (ageRankBuildStage == STAGE_UNINITIALIZED) {
        ageRankBuildStage = STAGE_INITIALIZING;
        // A superclass default of null is rejected, so ageRank is non-null in every built
        // instance.
        this.ageRank = requireNonNull(ImmutableAftersalePassenger.super.getAgeRank(), "ageRank");
        ageRankBuildStage = STAGE_INITIALIZED;
      }
      return this.ageRank;
    }

    void ageRank(String ageRank) {
      this.ageRank = ageRank;
      ageRankBuildStage = STAGE_INITIALIZED;
    }

    private int typeBuildStage = STAGE_UNINITIALIZED;
    private String type;

    String getType() {
      if (typeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (typeBuildStage == STAGE_UNINITIALIZED) {
        typeBuildStage = STAGE_INITIALIZING;
        // A superclass default of null is rejected, keeping type non-null in every built instance.
        this.type = requireNonNull(ImmutableAftersalePassenger.super.getType(), "type");
        typeBuildStage = STAGE_INITIALIZED;
      }
      return this.type;
    }

    void type(String type) {
      this.type = type;
      typeBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Names every attribute that is mid-computation, so a cycle through ageRank and type is
     * reported as "[ageRank, type]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (isIdentityAlterableBuildStage == STAGE_INITIALIZING) attributes.add("isIdentityAlterable");
      if (isTicketLessBuildStage == STAGE_INITIALIZING) attributes.add("isTicketLess");
      if (ageRankBuildStage == STAGE_INITIALIZING) attributes.add("ageRank");
      if (typeBuildStage == STAGE_INITIALIZING) attributes.add("type");
      return "Cannot build AftersalePassenger, attribute initializers form cycle" + attributes;
    }
  }
}
