package com.velbemex.resaclient.aftersale.exchange;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Immutable implementation of {@link AbstractQuoteExchangeQuery}, created through {@code builder()}.
 */
public final class QuoteExchangeQuery extends AbstractQuoteExchangeQuery {
  private final String pnrReference;
  private final String nameReference;
  private final @Nullable Boolean isInward;
  private final Date date;

  /**
   * Only build() calls this, and only after all required bits are cleared. That guarantees
   * pnrReference, nameReference and date are non-null, while isInward may still be null.
   */
  private QuoteExchangeQuery(Builder builder) {
    this.pnrReference = builder.pnrReference;
    this.nameReference = builder.nameReference;
    this.isInward = builder.isInward;
    this.date = builder.date;
  }

  /**
   * @return The value of the {@code pnrReference} attribute
   */
  @Override
  public String getPnrReference() {
    return pnrReference;
  }

  /**
   * @return The value of the {@code nameReference} attribute
   */
  @Override
  public String getNameReference() {
    return nameReference;
  }

  /**
   * @return The value of the {@code isInward} attribute
   */
  @Override
  public @Nullable Boolean isInward() {
    return isInward;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public Date getDate() {
    return date;
  }

  /**
   * This instance is equal to all instances of {@code QuoteExchangeQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof QuoteExchangeQuery
        && equalTo((QuoteExchangeQuery) another);
  }

  private boolean equalTo(QuoteExchangeQuery another) {
    // The three required fields are compared directly. isInward uses the null-safe helper, so null
    // equals null but not Boolean.FALSE.
    return pnrReference.equals(another.pnrReference)
        && nameReference.equals(another.nameReference)
        && equals(isInward, another.isInward)
        && date.equals(another.date);
  }

  /**
   * Computes a hash code from attributes: {@code pnrReference}, {@code nameReference}, {@code isInward}, {@code date}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + fieldHash scheme. A null isInward contributes 0, the same hash as an absent
    // value in the other classes.
    int h = 5381;
    h += (h << 5) + pnrReference.hashCode();
    h += (h << 5) + nameReference.hashCode();
    h += (h << 5) + hashCode(isInward);
    h += (h << 5) + date.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code QuoteExchangeQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "QuoteExchangeQuery{"
        + "pnrReference=" + pnrReference
        + ", nameReference=" + nameReference
        + ", isInward=" + isInward
        + ", date=" + date
        + "}";
  }

  /**
   * Creates a builder for {@link QuoteExchangeQuery QuoteExchangeQuery}.
   * <pre>
   * QuoteExchangeQuery.builder()
   *    .pnrReference(String) // required {@link AbstractQuoteExchangeQuery#getPnrReference() pnrReference}
   *    .nameReference(String) // required {@link AbstractQuoteExchangeQuery#getNameReference() nameReference}
   *    .isInward(Boolean) // optional {@link AbstractQuoteExchangeQuery#isInward() isInward}
   *    .date(java.util.Date) // required {@link AbstractQuoteExchangeQuery#getDate() date}
   *    .build();
   * </pre>
   * @return A new QuoteExchangeQuery builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link QuoteExchangeQuery QuoteExchangeQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PNR_REFERENCE = 0x1L;
    private static final long INIT_BIT_NAME_REFERENCE = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    /**
     * 0x7 is the three required bits: pnrReference 0x1, nameReference 0x2 and date 0x4. isInward
     * has no bit because it is optional.
     */
    private long initBits = 0x7L;

    private String pnrReference;
    private String nameReference;
    private Boolean isInward;
    private Date date;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@link AbstractQuoteExchangeQuery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AbstractQuoteExchangeQuery instance) {
      requireNonNull(instance, "instance");
      pnrReference(instance.getPnrReference());
      nameReference(instance.getNameReference());
      Boolean isInwardValue = instance.isInward();
      // A null isInward in the source leaves any value already set on this builder unchanged.
      if (isInwardValue != null) {
        isInward(isInwardValue);
      }
      date(instance.getDate());
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractQuoteExchangeQuery#getPnrReference() pnrReference} attribute.
     * @param pnrReference The value for pnrReference 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pnrReference(String pnrReference) {
      this.pnrReference = requireNonNull(pnrReference, "pnrReference");
      initBits &= ~INIT_BIT_PNR_REFERENCE;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractQuoteExchangeQuery#getNameReference() nameReference} attribute.
     * @param nameReference The value for nameReference 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nameReference(String nameReference) {
      this.nameReference = requireNonNull(nameReference, "nameReference");
      initBits &= ~INIT_BIT_NAME_REFERENCE;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractQuoteExchangeQuery#isInward() isInward} attribute.
     * @param isInward The value for isInward (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isInward(@Nullable Boolean isInward) {
      // Null is stored as given and initBits is untouched, because this attribute never blocks
      // build().
      this.isInward = isInward;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractQuoteExchangeQuery#getDate() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(Date date) {
      this.date = requireNonNull(date, "date");
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Builds a new {@link QuoteExchangeQuery QuoteExchangeQuery}.
     * @return An immutable instance of QuoteExchangeQuery
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public QuoteExchangeQuery build() {
      // The message lists each required attribute still unset. For example, setting only date
      // gives "[pnrReference, nameReference]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new QuoteExchangeQuery(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PNR_REFERENCE) != 0) attributes.add("pnrReference");
      if ((initBits & INIT_BIT_NAME_REFERENCE) != 0) attributes.add("nameReference");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build QuoteExchangeQuery, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  private static boolean equals(Object a, Object b) {
    // Two nulls are equal, and a null never equals a non-null value.
    return (a == b) || (a != null && a.equals(b));
  }
}
