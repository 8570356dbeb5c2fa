/*
 * Carries a toddler's first name, last name and rank as three optional strings. It extends the
 * AftersaleToddler class and overrides its getters with stored values. The Builder accepts any
 * subset of the three strings and never fails to build.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link AftersaleToddler},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableAftersaleToddler extends AftersaleToddler {
  private final @Nullable String firstName;
  private final @Nullable String lastName;
  private final @Nullable String rank;

  /**
   * Strings are immutable, so copying the three references fully detaches this instance from the
   * builder.
   */
  private ImmutableAftersaleToddler(Builder builder) {
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.rank = builder.rank;
  }

  @Override
  public @Nullable String getFirstName() {
    return firstName;
  }

  @Override
  public @Nullable String getLastName() {
    return lastName;
  }

  @Override
  public @Nullable String getRank() {
    return rank;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality requires this exact class, so another AftersaleToddler subclass with equal names
    // and rank is never equal.
    return another instanceof ImmutableAftersaleToddler
        && equalTo((ImmutableAftersaleToddler) another);
  }

  private boolean equalTo(ImmutableAftersaleToddler another) {
    return Objects.equals(firstName, another.firstName)
        && Objects.equals(lastName, another.lastName)
        && Objects.equals(rank, another.rank);
  }

  @Override
  public int hashCode() {
    // Uses the same h * 33 + field hash chain from 5381, so swapping firstName and lastName
    // usually changes the hash.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(firstName);
    h += (h << 5) + Objects.hashCode(lastName);
    h += (h << 5) + Objects.hashCode(rank);
    return h;
  }

  @Override
  public String toString() {
    return "AftersaleToddler{"
        + "firstName=" + firstName
        + ", lastName=" + lastName
        + ", rank=" + rank
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableAftersaleToddler} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private @Nullable String firstName;
    private @Nullable String lastName;
    private @Nullable String rank;

    private Builder() {
    }

    /**
     * Null clears an attribute; there is no required attribute and no validation.
     */
    public final Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }

    public final Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }

    public final Builder rank(@Nullable String rank) {
      this.rank = rank;
      return this;
    }

    /**
     * Each call returns a new instance, so one builder can produce several variants by changing
     * setters in between.
     */
    public ImmutableAftersaleToddler build() {
      return new ImmutableAftersaleToddler(this);
    }
  }
}
