package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable MobileTicket value. Only passenger is required and is never null in a built instance;
 * the four string attributes may each be null.
 */
public final class ImmutableMobileTicket implements MobileTicket {
    private final @Nullable String urlImg;
    private final @Nullable String barcodeString;
    private final @Nullable String localUrl;
    private final @Nullable String idTCN;
    private final MobilePassenger passenger;

    /**
     * Performs no checks. The builder and the with* methods must reject a null passenger before
     * calling it.
     */
    private ImmutableMobileTicket(
        @Nullable String urlImg,
        @Nullable String barcodeString,
        @Nullable String localUrl,
        @Nullable String idTCN,
        MobilePassenger passenger) {
      this.urlImg = urlImg;
      this.barcodeString = barcodeString;
      this.localUrl = localUrl;
      this.idTCN = idTCN;
      this.passenger = passenger;
    }

    /**
     * @return The value of the {@code urlImg} attribute
     */
    @Override
    public @Nullable String getUrlImg() {
      return urlImg;
    }

    /**
     * @return The value of the {@code barcodeString} attribute
     */
    @Override
    public @Nullable String getBarcodeString() {
      return barcodeString;
    }

    /**
     * @return The value of the {@code localUrl} attribute
     */
    @Override
    public @Nullable String getLocalUrl() {
      return localUrl;
    }

    /**
     * @return The value of the {@code idTCN} attribute
     */
    @Override
    public @Nullable String getIdTCN() {
      return idTCN;
    }

    /**
     * @return The value of the {@code passenger} attribute
     */
    @Override
    public MobilePassenger getPassenger() {
      return passenger;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileTicket#getUrlImg() urlImg} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for urlImg
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileTicket withUrlImg(@Nullable String value) {
      // This compares references, not equals. An equal but distinct string still yields a new
      // copy, while passing null when urlImg is already null returns this.
      if (this.urlImg == value) return this;
      String newValue = value;
      return new ImmutableMobileTicket(newValue, this.barcodeString, this.localUrl, this.idTCN, this.passenger);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileTicket#getBarcodeString() barcodeString} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for barcodeString
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileTicket withBarcodeString(@Nullable String value) {
      if (this.barcodeString == value) return this;
      String newValue = value;
      return new ImmutableMobileTicket(this.urlImg, newValue, this.localUrl, this.idTCN, this.passenger);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileTicket#getLocalUrl() localUrl} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for localUrl
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileTicket withLocalUrl(@Nullable String value) {
      if (this.localUrl == value) return this;
      String newValue = value;
      return new ImmutableMobileTicket(this.urlImg, this.barcodeString, newValue, this.idTCN, this.passenger);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileTicket#getIdTCN() idTCN} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for idTCN
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileTicket withIdTCN(@Nullable String value) {
      if (this.idTCN == value) return this;
      String newValue = value;
      return new ImmutableMobileTicket(this.urlImg, this.barcodeString, this.localUrl, newValue, this.passenger);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileTicket#getPassenger() passenger} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for passenger
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileTicket withPassenger(MobilePassenger value) {
      // A built instance never holds a null passenger, so a null argument always gets past this
      // check and fails in requireNonNull with the message "passenger".
      if (this.passenger == value) return this;
      MobilePassenger newValue = requireNonNull(value, "passenger");
      return new ImmutableMobileTicket(this.urlImg, this.barcodeString, this.localUrl, this.idTCN, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMobileTicket} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ImmutableMobileTicket
          && equalTo((ImmutableMobileTicket) another);
    }

    /**
     * The nullable strings go through the null-safe equals helper. The passenger is compared
     * directly because it is never null. This must cover the same fields as hashCode.
     */
    private boolean equalTo(ImmutableMobileTicket another) {
      return equals(urlImg, another.urlImg)
          && equals(barcodeString, another.barcodeString)
          && equals(localUrl, another.localUrl)
          && equals(idTCN, another.idTCN)
          && passenger.equals(another.passenger);
    }

    /**
     * Computes a hash code from attributes: {@code urlImg}, {@code barcodeString}, {@code localUrl}, {@code idTCN}, {@code passenger}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      // Starts at 31 and folds each field in order with multiplier 17; a null field adds 0.
      // Overflow wraps silently. With all strings null and passenger hash p, the result is
      // 44015567 + p.
      int h = 31;
      h = h * 17 + hashCode(urlImg);
      h = h * 17 + hashCode(barcodeString);
      h = h * 17 + hashCode(localUrl);
      h = h * 17 + hashCode(idTCN);
      h = h * 17 + passenger.hashCode();
      return h;
    }

    /**
     * Throws NullPointerException carrying the attribute name. It returns its argument, so a check
     * and an assignment fit in one expression.
     */
    private static <T> T requireNonNull(T object, String message) {
      if (object == null) {
        throw new NullPointerException(message);
      }
      return object;
    }

    private static int hashCode(Object obj) {
      return obj != null ? obj.hashCode() : 0;
    }

    /**
     * Two nulls count as equal; null against a non-null value is unequal.
     */
    private static boolean equals(Object a, Object b) {
      return a == b || (a != null && a.equals(b));
    }

    /**
     * Prints the immutable value {@code MobileTicket} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("MobileTicket{");
      builder.append("urlImg=").append(urlImg);
      builder.append(", ");
      builder.append("barcodeString=").append(barcodeString);
      builder.append(", ");
      builder.append("localUrl=").append(localUrl);
      builder.append(", ");
      builder.append("idTCN=").append(idTCN);
      builder.append(", ");
      builder.append("passenger=").append(passenger);
      return builder.append("}").toString();
    }

    /**
     * Creates an immutable copy of a {@link MobileTicket} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MobileTicket instance
     */
    public static ImmutableMobileTicket copyOf(MobileTicket instance) {
      // An instance that is already immutable is returned as is, without a copy. A null instance
      // reaches from() and throws NullPointerException("instance").
      if (instance instanceof ImmutableMobileTicket) {
        return (ImmutableMobileTicket) instance;
      }
      return ImmutableMobileTicket.builder()
          .from(instance)
          .build();
    }

    /**
     * Creates a builder for {@link ImmutableMobileTicket ImmutableMobileTicket}.
     *
     * @return A new ImmutableMobileTicket builder
     */
    public static ImmutableMobileTicket.Builder builder() {
      return new ImmutableMobileTicket.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMobileTicket ImmutableMobileTicket}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
      /**
       * Each required attribute owns one bit, which starts set and is cleared by its setter.
       * build() needs initBits to be 0. Adding a required attribute means a new bit and a wider
       * initial mask.
       */
      private static final long INIT_BIT_PASSENGER = 0x1L;
      private long initBits = 0x1L;

      private @Nullable String urlImg;
      private @Nullable String barcodeString;
      private @Nullable String localUrl;
      private @Nullable String idTCN;
      private MobilePassenger passenger;

      private Builder() {
      }

      /**
       * Fill a builder with attribute values from the provided {@code MobileTicket} instance.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder from(MobileTicket instance) {
        requireNonNull(instance, "instance");
        // Null optional values are skipped, so from() never overwrites a value set earlier on this
        // builder with null.
        String urlImgValue = instance.getUrlImg();
        if (urlImgValue != null) {
          urlImg(urlImgValue);
        }
        String barcodeStringValue = instance.getBarcodeString();
        if (barcodeStringValue != null) {
          barcodeString(barcodeStringValue);
        }
        String localUrlValue = instance.getLocalUrl();
        if (localUrlValue != null) {
          localUrl(localUrlValue);
        }
        String idTCNValue = instance.getIdTCN();
        if (idTCNValue != null) {
          idTCN(idTCNValue);
        }
        // The passenger is copied unconditionally, so a source whose getPassenger() returns null
        // makes from() throw.
        passenger(instance.getPassenger());
        return this;
      }

      /**
       * Initializes the value for the {@link MobileTicket#getUrlImg() urlImg} attribute.
       * @param urlImg The value for urlImg (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder urlImg(@Nullable String urlImg) {
        this.urlImg = urlImg;
        return this;
      }

      /**
       * Initializes the value for the {@link MobileTicket#getBarcodeString() barcodeString} attribute.
       * @param barcodeString The value for barcodeString (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder barcodeString(@Nullable String barcodeString) {
        this.barcodeString = barcodeString;
        return this;
      }

      /**
       * Initializes the value for the {@link MobileTicket#getLocalUrl() localUrl} attribute.
       * @param localUrl The value for localUrl (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder localUrl(@Nullable String localUrl) {
        this.localUrl = localUrl;
        return this;
      }

      /**
       * Initializes the value for the {@link MobileTicket#getIdTCN() idTCN} attribute.
       * @param idTCN The value for idTCN (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder idTCN(@Nullable String idTCN) {
        this.idTCN = idTCN;
        return this;
      }

      /**
       * Initializes the value for the {@link MobileTicket#getPassenger() passenger} attribute.
       * @param passenger The value for passenger 
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder passenger(MobilePassenger passenger) {
        // The bit is cleared only after the null check passes, so a rejected null leaves passenger
        // counted as missing.
        this.passenger = requireNonNull(passenger, "passenger");
        initBits &= ~INIT_BIT_PASSENGER;
        return this;
      }

      /**
       * Builds a new {@link ImmutableMobileTicket ImmutableMobileTicket}.
       * @return An immutable instance of MobileTicket
       * @throws java.lang.IllegalStateException if any required attributes are missing
       */
      public ImmutableMobileTicket build() {
        // Does not reset the builder. Calling it again returns a new instance built from the
        // current state.
        checkRequiredAttributes();
        return new ImmutableMobileTicket(urlImg, barcodeString, localUrl, idTCN, passenger);
      }

      private boolean passengerIsSet() {
        // A cleared bit means the attribute has been set.
        return (initBits & INIT_BIT_PASSENGER) == 0;
      }

      private void checkRequiredAttributes() {
        if (initBits != 0) {
          throw new IllegalStateException(formatRequiredAttributesMessage());
        }
      }

      /**
       * Lists the missing attributes in a fixed order, for example "... not set [passenger]".
       */
      private String formatRequiredAttributesMessage() {
        List<String> attributes = new ArrayList<String>();
        if (!passengerIsSet()) attributes.add("passenger");
        return "Cannot build MobileTicket, some of required attributes are not set " + attributes;
      }
    }
  }
