/*
 * Holds one supplementary service offer as an immutable value with ten fields. These are a code,
 * an availability count, selected and reserved counts, and a price and a total availability price.
 * Each price has an optional locale currency form, and there are optional additional info and
 * alert code strings. New values come only from the nested Builder, copyOf or the with methods,
 * each returning a separate object. The Builder tracks six required attributes in a bitmask, and
 * build throws until all are given. Equality and hashing cover every field, comparing doubles by
 * bit pattern and optional references null-safely.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableMobileSupplementaryService implements MobileSupplementaryService {
  private final String code;
  private final int availability;
  private final double price;
  @Nullable
  private final LocaleCurrencyPrice localeCurrencyPrice;
  private final int selected;
  private final int reserved;
  private final double totalAvailabilityPrice;
  @Nullable
  private final LocaleCurrencyPrice localeCurrencyTotalAvailabilityPrice;
  @Nullable
  private final String additionalInfo;
  @Nullable
  private final String alertCode;

  /**
   * Stores the arguments as given, with no checks. A null code is rejected by build and withCode
   * before they reach this constructor.
   */
  private ImmutableMobileSupplementaryService(
      String code,
      int availability,
      double price,
      @Nullable LocaleCurrencyPrice localeCurrencyPrice,
      int selected,
      int reserved,
      double totalAvailabilityPrice,
      @Nullable LocaleCurrencyPrice localeCurrencyTotalAvailabilityPrice,
      @Nullable String additionalInfo,
      @Nullable String alertCode) {
    this.code = code;
    this.availability = availability;
    this.price = price;
    this.localeCurrencyPrice = localeCurrencyPrice;
    this.selected = selected;
    this.reserved = reserved;
    this.totalAvailabilityPrice = totalAvailabilityPrice;
    this.localeCurrencyTotalAvailabilityPrice = localeCurrencyTotalAvailabilityPrice;
    this.additionalInfo = additionalInfo;
    this.alertCode = alertCode;
  }

  @Override
  public String getCode() {
    return code;
  }

  @Override
  public int getAvailability() {
    return availability;
  }

  @Override
  public double getPrice() {
    return price;
  }

  @Nullable
  @Override
  public LocaleCurrencyPrice getLocaleCurrencyPrice() {
    return localeCurrencyPrice;
  }

  @Override
  public int getSelected() {
    return selected;
  }

  @Override
  public int getReserved() {
    return reserved;
  }

  @Override
  public double getTotalAvailabilityPrice() {
    return totalAvailabilityPrice;
  }

  @Nullable
  @Override
  public LocaleCurrencyPrice getLocaleCurrencyTotalAvailabilityPrice() {
    return localeCurrencyTotalAvailabilityPrice;
  }

  @Nullable
  @Override
  public String getAdditionalInfo() {
    return additionalInfo;
  }

  @Nullable
  @Override
  public String getAlertCode() {
    return alertCode;
  }

  public final ImmutableMobileSupplementaryService withCode(String value) {
    // This compares references, so an equal but distinct string still produces a new instance. A
    // null argument fails in requireNonNull with a NullPointerException naming "code".
    if (this.code == value) return this;
    String newValue = requireNonNull(value, "code");
    return new ImmutableMobileSupplementaryService(newValue, this.availability, this.price, this.localeCurrencyPrice, this.selected, this.reserved, this.totalAvailabilityPrice, this.localeCurrencyTotalAvailabilityPrice, this.additionalInfo, this.alertCode);
  }

  public final ImmutableMobileSupplementaryService withAvailability(int value) {
    // Returns this for an unchanged count, so repeating a call with the same value creates
    // nothing.
    if (this.availability == value) return this;
    int newValue = value;
    return new ImmutableMobileSupplementaryService(this.code, newValue, this.price, this.localeCurrencyPrice, this.selected, this.reserved, this.totalAvailabilityPrice, this.localeCurrencyTotalAvailabilityPrice, this.additionalInfo, this.alertCode);
  }

  public final ImmutableMobileSupplementaryService withPrice(double value) {
    // Unlike the int and reference setters, this method has no early return, so it builds a new
    // instance even when the price is unchanged.
    double newValue = value;
    return new ImmutableMobileSupplementaryService(this.code, this.availability, newValue, this.localeCurrencyPrice, this.selected, this.reserved, this.totalAvailabilityPrice, this.localeCurrencyTotalAvailabilityPrice, this.additionalInfo, this.alertCode);
  }

  public final ImmutableMobileSupplementaryService withLocaleCurrencyPrice(@Nullable LocaleCurrencyPrice value) {
    // Null is allowed because this price form is optional. Passing null when the field is already
    // null returns this through the reference check.
    if (this.localeCurrencyPrice == value) return this;
    LocaleCurrencyPrice newValue = value;
    return new ImmutableMobileSupplementaryService(this.code, this.availability, this.price, newValue, this.selected, this.reserved, this.totalAvailabilityPrice, this.localeCurrencyTotalAvailabilityPrice, this.additionalInfo, this.alertCode);
  }

  public final ImmutableMobileSupplementaryService withSelected(int value) {
    if (this.selected == value) return this;
    int newValue = value;
    return new ImmutableMobileSupplementaryService(this.code, this.availability, this.price, this.localeCurrencyPrice, newValue, this.reserved, this.totalAvailabilityPrice, this.localeCurrencyTotalAvailabilityPrice, this.additionalInfo, this.alertCode);
  }

  public final ImmutableMobileSupplementaryService withReserved(int value) {
    if (this.reserved == value) return this;
    int newValue = value;
    return new ImmutableMobileSupplementaryService(this.code, this.availability, this.price, this.localeCurrencyPrice, this.selected, newValue, this.totalAvailabilityPrice, this.localeCurrencyTotalAvailabilityPrice, this.additionalInfo, this.alertCode);
  }

  public final ImmutableMobileSupplementaryService withTotalAvailabilityPrice(double value) {
    // Like withPrice, this builds a new instance every time, whatever the value.
    double newValue = value;
    return new ImmutableMobileSupplementaryService(this.code, this.availability, this.price, this.localeCurrencyPrice, this.selected, this.reserved, newValue, this.localeCurrencyTotalAvailabilityPrice, this.additionalInfo, this.alertCode);
  }

  public final ImmutableMobileSupplementaryService withLocaleCurrencyTotalAvailabilityPrice(@Nullable LocaleCurrencyPrice value) {
    if (this.localeCurrencyTotalAvailabilityPrice == value) return this;
    LocaleCurrencyPrice newValue = value;
    return new ImmutableMobileSupplementaryService(this.code, this.availability, this.price, this.localeCurrencyPrice, this.selected, this.reserved, this.totalAvailabilityPrice, newValue, this.additionalInfo, this.alertCode);
  }

  public final ImmutableMobileSupplementaryService withAdditionalInfo(@Nullable String value) {
    if (this.additionalInfo == value) return this;
    String newValue = value;
    return new ImmutableMobileSupplementaryService(this.code, this.availability, this.price, this.localeCurrencyPrice, this.selected, this.reserved, this.totalAvailabilityPrice, this.localeCurrencyTotalAvailabilityPrice, newValue, this.alertCode);
  }

  public final ImmutableMobileSupplementaryService withAlertCode(@Nullable String value) {
    if (this.alertCode == value) return this;
    String newValue = value;
    return new ImmutableMobileSupplementaryService(this.code, this.availability, this.price, this.localeCurrencyPrice, this.selected, this.reserved, this.totalAvailabilityPrice, this.localeCurrencyTotalAvailabilityPrice, this.additionalInfo, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileSupplementaryService
        && equalTo((ImmutableMobileSupplementaryService) another);
  }

  private boolean equalTo(ImmutableMobileSupplementaryService another) {
    // code is compared directly because construction keeps it non-null. The doubles are compared
    // through doubleToLongBits, so two NaN prices count as equal while 0.0 and -0.0 do not. This
    // matches the Double.hashCode used in hashCode.
    return code.equals(another.code)
        && availability == another.availability
        && Double.doubleToLongBits(price) == Double.doubleToLongBits(another.price)
        && equals(localeCurrencyPrice, another.localeCurrencyPrice)
        && selected == another.selected
        && reserved == another.reserved
        && Double.doubleToLongBits(totalAvailabilityPrice) == Double.doubleToLongBits(another.totalAvailabilityPrice)
        && equals(localeCurrencyTotalAvailabilityPrice, another.localeCurrencyTotalAvailabilityPrice)
        && equals(additionalInfo, another.additionalInfo)
        && equals(alertCode, another.alertCode);
  }

  @Override
  public int hashCode() {
    // Seeds with 527 plus the hash of the code, then folds in each later field as h * 17 +
    // fieldHash, with int overflow wrapping. Each null optional field adds 0. Both doubles hash
    // through Double.hashCode, so prices equal under equalTo also hash alike.
    int h = 527;
    h += code.hashCode();
    h = h * 17 + availability;
    h = h * 17 + Double.hashCode(price);
    h = h * 17 + hashCode(localeCurrencyPrice);
    h = h * 17 + selected;
    h = h * 17 + reserved;
    h = h * 17 + Double.hashCode(totalAvailabilityPrice);
    h = h * 17 + hashCode(localeCurrencyTotalAvailabilityPrice);
    h = h * 17 + hashCode(additionalInfo);
    h = h * 17 + hashCode(alertCode);
    return h;
  }

  @Override
  public String toString() {
    return "MobileSupplementaryService{"
        + "code=" + code
        + ", availability=" + availability
        + ", price=" + price
        + ", localeCurrencyPrice=" + localeCurrencyPrice
        + ", selected=" + selected
        + ", reserved=" + reserved
        + ", totalAvailabilityPrice=" + totalAvailabilityPrice
        + ", localeCurrencyTotalAvailabilityPrice=" + localeCurrencyTotalAvailabilityPrice
        + ", additionalInfo=" + additionalInfo
        + ", alertCode=" + alertCode
        + "}";
  }

  public static ImmutableMobileSupplementaryService copyOf(MobileSupplementaryService instance) {
    // Instances of this class are returned as they are. Others are copied through the Builder,
    // where a null argument fails with a NullPointerException naming "instance", and a null code
    // in the source fails naming "code".
    if (instance instanceof ImmutableMobileSupplementaryService) {
      return (ImmutableMobileSupplementaryService) instance;
    }
    return ImmutableMobileSupplementaryService.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private static final long INIT_BIT_AVAILABILITY = 0x2L;
    private static final long INIT_BIT_PRICE = 0x4L;
    private static final long INIT_BIT_SELECTED = 0x8L;
    private static final long INIT_BIT_RESERVED = 0x10L;
    private static final long INIT_BIT_TOTAL_AVAILABILITY_PRICE = 0x20L;
    /**
     * Each bit marks one required attribute: 0x1 code, 0x2 availability, 0x4 price, 0x8 selected,
     * 0x10 reserved and 0x20 totalAvailabilityPrice, so 0x3f means none are given. The two locale
     * prices, additionalInfo and alertCode have no bit and may stay null.
     */
    private long initBits = 0x3fL;

    /**
     * The primitive fields start at 0 and code starts at null. Whether build may proceed is
     * decided by the bitmask, not by these defaults.
     */
    private String code;
    private int availability;
    private double price;
    @Nullable
    private LocaleCurrencyPrice localeCurrencyPrice;
    private int selected;
    private int reserved;
    private double totalAvailabilityPrice;
    @Nullable
    private LocaleCurrencyPrice localeCurrencyTotalAvailabilityPrice;
    @Nullable
    private String additionalInfo;
    @Nullable
    private String alertCode;

    private Builder() {
    }

    public final Builder from(MobileSupplementaryService instance) {
      requireNonNull(instance, "instance");
      code(instance.getCode());
      availability(instance.getAvailability());
      price(instance.getPrice());
      // Each optional value is copied only when it is non-null, so a value set earlier on this
      // builder is kept when the source holds null. Required values are always overwritten.
      LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
      if (localeCurrencyPriceValue != null) {
        localeCurrencyPrice(localeCurrencyPriceValue);
      }
      selected(instance.getSelected());
      reserved(instance.getReserved());
      totalAvailabilityPrice(instance.getTotalAvailabilityPrice());
      LocaleCurrencyPrice localeCurrencyTotalAvailabilityPriceValue = instance.getLocaleCurrencyTotalAvailabilityPrice();
      if (localeCurrencyTotalAvailabilityPriceValue != null) {
        localeCurrencyTotalAvailabilityPrice(localeCurrencyTotalAvailabilityPriceValue);
      }
      String additionalInfoValue = instance.getAdditionalInfo();
      if (additionalInfoValue != null) {
        additionalInfo(additionalInfoValue);
      }
      String alertCodeValue = instance.getAlertCode();
      if (alertCodeValue != null) {
        alertCode(alertCodeValue);
      }
      return this;
    }

    public final Builder code(String code) {
      this.code = requireNonNull(code, "code");
      // Clears the code bit. Calling this setter again just replaces the value, and the last call
      // wins.
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    public final Builder availability(int availability) {
      this.availability = availability;
      // Clearing the bit marks availability as given, so an explicit 0 counts while the untouched
      // default 0 does not.
      initBits &= ~INIT_BIT_AVAILABILITY;
      return this;
    }

    public final Builder price(double price) {
      this.price = price;
      // The same rule applies to price: once this bit is cleared, 0.0 is accepted as a given
      // value.
      initBits &= ~INIT_BIT_PRICE;
      return this;
    }

    public final Builder localeCurrencyPrice(@Nullable LocaleCurrencyPrice localeCurrencyPrice) {
      // This setter clears no bit because the field is optional, and null is stored as given.
      this.localeCurrencyPrice = localeCurrencyPrice;
      return this;
    }

    public final Builder selected(int selected) {
      this.selected = selected;
      initBits &= ~INIT_BIT_SELECTED;
      return this;
    }

    public final Builder reserved(int reserved) {
      this.reserved = reserved;
      initBits &= ~INIT_BIT_RESERVED;
      return this;
    }

    public final Builder totalAvailabilityPrice(double totalAvailabilityPrice) {
      this.totalAvailabilityPrice = totalAvailabilityPrice;
      initBits &= ~INIT_BIT_TOTAL_AVAILABILITY_PRICE;
      return this;
    }

    public final Builder localeCurrencyTotalAvailabilityPrice(@Nullable LocaleCurrencyPrice localeCurrencyTotalAvailabilityPrice) {
      this.localeCurrencyTotalAvailabilityPrice = localeCurrencyTotalAvailabilityPrice;
      return this;
    }

    public final Builder additionalInfo(@Nullable String additionalInfo) {
      this.additionalInfo = additionalInfo;
      return this;
    }

    public final Builder alertCode(@Nullable String alertCode) {
      this.alertCode = alertCode;
      return this;
    }

    public ImmutableMobileSupplementaryService build() throws IllegalStateException {
      // checkRequiredAttributes runs before construction, so no partly filled object is created.
      // For example, a builder given only code and price has initBits 0x3f & ~0x1 & ~0x4 = 0x3a.
      // build then throws IllegalStateException listing [availability, selected, reserved,
      // totalAvailabilityPrice].
      checkRequiredAttributes();
      return new ImmutableMobileSupplementaryService(code, availability, price, localeCurrencyPrice, selected, reserved, totalAvailabilityPrice, localeCurrencyTotalAvailabilityPrice, additionalInfo, alertCode);
    }

    /**
     * Each IsSet helper reads one bit; a zero bit means its setter has run at least once.
     */
    private boolean codeIsSet() {
      return (initBits & INIT_BIT_CODE) == 0;
    }

    private boolean availabilityIsSet() {
      return (initBits & INIT_BIT_AVAILABILITY) == 0;
    }

    private boolean priceIsSet() {
      return (initBits & INIT_BIT_PRICE) == 0;
    }

    private boolean selectedIsSet() {
      return (initBits & INIT_BIT_SELECTED) == 0;
    }

    private boolean reservedIsSet() {
      return (initBits & INIT_BIT_RESERVED) == 0;
    }

    private boolean totalAvailabilityPriceIsSet() {
      return (initBits & INIT_BIT_TOTAL_AVAILABILITY_PRICE) == 0;
    }

    private void checkRequiredAttributes() throws IllegalStateException {
      // Any remaining bit fails the build, and the message is built only on this failing path.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      // Missing names are collected in the fixed order of the checks below, whatever order the
      // setters were called in.
      List<String> attributes = new ArrayList<String>();
      if (!codeIsSet()) attributes.add("code");
      if (!availabilityIsSet()) attributes.add("availability");
      if (!priceIsSet()) attributes.add("price");
      if (!selectedIsSet()) attributes.add("selected");
      if (!reservedIsSet()) attributes.add("reserved");
      if (!totalAvailabilityPriceIsSet()) attributes.add("totalAvailabilityPrice");
      return "Cannot build MobileSupplementaryService, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    // The message carries the attribute name, so the exception shows which value was missing.
    if (object == null) throw new NullPointerException(message);
    return object;
  }

  private static int hashCode(Object o) {
    return o == null ? 0 : o.hashCode();
  }

  private static boolean equals(Object a, Object b) {
    // Returns true at once for identical references, including two nulls. Otherwise it needs a
    // non-null a before it calls a.equals(b).
    return a == b || (a != null && a.equals(b));
  }
}
