/*
 * Holds three optional strings, two URLs and a phone number, copied from a Builder. They are
 * stored as given, with no format or URL validation. equals, hashCode and toString use all three
 * values in declaration order.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link AftersaleXsell},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableAftersaleXsell implements AftersaleXsell {
  private final @Nullable String expediaHotelsURL;
  private final @Nullable String idCabURL;
  private final @Nullable String phoneNumberAvis;

  /**
   * Copies the three string references; the builder may be reused without affecting this instance.
   */
  private ImmutableAftersaleXsell(Builder builder) {
    this.expediaHotelsURL = builder.expediaHotelsURL;
    this.idCabURL = builder.idCabURL;
    this.phoneNumberAvis = builder.phoneNumberAvis;
  }

  @Override
  public @Nullable String getExpediaHotelsURL() {
    return expediaHotelsURL;
  }

  @Override
  public @Nullable String getIdCabURL() {
    return idCabURL;
  }

  @Override
  public @Nullable String getPhoneNumberAvis() {
    return phoneNumberAvis;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableAftersaleXsell can be equal, compared field by field with nulls
    // matching nulls.
    return another instanceof ImmutableAftersaleXsell
        && equalTo((ImmutableAftersaleXsell) another);
  }

  private boolean equalTo(ImmutableAftersaleXsell another) {
    return Objects.equals(expediaHotelsURL, another.expediaHotelsURL)
        && Objects.equals(idCabURL, another.idCabURL)
        && Objects.equals(phoneNumberAvis, another.phoneNumberAvis);
  }

  @Override
  public int hashCode() {
    // The hash runs the same h * 33 + field hash chain from 5381, with int overflow wrapping.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(expediaHotelsURL);
    h += (h << 5) + Objects.hashCode(idCabURL);
    h += (h << 5) + Objects.hashCode(phoneNumberAvis);
    return h;
  }

  @Override
  public String toString() {
    // Unset values print as the text null, so an empty builder yields all three fields shown as
    // null.
    return "AftersaleXsell{"
        + "expediaHotelsURL=" + expediaHotelsURL
        + ", idCabURL=" + idCabURL
        + ", phoneNumberAvis=" + phoneNumberAvis
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableAftersaleXsell} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private @Nullable String expediaHotelsURL;
    private @Nullable String idCabURL;
    private @Nullable String phoneNumberAvis;

    private Builder() {
    }

    /**
     * Null leaves the attribute unset; the same holds for the other two setters.
     */
    public final Builder expediaHotelsURL(@Nullable String expediaHotelsURL) {
      this.expediaHotelsURL = expediaHotelsURL;
      return this;
    }

    public final Builder idCabURL(@Nullable String idCabURL) {
      this.idCabURL = idCabURL;
      return this;
    }

    public final Builder phoneNumberAvis(@Nullable String phoneNumberAvis) {
      this.phoneNumberAvis = phoneNumberAvis;
      return this;
    }

    /**
     * Builds without any checks, since no attribute is required.
     */
    public ImmutableAftersaleXsell build() {
      return new ImmutableAftersaleXsell(this);
    }
  }
}
