package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ConnectInformation", generator = "Immutables")
public final class ImmutableConnectInformation extends ConnectInformation {
  @Nullable
  private final String migrationToken;
  @Nullable
  private final String creationUrl;
  @Nullable
  private final String authenticationUrl;
  @Nullable
  private final String updateAccountUrl;
  private final boolean isEligibleConnect;

  private ImmutableConnectInformation(Builder builder) {
    this.migrationToken = builder.migrationToken;
    this.creationUrl = builder.creationUrl;
    this.authenticationUrl = builder.authenticationUrl;
    this.updateAccountUrl = builder.updateAccountUrl;
    this.isEligibleConnect = builder.isEligibleConnectIsSet()
        ? builder.isEligibleConnect
        : super.isEligibleConnect();
  }

  /**
   * @return The value of the {@code migrationToken} attribute
   */
  @Nullable
  @Override
  public String getMigrationToken() {
    return migrationToken;
  }

  /**
   * @return The value of the {@code creationUrl} attribute
   */
  @Nullable
  @Override
  public String getCreationUrl() {
    return creationUrl;
  }

  /**
   * @return The value of the {@code authenticationUrl} attribute
   */
  @Nullable
  @Override
  public String getAuthenticationUrl() {
    return authenticationUrl;
  }

  /**
   * @return The value of the {@code updateAccountUrl} attribute
   */
  @Nullable
  @Override
  public String getUpdateAccountUrl() {
    return updateAccountUrl;
  }

  /**
   * @return The value of the {@code isEligibleConnect} attribute
   */
  @Override
  public boolean isEligibleConnect() {
    return isEligibleConnect;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConnectInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableConnectInformation
        && equalTo((ImmutableConnectInformation) another);
  }

  private boolean equalTo(ImmutableConnectInformation another) {
    return isEligibleConnect == another.isEligibleConnect
        && equals(migrationToken, another.migrationToken)
        && equals(creationUrl, another.creationUrl)
        && equals(authenticationUrl, another.authenticationUrl)
        && equals(updateAccountUrl, another.updateAccountUrl);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code isEligibleConnect}, {@code migrationToken}, {@code creationUrl}, {@code authenticationUrl}, {@code updateAccountUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(isEligibleConnect);
    h += (h << 5) + hashCode(migrationToken);
    h += (h << 5) + hashCode(creationUrl);
    h += (h << 5) + hashCode(authenticationUrl);
    h += (h << 5) + hashCode(updateAccountUrl);
    return h;
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code ConnectInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ConnectInformation{"
        + "isEligibleConnect=" + isEligibleConnect
        + ", migrationToken=" + migrationToken
        + ", creationUrl=" + creationUrl
        + ", authenticationUrl=" + authenticationUrl
        + ", updateAccountUrl=" + updateAccountUrl
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableConnectInformation ImmutableConnectInformation}.
   * @return A new ImmutableConnectInformation builder
   */
  public static ImmutableConnectInformation.Builder builder() {
    return new ImmutableConnectInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableConnectInformation ImmutableConnectInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ConnectInformation", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_IS_ELIGIBLE_CONNECT = 0x1L;
    private long optBits;

    private boolean isEligibleConnect;
    private String migrationToken;
    private String creationUrl;
    private String authenticationUrl;
    private String updateAccountUrl;

    private Builder() {
    }

    /**
     * Copies the attribute values of a {@code ConnectInformation} instance into this builder.
     * Null values do not replace values already set.
     * @param instance The instance to copy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConnectInformation instance) {
      Objects.requireNonNull(instance, "instance");
      isEligibleConnect(instance.isEligibleConnect());
      String migrationTokenValue = instance.getMigrationToken();
      if (migrationTokenValue != null) {
        migrationToken(migrationTokenValue);
      }
      String creationUrlValue = instance.getCreationUrl();
      if (creationUrlValue != null) {
        creationUrl(creationUrlValue);
      }
      String authenticationUrlValue = instance.getAuthenticationUrl();
      if (authenticationUrlValue != null) {
        authenticationUrl(authenticationUrlValue);
      }
      String updateAccountUrlValue = instance.getUpdateAccountUrl();
      if (updateAccountUrlValue != null) {
        updateAccountUrl(updateAccountUrlValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ConnectInformation#getMigrationToken() migrationToken} attribute.
     * @param migrationToken The value for migrationToken (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder migrationToken(@Nullable String migrationToken) {
      this.migrationToken = migrationToken;
      return this;
    }

    /**
     * Initializes the value for the {@link ConnectInformation#getCreationUrl() creationUrl} attribute.
     * @param creationUrl The value for creationUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder creationUrl(@Nullable String creationUrl) {
      this.creationUrl = creationUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link ConnectInformation#getAuthenticationUrl() authenticationUrl} attribute.
     * @param authenticationUrl The value for authenticationUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder authenticationUrl(@Nullable String authenticationUrl) {
      this.authenticationUrl = authenticationUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link ConnectInformation#getUpdateAccountUrl() updateAccountUrl} attribute.
     * @param updateAccountUrl The value for updateAccountUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder updateAccountUrl(@Nullable String updateAccountUrl) {
      this.updateAccountUrl = updateAccountUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link ConnectInformation#isEligibleConnect() isEligibleConnect} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link ConnectInformation#isEligibleConnect() isEligibleConnect}.
     * @param isEligibleConnect The value for isEligibleConnect 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isEligibleConnect(boolean isEligibleConnect) {
      this.isEligibleConnect = isEligibleConnect;
      optBits |= OPT_BIT_IS_ELIGIBLE_CONNECT;
      return this;
    }

    private boolean isEligibleConnectIsSet() {
      return (optBits & OPT_BIT_IS_ELIGIBLE_CONNECT) != 0;
    }

    /**
     * Builds a new {@link ImmutableConnectInformation ImmutableConnectInformation}.
     * @return An immutable instance of ConnectInformation
     */
    public ImmutableConnectInformation build() {
      return new ImmutableConnectInformation(this);
    }
  }
}
