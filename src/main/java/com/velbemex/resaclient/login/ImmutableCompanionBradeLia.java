package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "CompanionBradeLia", generator = "Immutables")
public final class ImmutableCompanionBradeLia extends CompanionBradeLia {
  @Nullable
  private final String cardNumber;
  @Nullable
  private final String internalId;
  private final String type;

  private ImmutableCompanionBradeLia(Builder builder) {
    this.cardNumber = builder.cardNumber;
    this.internalId = builder.internalId;
    this.type = builder.type != null
        ? builder.type
        : Objects.requireNonNull(super.getType(), "type");
  }

  /**
   * @return The value of the {@code cardNumber} attribute
   */
  @Nullable
  @Override
  public String getCardNumber() {
    return cardNumber;
  }

  /**
   * @return The value of the {@code internalId} attribute
   */
  @Nullable
  @Override
  public String getInternalId() {
    return internalId;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public String getType() {
    return type;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCompanionBradeLia} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCompanionBradeLia
        && equalTo((ImmutableCompanionBradeLia) another);
  }

  private boolean equalTo(ImmutableCompanionBradeLia another) {
    return type.equals(another.type)
        && equals(cardNumber, another.cardNumber)
        && equals(internalId, another.internalId);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code cardNumber}, {@code internalId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + hashCode(cardNumber);
    h += (h << 5) + hashCode(internalId);
    return h;
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code CompanionBradeLia} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CompanionBradeLia{"
        + "type=" + type
        + ", cardNumber=" + cardNumber
        + ", internalId=" + internalId
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableCompanionBradeLia ImmutableCompanionBradeLia}.
   * @return A new ImmutableCompanionBradeLia builder
   */
  public static ImmutableCompanionBradeLia.Builder builder() {
    return new ImmutableCompanionBradeLia.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCompanionBradeLia ImmutableCompanionBradeLia}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CompanionBradeLia", generator = "Immutables")
  public static final class Builder {
    private String cardNumber;
    private String internalId;
    private String type;

    private Builder() {
    }

    /**
     * Copies the attribute values of a {@code CompanionBradeLia} instance into this builder.
     * Null values do not replace values already set.
     * @param instance The instance to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CompanionBradeLia instance) {
      Objects.requireNonNull(instance, "instance");
      type(instance.getType());
      String cardNumberValue = instance.getCardNumber();
      if (cardNumberValue != null) {
        cardNumber(cardNumberValue);
      }
      String internalIdValue = instance.getInternalId();
      if (internalIdValue != null) {
        internalId(internalIdValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CompanionBradeLia#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      return this;
    }

    /**
     * Initializes the value for the {@link CompanionBradeLia#getCardNumber() cardNumber} attribute.
     * @param cardNumber The value for cardNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cardNumber(@Nullable String cardNumber) {
      this.cardNumber = cardNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link CompanionBradeLia#getInternalId() internalId} attribute.
     * @param internalId The value for internalId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder internalId(@Nullable String internalId) {
      this.internalId = internalId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCompanionBradeLia ImmutableCompanionBradeLia}.
     * @return An immutable instance of CompanionBradeLia
     */
    public ImmutableCompanionBradeLia build() {
      return new ImmutableCompanionBradeLia(this);
    }
  }
}
