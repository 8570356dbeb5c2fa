package com.velbemex.resaclient.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Avis", generator = "Immutables")
public final class ImmutableAvis implements Avis {
  private final String phoneNumber;

  private ImmutableAvis(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  /**
   * @return The value of the {@code phoneNumber} attribute
   */
  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link Avis#getPhoneNumber() phoneNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for phoneNumber
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAvis withPhoneNumber(String value) {
    String newValue = requireNonNull(value, "phoneNumber");
    if (this.phoneNumber.equals(newValue)) return this;
    return new ImmutableAvis(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAvis} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAvis
        && equalTo((ImmutableAvis) another);
  }

  private boolean equalTo(ImmutableAvis another) {
    return phoneNumber.equals(another.phoneNumber);
  }

  /**
   * Computes a hash code from attributes: {@code phoneNumber}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + phoneNumber.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Avis} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Avis{"
        + "phoneNumber=" + phoneNumber
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Avis} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Avis instance
   */
  public static ImmutableAvis copyOf(Avis instance) {
    if (instance instanceof ImmutableAvis) {
      return (ImmutableAvis) instance;
    }
    return ImmutableAvis.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAvis ImmutableAvis}.
   * <pre>
   * ImmutableAvis.builder()
   *    .phoneNumber(String) // required {@link Avis#getPhoneNumber() phoneNumber}
   *    .build();
   * </pre>
   * @return A new ImmutableAvis builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAvis ImmutableAvis}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Avis", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PHONE_NUMBER = 0x1L;
    private long initBits = 0x1L;

    private String phoneNumber;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Avis} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Avis instance) {
      requireNonNull(instance, "instance");
      phoneNumber(instance.getPhoneNumber());
      return this;
    }

    /**
     * Initializes the value for the {@link Avis#getPhoneNumber() phoneNumber} attribute.
     * @param phoneNumber The value for phoneNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = requireNonNull(phoneNumber, "phoneNumber");
      initBits &= ~INIT_BIT_PHONE_NUMBER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAvis ImmutableAvis}.
     * @return An immutable instance of Avis
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAvis build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAvis(phoneNumber);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PHONE_NUMBER) != 0) attributes.add("phoneNumber");
      return "Cannot build Avis, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }
}
