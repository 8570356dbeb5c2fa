package com.velbemex.resaclient.account;

import androidx.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Authentication", generator = "Immutables")
public final class ImmutableAuthentication extends Authentication {
  @Nullable
  private final String mode;
  @Nullable
  private final Boolean isConnect;

  private ImmutableAuthentication(ImmutableAuthentication.Builder builder) {
    this.mode = builder.mode;
    this.isConnect = builder.isConnect;
  }

  @Nullable
  @Override
  public String getMode() {
    return mode;
  }

  @Nullable
  @Override
  public Boolean isConnect() {
    return isConnect;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAuthentication
        && equalTo((ImmutableAuthentication) another);
  }

  private boolean equalTo(ImmutableAuthentication another) {
    return equals(mode, another.mode)
        && equals(isConnect, another.isConnect);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(mode);
    h += (h << 5) + hashCode(isConnect);
    return h;
  }

  @Override
  public String toString() {
    return "Authentication{"
        + "mode=" + mode
        + ", isConnect=" + isConnect
        + "}";
  }

  private static boolean equals(Object o, Object o1) {
    return o == o1 || o != null && o.equals(o1);
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  private static <T> T requireNonNull(T o, String s) {
    Objects.requireNonNull(o, s);
    return o;
  }

  public static ImmutableAuthentication.Builder builder() {
    return new ImmutableAuthentication.Builder();
  }

  @Generated(from = "Authentication", generator = "Immutables")
  public static final class Builder {
    private @Nullable String mode;
    private @Nullable Boolean isConnect;

    private Builder() {
    }

    public final ImmutableAuthentication.Builder from(Authentication instance) {
      requireNonNull(instance, "instance");
      @Nullable String modeValue = instance.getMode();
      if (modeValue != null) {
        mode(modeValue);
      }
      @Nullable Boolean isConnectValue = instance.isConnect();
      if (isConnectValue != null) {
        isConnect(isConnectValue);
      }
      return this;
    }

    public final ImmutableAuthentication.Builder mode(@Nullable String mode) {
      this.mode = mode;
      return this;
    }

    public final ImmutableAuthentication.Builder isConnect(@Nullable Boolean isConnect) {
      this.isConnect = isConnect;
      return this;
    }

    public ImmutableAuthentication build() {
      return new ImmutableAuthentication(this);
    }
  }
}
