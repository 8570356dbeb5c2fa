package com.velbemex.resaclient.common;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "Option", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableOption
  implements Option
{
  private final Date endDate;

  private ImmutableOption(Date endDate) {
    this.endDate = endDate;
  }

  /**
   * @return The value of the {@code endDate} attribute
   */
  @Override
  public Date getEndDate() {
    return endDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Option#getEndDate() endDate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOption withEndDate(Date value) {
    if (this.endDate == value) return this;
    Date newValue = requireNonNull(value, "endDate");
    return new ImmutableOption(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOption} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOption
        && equalTo((ImmutableOption) another);
  }

  private boolean equalTo(ImmutableOption another) {
    return endDate.equals(another.endDate);
  }

  /**
   * Computes a hash code from attributes: {@code endDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + endDate.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Option} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Option{"
        + "endDate=" + endDate
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Option} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Option instance
   */
  public static ImmutableOption copyOf(Option instance) {
    if (instance instanceof ImmutableOption) {
      return (ImmutableOption) instance;
    }
    return ImmutableOption.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOption ImmutableOption}.
   * <pre>
   * ImmutableOption.builder()
   *    .endDate(Date) // required {@link Option#getEndDate() endDate}
   *    .build();
   * </pre>
   * @return A new ImmutableOption builder
   */
  public static ImmutableOption.Builder builder() {
    return new ImmutableOption.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOption ImmutableOption}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Option", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_END_DATE = 0x1L;
    private long initBits = 0x1L;

    private Date endDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Option} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Option instance) {
      requireNonNull(instance, "instance");
      endDate(instance.getEndDate());
      return this;
    }

    /**
     * Initializes the value for the {@link Option#getEndDate() endDate} attribute.
     * @param endDate The value for endDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endDate(Date endDate) {
      this.endDate = requireNonNull(endDate, "endDate");
      initBits &= ~INIT_BIT_END_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOption ImmutableOption}.
     * @return An immutable instance of Option
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableOption build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableOption(endDate);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_END_DATE) != 0) attributes.add("endDate");
      return "Cannot build Option, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }
}
