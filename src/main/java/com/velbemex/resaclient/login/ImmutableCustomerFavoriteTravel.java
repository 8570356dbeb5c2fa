package com.velbemex.resaclient.login;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "CustomerFavoriteTravel", generator = "Immutables")
public final class ImmutableCustomerFavoriteTravel implements CustomerFavoriteTravel {
  private ImmutableCustomerFavoriteTravel(Builder builder) {
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCustomerFavoriteTravel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCustomerFavoriteTravel
        && equalTo((ImmutableCustomerFavoriteTravel) another);
  }

  private boolean equalTo(ImmutableCustomerFavoriteTravel another) {
    return true;
  }

  /**
   * Returns a constant hash code value.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Prints the immutable value {@code CustomerFavoriteTravel}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CustomerFavoriteTravel{}";
  }

  /**
   * Creates a builder for {@link com.velbemex.resaclient.login.ImmutableCustomerFavoriteTravel ImmutableCustomerFavoriteTravel}.
   * @return A new ImmutableCustomerFavoriteTravel builder
   */
  public static ImmutableCustomerFavoriteTravel.Builder builder() {
    return new ImmutableCustomerFavoriteTravel.Builder();
  }

  /**
   * Builds instances of type {@link com.velbemex.resaclient.login.ImmutableCustomerFavoriteTravel ImmutableCustomerFavoriteTravel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CustomerFavoriteTravel", generator = "Immutables")
  public static final class Builder {

    private Builder() {
    }

    /**
     * Checks that a {@code CustomerFavoriteTravel} instance is given; there are no attributes to copy.
     * @param instance The instance to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CustomerFavoriteTravel instance) {
      Objects.requireNonNull(instance, "instance");
      return this;
    }

    /**
     * Builds a new {@link com.velbemex.resaclient.login.ImmutableCustomerFavoriteTravel ImmutableCustomerFavoriteTravel}.
     * @return An immutable instance of CustomerFavoriteTravel
     */
    public ImmutableCustomerFavoriteTravel build() {
      return new ImmutableCustomerFavoriteTravel(this);
    }
  }
}
