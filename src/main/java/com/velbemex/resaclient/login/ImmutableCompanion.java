package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Companion", generator = "Immutables")
public final class ImmutableCompanion implements Companion {
  @Nullable
  private final String id;
  @Nullable
  private final String passengerType;
  @Nullable
  private final String firstName;
  private final String lastName;
  @Nullable
  private final String email;
  @Nullable
  private final String phoneNumber;
  @Nullable
  private final Date birthday;
  @Nullable
  private final String ageRank;
  @Nullable
  private final CompanionBradeLia bradeLia;
  @Nullable
  private final AdvantageInformation advantageInformation;
  @Nullable
  private final String pictureUrl;

  private ImmutableCompanion(Builder builder) {
    this.id = builder.id;
    this.passengerType = builder.passengerType;
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.email = builder.email;
    this.phoneNumber = builder.phoneNumber;
    this.birthday = builder.birthday;
    this.ageRank = builder.ageRank;
    this.bradeLia = builder.bradeLia;
    this.advantageInformation = builder.advantageInformation;
    this.pictureUrl = builder.pictureUrl;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Nullable
  @Override
  public String getId() {
    return id;
  }

  /**
   * @return The value of the {@code passengerType} attribute
   */
  @Nullable
  @Override
  public String getPassengerType() {
    return passengerType;
  }

  /**
   * @return The value of the {@code firstName} attribute
   */
  @Nullable
  @Override
  public String getFirstName() {
    return firstName;
  }

  /**
   * @return The value of the {@code lastName} attribute
   */
  @Override
  public String getLastName() {
    return lastName;
  }

  /**
   * @return The value of the {@code pictureUrl} attribute
   */
  @Nullable
  @Override
  public String getPictureUrl() {
    return pictureUrl;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Nullable
  @Override
  public String getEmail() {
    return email;
  }

  /**
   * @return The value of the {@code phoneNumber} attribute
   */
  @Nullable
  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  /**
   * @return The value of the {@code birthday} attribute
   */
  @Nullable
  @Override
  public Date getBirthday() {
    return birthday;
  }

  /**
   * @return The value of the {@code ageRank} attribute
   */
  @Nullable
  @Override
  public String getAgeRank() {
    return ageRank;
  }

  /**
   * @return The value of the {@code bradeLia} attribute
   */
  @Nullable
  @Override
  public CompanionBradeLia getBradeLia() {
    return bradeLia;
  }

  /**
   * @return The value of the {@code advantageInformation} attribute
   */
  @Nullable
  @Override
  public AdvantageInformation getAdvantageInformation() {
    return advantageInformation;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCompanion} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCompanion
        && equalTo((ImmutableCompanion) another);
  }

  private boolean equalTo(ImmutableCompanion another) {
    return equals(id, another.id)
        && equals(passengerType, another.passengerType)
        && equals(firstName, another.firstName)
        && lastName.equals(another.lastName)
        && equals(email, another.email)
        && equals(phoneNumber, another.phoneNumber)
        && equals(birthday, another.birthday)
        && equals(ageRank, another.ageRank)
        && equals(bradeLia, another.bradeLia)
        && equals(advantageInformation, another.advantageInformation)
        && equals(pictureUrl, another.pictureUrl);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code passengerType}, {@code firstName}, {@code lastName}, {@code email}, {@code phoneNumber}, {@code birthday}, {@code ageRank}, {@code bradeLia}, {@code advantageInformation}, {@code pictureUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(id);
    h += (h << 5) + hashCode(passengerType);
    h += (h << 5) + hashCode(firstName);
    h += (h << 5) + lastName.hashCode();
    h += (h << 5) + hashCode(email);
    h += (h << 5) + hashCode(phoneNumber);
    h += (h << 5) + hashCode(birthday);
    h += (h << 5) + hashCode(ageRank);
    h += (h << 5) + hashCode(bradeLia);
    h += (h << 5) + hashCode(advantageInformation);
    h += (h << 5) + hashCode(pictureUrl);
    return h;
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code Companion} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Companion{"
        + "id=" + id
        + ", passengerType=" + passengerType
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + ", email=" + email
        + ", pictureUrl=" + pictureUrl
        + ", phoneNumber=" + phoneNumber
        + ", birthday=" + birthday
        + ", ageRank=" + ageRank
        + ", bradeLia=" + bradeLia
        + ", advantageInformation=" + advantageInformation
        + "}";
  }


  /**
   * Creates a builder for {@link ImmutableCompanion ImmutableCompanion}.
   * @return A new ImmutableCompanion builder
   */
  public static ImmutableCompanion.Builder builder() {
    return new ImmutableCompanion.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCompanion ImmutableCompanion}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Companion", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LAST_NAME = 0x1L;
    private long initBits = 0x1L;

    private String id;
    private String passengerType;
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private Date birthday;
    private String ageRank;
    private CompanionBradeLia bradeLia;
    private AdvantageInformation advantageInformation;
    private String pictureUrl;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Companion} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Companion instance) {
      Objects.requireNonNull(instance, "instance");
      String idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      String passengerTypeValue = instance.getPassengerType();
      if (passengerTypeValue != null) {
        passengerType(passengerTypeValue);
      }
      String firstNameValue = instance.getFirstName();
      if (firstNameValue != null) {
        firstName(firstNameValue);
      }
      lastName(instance.getLastName());
      String emailValue = instance.getEmail();
      if (emailValue != null) {
        email(emailValue);
      }
      String pictureUrlValue = instance.getPictureUrl();
      if (pictureUrlValue != null) {
        pictureUrl(pictureUrlValue);
      }
      String phoneNumberValue = instance.getPhoneNumber();
      if (phoneNumberValue != null) {
        phoneNumber(phoneNumberValue);
      }
      Date birthdayValue = instance.getBirthday();
      if (birthdayValue != null) {
        birthday(birthdayValue);
      }
      String ageRankValue = instance.getAgeRank();
      if (ageRankValue != null) {
        ageRank(ageRankValue);
      }
      CompanionBradeLia bradeLiaValue = instance.getBradeLia();
      if (bradeLiaValue != null) {
        bradeLia(bradeLiaValue);
      }
      AdvantageInformation advantageInformationValue = instance.getAdvantageInformation();
      if (advantageInformationValue != null) {
        advantageInformation(advantageInformationValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Companion#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link Companion#getPassengerType() passengerType} attribute.
     * @param passengerType The value for passengerType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passengerType(@Nullable String passengerType) {
      this.passengerType = passengerType;
      return this;
    }

    /**
     * Initializes the value for the {@link Companion#getFirstName() firstName} attribute.
     * @param firstName The value for firstName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }

    /**
     * Initializes the value for the {@link Companion#getLastName() lastName} attribute.
     * @param lastName The value for lastName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastName(String lastName) {
      this.lastName = Objects.requireNonNull(lastName, "lastName");
      initBits &= ~INIT_BIT_LAST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link Companion#getPictureUrl() pictureUrl} attribute.
     * @param pictureUrl The value for pictureUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pictureUrl(@Nullable String pictureUrl) {
      this.pictureUrl = pictureUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link Companion#getEmail() email} attribute.
     * @param email The value for email (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    /**
     * Initializes the value for the {@link Companion#getPhoneNumber() phoneNumber} attribute.
     * @param phoneNumber The value for phoneNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link Companion#getBirthday() birthday} attribute.
     * @param birthday The value for birthday (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder birthday(@Nullable Date birthday) {
      this.birthday = birthday;
      return this;
    }

    /**
     * Initializes the value for the {@link Companion#getAgeRank() ageRank} attribute.
     * @param ageRank The value for ageRank (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ageRank(@Nullable String ageRank) {
      this.ageRank = ageRank;
      return this;
    }

    /**
     * Initializes the value for the {@link Companion#getBradeLia() bradeLia} attribute.
     * @param bradeLia The value for bradeLia (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bradeLia(@Nullable CompanionBradeLia bradeLia) {
      this.bradeLia = bradeLia;
      return this;
    }

    /**
     * Initializes the value for the {@link Companion#getAdvantageInformation() advantageInformation} attribute.
     * @param advantageInformation The value for advantageInformation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder advantageInformation(@Nullable AdvantageInformation advantageInformation) {
      this.advantageInformation = advantageInformation;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCompanion ImmutableCompanion}.
     * @return An immutable instance of Companion
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCompanion build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCompanion(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_LAST_NAME) != 0) attributes.add("lastName");
      return "Cannot build Companion, some of required attributes are not set " + attributes;
    }
  }
}
