/*
 * Holds an optional SncfAgent and an optional SncfRecipient, set once through the Builder and
 * never changed afterwards; value equality, hashing and toString cover both fields.
 */
package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link KisProfile},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableKisProfile implements KisProfile {
  private final @Nullable SncfAgent sncfAgentProfile;
  private final @Nullable SncfRecipient sncfRecipientProfile;

  private ImmutableKisProfile(Builder builder) {
    this.sncfAgentProfile = builder.sncfAgentProfile;
    this.sncfRecipientProfile = builder.sncfRecipientProfile;
  }

  @Override
  public @Nullable SncfAgent getSncfAgentProfile() {
    return sncfAgentProfile;
  }

  @Override
  public @Nullable SncfRecipient getSncfRecipientProfile() {
    return sncfRecipientProfile;
  }

  /**
   * Only another ImmutableKisProfile can be equal, so a different KisProfile implementation
   * holding the same two values compares unequal.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKisProfile
        && equalTo((ImmutableKisProfile) another);
  }

  private boolean equalTo(ImmutableKisProfile another) {
    return Objects.equals(sncfAgentProfile, another.sncfAgentProfile)
        && Objects.equals(sncfRecipientProfile, another.sncfRecipientProfile);
  }

  @Override
  public int hashCode() {
    // Starting from 5381, each step computes h = h * 33 + fieldHash, with int overflow wrapping;
    // with both fields null that gives 5381 * 33 = 177573, then 177573 * 33 = 5859909.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(sncfAgentProfile);
    h += (h << 5) + Objects.hashCode(sncfRecipientProfile);
    return h;
  }

  @Override
  public String toString() {
    // Nested profiles print through their own toString, and an unset profile prints as null.
    return "KisProfile{"
        + "sncfAgentProfile=" + sncfAgentProfile
        + ", sncfRecipientProfile=" + sncfRecipientProfile
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableKisProfile} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private @Nullable SncfAgent sncfAgentProfile;
    private @Nullable SncfRecipient sncfRecipientProfile;

    private Builder() {
    }

    public final Builder sncfAgentProfile(@Nullable SncfAgent sncfAgentProfile) {
      this.sncfAgentProfile = sncfAgentProfile;
      return this;
    }

    public final Builder sncfRecipientProfile(@Nullable SncfRecipient sncfRecipientProfile) {
      this.sncfRecipientProfile = sncfRecipientProfile;
      return this;
    }

    /**
     * The builder can keep being used after build(), as each instance copies the two references
     * when it is constructed.
     */
    public ImmutableKisProfile build() {
      return new ImmutableKisProfile(this);
    }
  }
}
