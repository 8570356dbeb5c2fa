package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.value.Generated;

@Generated(from = "BookTravelPassenger", generator = "Immutables")
public final class ImmutableBookTravelPassenger implements BookTravelPassenger {
  @Nullable
  private final String ageRank;
  @Nullable
  private final String lastName;
  @Nullable
  private final String firstName;
  @Nullable
  private final Date birthDate;
  @Nullable
  private final String bradeLiaType;
  @Nullable
  private final String bradeLiaNumber;
  @Nullable
  private final String fidelityCardType;
  @Nullable
  private final String fidelityCardNumber;
  @Nullable
  private final String petType;
  @Nullable
  private final String advantageCode;

  private ImmutableBookTravelPassenger(ImmutableBookTravelPassenger.Builder builder) {
    this.ageRank = builder.ageRank;
    this.lastName = builder.lastName;
    this.firstName = builder.firstName;
    this.birthDate = builder.birthDate;
    this.bradeLiaType = builder.bradeLiaType;
    this.bradeLiaNumber = builder.bradeLiaNumber;
    this.fidelityCardType = builder.fidelityCardType;
    this.fidelityCardNumber = builder.fidelityCardNumber;
    this.petType = builder.petType;
    this.advantageCode = builder.advantageCode;
  }

  /**
   * @return The value of the {@code ageRank} attribute
   */
  @Override
  @Nullable
  public String getAgeRank() {
    return ageRank;
  }

  /**
   * @return The value of the {@code lastName} attribute
   */
  @Override
  @Nullable
  public String getLastName() {
    return lastName;
  }

  /**
   * @return The value of the {@code firstName} attribute
   */
  @Override
  @Nullable
  public String getFirstName() {
    return firstName;
  }

  /**
   * @return The value of the {@code birthDate} attribute
   */
  @Override
  @Nullable
  public Date getBirthDate() {
    return birthDate;
  }

  /**
   * @return The value of the {@code bradeLiaType} attribute
   */
  @Override
  @Nullable
  public String getBradeLiaType() {
    return bradeLiaType;
  }

  /**
   * @return The value of the {@code bradeLiaNumber} attribute
   */
  @Override
  @Nullable
  public String getBradeLiaNumber() {
    return bradeLiaNumber;
  }

  /**
   * @return The value of the {@code fidelityCardType} attribute
   */
  @Override
  @Nullable
  public String getFidelityCardType() {
    return fidelityCardType;
  }

  /**
   * @return The value of the {@code fidelityCardNumber} attribute
   */
  @Override
  @Nullable
  public String getFidelityCardNumber() {
    return fidelityCardNumber;
  }

  /**
   * @return The value of the {@code petType} attribute
   */
  @Override
  @Nullable
  public String getPetType() {
    return petType;
  }

  /**
   * @return The value of the {@code advantageCode} attribute
   */
  @Override
  @Nullable
  public String getAdvantageCode() {
    return advantageCode;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookTravelPassenger
        && equalTo((ImmutableBookTravelPassenger) another);
  }

  private boolean equalTo(ImmutableBookTravelPassenger another) {
    return equals(ageRank, another.ageRank)
        && equals(lastName, another.lastName)
        && equals(firstName, another.firstName)
        && equals(birthDate, another.birthDate)
        && equals(bradeLiaType, another.bradeLiaType)
        && equals(bradeLiaNumber, another.bradeLiaNumber)
        && equals(fidelityCardType, another.fidelityCardType)
        && equals(fidelityCardNumber, another.fidelityCardNumber)
        && equals(petType, another.petType)
        && equals(advantageCode, another.advantageCode);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code ageRank}, {@code lastName}, {@code firstName}, {@code birthDate}, {@code bradeLiaType}, {@code bradeLiaNumber}, {@code fidelityCardType}, {@code fidelityCardNumber}, {@code petType}, {@code advantageCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(ageRank);
    h += (h << 5) + hashCode(lastName);
    h += (h << 5) + hashCode(firstName);
    h += (h << 5) + hashCode(birthDate);
    h += (h << 5) + hashCode(bradeLiaType);
    h += (h << 5) + hashCode(bradeLiaNumber);
    h += (h << 5) + hashCode(fidelityCardType);
    h += (h << 5) + hashCode(fidelityCardNumber);
    h += (h << 5) + hashCode(petType);
    h += (h << 5) + hashCode(advantageCode);
    return h;
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code BookTravelPassenger} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookTravelPassenger{"
        + "ageRank=" + ageRank
        + ", lastName=" + lastName
        + ", firstName=" + firstName
        + ", birthDate=" + birthDate
        + ", bradeLiaType=" + bradeLiaType
        + ", bradeLiaNumber=" + bradeLiaNumber
        + ", fidelityCardType=" + fidelityCardType
        + ", fidelityCardNumber=" + fidelityCardNumber
        + ", petType=" + petType
        + ", advantageCode=" + advantageCode
        + "}";
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  /**
   * Creates a builder for {@link ImmutableBookTravelPassenger ImmutableBookTravelPassenger}.
   * @return A new ImmutableBookTravelPassenger builder
   */
  public static ImmutableBookTravelPassenger.Builder builder() {
    return new ImmutableBookTravelPassenger.Builder();
  }

  /**
   * Builds instances of {@link ImmutableBookTravelPassenger ImmutableBookTravelPassenger}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookTravelPassenger", generator = "Immutables")
  public static final class Builder {
    private String ageRank;
    private String lastName;
    private String firstName;
    private Date birthDate;
    private String bradeLiaType;
    private String bradeLiaNumber;
    private String fidelityCardType;
    private String fidelityCardNumber;
    private String petType;
    private String advantageCode;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookTravelPassenger} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookTravelPassenger instance) {
      requireNonNull(instance, "instance");
      String ageRankValue = instance.getAgeRank();
      if (ageRankValue != null) {
        ageRank(ageRankValue);
      }
      String lastNameValue = instance.getLastName();
      if (lastNameValue != null) {
        lastName(lastNameValue);
      }
      String firstNameValue = instance.getFirstName();
      if (firstNameValue != null) {
        firstName(firstNameValue);
      }
      Date birthDateValue = instance.getBirthDate();
      if (birthDateValue != null) {
        birthDate(birthDateValue);
      }
      String bradeLiaTypeValue = instance.getBradeLiaType();
      if (bradeLiaTypeValue != null) {
        bradeLiaType(bradeLiaTypeValue);
      }
      String bradeLiaNumberValue = instance.getBradeLiaNumber();
      if (bradeLiaNumberValue != null) {
        bradeLiaNumber(bradeLiaNumberValue);
      }
      String fidelityCardTypeValue = instance.getFidelityCardType();
      if (fidelityCardTypeValue != null) {
        fidelityCardType(fidelityCardTypeValue);
      }
      String fidelityCardNumberValue = instance.getFidelityCardNumber();
      if (fidelityCardNumberValue != null) {
        fidelityCardNumber(fidelityCardNumberValue);
      }
      String petTypeValue = instance.getPetType();
      if (petTypeValue != null) {
        petType(petTypeValue);
      }
      String advantageCodeValue = instance.getAdvantageCode();
      if (advantageCodeValue != null) {
        advantageCode(advantageCodeValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassenger#getAgeRank() ageRank} attribute.
     * @param ageRank The value for ageRank (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ageRank(@Nullable String ageRank) {
      this.ageRank = ageRank;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassenger#getLastName() lastName} attribute.
     * @param lastName The value for lastName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassenger#getFirstName() firstName} attribute.
     * @param firstName The value for firstName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassenger#getBirthDate() birthDate} attribute.
     * @param birthDate The value for birthDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder birthDate(@Nullable Date birthDate) {
      this.birthDate = birthDate;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassenger#getBradeLiaType() bradeLiaType} attribute.
     * @param bradeLiaType The value for bradeLiaType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bradeLiaType(@Nullable String bradeLiaType) {
      this.bradeLiaType = bradeLiaType;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassenger#getBradeLiaNumber() bradeLiaNumber} attribute.
     * @param bradeLiaNumber The value for bradeLiaNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bradeLiaNumber(@Nullable String bradeLiaNumber) {
      this.bradeLiaNumber = bradeLiaNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassenger#getFidelityCardType() fidelityCardType} attribute.
     * @param fidelityCardType The value for fidelityCardType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fidelityCardType(@Nullable String fidelityCardType) {
      this.fidelityCardType = fidelityCardType;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassenger#getFidelityCardNumber() fidelityCardNumber} attribute.
     * @param fidelityCardNumber The value for fidelityCardNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fidelityCardNumber(@Nullable String fidelityCardNumber) {
      this.fidelityCardNumber = fidelityCardNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassenger#getPetType() petType} attribute.
     * @param petType The value for petType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder petType(@Nullable String petType) {
      this.petType = petType;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassenger#getAdvantageCode() advantageCode} attribute.
     * @param advantageCode The value for advantageCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder advantageCode(@Nullable String advantageCode) {
      this.advantageCode = advantageCode;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookTravelPassenger ImmutableBookTravelPassenger}.
     * @return An immutable instance of BookTravelPassenger
     */
    public ImmutableBookTravelPassenger build() {
      return new ImmutableBookTravelPassenger(this);
    }
  }
}
