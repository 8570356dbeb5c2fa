package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.Date;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "WeeklyProposal", generator = "Immutables")
public final class ImmutableWeeklyProposal implements WeeklyProposal {
  private final @Nullable Date date;
  private final @Nullable TransporterBestPriceInfo trainBestPriceInfo;
  private final @Nullable TransporterBestPriceInfo busBestPriceInfo;

  private ImmutableWeeklyProposal(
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
  @Nullable
  @Override
  public Date getDate() {
    return date;
  }

  /**
   * @return The value of the {@code trainBestPriceInfo} attribute
   */
  @Nullable
  @Override
  public TransporterBestPriceInfo getTrainBestPriceInfo() {
    return trainBestPriceInfo;
  }

  /**
   * @return The value of the {@code busBestPriceInfo} attribute
   */
  @Nullable
  @Override
  public TransporterBestPriceInfo getBusBestPriceInfo() {
    return busBestPriceInfo;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WeeklyProposal#getDate() date} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWeeklyProposal withDate(@Nullable Date value) {
    if (this.date == value) return this;
    return new ImmutableWeeklyProposal(value, this.trainBestPriceInfo, this.busBestPriceInfo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WeeklyProposal#getTrainBestPriceInfo() trainBestPriceInfo} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trainBestPriceInfo (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWeeklyProposal withTrainBestPriceInfo(@Nullable TransporterBestPriceInfo value) {
    if (this.trainBestPriceInfo == value) return this;
    return new ImmutableWeeklyProposal(this.date, value, this.busBestPriceInfo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WeeklyProposal#getBusBestPriceInfo() busBestPriceInfo} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for busBestPriceInfo (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWeeklyProposal withBusBestPriceInfo(@Nullable TransporterBestPriceInfo value) {
    if (this.busBestPriceInfo == value) return this;
    return new ImmutableWeeklyProposal(this.date, this.trainBestPriceInfo, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWeeklyProposal
        && equalTo((ImmutableWeeklyProposal) another);
  }

  private boolean equalTo(ImmutableWeeklyProposal another) {
    return equals(date, another.date)
        && equals(trainBestPriceInfo, another.trainBestPriceInfo)
        && equals(busBestPriceInfo, another.busBestPriceInfo);
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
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
   * Prints the immutable value {@code WeeklyProposal} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WeeklyProposal{"
        + "date=" + date
        + ", trainBestPriceInfo=" + trainBestPriceInfo
        + ", busBestPriceInfo=" + busBestPriceInfo
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link WeeklyProposal} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WeeklyProposal instance
   */
  public static ImmutableWeeklyProposal copyOf(WeeklyProposal instance) {
    if (instance instanceof ImmutableWeeklyProposal) {
      return (ImmutableWeeklyProposal) instance;
    }
    return ImmutableWeeklyProposal.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWeeklyProposal ImmutableWeeklyProposal}.
   * <pre>
   * ImmutableWeeklyProposal.builder()
   *    .date(java.util.Date | null) // nullable {@link WeeklyProposal#getDate() date}
   *    .trainBestPriceInfo(com.velbemex.resaclient.proposals.TransporterBestPriceInfo | null) // nullable {@link WeeklyProposal#getTrainBestPriceInfo() trainBestPriceInfo}
   *    .busBestPriceInfo(com.velbemex.resaclient.proposals.TransporterBestPriceInfo | null) // nullable {@link WeeklyProposal#getBusBestPriceInfo() busBestPriceInfo}
   *    .build();
   * </pre>
   * @return A new ImmutableWeeklyProposal builder
   */
  public static ImmutableWeeklyProposal.Builder builder() {
    return new ImmutableWeeklyProposal.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWeeklyProposal ImmutableWeeklyProposal}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "WeeklyProposal", generator = "Immutables")
  public static final class Builder {
    private @Nullable Date date;
    private @Nullable TransporterBestPriceInfo trainBestPriceInfo;
    private @Nullable TransporterBestPriceInfo busBestPriceInfo;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WeeklyProposal} instance.
     * Non-null attribute values will be replaced with those from the given instance.
     * Null values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(WeeklyProposal instance) {
      requireNonNull(instance, "instance");
      Date dateValue = instance.getDate();
      if (dateValue != null) {
        date(dateValue);
      }
      TransporterBestPriceInfo trainBestPriceInfoValue = instance.getTrainBestPriceInfo();
      if (trainBestPriceInfoValue != null) {
        trainBestPriceInfo(trainBestPriceInfoValue);
      }
      TransporterBestPriceInfo busBestPriceInfoValue = instance.getBusBestPriceInfo();
      if (busBestPriceInfoValue != null) {
        busBestPriceInfo(busBestPriceInfoValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link WeeklyProposal#getDate() date} attribute.
     * @param date The value for date (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(@Nullable Date date) {
      this.date = date;
      return this;
    }

    /**
     * Initializes the value for the {@link WeeklyProposal#getTrainBestPriceInfo() trainBestPriceInfo} attribute.
     * @param trainBestPriceInfo The value for trainBestPriceInfo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trainBestPriceInfo(@Nullable TransporterBestPriceInfo trainBestPriceInfo) {
      this.trainBestPriceInfo = trainBestPriceInfo;
      return this;
    }

    /**
     * Initializes the value for the {@link WeeklyProposal#getBusBestPriceInfo() busBestPriceInfo} attribute.
     * @param busBestPriceInfo The value for busBestPriceInfo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder busBestPriceInfo(@Nullable TransporterBestPriceInfo busBestPriceInfo) {
      this.busBestPriceInfo = busBestPriceInfo;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWeeklyProposal ImmutableWeeklyProposal}.
     * @return An immutable instance of WeeklyProposal
     */
    public ImmutableWeeklyProposal build() {
      return new ImmutableWeeklyProposal(date, trainBestPriceInfo, busBestPriceInfo);
    }
  }
}
