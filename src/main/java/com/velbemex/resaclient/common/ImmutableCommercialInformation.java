/*
 * Carries a brand label, group, two color strings and a line string as a value object assembled
 * through a Builder. Every attribute is an optional string with its own setter, called in any
 * order, and the last call wins. build() copies the values without checks. Equality and hashing
 * cover all five strings, so two instances with the same text in each field are interchangeable.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link CommercialInformation},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableCommercialInformation implements CommercialInformation {
  private final @Nullable String brandLabel;
  private final @Nullable String brandGroup;
  /**
   * Kept as the raw string received, with no format check on either color value.
   */
  private final @Nullable String backgroundColor;
  private final @Nullable String fontColor;
  private final @Nullable String line;

  private ImmutableCommercialInformation(Builder builder) {
    this.brandLabel = builder.brandLabel;
    this.brandGroup = builder.brandGroup;
    this.backgroundColor = builder.backgroundColor;
    this.fontColor = builder.fontColor;
    this.line = builder.line;
  }

  @Override
  public @Nullable String getBrandLabel() {
    return brandLabel;
  }

  @Override
  public @Nullable String getBrandGroup() {
    return brandGroup;
  }

  @Override
  public @Nullable String getBackgroundColor() {
    return backgroundColor;
  }

  @Override
  public @Nullable String getFontColor() {
    return fontColor;
  }

  @Override
  public @Nullable String getLine() {
    return line;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCommercialInformation
        && equalTo((ImmutableCommercialInformation) another);
  }

  private boolean equalTo(ImmutableCommercialInformation another) {
    // Comparison uses case-sensitive String equality, and null matches only null.
    return Objects.equals(brandLabel, another.brandLabel)
        && Objects.equals(brandGroup, another.brandGroup)
        && Objects.equals(backgroundColor, another.backgroundColor)
        && Objects.equals(fontColor, another.fontColor)
        && Objects.equals(line, another.line);
  }

  @Override
  public int hashCode() {
    // Accumulates h*33 plus each string's hash, wrapping on int overflow. For example, brandLabel
    // "A" (hash 65) makes the first step 5381 + 172192 + 65 = 177638.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(brandLabel);
    h += (h << 5) + Objects.hashCode(brandGroup);
    h += (h << 5) + Objects.hashCode(backgroundColor);
    h += (h << 5) + Objects.hashCode(fontColor);
    h += (h << 5) + Objects.hashCode(line);
    return h;
  }

  @Override
  public String toString() {
    // String concatenation writes each null field as the text null.
    return "CommercialInformation{"
        + "brandLabel=" + brandLabel
        + ", brandGroup=" + brandGroup
        + ", backgroundColor=" + backgroundColor
        + ", fontColor=" + fontColor
        + ", line=" + line
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableCommercialInformation} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private @Nullable String brandLabel;
    private @Nullable String brandGroup;
    private @Nullable String backgroundColor;
    private @Nullable String fontColor;
    private @Nullable String line;

    private Builder() {
    }

    /**
     * Each setter accepts null and overwrites any earlier value, so calling it with null clears
     * the attribute.
     */
    public final Builder brandLabel(@Nullable String brandLabel) {
      this.brandLabel = brandLabel;
      return this;
    }

    public final Builder brandGroup(@Nullable String brandGroup) {
      this.brandGroup = brandGroup;
      return this;
    }

    public final Builder backgroundColor(@Nullable String backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }

    public final Builder fontColor(@Nullable String fontColor) {
      this.fontColor = fontColor;
      return this;
    }

    public final Builder line(@Nullable String line) {
      this.line = line;
      return this;
    }

    /**
     * Never throws, since nothing is required; an untouched builder yields an instance whose
     * getters all return null.
     */
    public ImmutableCommercialInformation build() {
      return new ImmutableCommercialInformation(this);
    }
  }
}
