/*
 * Describes a checked-in passenger by a required rank and a list of registered toddlers, plus an
 * optional email and phone number. The Builder collects toddlers into a mutable list, and each one
 * must be non-null. Construction copies that list into an unmodifiable one, so the built passenger
 * stays fixed while the builder can keep changing. Only rank blocks build; the toddler list may be
 * empty.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Immutable implementation of {@link CheckInPassenger},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableCheckInPassenger implements CheckInPassenger {
  private final String rank;
  private final List<CheckInToddler> registeredToddlers;
  private final @Nullable String email;
  private final @Nullable String phoneNumber;

  private ImmutableCheckInPassenger(Builder builder) {
    this.rank = builder.rank;
    // The copy detaches this instance from the builder's list. The wrapper makes add or remove on
    // the returned list throw UnsupportedOperationException, although the CheckInToddler elements
    // themselves are shared.
    this.registeredToddlers = Collections.unmodifiableList(new ArrayList<CheckInToddler>(builder.registeredToddlers));
    this.email = builder.email;
    this.phoneNumber = builder.phoneNumber;
  }

  @Override
  public String getRank() {
    return rank;
  }

  @Override
  public List<CheckInToddler> getRegisteredToddlers() {
    return registeredToddlers;
  }

  @Override
  public @Nullable String getEmail() {
    return email;
  }

  @Override
  public @Nullable String getPhoneNumber() {
    return phoneNumber;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCheckInPassenger
        && equalTo((ImmutableCheckInPassenger) another);
  }

  private boolean equalTo(ImmutableCheckInPassenger another) {
    // List equality is element by element and order-sensitive, so the same toddlers in another
    // order make two passengers unequal.
    return Objects.equals(rank, another.rank)
        && Objects.equals(registeredToddlers, another.registeredToddlers)
        && Objects.equals(email, another.email)
        && Objects.equals(phoneNumber, another.phoneNumber);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(rank);
    h += (h << 5) + Objects.hashCode(registeredToddlers);
    h += (h << 5) + Objects.hashCode(email);
    h += (h << 5) + Objects.hashCode(phoneNumber);
    return h;
  }

  @Override
  public String toString() {
    return "CheckInPassenger{"
        + "rank=" + rank
        + ", registeredToddlers=" + registeredToddlers
        + ", email=" + email
        + ", phoneNumber=" + phoneNumber
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableCheckInPassenger} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    private static final long INIT_BIT_RANK = 0x1L;
    private long initBits = 0x1L;

    private String rank;
    /**
     * Starts empty, so a passenger built without toddlers gets an empty list, never null.
     */
    private List<CheckInToddler> registeredToddlers = new ArrayList<CheckInToddler>();
    private @Nullable String email;
    private @Nullable String phoneNumber;

    private Builder() {
    }

    public final Builder rank(String rank) {
      this.rank = Objects.requireNonNull(rank, "rank");
      initBits &= ~INIT_BIT_RANK;
      return this;
    }

    public final Builder addRegisteredToddlers(CheckInToddler element) {
      // Duplicates are kept; a null element throws NullPointerException and is not added.
      this.registeredToddlers.add(Objects.requireNonNull(element, "registeredToddlers element"));
      return this;
    }

    public final Builder addAllRegisteredToddlers(Iterable<? extends CheckInToddler> elements) {
      // If a null element appears mid-iteration, the elements before it stay added, and a null
      // Iterable itself throws NullPointerException.
      for (CheckInToddler element : elements) {
        addRegisteredToddlers(element);
      }
      return this;
    }

    public final Builder registeredToddlers(Iterable<? extends CheckInToddler> elements) {
      // This replaces rather than appends: registeredToddlers(List.of(a)) after adding b leaves
      // only a.
      this.registeredToddlers.clear();
      return addAllRegisteredToddlers(elements);
    }

    public final Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    public final Builder phoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public ImmutableCheckInPassenger build() {
      // Only rank is checked here. For example, a builder given just an email fails with a message
      // ending in [rank].
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        if ((initBits & INIT_BIT_RANK) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("rank");
        throw new IllegalStateException("Cannot build CheckInPassenger, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableCheckInPassenger(this);
    }
  }
}
