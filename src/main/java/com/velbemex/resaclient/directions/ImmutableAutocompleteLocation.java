/*
 * Holds one autocomplete location as an immutable value that can only be made through the nested
 * Builder, because the constructor is private. The builder collects attributes and tracks the four
 * required ones (id, label, country, type) in a bit mask. build() refuses to run until all four
 * are set, while the other seven may stay null. The finished object copies each builder field once
 * and never changes, and equals, hashCode and toString all read the same eleven fields in
 * declaration order.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link AutocompleteLocation},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableAutocompleteLocation implements AutocompleteLocation {
  private final String id;
  private final String label;
  private final @Nullable Double latitude;
  private final @Nullable Double longitude;
  private final @Nullable String category;
  private final String country;
  private final @Nullable String postalCode;
  private final @Nullable String rRCode;
  private final String type;
  private final @Nullable Double score;
  private final @Nullable String adminRegion;

  /**
   * Only build() calls this, after its mask check, so id, label, country and type are non-null
   * here.
   */
  private ImmutableAutocompleteLocation(Builder builder) {
    this.id = builder.id;
    this.label = builder.label;
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
    this.category = builder.category;
    this.country = builder.country;
    this.postalCode = builder.postalCode;
    this.rRCode = builder.rRCode;
    this.type = builder.type;
    this.score = builder.score;
    this.adminRegion = builder.adminRegion;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public @Nullable Double getLatitude() {
    return latitude;
  }

  @Override
  public @Nullable Double getLongitude() {
    return longitude;
  }

  @Override
  public @Nullable String getCategory() {
    return category;
  }

  @Override
  public String getCountry() {
    return country;
  }

  @Override
  public @Nullable String getPostalCode() {
    return postalCode;
  }

  @Override
  public @Nullable String getRRCode() {
    return rRCode;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public @Nullable Double getScore() {
    return score;
  }

  @Override
  public @Nullable String getAdminRegion() {
    return adminRegion;
  }

  /**
   * The instanceof check means a different AutocompleteLocation implementation with the same
   * values is never equal to this one.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAutocompleteLocation
        && equalTo((ImmutableAutocompleteLocation) another);
  }

  /**
   * Objects.equals tolerates nulls, and Double fields compare by Double.equals, so 0.0 and -0.0
   * differ while NaN equals NaN.
   */
  private boolean equalTo(ImmutableAutocompleteLocation another) {
    return Objects.equals(id, another.id)
        && Objects.equals(label, another.label)
        && Objects.equals(latitude, another.latitude)
        && Objects.equals(longitude, another.longitude)
        && Objects.equals(category, another.category)
        && Objects.equals(country, another.country)
        && Objects.equals(postalCode, another.postalCode)
        && Objects.equals(rRCode, another.rRCode)
        && Objects.equals(type, another.type)
        && Objects.equals(score, another.score)
        && Objects.equals(adminRegion, another.adminRegion);
  }

  /**
   * Each step computes h = h * 33 + field hash, since h + (h << 5) is 33h, and a null field adds
   * 0. Overflow wraps in int arithmetic. It covers the same fields as equalTo, so equal objects
   * hash alike.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(latitude);
    h += (h << 5) + Objects.hashCode(longitude);
    h += (h << 5) + Objects.hashCode(category);
    h += (h << 5) + Objects.hashCode(country);
    h += (h << 5) + Objects.hashCode(postalCode);
    h += (h << 5) + Objects.hashCode(rRCode);
    h += (h << 5) + Objects.hashCode(type);
    h += (h << 5) + Objects.hashCode(score);
    h += (h << 5) + Objects.hashCode(adminRegion);
    return h;
  }

  @Override
  public String toString() {
    // Labels the output with the interface name rather than this class, and prints unset fields as
    // the text null.
    return "AutocompleteLocation{"
        + "id=" + id
        + ", label=" + label
        + ", latitude=" + latitude
        + ", longitude=" + longitude
        + ", category=" + category
        + ", country=" + country
        + ", postalCode=" + postalCode
        + ", rRCode=" + rRCode
        + ", type=" + type
        + ", score=" + score
        + ", adminRegion=" + adminRegion
        + "}";
  }

  /**
   * Each call returns a fresh builder with all four required bits still set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableAutocompleteLocation} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    /**
     * One mask bit per required attribute; initBits starts at 0xf with all four bits set, and each
     * required setter clears its own bit.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_LABEL = 0x2L;
    private static final long INIT_BIT_COUNTRY = 0x4L;
    private static final long INIT_BIT_TYPE = 0x8L;
    private long initBits = 0xfL;

    private String id;
    private String label;
    private @Nullable Double latitude;
    private @Nullable Double longitude;
    private @Nullable String category;
    private String country;
    private @Nullable String postalCode;
    private @Nullable String rRCode;
    private String type;
    private @Nullable Double score;
    private @Nullable String adminRegion;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException naming id, then clears its bit; calling it again
     * replaces the value and leaves the bit cleared.
     */
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Optional setters accept null and touch no mask bit, so leaving them unset simply builds with
     * null.
     */
    public final Builder latitude(@Nullable Double latitude) {
      this.latitude = latitude;
      return this;
    }

    public final Builder longitude(@Nullable Double longitude) {
      this.longitude = longitude;
      return this;
    }

    public final Builder category(@Nullable String category) {
      this.category = category;
      return this;
    }

    public final Builder country(String country) {
      this.country = Objects.requireNonNull(country, "country");
      initBits &= ~INIT_BIT_COUNTRY;
      return this;
    }

    public final Builder postalCode(@Nullable String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    public final Builder rRCode(@Nullable String rRCode) {
      this.rRCode = rRCode;
      return this;
    }

    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    public final Builder score(@Nullable Double score) {
      this.score = score;
      return this;
    }

    public final Builder adminRegion(@Nullable String adminRegion) {
      this.adminRegion = adminRegion;
      return this;
    }

    /**
     * Throws IllegalStateException listing each unset required attribute in declaration order,
     * separated by commas. Example: after only id and label, initBits is 0xc, so the message ends
     * with [country, type]. The builder is not reset, so build() may be called again and yields a
     * new, equal instance.
     */
    public ImmutableAutocompleteLocation build() {
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        if ((initBits & INIT_BIT_ID) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("id");
        if ((initBits & INIT_BIT_LABEL) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("label");
        if ((initBits & INIT_BIT_COUNTRY) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("country");
        if ((initBits & INIT_BIT_TYPE) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("type");
        throw new IllegalStateException("Cannot build AutocompleteLocation, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableAutocompleteLocation(this);
    }
  }
}
