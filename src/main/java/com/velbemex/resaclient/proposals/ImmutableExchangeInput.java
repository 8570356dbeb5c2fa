package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ExchangeInput", generator = "Immutables")
public final class ImmutableExchangeInput extends ExchangeInput {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;

  private final String pnrReference;
  private final @Nullable String name;
  private final @Nullable String trainNumber;
  private final @Nullable Date journeyDate;
  private final boolean isInward;
  private final transient @Nullable String seekMode;

  private ImmutableExchangeInput(String pnrReference, @Nullable String name, @Nullable String trainNumber, @Nullable Date journeyDate, boolean isInward) {
    this.pnrReference = pnrReference;
    this.name = name;
    this.trainNumber = trainNumber;
    this.journeyDate = journeyDate;
    this.initShim.isInward(isInward);
    this.isInward = this.initShim.isInward();
    this.seekMode = this.initShim.getSeekMode();
    this.initShim = null;
  }

  private ImmutableExchangeInput(Builder builder) {
    this.pnrReference = builder.pnrReference;
    this.name = builder.name;
    this.trainNumber = builder.trainNumber;
    this.journeyDate = builder.journeyDate;
    if (builder.isInwardIsSet()) {
      initShim.isInward(builder.isInward);
    }
    this.isInward = initShim.isInward();
    this.seekMode = initShim.getSeekMode();
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "ExchangeInput", generator = "Immutables")
  private final class InitShim {
    private byte isInwardBuildStage = STAGE_UNINITIALIZED;
    private boolean isInward;

    boolean isInward() {
      if (isInwardBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isInwardBuildStage == STAGE_UNINITIALIZED) {
        isInwardBuildStage = STAGE_INITIALIZING;
        this.isInward = ImmutableExchangeInput.super.isInward();
        isInwardBuildStage = STAGE_INITIALIZED;
      }
      return this.isInward;
    }

    void isInward(boolean isInward) {
      this.isInward = isInward;
      isInwardBuildStage = STAGE_INITIALIZED;
    }

    private byte seekModeBuildStage = STAGE_UNINITIALIZED;
    private @Nullable String seekMode;

    String getSeekMode() {
      if (seekModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (seekModeBuildStage == STAGE_UNINITIALIZED) {
        seekModeBuildStage = STAGE_INITIALIZING;
        this.seekMode = ImmutableExchangeInput.super.getSeekMode();
        seekModeBuildStage = STAGE_INITIALIZED;
      }
      return this.seekMode;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isInwardBuildStage == STAGE_INITIALIZING) attributes.add("isInward");
      if (seekModeBuildStage == STAGE_INITIALIZING) attributes.add("seekMode");
      return "Cannot build ExchangeInput, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  public String getPnrReference() {
    return pnrReference;
  }

  @Override
  public @Nullable String getName() {
    return name;
  }

  @Override
  public @Nullable String getTrainNumber() {
    return trainNumber;
  }

  @Override
  public @Nullable Date getJourneyDate() {
    return journeyDate;
  }

  @Override
  public boolean isInward() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isInward()
        : this.isInward;
  }

  @Override
  public @Nullable String getSeekMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getSeekMode()
        : this.seekMode;
  }

  public final ImmutableExchangeInput withPnrReference(String value) {
    String newValue = requireNonNull(value, "pnrReference");
    if (this.pnrReference.equals(newValue)) return this;
    return new ImmutableExchangeInput(newValue, this.name, this.trainNumber, this.journeyDate, this.isInward);
  }

  public final ImmutableExchangeInput withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableExchangeInput(this.pnrReference, value, this.trainNumber, this.journeyDate, this.isInward);
  }

  public final ImmutableExchangeInput withTrainNumber(@Nullable String value) {
    if (Objects.equals(this.trainNumber, value)) return this;
    return new ImmutableExchangeInput(this.pnrReference, this.name, value, this.journeyDate, this.isInward);
  }

  public final ImmutableExchangeInput withJourneyDate(@Nullable Date value) {
    if (this.journeyDate == value) return this;
    return new ImmutableExchangeInput(this.pnrReference, this.name, this.trainNumber, value, this.isInward);
  }

  public final ImmutableExchangeInput withIsInward(boolean value) {
    if (this.isInward == value) return this;
    return new ImmutableExchangeInput(this.pnrReference, this.name, this.trainNumber, this.journeyDate, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableExchangeInput
        && equalTo((ImmutableExchangeInput) another);
  }

  private boolean equalTo(ImmutableExchangeInput another) {
    return pnrReference.equals(another.pnrReference)
        && equals(name, another.name)
        && equals(trainNumber, another.trainNumber)
        && equals(journeyDate, another.journeyDate)
        && isInward == another.isInward
        && equals(seekMode, another.seekMode);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  private static <T> T requireNonNull(T o, String s) {
    Objects.requireNonNull(o, s);
    return o;
  }

  /**
   * Computes a hash code from attributes: {@code pnrReference}, {@code name}, {@code trainNumber}, {@code journeyDate}, {@code isInward}, {@code seekMode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + pnrReference.hashCode();
    h += (h << 5) + hashCode(name);
    h += (h << 5) + hashCode(trainNumber);
    h += (h << 5) + hashCode(journeyDate);
    h += (h << 5) + (isInward ? 1231 : 1237);
    h += (h << 5) + hashCode(seekMode);
    return h;
  }

  /**
   * Prints the immutable value {@code ExchangeInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ExchangeInput{")
        .append("pnrReference=").append(pnrReference)
        .append(", name=").append(name)
        .append(", trainNumber=").append(trainNumber)
        .append(", journeyDate=").append(journeyDate)
        .append(", isInward=").append(isInward)
        .append(", seekMode=").append(seekMode);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ExchangeInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ExchangeInput instance
   */
  public static ImmutableExchangeInput copyOf(ExchangeInput instance) {
    if (instance instanceof ImmutableExchangeInput) {
      return (ImmutableExchangeInput) instance;
    }
    return ImmutableExchangeInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableExchangeInput ImmutableExchangeInput}.
   * @return A new ImmutableExchangeInput builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableExchangeInput ImmutableExchangeInput}.
   */
  @Generated(from = "ExchangeInput", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PNR_REFERENCE = 0x1L;
    private static final long OPT_BIT_IS_INWARD = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String pnrReference;
    private @Nullable String name;
    private @Nullable String trainNumber;
    private @Nullable Date journeyDate;
    private boolean isInward;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExchangeInput} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ExchangeInput instance) {
      requireNonNull(instance, "instance");
      pnrReference(instance.getPnrReference());
      String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
      }
      String trainNumberValue = instance.getTrainNumber();
      if (trainNumberValue != null) {
        trainNumber(trainNumberValue);
      }
      Date journeyDateValue = instance.getJourneyDate();
      if (journeyDateValue != null) {
        journeyDate(journeyDateValue);
      }
      isInward(instance.isInward());
      return this;
    }

    /**
     * Initializes the value for the {@link ExchangeInput#getPnrReference() pnrReference} attribute.
     * @param pnrReference The value for pnrReference 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pnrReference(String pnrReference) {
      this.pnrReference = requireNonNull(pnrReference, "pnrReference");
      initBits &= ~INIT_BIT_PNR_REFERENCE;
      return this;
    }

    /**
     * Initializes the value for the {@link ExchangeInput#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link ExchangeInput#getTrainNumber() trainNumber} attribute.
     * @param trainNumber The value for trainNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trainNumber(@Nullable String trainNumber) {
      this.trainNumber = trainNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link ExchangeInput#getJourneyDate() journeyDate} attribute.
     * @param journeyDate The value for journeyDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder journeyDate(@Nullable Date journeyDate) {
      this.journeyDate = journeyDate;
      return this;
    }

    /**
     * Initializes the value for the {@link ExchangeInput#isInward() isInward} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ExchangeInput#isInward() isInward}.</em>
     * @param isInward The value for isInward 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isInward(boolean isInward) {
      this.isInward = isInward;
      optBits |= OPT_BIT_IS_INWARD;
      return this;
    }

    private boolean isInwardIsSet() {
      return (optBits & OPT_BIT_IS_INWARD) != 0;
    }

    /**
     * Builds a new {@link ImmutableExchangeInput ImmutableExchangeInput}.
     * @return An immutable instance of ExchangeInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableExchangeInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableExchangeInput(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PNR_REFERENCE) != 0) attributes.add("pnrReference");
      return "Cannot build ExchangeInput, some of required attributes are not set " + attributes;
    }
  }
}
