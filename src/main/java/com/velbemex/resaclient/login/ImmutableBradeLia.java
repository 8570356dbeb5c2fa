package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import java.util.Date;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "BradeLia", generator = "Immutables")
public final class ImmutableBradeLia extends BradeLia {
  @Nullable
  private final Date validityBegins;
  @Nullable
  private final Date validityEnds;
  @Nullable
  private final String pushContext;
  @Nullable
  private final String pushCard;
  @Nullable
  private final String pushUrl;
  @Nullable
  private final String internalId;
  @Nullable
  private final String cardNumber;
  private final String type;

  private ImmutableBradeLia(Builder builder) {
    this.validityBegins = builder.validityBegins;
    this.validityEnds = builder.validityEnds;
    this.pushContext = builder.pushContext;
    this.pushCard = builder.pushCard;
    this.pushUrl = builder.pushUrl;
    this.internalId = builder.internalId;
    this.cardNumber = builder.cardNumber;
    this.type = builder.type != null
        ? builder.type
        : Objects.requireNonNull(super.getType(), "type");
  }

  /**
   * @return The value of the {@code validityBegins} attribute
   */
  @Nullable
  @Override
  public Date getValidityBegins() {
    return validityBegins;
  }

  /**
   * @return The value of the {@code validityEnds} attribute
   */
  @Nullable
  @Override
  public Date getValidityEnds() {
    return validityEnds;
  }

  /**
   * @return The value of the {@code pushContext} attribute
   */
  @Nullable
  @Override
  public String getPushContext() {
    return pushContext;
  }

  /**
   * @return The value of the {@code pushCard} attribute
   */
  @Nullable
  @Override
  public String getPushCard() {
    return pushCard;
  }

  /**
   * @return The value of the {@code pushUrl} attribute
   */
  @Nullable
  @Override
  public String getPushUrl() {
    return pushUrl;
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
   * @return The value of the {@code cardNumber} attribute
   */
  @Nullable
  @Override
  public String getCardNumber() {
    return cardNumber;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public String getType() {
    return type;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBradeLia} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBradeLia
        && equalTo((ImmutableBradeLia) another);
  }

  private boolean equalTo(ImmutableBradeLia another) {
    return type.equals(another.type)
        && equals(validityBegins, another.validityBegins)
        && equals(validityEnds, another.validityEnds)
        && equals(pushContext, another.pushContext)
        && equals(pushCard, another.pushCard)
        && equals(pushUrl, another.pushUrl)
        && equals(internalId, another.internalId)
        && equals(cardNumber, another.cardNumber);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code validityBegins}, {@code validityEnds}, {@code pushContext}, {@code pushCard}, {@code pushUrl}, {@code internalId}, {@code cardNumber}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + hashCode(validityBegins);
    h += (h << 5) + hashCode(validityEnds);
    h += (h << 5) + hashCode(pushContext);
    h += (h << 5) + hashCode(pushCard);
    h += (h << 5) + hashCode(pushUrl);
    h += (h << 5) + hashCode(internalId);
    h += (h << 5) + hashCode(cardNumber);
    return h;
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code BradeLia} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BradeLia{"
        + "type=" + type
        + ", validityBegins=" + validityBegins
        + ", validityEnds=" + validityEnds
        + ", pushContext=" + pushContext
        + ", pushCard=" + pushCard
        + ", pushUrl=" + pushUrl
        + ", internalId=" + internalId
        + ", cardNumber=" + cardNumber
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableBradeLia ImmutableBradeLia}.
   * @return A new ImmutableBradeLia builder
   */
  public static ImmutableBradeLia.Builder builder() {
    return new ImmutableBradeLia.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBradeLia ImmutableBradeLia}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BradeLia", generator = "Immutables")
  public static final class Builder {
    private String type;
    private Date validityBegins;
    private Date validityEnds;
    private String pushContext;
    private String pushCard;
    private String pushUrl;
    private String internalId;
    private String cardNumber;

    private Builder() {
    }

    /**
     * Copies the attribute values of a {@code BradeLia} instance into this builder.
     * Null values do not replace values already set.
     * @param instance The instance to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BradeLia instance) {
      Objects.requireNonNull(instance, "instance");
      type(instance.getType());
      Date validityBeginsValue = instance.getValidityBegins();
      if (validityBeginsValue != null) {
        validityBegins(validityBeginsValue);
      }
      Date validityEndsValue = instance.getValidityEnds();
      if (validityEndsValue != null) {
        validityEnds(validityEndsValue);
      }
      String pushContextValue = instance.getPushContext();
      if (pushContextValue != null) {
        pushContext(pushContextValue);
      }
      String pushCardValue = instance.getPushCard();
      if (pushCardValue != null) {
        pushCard(pushCardValue);
      }
      String pushUrlValue = instance.getPushUrl();
      if (pushUrlValue != null) {
        pushUrl(pushUrlValue);
      }
      String internalIdValue = instance.getInternalId();
      if (internalIdValue != null) {
        internalId(internalIdValue);
      }
      String cardNumberValue = instance.getCardNumber();
      if (cardNumberValue != null) {
        cardNumber(cardNumberValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BradeLia#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      return this;
    }

    /**
     * Initializes the value for the {@link BradeLia#getValidityBegins() validityBegins} attribute.
     * @param validityBegins The value for validityBegins (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder validityBegins(@Nullable Date validityBegins) {
      this.validityBegins = validityBegins;
      return this;
    }

    /**
     * Initializes the value for the {@link BradeLia#getValidityEnds() validityEnds} attribute.
     * @param validityEnds The value for validityEnds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder validityEnds(@Nullable Date validityEnds) {
      this.validityEnds = validityEnds;
      return this;
    }

    /**
     * Initializes the value for the {@link BradeLia#getPushContext() pushContext} attribute.
     * @param pushContext The value for pushContext (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pushContext(@Nullable String pushContext) {
      this.pushContext = pushContext;
      return this;
    }

    /**
     * Initializes the value for the {@link BradeLia#getPushCard() pushCard} attribute.
     * @param pushCard The value for pushCard (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pushCard(@Nullable String pushCard) {
      this.pushCard = pushCard;
      return this;
    }

    /**
     * Initializes the value for the {@link BradeLia#getPushUrl() pushUrl} attribute.
     * @param pushUrl The value for pushUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pushUrl(@Nullable String pushUrl) {
      this.pushUrl = pushUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link BradeLia#getInternalId() internalId} attribute.
     * @param internalId The value for internalId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder internalId(@Nullable String internalId) {
      this.internalId = internalId;
      return this;
    }

    /**
     * Initializes the value for the {@link BradeLia#getCardNumber() cardNumber} attribute.
     * @param cardNumber The value for cardNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cardNumber(@Nullable String cardNumber) {
      this.cardNumber = cardNumber;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBradeLia ImmutableBradeLia}.
     * @return An immutable instance of BradeLia
     */
    public ImmutableBradeLia build() {
      return new ImmutableBradeLia(this);
    }
  }
}
