package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link MobileSupplementaryService}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMobileSupplementaryService.builder()}.
 */
@SuppressWarnings("all")
@Generated(from = "MobileSupplementaryService", generator = "Immutables")
public final class ImmutableMobileSupplementaryService implements MobileSupplementaryService {
  private final String code;
  private final int availability;
  private final double price;
  private final int selected;
  private final int reserved;
  private final double totalAvailabilityPrice;
  private final @Nullable Double totalReservedPrice;
  private final @Nullable String additionalInfo;
  private final @Nullable String alertCode;

  private ImmutableMobileSupplementaryService(
      String code,
      int availability,
      double price,
      int selected,
      int reserved,
      double totalAvailabilityPrice,
      @Nullable Double totalReservedPrice,
      @Nullable String additionalInfo,
      @Nullable String alertCode) {
    this.code = code;
    this.availability = availability;
    this.price = price;
    this.selected = selected;
    this.reserved = reserved;
    this.totalAvailabilityPrice = totalAvailabilityPrice;
    this.totalReservedPrice = totalReservedPrice;
    this.additionalInfo = additionalInfo;
    this.alertCode = alertCode;
  }

  /**
   * @return The value of the {@code code} attribute
   */
  @Override
  public String getCode() {
    return code;
  }

  /**
   * @return The value of the {@code availability} attribute
   */
  @Override
  public int getAvailability() {
    return availability;
  }

  /**
   * @return The value of the {@code price} attribute
   */
  @Override
  public double getPrice() {
    return price;
  }

  /**
   * @return The value of the {@code selected} attribute
   */
  @Override
  public int getSelected() {
    return selected;
  }

  /**
   * @return The value of the {@code reserved} attribute
   */
  @Override
  public int getReserved() {
    return reserved;
  }

  /**
   * @return The value of the {@code totalAvailabilityPrice} attribute
   */
  @Override
  public double getTotalAvailabilityPrice() {
    return totalAvailabilityPrice;
  }

  /**
   * @return The value of the {@code totalReservedPrice} attribute
   */
  @Override
  public @Nullable Double getTotalReservedPrice() {
    return totalReservedPrice;
  }

  /**
   * @return The value of the {@code additionalInfo} attribute
   */
  @Override
  public @Nullable String getAdditionalInfo() {
    return additionalInfo;
  }

  /**
   * @return The value of the {@code alertCode} attribute
   */
  @Override
  public @Nullable String getAlertCode() {
    return alertCode;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSupplementaryService#getCode() code} attribute.
   * A value strict equality check (equals and hash code) is used to compare the existing and the new values.
   * An equal value might result in this immutable object being returned unchanged.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSupplementaryService withCode(String value) {
    String newValue = requireNonNull(value, "code");
    if (this.code.equals(newValue)) return this;
    return new ImmutableMobileSupplementaryService(
        newValue,
        this.availability,
        this.price,
        this.selected,
        this.reserved,
        this.totalAvailabilityPrice,
        this.totalReservedPrice,
        this.additionalInfo,
        this.alertCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSupplementaryService#getAvailability() availability} attribute.
   * A value strict equality check (equals and hash code) is used to compare the existing and the new values.
   * An equal value might result in this immutable object being returned unchanged.
   * @param value A new value for availability
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSupplementaryService withAvailability(int value) {
    if (this.availability == value) return this;
    return new ImmutableMobileSupplementaryService(
        this.code,
        value,
        this.price,
        this.selected,
        this.reserved,
        this.totalAvailabilityPrice,
        this.totalReservedPrice,
        this.additionalInfo,
        this.alertCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSupplementaryService#getPrice() price} attribute.
   * A value strict equality check (equals and hash code) is used to compare the existing and the new values.
   * An equal value might result in this immutable object being returned unchanged.
   * @param value A new value for price
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSupplementaryService withPrice(double value) {
    if (Double.doubleToLongBits(this.price) == Double.doubleToLongBits(value)) return this;
    return new ImmutableMobileSupplementaryService(
        this.code,
        this.availability,
        value,
        this.selected,
        this.reserved,
        this.totalAvailabilityPrice,
        this.totalReservedPrice,
        this.additionalInfo,
        this.alertCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSupplementaryService#getSelected() selected} attribute.
   * A value strict equality check (equals and hash code) is used to compare the existing and the new values.
   * An equal value might result in this immutable object being returned unchanged.
   * @param value A new value for selected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSupplementaryService withSelected(int value) {
    if (this.selected == value) return this;
    return new ImmutableMobileSupplementaryService(
        this.code,
        this.availability,
        this.price,
        value,
        this.reserved,
        this.totalAvailabilityPrice,
        this.totalReservedPrice,
        this.additionalInfo,
        this.alertCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSupplementaryService#getReserved() reserved} attribute.
   * A value strict equality check (equals and hash code) is used to compare the existing and the new values.
   * An equal value might result in this immutable object being returned unchanged.
   * @param value A new value for reserved
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSupplementaryService withReserved(int value) {
    if (this.reserved == value) return this;
    return new ImmutableMobileSupplementaryService(
        this.code,
        this.availability,
        this.price,
        this.selected,
        value,
        this.totalAvailabilityPrice,
        this.totalReservedPrice,
        this.additionalInfo,
        this.alertCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSupplementaryService#getTotalAvailabilityPrice() totalAvailabilityPrice} attribute.
   * A value strict equality check (equals and hash code) is used to compare the existing and the new values.
   * An equal value might result in this immutable object being returned unchanged.
   * @param value A new value for totalAvailabilityPrice
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSupplementaryService withTotalAvailabilityPrice(double value) {
    if (Double.doubleToLongBits(this.totalAvailabilityPrice) == Double.doubleToLongBits(value)) return this;
    return new ImmutableMobileSupplementaryService(
        this.code,
        this.availability,
        this.price,
        this.selected,
        this.reserved,
        value,
        this.totalReservedPrice,
        this.additionalInfo,
        this.alertCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSupplementaryService#getTotalReservedPrice() totalReservedPrice} attribute.
   * A value strict equality check (equals and hash code) is used to compare the existing and the new values.
   * An equal value might result in this immutable object being returned unchanged.
   * @param value A new value for totalReservedPrice
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSupplementaryService withTotalReservedPrice(@Nullable Double value) {
    if (equals(this.totalReservedPrice, value)) return this;
    return new ImmutableMobileSupplementaryService(
        this.code,
        this.availability,
        this.price,
        this.selected,
        this.reserved,
        this.totalAvailabilityPrice,
        value,
        this.additionalInfo,
        this.alertCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSupplementaryService#getAdditionalInfo() additionalInfo} attribute.
   * A value strict equality check (equals and hash code) is used to compare the existing and the new values.
   * An equal value might result in this immutable object being returned unchanged.
   * @param value A new value for additionalInfo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSupplementaryService withAdditionalInfo(@Nullable String value) {
    if (equals(this.additionalInfo, value)) return this;
    return new ImmutableMobileSupplementaryService(
        this.code,
        this.availability,
        this.price,
        this.selected,
        this.reserved,
        this.totalAvailabilityPrice,
        this.totalReservedPrice,
        value,
        this.alertCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSupplementaryService#getAlertCode() alertCode} attribute.
   * A value strict equality check (equals and hash code) is used to compare the existing and the new values.
   * An equal value might result in this immutable object being returned unchanged.
   * @param value A new value for alertCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSupplementaryService withAlertCode(@Nullable String value) {
    if (equals(this.alertCode, value)) return this;
    return new ImmutableMobileSupplementaryService(
        this.code,
        this.availability,
        this.price,
        this.selected,
        this.reserved,
        this.totalAvailabilityPrice,
        this.totalReservedPrice,
        this.additionalInfo,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileSupplementaryService} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileSupplementaryService
        && equalTo((ImmutableMobileSupplementaryService) another);
  }

  private boolean equalTo(ImmutableMobileSupplementaryService another) {
    return code.equals(another.code)
        && availability == another.availability
        && Double.doubleToLongBits(price) == Double.doubleToLongBits(another.price)
        && selected == another.selected
        && reserved == another.reserved
        && Double.doubleToLongBits(totalAvailabilityPrice) == Double.doubleToLongBits(another.totalAvailabilityPrice)
        && equals(totalReservedPrice, another.totalReservedPrice)
        && equals(additionalInfo, another.additionalInfo)
        && equals(alertCode, another.alertCode);
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code code}, {@code availability}, {@code price}, {@code selected}, {@code reserved}, {@code totalAvailabilityPrice}, {@code totalReservedPrice}, {@code additionalInfo}, {@code alertCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + code.hashCode();
    h += (h << 5) + availability;
    h += (h << 5) + Double.valueOf(price).hashCode();
    h += (h << 5) + selected;
    h += (h << 5) + reserved;
    h += (h << 5) + Double.valueOf(totalAvailabilityPrice).hashCode();
    h += (h << 5) + hashCode(totalReservedPrice);
    h += (h << 5) + hashCode(additionalInfo);
    h += (h << 5) + hashCode(alertCode);
    return h;
  }

  private static int hashCode(Object a) {
    return a == null ? 0 : a.hashCode();
  }

  /**
   * Prints the immutable value {@code MobileSupplementaryService} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("MobileSupplementaryService{");
    builder.append("code=").append(code);
    builder.append(", ");
    builder.append("availability=").append(availability);
    builder.append(", ");
    builder.append("price=").append(price);
    builder.append(", ");
    builder.append("selected=").append(selected);
    builder.append(", ");
    builder.append("reserved=").append(reserved);
    builder.append(", ");
    builder.append("totalAvailabilityPrice=").append(totalAvailabilityPrice);
    builder.append(", ");
    builder.append("totalReservedPrice=").append(totalReservedPrice);
    builder.append(", ");
    builder.append("additionalInfo=").append(additionalInfo);
    builder.append(", ");
    builder.append("alertCode=").append(alertCode);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link MobileSupplementaryService} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileSupplementaryService instance
   */
  public static ImmutableMobileSupplementaryService copyOf(MobileSupplementaryService instance) {
    if (instance instanceof ImmutableMobileSupplementaryService) {
      return (ImmutableMobileSupplementaryService) instance;
    }
    return ImmutableMobileSupplementaryService.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileSupplementaryService ImmutableMobileSupplementaryService}.
   * <pre>
   * ImmutableMobileSupplementaryService.builder()
   *    .code(String) // required {@link MobileSupplementaryService#getCode() code}
   *    .availability(int) // required {@link MobileSupplementaryService#getAvailability() availability}
   *    .price(double) // required {@link MobileSupplementaryService#getPrice() price}
   *    .selected(int) // required {@link MobileSupplementaryService#getSelected() selected}
   *    .reserved(int) // required {@link MobileSupplementaryService#getReserved() reserved}
   *    .totalAvailabilityPrice(double) // required {@link MobileSupplementaryService#getTotalAvailabilityPrice() totalAvailabilityPrice}
   *    .totalReservedPrice(Double | null) // nullable {@link MobileSupplementaryService#getTotalReservedPrice() totalReservedPrice}
   *    .additionalInfo(String | null) // nullable {@link MobileSupplementaryService#getAdditionalInfo() additionalInfo}
   *    .alertCode(String | null) // nullable {@link MobileSupplementaryService#getAlertCode() alertCode}
   *    .build();
   * </pre>
   * @return A new ImmutableMobileSupplementaryService builder
   */
  public static ImmutableMobileSupplementaryService.Builder builder() {
    return new ImmutableMobileSupplementaryService.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileSupplementaryService ImmutableMobileSupplementaryService}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MobileSupplementaryService", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private static final long INIT_BIT_AVAILABILITY = 0x2L;
    private static final long INIT_BIT_PRICE = 0x4L;
    private static final long INIT_BIT_SELECTED = 0x8L;
    private static final long INIT_BIT_RESERVED = 0x10L;
    private static final long INIT_BIT_TOTAL_AVAILABILITY_PRICE = 0x20L;
    private long initBits = 0x3fL;

    private String code;
    private int availability;
    private double price;
    private int selected;
    private int reserved;
    private double totalAvailabilityPrice;
    private @Nullable Double totalReservedPrice;
    private @Nullable String additionalInfo;
    private @Nullable String alertCode;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileSupplementaryService} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileSupplementaryService instance) {
      requireNonNull(instance, "instance");
      code(instance.getCode());
      availability(instance.getAvailability());
      price(instance.getPrice());
      selected(instance.getSelected());
      reserved(instance.getReserved());
      totalAvailabilityPrice(instance.getTotalAvailabilityPrice());
      Double totalReservedPriceValue = instance.getTotalReservedPrice();
      if (totalReservedPriceValue != null) {
        totalReservedPrice(totalReservedPriceValue);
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

    /**
     * Initializes the value for the {@link MobileSupplementaryService#getCode() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(String code) {
      this.code = requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSupplementaryService#getAvailability() availability} attribute.
     * @param availability The value for availability 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder availability(int availability) {
      this.availability = availability;
      initBits &= ~INIT_BIT_AVAILABILITY;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSupplementaryService#getPrice() price} attribute.
     * @param price The value for price 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder price(double price) {
      this.price = price;
      initBits &= ~INIT_BIT_PRICE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSupplementaryService#getSelected() selected} attribute.
     * @param selected The value for selected 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder selected(int selected) {
      this.selected = selected;
      initBits &= ~INIT_BIT_SELECTED;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSupplementaryService#getReserved() reserved} attribute.
     * @param reserved The value for reserved 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reserved(int reserved) {
      this.reserved = reserved;
      initBits &= ~INIT_BIT_RESERVED;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSupplementaryService#getTotalAvailabilityPrice() totalAvailabilityPrice} attribute.
     * @param totalAvailabilityPrice The value for totalAvailabilityPrice 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalAvailabilityPrice(double totalAvailabilityPrice) {
      this.totalAvailabilityPrice = totalAvailabilityPrice;
      initBits &= ~INIT_BIT_TOTAL_AVAILABILITY_PRICE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSupplementaryService#getTotalReservedPrice() totalReservedPrice} attribute.
     * @param totalReservedPrice The value for totalReservedPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalReservedPrice(@Nullable Double totalReservedPrice) {
      this.totalReservedPrice = totalReservedPrice;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSupplementaryService#getAdditionalInfo() additionalInfo} attribute.
     * @param additionalInfo The value for additionalInfo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder additionalInfo(@Nullable String additionalInfo) {
      this.additionalInfo = additionalInfo;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSupplementaryService#getAlertCode() alertCode} attribute.
     * @param alertCode The value for alertCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alertCode(@Nullable String alertCode) {
      this.alertCode = alertCode;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileSupplementaryService ImmutableMobileSupplementaryService}.
     * @return An immutable instance of MobileSupplementaryService
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileSupplementaryService build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMobileSupplementaryService(
          code,
          availability,
          price,
          selected,
          reserved,
          totalAvailabilityPrice,
          totalReservedPrice,
          additionalInfo,
          alertCode);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      if ((initBits & INIT_BIT_AVAILABILITY) != 0) attributes.add("availability");
      if ((initBits & INIT_BIT_PRICE) != 0) attributes.add("price");
      if ((initBits & INIT_BIT_SELECTED) != 0) attributes.add("selected");
      if ((initBits & INIT_BIT_RESERVED) != 0) attributes.add("reserved");
      if ((initBits & INIT_BIT_TOTAL_AVAILABILITY_PRICE) != 0) attributes.add("totalAvailabilityPrice");
      return "Cannot build MobileSupplementaryService, some of required attributes are not set " + attributes;
    }
  }
}
