/*
 * Holds one calendar passenger's values as a value object whose fields cannot change once a
 * Builder has filled them. Callers get a Builder from builder(), call its setters in any order,
 * then call build(), which refuses to construct while typology is unset. The private constructor
 * then copies each builder field once. Equality, hashing and the text form all use the same five
 * fields, so two instances with equal values are interchangeable as map keys or set members.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link CalendarPassenger},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableCalendarPassenger implements CalendarPassenger {
  /**
   * The only attribute the builder requires; build() guarantees it is non-null here.
   */
  private final String typology;
  /**
   * Compared through Double.equals in equalTo, so NaN matches NaN while 0.0 and -0.0 do not match.
   */
  private final @Nullable Double percentReductionFamilyCard;
  private final @Nullable String beginFidNum;
  private final @Nullable String cardname;
  private final @Nullable String fidProg;

  private ImmutableCalendarPassenger(Builder builder) {
    this.typology = builder.typology;
    this.percentReductionFamilyCard = builder.percentReductionFamilyCard;
    this.beginFidNum = builder.beginFidNum;
    this.cardname = builder.cardname;
    this.fidProg = builder.fidProg;
  }

  @Override
  public String getTypology() {
    return typology;
  }

  @Override
  public @Nullable Double getPercentReductionFamilyCard() {
    return percentReductionFamilyCard;
  }

  @Override
  public @Nullable String getBeginFidNum() {
    return beginFidNum;
  }

  @Override
  public @Nullable String getCardname() {
    return cardname;
  }

  @Override
  public @Nullable String getFidProg() {
    return fidProg;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // The class is final, so the instanceof check admits only this exact type and keeps equals
    // symmetric.
    return another instanceof ImmutableCalendarPassenger
        && equalTo((ImmutableCalendarPassenger) another);
  }

  private boolean equalTo(ImmutableCalendarPassenger another) {
    return Objects.equals(typology, another.typology)
        && Objects.equals(percentReductionFamilyCard, another.percentReductionFamilyCard)
        && Objects.equals(beginFidNum, another.beginFidNum)
        && Objects.equals(cardname, another.cardname)
        && Objects.equals(fidProg, another.fidProg);
  }

  @Override
  public int hashCode() {
    // Each step computes h*33 plus the field's hash and lets int overflow wrap. With every field
    // null, Objects.hashCode returns 0, so h goes 5381, 177573, 5859909 and onward.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(typology);
    h += (h << 5) + Objects.hashCode(percentReductionFamilyCard);
    h += (h << 5) + Objects.hashCode(beginFidNum);
    h += (h << 5) + Objects.hashCode(cardname);
    h += (h << 5) + Objects.hashCode(fidProg);
    return h;
  }

  @Override
  public String toString() {
    return "CalendarPassenger{"
        + "typology=" + typology
        + ", percentReductionFamilyCard=" + percentReductionFamilyCard
        + ", beginFidNum=" + beginFidNum
        + ", cardname=" + cardname
        + ", fidProg=" + fidProg
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableCalendarPassenger} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    /**
     * This bit stays set in initBits until typology(...) is called; build() reads it to report the
     * missing attribute.
     */
    private static final long INIT_BIT_TYPOLOGY = 0x1L;
    private long initBits = 0x1L;

    private String typology;
    private @Nullable Double percentReductionFamilyCard;
    private @Nullable String beginFidNum;
    private @Nullable String cardname;
    private @Nullable String fidProg;

    private Builder() {
    }

    public final Builder typology(String typology) {
      // A null argument throws NullPointerException with message typology before the bit is
      // cleared, so the builder still counts the attribute as unset.
      this.typology = Objects.requireNonNull(typology, "typology");
      initBits &= ~INIT_BIT_TYPOLOGY;
      return this;
    }

    /**
     * Optional attributes have no init bit. Calling the setter again replaces the value, and
     * passing null puts it back to absent.
     */
    public final Builder percentReductionFamilyCard(@Nullable Double percentReductionFamilyCard) {
      this.percentReductionFamilyCard = percentReductionFamilyCard;
      return this;
    }

    public final Builder beginFidNum(@Nullable String beginFidNum) {
      this.beginFidNum = beginFidNum;
      return this;
    }

    public final Builder cardname(@Nullable String cardname) {
      this.cardname = cardname;
      return this;
    }

    public final Builder fidProg(@Nullable String fidProg) {
      this.fidProg = fidProg;
      return this;
    }

    public ImmutableCalendarPassenger build() {
      // Any bit left in initBits means a required attribute was never set, and the message lists
      // its name, here only typology.
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        if ((initBits & INIT_BIT_TYPOLOGY) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("typology");
        throw new IllegalStateException("Cannot build CalendarPassenger, some of required attributes are not set [" + attributes + "]");
      }
      // Can be called repeatedly; each call yields a separate instance holding the builder's
      // current values.
      return new ImmutableCalendarPassenger(this);
    }
  }
}
