package com.velbemex.resaclient.proposals;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DailyProposal", generator = "Immutables")
public final class ImmutableDailyProposal implements DailyProposal {
  private final @Nullable Date date;
  private final @Nullable TransporterBestPriceInfo trainBestPriceInfo;
  private final @Nullable TransporterBestPriceInfo busBestPriceInfo;

  private ImmutableDailyProposal(
      @Nullable Date date,
      @Nullable TransporterBestPriceInfo trainBestPriceInfo,
      @Nullable TransporterBestPriceInfo busBestPriceInfo) {
    this.date = date;
    this.trainBestPriceInfo = trainBestPriceInfo;
    this.busBestPriceInfo = busBestPriceInfo;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public @Nullable Date getDate() {
    return date;
  }

  /**
   * @return The value of the {@code trainBestPriceInfo} attribute
   */
  @Override
  public @Nullable TransporterBestPriceInfo getTrainBestPriceInfo() {
    return trainBestPriceInfo;
  }

  /**
   * @return The value of the {@code busBestPriceInfo} attribute
   */
  @Override
  public @Nullable TransporterBestPriceInfo getBusBestPriceInfo() {
    return busBestPriceInfo;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DailyProposal#getDate() date} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDailyProposal withDate(@Nullable Date value) {
    if (this.date == value) return this;
    return new ImmutableDailyProposal(value, this.trainBestPriceInfo, this.busBestPriceInfo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DailyProposal#getTrainBestPriceInfo() trainBestPriceInfo} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trainBestPriceInfo (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDailyProposal withTrainBestPriceInfo(@Nullable TransporterBestPriceInfo value) {
    if (this.trainBestPriceInfo == value) return this;
    return new ImmutableDailyProposal(this.date, value, this.busBestPriceInfo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DailyProposal#getBusBestPriceInfo() busBestPriceInfo} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for busBestPriceInfo (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDailyProposal withBusBestPriceInfo(@Nullable TransporterBestPriceInfo value) {
    if (this.busBestPriceInfo == value) return this;
    return new ImmutableDailyProposal(this.date, this.trainBestPriceInfo, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDailyProposal} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDailyProposal
        && equalTo((ImmutableDailyProposal) another);
  }

  private boolean equalTo(ImmutableDailyProposal another) {
    return equals(date, another.date)
        && equals(trainBestPriceInfo, another.trainBestPriceInfo)
        && equals(busBestPriceInfo, another.busBestPriceInfo);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  /**
   * Computes a hash code from attributes: {@code date}, {@code trainBestPriceInfo}, {@code busBestPriceInfo}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(date);
    h += (h << 5) + hashCode(trainBestPriceInfo);
    h += (h << 5) + hashCode(busBestPriceInfo);
    return h;
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code DailyProposal} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DailyProposal{"
        + "date=" + date
        + ", trainBestPriceInfo=" + trainBestPriceInfo
        + ", busBestPriceInfo=" + busBestPriceInfo
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DailyProposal} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DailyProposal instance
   */
  public static ImmutableDailyProposal copyOf(DailyProposal instance) {
    if (instance instanceof ImmutableDailyProposal) {
      return (ImmutableDailyProposal) instance;
    }
    return ImmutableDailyProposal.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDailyProposal ImmutableDailyProposal}.
   * <pre>
   * ImmutableDailyProposal.builder()
   *    .date(Date | null) // nullable {@link DailyProposal#getDate() date}
   *    .trainBestPriceInfo(TransporterBestPriceInfo | null) // nullable {@link DailyProposal#getTrainBestPriceInfo() trainBestPriceInfo}
   *    .busBestPriceInfo(TransporterBestPriceInfo | null) // nullable {@link DailyProposal#getBusBestPriceInfo() busBestPriceInfo}
   *    .build();
   * </pre>
   * @return A new ImmutableDailyProposal builder
   */
  public static ImmutableDailyProposal.Builder builder() {
    return new ImmutableDailyProposal.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDailyProposal ImmutableDailyProposal}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DailyProposal", generator = "Immutables")
  public static final class Builder {
    private @Nullable Date date;
    private @Nullable TransporterBestPriceInfo trainBestPriceInfo;
    private @Nullable TransporterBestPriceInfo busBestPriceInfo;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DailyProposal} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DailyProposal instance) {
      requireNonNull(instance, "instance");
      @Nullable Date dateValue = instance.getDate();
      if (dateValue != null) {
        date(dateValue);
      }
      @Nullable TransporterBestPriceInfo trainBestPriceInfoValue = instance.getTrainBestPriceInfo();
      if (trainBestPriceInfoValue != null) {
        trainBestPriceInfo(trainBestPriceInfoValue);
      }
      @Nullable TransporterBestPriceInfo busBestPriceInfoValue = instance.getBusBestPriceInfo();
      if (busBestPriceInfoValue != null) {
        busBestPriceInfo(busBestPriceInfoValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DailyProposal#getDate() date} attribute.
     * @param date The value for date (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(@Nullable Date date) {
      this.date = date;
      return this;
    }

    /**
     * Initializes the value for the {@link DailyProposal#getTrainBestPriceInfo() trainBestPriceInfo} attribute.
     * @param trainBestPriceInfo The value for trainBestPriceInfo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trainBestPriceInfo(@Nullable TransporterBestPriceInfo trainBestPriceInfo) {
      this.trainBestPriceInfo = trainBestPriceInfo;
      return this;
    }

    /**
     * Initializes the value for the {@link DailyProposal#getBusBestPriceInfo() busBestPriceInfo} attribute.
     * @param busBestPriceInfo The value for busBestPriceInfo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder busBestPriceInfo(@Nullable TransporterBestPriceInfo busBestPriceInfo) {
      this.busBestPriceInfo = busBestPriceInfo;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDailyProposal ImmutableDailyProposal}.
     * @return An immutable instance of DailyProposal
     */
    public ImmutableDailyProposal build() {
      return new ImmutableDailyProposal(date, trainBestPriceInfo, busBestPriceInfo);
    }
  }
}
