/*
 * Holds a recipient's agentId and linked travel class in final fields, set once from a Builder
 * that rejects nulls and will not build until both were given. Equality, hashing and toString use
 * both fields.
 */
package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link SncfRecipient},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableSncfRecipient implements SncfRecipient {
  private final String agentId;
  private final TravelClass linkedTravelClass;

  private ImmutableSncfRecipient(Builder builder) {
    this.agentId = builder.agentId;
    this.linkedTravelClass = builder.linkedTravelClass;
  }

  @Override
  public String getAgentId() {
    return agentId;
  }

  @Override
  public TravelClass getLinkedTravelClass() {
    return linkedTravelClass;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableSncfRecipient can compare equal, even when a different SncfRecipient
    // has the same values.
    return another instanceof ImmutableSncfRecipient
        && equalTo((ImmutableSncfRecipient) another);
  }

  private boolean equalTo(ImmutableSncfRecipient another) {
    return Objects.equals(agentId, another.agentId)
        && Objects.equals(linkedTravelClass, another.linkedTravelClass);
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash, starting from 5381 and wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(agentId);
    h += (h << 5) + Objects.hashCode(linkedTravelClass);
    return h;
  }

  @Override
  public String toString() {
    return "SncfRecipient{"
        + "agentId=" + agentId
        + ", linkedTravelClass=" + linkedTravelClass
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableSncfRecipient} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    private static final long INIT_BIT_AGENT_ID = 0x1L;
    private static final long INIT_BIT_LINKED_TRAVEL_CLASS = 0x2L;
    /**
     * 0x3 marks both attributes missing; agentId clears 0x1, linkedTravelClass clears 0x2, and
     * build() requires initBits to be 0.
     */
    private long initBits = 0x3L;

    private String agentId;
    private TravelClass linkedTravelClass;

    private Builder() {
    }

    public final Builder agentId(String agentId) {
      // Passing null throws NullPointerException with the message "agentId" and leaves the bit
      // set, since requireNonNull fails before the bit is cleared.
      this.agentId = Objects.requireNonNull(agentId, "agentId");
      initBits &= ~INIT_BIT_AGENT_ID;
      return this;
    }

    public final Builder linkedTravelClass(TravelClass linkedTravelClass) {
      this.linkedTravelClass = Objects.requireNonNull(linkedTravelClass, "linkedTravelClass");
      initBits &= ~INIT_BIT_LINKED_TRAVEL_CLASS;
      return this;
    }

    public ImmutableSncfRecipient build() {
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        // With only agentId set, initBits is 0x2, so the exception message ends with
        // [linkedTravelClass]; with neither set, it lists both, separated by a comma.
        if ((initBits & INIT_BIT_AGENT_ID) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("agentId");
        if ((initBits & INIT_BIT_LINKED_TRAVEL_CLASS) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("linkedTravelClass");
        throw new IllegalStateException("Cannot build SncfRecipient, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableSncfRecipient(this);
    }
  }
}
