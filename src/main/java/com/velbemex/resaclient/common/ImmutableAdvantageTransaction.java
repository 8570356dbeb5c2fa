package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@SuppressWarnings("all")
@Generated(from = "AdvantageTransaction", generator = "Immutables")
public final class ImmutableAdvantageTransaction extends AdvantageTransaction {
  @Nullable
  private final String code;
  @Nullable
  private final Date date;
  private final String type;
  private final Double amount;

  private ImmutableAdvantageTransaction(
      @Nullable String code,
      @Nullable Date date,
      String type,
      Double amount) {
    this.code = code;
    this.date = date;
    this.type = type;
    this.amount = amount;
  }

  /**
   * @return The value of the {@code code} attribute
   */
  @Nullable
  @Override
  public String getCode() {
    return code;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Nullable
  @Override
  public Date getDate() {
    return date;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public String getType() {
    return type;
  }

  /**
   * @return The value of the {@code amount} attribute
   */
  @Override
  public Double getAmount() {
    return amount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdvantageTransaction#getCode() code} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAdvantageTransaction withCode(@Nullable String value) {
    if (equals(this.code, value)) return this;
    return new ImmutableAdvantageTransaction(value, this.date, this.type, this.amount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdvantageTransaction#getDate() date} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAdvantageTransaction withDate(@Nullable Date value) {
    if (this.date == value) return this;
    return new ImmutableAdvantageTransaction(this.code, value, this.type, this.amount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdvantageTransaction#getType() type} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAdvantageTransaction withType(String value) {
    if (this.type.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "type");
    return new ImmutableAdvantageTransaction(this.code, this.date, newValue, this.amount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdvantageTransaction#getAmount() amount} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for amount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAdvantageTransaction withAmount(Double value) {
    if (this.amount.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "amount");
    return new ImmutableAdvantageTransaction(this.code, this.date, this.type, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAdvantageTransaction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAdvantageTransaction
        && equalTo((ImmutableAdvantageTransaction) another);
  }

  private boolean equalTo(ImmutableAdvantageTransaction another) {
    return equals(code, another.code)
        && equals(date, another.date)
        && type.equals(another.type)
        && amount.equals(another.amount);
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code code}, {@code date}, {@code type}, {@code amount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(code);
    h += (h << 5) + hashCode(date);
    h += (h << 5) + type.hashCode();
    h += (h << 5) + amount.hashCode();
    return h;
  }

  private static int hashCode(Object a) {
    return Objects.hashCode(a);
  }

  /**
   * Prints the immutable value {@code AdvantageTransaction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AdvantageTransaction{"
        + "code=" + code
        + ", date=" + date
        + ", type=" + type
        + ", amount=" + amount
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AdvantageTransaction} value.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AdvantageTransaction instance
   */
  public static ImmutableAdvantageTransaction copyOf(AdvantageTransaction instance) {
    if (instance instanceof ImmutableAdvantageTransaction) {
      return (ImmutableAdvantageTransaction) instance;
    }
    return ImmutableAdvantageTransaction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAdvantageTransaction ImmutableAdvantageTransaction}.
   * @return A new ImmutableAdvantageTransaction builder
   */
  public static ImmutableAdvantageTransaction.Builder builder() {
    return new ImmutableAdvantageTransaction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAdvantageTransaction ImmutableAdvantageTransaction}.
   * Builder initialization methods can be chained together. You can create and use multiple builders.
   */
  @Generated(from = "AdvantageTransaction", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_AMOUNT = 0x2L;
    private long initBits = 0x3L;

    private String code;
    private Date date;
    private String type;
    private Double amount;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AdvantageTransaction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AdvantageTransaction instance) {
      Objects.requireNonNull(instance, "instance");
      String codeValue = instance.getCode();
      if (codeValue != null) {
        code(codeValue);
      }
      Date dateValue = instance.getDate();
      if (dateValue != null) {
        date(dateValue);
      }
      type(instance.getType());
      amount(instance.getAmount());
      return this;
    }

    /**
     * Initializes the value for the {@link AdvantageTransaction#getCode() code} attribute.
     * @param code The value for code (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(@Nullable String code) {
      this.code = code;
      return this;
    }

    /**
     * Initializes the value for the {@link AdvantageTransaction#getDate() date} attribute.
     * @param date The value for date (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(@Nullable Date date) {
      this.date = date;
      return this;
    }

    /**
     * Initializes the value for the {@link AdvantageTransaction#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link AdvantageTransaction#getAmount() amount} attribute.
     * @param amount The value for amount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder amount(Double amount) {
      this.amount = Objects.requireNonNull(amount, "amount");
      initBits &= ~INIT_BIT_AMOUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAdvantageTransaction ImmutableAdvantageTransaction}.
     * @return An immutable instance of AdvantageTransaction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAdvantageTransaction build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAdvantageTransaction(
          code,
          date,
          type,
          amount);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_AMOUNT) != 0) attributes.add("amount");
      return "Cannot build AdvantageTransaction, some of required attributes are not set " + attributes;
    }
  }
}
