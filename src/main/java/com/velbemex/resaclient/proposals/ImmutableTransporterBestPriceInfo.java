package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.Date;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "TransporterBestPriceInfo", generator = "Immutables")
public final class ImmutableTransporterBestPriceInfo implements TransporterBestPriceInfo {
  @Nullable private final Double price;
  @Nullable private final Date date;

  private ImmutableTransporterBestPriceInfo(@Nullable Double price, @Nullable Date date) {
    this.price = price;
    this.date = date;
  }

  @Override
  @Nullable
  public Double getPrice() {
    return price;
  }

  @Override
  @Nullable
  public Date getDate() {
    return date;
  }

  public final ImmutableTransporterBestPriceInfo withPrice(@Nullable Double value) {
    if (equals(this.price, value)) return this;
    return new ImmutableTransporterBestPriceInfo(value, this.date);
  }

  public final ImmutableTransporterBestPriceInfo withDate(@Nullable Date value) {
    if (this.date == value) return this;
    return new ImmutableTransporterBestPriceInfo(this.price, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTransporterBestPriceInfo
        && equalTo((ImmutableTransporterBestPriceInfo) another);
  }

  private boolean equalTo(ImmutableTransporterBestPriceInfo another) {
    return equals(price, another.price)
        && equals(date, another.date);
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  private static <T> T requireNonNull(T object, String name) {
    Objects.requireNonNull(object, name);
    return object;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(price);
    h += (h << 5) + hashCode(date);
    return h;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("TransporterBestPriceInfo{");
    builder.append("price=").append(price);
    builder.append(", ");
    builder.append("date=").append(date);
    return builder.append("}").toString();
  }

  public static ImmutableTransporterBestPriceInfo copyOf(TransporterBestPriceInfo instance) {
    if (instance instanceof ImmutableTransporterBestPriceInfo) {
      return (ImmutableTransporterBestPriceInfo) instance;
    }
    return ImmutableTransporterBestPriceInfo.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "TransporterBestPriceInfo", generator = "Immutables")
  public static final class Builder {
    private Double price;
    private Date date;

    private Builder() {
    }

    public final Builder from(TransporterBestPriceInfo instance) {
      requireNonNull(instance, "instance");
      Double priceValue = instance.getPrice();
      if (priceValue != null) {
        price(priceValue);
      }
      Date dateValue = instance.getDate();
      if (dateValue != null) {
        date(dateValue);
      }
      return this;
    }

    public final Builder price(@Nullable Double price) {
      this.price = price;
      return this;
    }

    public final Builder date(@Nullable Date date) {
      this.date = date;
      return this;
    }

    public ImmutableTransporterBestPriceInfo build() {
      return new ImmutableTransporterBestPriceInfo(price, date);
    }
  }
}
