/*
 * Wraps one required flexibility-level string in an immutable value made through the nested
 * builder, with equality, hashing and the text form all driven by that single string.
 */
package com.velbemex.resaclient.common;

import java.util.Objects;

/**
 * Immutable implementation of {@link ProposalFlexibilityLevel},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableProposalFlexibilityLevel implements ProposalFlexibilityLevel {
  /**
   * Never null once built, since the setter rejects null and build() throws until the setter has
   * been called.
   */
  private final String flexibilityLevel;

  private ImmutableProposalFlexibilityLevel(Builder builder) {
    this.flexibilityLevel = builder.flexibilityLevel;
  }

  @Override
  public String getFlexibilityLevel() {
    return flexibilityLevel;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableProposalFlexibilityLevel
        && equalTo((ImmutableProposalFlexibilityLevel) another);
  }

  private boolean equalTo(ImmutableProposalFlexibilityLevel another) {
    return Objects.equals(flexibilityLevel, another.flexibilityLevel);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    // Uses the same multiply-by-33 scheme as the other models, giving 177573 plus the string's
    // hash.
    h += (h << 5) + Objects.hashCode(flexibilityLevel);
    return h;
  }

  @Override
  public String toString() {
    return "ProposalFlexibilityLevel{"
        + "flexibilityLevel=" + flexibilityLevel
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableProposalFlexibilityLevel} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    private static final long INIT_BIT_FLEXIBILITY_LEVEL = 0x1L;
    /**
     * Starts with the single required bit set, and the setter clears it to 0, the only state in
     * which build() succeeds.
     */
    private long initBits = 0x1L;

    private String flexibilityLevel;

    private Builder() {
    }

    public final Builder flexibilityLevel(String flexibilityLevel) {
      // Passing null throws NullPointerException naming flexibilityLevel before the bit is
      // cleared, so the builder is left unchanged.
      this.flexibilityLevel = Objects.requireNonNull(flexibilityLevel, "flexibilityLevel");
      initBits &= ~INIT_BIT_FLEXIBILITY_LEVEL;
      return this;
    }

    public ImmutableProposalFlexibilityLevel build() {
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        if ((initBits & INIT_BIT_FLEXIBILITY_LEVEL) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("flexibilityLevel");
        // The message lists the missing attribute in brackets, for example [flexibilityLevel].
        throw new IllegalStateException("Cannot build ProposalFlexibilityLevel, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableProposalFlexibilityLevel(this);
    }
  }
}
