/*
 * Holds one mobile ticket as a value object built through a Builder: a required passenger plus an
 * optional id, barcode text, watermark and ticket detail. build() checks the passenger bit in
 * initBits and throws IllegalStateException if passenger(...) was never called. The nested
 * MobilePassenger and MobileTicketDetail values are held as given, and they take part in equals
 * and hashCode through their own implementations.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link MobileTicket},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableMobileTicket implements MobileTicket {
  private final @Nullable String idTCN;
  /**
   * Non-null in every built instance, because build() rejects a builder whose passenger was not
   * set and the setter rejects null.
   */
  private final MobilePassenger passenger;
  private final @Nullable String barcodeString;
  private final @Nullable String watermark;
  private final @Nullable MobileTicketDetail ticketDetails;

  private ImmutableMobileTicket(Builder builder) {
    this.idTCN = builder.idTCN;
    this.passenger = builder.passenger;
    this.barcodeString = builder.barcodeString;
    this.watermark = builder.watermark;
    this.ticketDetails = builder.ticketDetails;
  }

  @Override
  public @Nullable String getIdTCN() {
    return idTCN;
  }

  @Override
  public MobilePassenger getPassenger() {
    return passenger;
  }

  @Override
  public @Nullable String getBarcodeString() {
    return barcodeString;
  }

  @Override
  public @Nullable String getWatermark() {
    return watermark;
  }

  @Override
  public @Nullable MobileTicketDetail getTicketDetails() {
    return ticketDetails;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileTicket
        && equalTo((ImmutableMobileTicket) another);
  }

  private boolean equalTo(ImmutableMobileTicket another) {
    // Equality delegates to the equals of MobilePassenger and MobileTicketDetail, so the result
    // depends on how those types define it.
    return Objects.equals(idTCN, another.idTCN)
        && Objects.equals(passenger, another.passenger)
        && Objects.equals(barcodeString, another.barcodeString)
        && Objects.equals(watermark, another.watermark)
        && Objects.equals(ticketDetails, another.ticketDetails);
  }

  @Override
  public int hashCode() {
    // Uses the same h*33 + fieldHash scheme with int wrap-around. Nested objects contribute their
    // own hashCode, and a null optional field contributes 0.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(idTCN);
    h += (h << 5) + Objects.hashCode(passenger);
    h += (h << 5) + Objects.hashCode(barcodeString);
    h += (h << 5) + Objects.hashCode(watermark);
    h += (h << 5) + Objects.hashCode(ticketDetails);
    return h;
  }

  @Override
  public String toString() {
    // The nested passenger and ticket details are printed through their own toString.
    return "MobileTicket{"
        + "idTCN=" + idTCN
        + ", passenger=" + passenger
        + ", barcodeString=" + barcodeString
        + ", watermark=" + watermark
        + ", ticketDetails=" + ticketDetails
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableMobileTicket} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    private static final long INIT_BIT_PASSENGER = 0x1L;
    /**
     * Starts with the single passenger bit set, and only passenger(...) clears it.
     */
    private long initBits = 0x1L;

    private @Nullable String idTCN;
    private MobilePassenger passenger;
    private @Nullable String barcodeString;
    private @Nullable String watermark;
    private @Nullable MobileTicketDetail ticketDetails;

    private Builder() {
    }

    public final Builder idTCN(@Nullable String idTCN) {
      this.idTCN = idTCN;
      return this;
    }

    public final Builder passenger(MobilePassenger passenger) {
      // Null throws NullPointerException with message passenger, and the bit stays set, so a later
      // build() still fails until a non-null passenger is given.
      this.passenger = Objects.requireNonNull(passenger, "passenger");
      initBits &= ~INIT_BIT_PASSENGER;
      return this;
    }

    public final Builder barcodeString(@Nullable String barcodeString) {
      this.barcodeString = barcodeString;
      return this;
    }

    public final Builder watermark(@Nullable String watermark) {
      this.watermark = watermark;
      return this;
    }

    /**
     * Optional and unchecked, so null is stored and later returned as is.
     */
    public final Builder ticketDetails(@Nullable MobileTicketDetail ticketDetails) {
      this.ticketDetails = ticketDetails;
      return this;
    }

    public ImmutableMobileTicket build() {
      // A remaining bit can only mean no passenger, and the thrown message names passenger inside
      // the brackets.
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        if ((initBits & INIT_BIT_PASSENGER) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("passenger");
        throw new IllegalStateException("Cannot build MobileTicket, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableMobileTicket(this);
    }
  }
}
