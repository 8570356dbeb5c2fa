/*
 * Describes a registered toddler with four required strings: action, first name, last name and
 * rank. The Builder gives each attribute its own bit and clears it when a non-null value is set.
 * build lists every attribute still missing, in declaration order, before refusing to create an
 * instance.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link CheckInToddler},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableCheckInToddler implements CheckInToddler {
  /**
   * All four fields are non-null in any built instance, because build refuses while any bit
   * remains.
   */
  private final String action;
  private final String firstName;
  private final String lastName;
  private final String rank;

  private ImmutableCheckInToddler(Builder builder) {
    this.action = builder.action;
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.rank = builder.rank;
  }

  @Override
  public String getAction() {
    return action;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getLastName() {
    return lastName;
  }

  @Override
  public String getRank() {
    return rank;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableCheckInToddler can be equal, compared on all four strings.
    return another instanceof ImmutableCheckInToddler
        && equalTo((ImmutableCheckInToddler) another);
  }

  private boolean equalTo(ImmutableCheckInToddler another) {
    return Objects.equals(action, another.action)
        && Objects.equals(firstName, another.firstName)
        && Objects.equals(lastName, another.lastName)
        && Objects.equals(rank, another.rank);
  }

  @Override
  public int hashCode() {
    // Same h * 33 + field hash chain from 5381 as the sibling models, fed with the four strings in
    // declaration order.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(action);
    h += (h << 5) + Objects.hashCode(firstName);
    h += (h << 5) + Objects.hashCode(lastName);
    h += (h << 5) + Objects.hashCode(rank);
    return h;
  }

  @Override
  public String toString() {
    return "CheckInToddler{"
        + "action=" + action
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + ", rank=" + rank
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableCheckInToddler} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    /**
     * The four bits are 1, 2, 4 and 8, so the starting value 0xf marks all four attributes as
     * unset.
     */
    private static final long INIT_BIT_ACTION = 0x1L;
    private static final long INIT_BIT_FIRST_NAME = 0x2L;
    private static final long INIT_BIT_LAST_NAME = 0x4L;
    private static final long INIT_BIT_RANK = 0x8L;
    private long initBits = 0xfL;

    private String action;
    private String firstName;
    private String lastName;
    private String rank;

    private Builder() {
    }

    public final Builder action(String action) {
      this.action = Objects.requireNonNull(action, "action");
      // Clearing with &= ~bit is idempotent: setting action twice replaces the value and leaves
      // the bit cleared.
      initBits &= ~INIT_BIT_ACTION;
      return this;
    }

    public final Builder firstName(String firstName) {
      this.firstName = Objects.requireNonNull(firstName, "firstName");
      initBits &= ~INIT_BIT_FIRST_NAME;
      return this;
    }

    public final Builder lastName(String lastName) {
      this.lastName = Objects.requireNonNull(lastName, "lastName");
      initBits &= ~INIT_BIT_LAST_NAME;
      return this;
    }

    public final Builder rank(String rank) {
      this.rank = Objects.requireNonNull(rank, "rank");
      initBits &= ~INIT_BIT_RANK;
      return this;
    }

    public ImmutableCheckInToddler build() {
      // For example, with only action and rank set, initBits is 0x6 and the message ends with
      // [firstName, lastName].
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        // A separator is added only when names are already present, so the list never starts with
        // a comma.
        if ((initBits & INIT_BIT_ACTION) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("action");
        if ((initBits & INIT_BIT_FIRST_NAME) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("firstName");
        if ((initBits & INIT_BIT_LAST_NAME) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("lastName");
        if ((initBits & INIT_BIT_RANK) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("rank");
        throw new IllegalStateException("Cannot build CheckInToddler, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableCheckInToddler(this);
    }
  }
}
