/*
 * Holds one authentication-or-creation answer as five nullable values that cannot change once
 * built. Instances come from the Builder, from copyOf, or from a with-method, which returns a new
 * object instead of altering the current one. copyOf passes an instance of this class through
 * unchanged and sends any other implementation through Builder.from and build. equals, hashCode
 * and toString all read the same five fields, so instances with equal field values compare equal
 * and hash alike.
 */
package com.velbemex.resaclient.account;

import android.annotation.Nullable;

import java.util.Objects;

public final class ImmutableAuthenticationOrCreationModeResult implements AuthenticationOrCreationModeResult {
  /**
   * Every field may be null and nothing checks them, so callers must handle null from each getter,
   * including the Boolean returned by isAuthenticationEligible.
   */
  private final @Nullable String creationMode;
  private final @Nullable Boolean isAuthenticationEligible;
  private final @Nullable Authentication authentication;
  private final @Nullable String creationURL;
  private final @Nullable String authenticationURL;

  private ImmutableAuthenticationOrCreationModeResult(
      @Nullable String creationMode,
      @Nullable Boolean isAuthenticationEligible,
      @Nullable Authentication authentication,
      @Nullable String creationURL,
      @Nullable String authenticationURL) {
    this.creationMode = creationMode;
    this.isAuthenticationEligible = isAuthenticationEligible;
    this.authentication = authentication;
    this.creationURL = creationURL;
    this.authenticationURL = authenticationURL;
  }

  @Override
  public @Nullable String getCreationMode() {
    return creationMode;
  }

  @Override
  public @Nullable Boolean isAuthenticationEligible() {
    return isAuthenticationEligible;
  }

  @Override
  public @Nullable Authentication getAuthentication() {
    return authentication;
  }

  @Override
  public @Nullable String getCreationURL() {
    return creationURL;
  }

  @Override
  public @Nullable String getAuthenticationURL() {
    return authenticationURL;
  }

  /**
   * Returns this when the new value matches the current one by Objects.equals, null included, so a
   * no-op change allocates nothing; otherwise the other four fields are copied into a fresh
   * instance.
   */
  public final ImmutableAuthenticationOrCreationModeResult withCreationMode(@Nullable String value) {
    if (Objects.equals(this.creationMode, value)) return this;
    return new ImmutableAuthenticationOrCreationModeResult(value, this.isAuthenticationEligible, this.authentication, this.creationURL, this.authenticationURL);
  }

  public final ImmutableAuthenticationOrCreationModeResult withIsAuthenticationEligible(@Nullable Boolean value) {
    if (Objects.equals(this.isAuthenticationEligible, value)) return this;
    return new ImmutableAuthenticationOrCreationModeResult(this.creationMode, value, this.authentication, this.creationURL, this.authenticationURL);
  }

  /**
   * Unlike the String and Boolean with-methods, this compares by reference, so an Authentication
   * that is equal to the current one but a distinct object still yields a new instance.
   */
  public final ImmutableAuthenticationOrCreationModeResult withAuthentication(@Nullable Authentication authentication) {
    if (this.authentication == authentication) return this;
    return new ImmutableAuthenticationOrCreationModeResult(this.creationMode, this.isAuthenticationEligible, authentication, this.creationURL, this.authenticationURL);
  }

  public final ImmutableAuthenticationOrCreationModeResult withCreationURL(@Nullable String value) {
    if (Objects.equals(this.creationURL, value)) return this;
    return new ImmutableAuthenticationOrCreationModeResult(this.creationMode, this.isAuthenticationEligible, this.authentication, value, this.authenticationURL);
  }

  public final ImmutableAuthenticationOrCreationModeResult withAuthenticationURL(@Nullable String value) {
    if (Objects.equals(this.authenticationURL, value)) return this;
    return new ImmutableAuthenticationOrCreationModeResult(this.creationMode, this.isAuthenticationEligible, this.authentication, this.creationURL, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAuthenticationOrCreationModeResult
        && equalTo((ImmutableAuthenticationOrCreationModeResult) another);
  }

  /**
   * Objects.equals treats two nulls in the same field as equal.
   */
  private boolean equalTo(ImmutableAuthenticationOrCreationModeResult another) {
    return Objects.equals(creationMode, another.creationMode)
        && Objects.equals(isAuthenticationEligible, another.isAuthenticationEligible)
        && Objects.equals(authentication, another.authentication)
        && Objects.equals(creationURL, another.creationURL)
        && Objects.equals(authenticationURL, another.authenticationURL);
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash, since h + (h << 5) is 33h, and wraps on int
    // overflow. With all five fields null each field hash is 0, so the result is 5381 * 33^5 cut
    // to 32 bits, which is 134152229.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(creationMode);
    h += (h << 5) + Objects.hashCode(isAuthenticationEligible);
    h += (h << 5) + Objects.hashCode(authentication);
    h += (h << 5) + Objects.hashCode(creationURL);
    h += (h << 5) + Objects.hashCode(authenticationURL);
    return h;
  }

  @Override
  public String toString() {
    return "AuthenticationOrCreationModeResult{"
        + "creationMode=" + creationMode
        + ", isAuthenticationEligible=" + isAuthenticationEligible
        + ", authentication=" + authentication
        + ", creationURL=" + creationURL
        + ", authenticationURL=" + authenticationURL
        + "}";
  }

  /**
   * An instance of this class is returned as is because its fields cannot change; any other
   * implementation is copied value by value.
   */
  public static ImmutableAuthenticationOrCreationModeResult copyOf(AuthenticationOrCreationModeResult instance) {
    if (instance instanceof ImmutableAuthenticationOrCreationModeResult) {
      return (ImmutableAuthenticationOrCreationModeResult) instance;
    }
    return ImmutableAuthenticationOrCreationModeResult.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable String creationMode;
    private @Nullable Boolean isAuthenticationEligible;
    private @Nullable Authentication authentication;
    private @Nullable String creationURL;
    private @Nullable String authenticationURL;

    private Builder() {
    }

    /**
     * Copies only non-null values, so a field already set on this builder is kept when the
     * source's value is null; on a fresh builder the result matches the source. A null source
     * throws NullPointerException with the message instance.
     */
    public final Builder from(AuthenticationOrCreationModeResult instance) {
      Objects.requireNonNull(instance, "instance");
      String creationModeValue = instance.getCreationMode();
      if (creationModeValue != null) {
        creationMode(creationModeValue);
      }
      Boolean isAuthenticationEligibleValue = instance.isAuthenticationEligible();
      if (isAuthenticationEligibleValue != null) {
        isAuthenticationEligible(isAuthenticationEligibleValue);
      }
      Authentication authenticationValue = instance.getAuthentication();
      if (authenticationValue != null) {
        authentication(authenticationValue);
      }
      String creationURLValue = instance.getCreationURL();
      if (creationURLValue != null) {
        creationURL(creationURLValue);
      }
      String authenticationURLValue = instance.getAuthenticationURL();
      if (authenticationURLValue != null) {
        authenticationURL(authenticationURLValue);
      }
      return this;
    }

    /**
     * Each setter overwrites its field, accepts null and returns this for chaining, so a later
     * call on the same field wins.
     */
    public final Builder creationMode(@Nullable String creationMode) {
      this.creationMode = creationMode;
      return this;
    }

    public final Builder isAuthenticationEligible(@Nullable Boolean isAuthenticationEligible) {
      this.isAuthenticationEligible = isAuthenticationEligible;
      return this;
    }

    public final Builder authentication(@Nullable Authentication authentication) {
      this.authentication = authentication;
      return this;
    }

    public final Builder creationURL(@Nullable String creationURL) {
      this.creationURL = creationURL;
      return this;
    }

    public final Builder authenticationURL(@Nullable String authenticationURL) {
      this.authenticationURL = authenticationURL;
      return this;
    }

    /**
     * No field is required, so builder().build() gives an instance whose getters all return null;
     * the builder stays usable and can build again.
     */
    public ImmutableAuthenticationOrCreationModeResult build() {
      return new ImmutableAuthenticationOrCreationModeResult(creationMode, isAuthenticationEligible, authentication, creationURL, authenticationURL);
    }
  }
}
