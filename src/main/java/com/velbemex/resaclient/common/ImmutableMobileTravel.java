package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "MobileTravel", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableMobileTravel
  extends MobileTravel
{
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();
  private final String travelId;
  private final String type;
  private final String classification;
  private final @Nullable Double totalPrice;
  private final @Nullable LocaleCurrencyPrice localeCurrencyTotalPrice;
  private final @Nullable List<MobileFolder> folderReferences;
  private final @Nullable Avis avis;
  private final @Nullable Double initialPrice;
  private final @Nullable LocaleCurrencyPrice localeCurrencyInitialPrice;
  private final @Nullable Double bvdAmount;
  private final @Nullable LocaleCurrencyPrice localeCurrencyBVDAmount;

  private ImmutableMobileTravel(Builder builder) {
    this.travelId = builder.travelId;
    this.totalPrice = builder.totalPrice;
    this.localeCurrencyTotalPrice = builder.localeCurrencyTotalPrice;
    this.folderReferences = builder.folderReferences == null ? null : createUnmodifiableList(true, builder.folderReferences);
    this.avis = builder.avis;
    this.initialPrice = builder.initialPrice;
    this.localeCurrencyInitialPrice = builder.localeCurrencyInitialPrice;
    this.bvdAmount = builder.bvdAmount;
    this.localeCurrencyBVDAmount = builder.localeCurrencyBVDAmount;
    if (builder.type != null) {
      initShim.type(builder.type);
    }
    if (builder.classification != null) {
      initShim.classification(builder.classification);
    }
    this.type = initShim.getType();
    this.classification = initShim.getClassification();
    this.initShim = null;
  }

  private ImmutableMobileTravel(
      String travelId,
      String type,
      String classification,
      @Nullable Double totalPrice,
      @Nullable LocaleCurrencyPrice localeCurrencyTotalPrice,
      @Nullable List<MobileFolder> folderReferences,
      @Nullable Avis avis,
      @Nullable Double initialPrice,
      @Nullable LocaleCurrencyPrice localeCurrencyInitialPrice,
      @Nullable Double bvdAmount,
      @Nullable LocaleCurrencyPrice localeCurrencyBVDAmount) {
    this.travelId = travelId;
    this.type = type;
    this.classification = classification;
    this.totalPrice = totalPrice;
    this.localeCurrencyTotalPrice = localeCurrencyTotalPrice;
    this.folderReferences = folderReferences;
    this.avis = avis;
    this.initialPrice = initialPrice;
    this.localeCurrencyInitialPrice = localeCurrencyInitialPrice;
    this.bvdAmount = bvdAmount;
    this.localeCurrencyBVDAmount = localeCurrencyBVDAmount;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code travelId} attribute
   */
  @Override
  public String getTravelId() {
    return travelId;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public String getType() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getType()
        : this.type;
  }

  /**
   * @return The value of the {@code classification} attribute
   */
  @Override
  public String getClassification() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getClassification()
        : this.classification;
  }

  /**
   * @return The value of the {@code totalPrice} attribute
   */
  @Override
  public @Nullable Double getTotalPrice() {
    return totalPrice;
  }

  /**
   * @return The value of the {@code localeCurrencyTotalPrice} attribute
   */
  @Override
  public @Nullable LocaleCurrencyPrice getLocaleCurrencyTotalPrice() {
    return localeCurrencyTotalPrice;
  }

  /**
   * @return The value of the {@code folderReferences} attribute
   */
  @Override
  public @Nullable List<MobileFolder> getFolderReferences() {
    return folderReferences;
  }

  /**
   * @return The value of the {@code avis} attribute
   */
  @Override
  public @Nullable Avis getAvis() {
    return avis;
  }

  /**
   * @return The value of the {@code initialPrice} attribute
   */
  @Override
  public @Nullable Double getInitialPrice() {
    return initialPrice;
  }

  /**
   * @return The value of the {@code localeCurrencyInitialPrice} attribute
   */
  @Override
  public @Nullable LocaleCurrencyPrice getLocaleCurrencyInitialPrice() {
    return localeCurrencyInitialPrice;
  }

  /**
   * @return The value of the {@code bvdAmount} attribute
   */
  @Override
  public @Nullable Double getBvdAmount() {
    return bvdAmount;
  }

  /**
   * @return The value of the {@code localeCurrencyBVDAmount} attribute
   */
  @Override
  public @Nullable LocaleCurrencyPrice getLocaleCurrencyBVDAmount() {
    return localeCurrencyBVDAmount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileTravel#getTravelId() travelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for travelId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileTravel withTravelId(String value) {
    String newValue = requireNonNull(value, "travelId");
    if (this.travelId.equals(newValue)) return this;
    return new ImmutableMobileTravel(
        newValue,
        this.type,
        this.classification,
        this.totalPrice,
        this.localeCurrencyTotalPrice,
        this.folderReferences,
        this.avis,
        this.initialPrice,
        this.localeCurrencyInitialPrice,
        this.bvdAmount,
        this.localeCurrencyBVDAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileTravel#getType() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileTravel withType(String value) {
    String newValue = requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableMobileTravel(
        this.travelId,
        newValue,
        this.classification,
        this.totalPrice,
        this.localeCurrencyTotalPrice,
        this.folderReferences,
        this.avis,
        this.initialPrice,
        this.localeCurrencyInitialPrice,
        this.bvdAmount,
        this.localeCurrencyBVDAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileTravel#getClassification() classification} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for classification
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileTravel withClassification(String value) {
    String newValue = requireNonNull(value, "classification");
    if (this.classification.equals(newValue)) return this;
    return new ImmutableMobileTravel(
        this.travelId,
        this.type,
        newValue,
        this.totalPrice,
        this.localeCurrencyTotalPrice,
        this.folderReferences,
        this.avis,
        this.initialPrice,
        this.localeCurrencyInitialPrice,
        this.bvdAmount,
        this.localeCurrencyBVDAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileTravel#getTotalPrice() totalPrice} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalPrice (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileTravel withTotalPrice(@Nullable Double value) {
    if (equals(this.totalPrice, value)) return this;
    return new ImmutableMobileTravel(
        this.travelId,
        this.type,
        this.classification,
        value,
        this.localeCurrencyTotalPrice,
        this.folderReferences,
        this.avis,
        this.initialPrice,
        this.localeCurrencyInitialPrice,
        this.bvdAmount,
        this.localeCurrencyBVDAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileTravel#getLocaleCurrencyTotalPrice() localeCurrencyTotalPrice} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localeCurrencyTotalPrice (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileTravel withLocaleCurrencyTotalPrice(@Nullable LocaleCurrencyPrice value) {
    if (this.localeCurrencyTotalPrice == value) return this;
    return new ImmutableMobileTravel(
        this.travelId,
        this.type,
        this.classification,
        this.totalPrice,
        value,
        this.folderReferences,
        this.avis,
        this.initialPrice,
        this.localeCurrencyInitialPrice,
        this.bvdAmount,
        this.localeCurrencyBVDAmount);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileTravel#getFolderReferences() folderReferences}.
   * If the value is absent the attribute has no value.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileTravel withFolderReferences(@Nullable MobileFolder... elements) {
    if (elements == null) return new ImmutableMobileTravel(
        this.travelId,
        this.type,
        this.classification,
        this.totalPrice,
        this.localeCurrencyTotalPrice,
        null,
        this.avis,
        this.initialPrice,
        this.localeCurrencyInitialPrice,
        this.bvdAmount,
        this.localeCurrencyBVDAmount);

    List<MobileFolder> newValue = Arrays.asList(elements) == null ? null
        : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true));
    return new ImmutableMobileTravel(
        this.travelId,
        this.type,
        this.classification,
        this.totalPrice,
        this.localeCurrencyTotalPrice,
        newValue,
        this.avis,
        this.initialPrice,
        this.localeCurrencyInitialPrice,
        this.bvdAmount,
        this.localeCurrencyBVDAmount);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileTravel#getFolderReferences() folderReferences}.
   * A tweak is used to prevent some copying of the same collection value by returning {@code this}.
   * @param elements An iterable of folderReferences elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileTravel withFolderReferences(@Nullable Iterable<? extends MobileFolder> elements) {
    if (this.folderReferences == elements) return this;
    List<MobileFolder> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableMobileTravel(
        this.travelId,
        this.type,
        this.classification,
        this.totalPrice,
        this.localeCurrencyTotalPrice,
        newValue,
        this.avis,
        this.initialPrice,
        this.localeCurrencyInitialPrice,
        this.bvdAmount,
        this.localeCurrencyBVDAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileTravel#getAvis() avis} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for avis (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileTravel withAvis(@Nullable Avis value) {
    if (this.avis == value) return this;
    return new ImmutableMobileTravel(
        this.travelId,
        this.type,
        this.classification,
        this.totalPrice,
        this.localeCurrencyTotalPrice,
        this.folderReferences,
        value,
        this.initialPrice,
        this.localeCurrencyInitialPrice,
        this.bvdAmount,
        this.localeCurrencyBVDAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileTravel#getInitialPrice() initialPrice} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for initialPrice (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileTravel withInitialPrice(@Nullable Double value) {
    if (equals(this.initialPrice, value)) return this;
    return new ImmutableMobileTravel(
        this.travelId,
        this.type,
        this.classification,
        this.totalPrice,
        this.localeCurrencyTotalPrice,
        this.folderReferences,
        this.avis,
        value,
        this.localeCurrencyInitialPrice,
        this.bvdAmount,
        this.localeCurrencyBVDAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileTravel#getLocaleCurrencyInitialPrice() localeCurrencyInitialPrice} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localeCurrencyInitialPrice (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileTravel withLocaleCurrencyInitialPrice(@Nullable LocaleCurrencyPrice value) {
    if (this.localeCurrencyInitialPrice == value) return this;
    return new ImmutableMobileTravel(
        this.travelId,
        this.type,
        this.classification,
        this.totalPrice,
        this.localeCurrencyTotalPrice,
        this.folderReferences,
        this.avis,
        this.initialPrice,
        value,
        this.bvdAmount,
        this.localeCurrencyBVDAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileTravel#getBvdAmount() bvdAmount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bvdAmount (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileTravel withBvdAmount(@Nullable Double value) {
    if (equals(this.bvdAmount, value)) return this;
    return new ImmutableMobileTravel(
        this.travelId,
        this.type,
        this.classification,
        this.totalPrice,
        this.localeCurrencyTotalPrice,
        this.folderReferences,
        this.avis,
        this.initialPrice,
        this.localeCurrencyInitialPrice,
        value,
        this.localeCurrencyBVDAmount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileTravel#getLocaleCurrencyBVDAmount() localeCurrencyBVDAmount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localeCurrencyBVDAmount (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileTravel withLocaleCurrencyBVDAmount(@Nullable LocaleCurrencyPrice value) {
    if (this.localeCurrencyBVDAmount == value) return this;
    return new ImmutableMobileTravel(
        this.travelId,
        this.type,
        this.classification,
        this.totalPrice,
        this.localeCurrencyTotalPrice,
        this.folderReferences,
        this.avis,
        this.initialPrice,
        this.localeCurrencyInitialPrice,
        this.bvdAmount,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileTravel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileTravel
        && equalTo((ImmutableMobileTravel) another);
  }

  private boolean equalTo(ImmutableMobileTravel another) {
    return travelId.equals(another.travelId)
        && type.equals(another.type)
        && classification.equals(another.classification)
        && equals(totalPrice, another.totalPrice)
        && equals(localeCurrencyTotalPrice, another.localeCurrencyTotalPrice)
        && equals(folderReferences, another.folderReferences)
        && equals(avis, another.avis)
        && equals(initialPrice, another.initialPrice)
        && equals(localeCurrencyInitialPrice, another.localeCurrencyInitialPrice)
        && equals(bvdAmount, another.bvdAmount)
        && equals(localeCurrencyBVDAmount, another.localeCurrencyBVDAmount);
  }

  /**
   * Computes a hash code from attributes: {@code travelId}, {@code type}, {@code classification}, {@code totalPrice}, {@code localeCurrencyTotalPrice}, {@code folderReferences}, {@code avis}, {@code initialPrice}, {@code localeCurrencyInitialPrice}, {@code bvdAmount}, {@code localeCurrencyBVDAmount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + travelId.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + classification.hashCode();
    h += (h << 5) + hashCode(totalPrice);
    h += (h << 5) + hashCode(localeCurrencyTotalPrice);
    h += (h << 5) + hashCode(folderReferences);
    h += (h << 5) + hashCode(avis);
    h += (h << 5) + hashCode(initialPrice);
    h += (h << 5) + hashCode(localeCurrencyInitialPrice);
    h += (h << 5) + hashCode(bvdAmount);
    h += (h << 5) + hashCode(localeCurrencyBVDAmount);
    return h;
  }

  /**
   * Prints the immutable value {@code MobileTravel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobileTravel{"
        + "travelId=" + travelId
        + ", type=" + type
        + ", classification=" + classification
        + ", totalPrice=" + totalPrice
        + ", localeCurrencyTotalPrice=" + localeCurrencyTotalPrice
        + ", folderReferences=" + folderReferences
        + ", avis=" + avis
        + ", initialPrice=" + initialPrice
        + ", localeCurrencyInitialPrice=" + localeCurrencyInitialPrice
        + ", bvdAmount=" + bvdAmount
        + ", localeCurrencyBVDAmount=" + localeCurrencyBVDAmount
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MobileTravel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileTravel instance
   */
  public static ImmutableMobileTravel copyOf(MobileTravel instance) {
    if (instance instanceof ImmutableMobileTravel) {
      return (ImmutableMobileTravel) instance;
    }
    return ImmutableMobileTravel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileTravel ImmutableMobileTravel}.
   * <pre>
   * ImmutableMobileTravel.builder()
   *    .travelId(String) // required {@link MobileTravel#getTravelId() travelId}
   *    .type(String) // optional {@link MobileTravel#getType() type}
   *    .classification(String) // optional {@link MobileTravel#getClassification() classification}
   *    .totalPrice(Double | null) // nullable {@link MobileTravel#getTotalPrice() totalPrice}
   *    .localeCurrencyTotalPrice(com.velbemex.resaclient.common.LocaleCurrencyPrice | null) // nullable {@link MobileTravel#getLocaleCurrencyTotalPrice() localeCurrencyTotalPrice}
   *    .addFolderReferences|addAllFolderReferences(com.velbemex.resaclient.common.MobileFolder) // {@link MobileTravel#getFolderReferences() folderReferences} elements
   *    .avis(com.velbemex.resaclient.common.Avis | null) // nullable {@link MobileTravel#getAvis() avis}
   *    .initialPrice(Double | null) // nullable {@link MobileTravel#getInitialPrice() initialPrice}
   *    .localeCurrencyInitialPrice(com.velbemex.resaclient.common.LocaleCurrencyPrice | null) // nullable {@link MobileTravel#getLocaleCurrencyInitialPrice() localeCurrencyInitialPrice}
   *    .bvdAmount(Double | null) // nullable {@link MobileTravel#getBvdAmount() bvdAmount}
   *    .localeCurrencyBVDAmount(com.velbemex.resaclient.common.LocaleCurrencyPrice | null) // nullable {@link MobileTravel#getLocaleCurrencyBVDAmount() localeCurrencyBVDAmount}
   *    .build();
   * </pre>
   * @return A new ImmutableMobileTravel builder
   */
  public static ImmutableMobileTravel.Builder builder() {
    return new ImmutableMobileTravel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileTravel ImmutableMobileTravel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MobileTravel", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TRAVEL_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String type;
    private @Nullable String classification;
    private String travelId;
    private @Nullable Double totalPrice;
    private @Nullable LocaleCurrencyPrice localeCurrencyTotalPrice;
    private List<MobileFolder> folderReferences = null;
    private @Nullable Avis avis;
    private @Nullable Double initialPrice;
    private @Nullable LocaleCurrencyPrice localeCurrencyInitialPrice;
    private @Nullable Double bvdAmount;
    private @Nullable LocaleCurrencyPrice localeCurrencyBVDAmount;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileTravel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileTravel instance) {
      requireNonNull(instance, "instance");
      travelId(instance.getTravelId());
      type(instance.getType());
      classification(instance.getClassification());
      Double totalPriceValue = instance.getTotalPrice();
      if (totalPriceValue != null) {
        totalPrice(totalPriceValue);
      }
      LocaleCurrencyPrice localeCurrencyTotalPriceValue = instance.getLocaleCurrencyTotalPrice();
      if (localeCurrencyTotalPriceValue != null) {
        localeCurrencyTotalPrice(localeCurrencyTotalPriceValue);
      }
      List<MobileFolder> folderReferencesValue = instance.getFolderReferences();
      if (folderReferencesValue != null) {
        addAllFolderReferences(folderReferencesValue);
      }
      Avis avisValue = instance.getAvis();
      if (avisValue != null) {
        avis(avisValue);
      }
      Double initialPriceValue = instance.getInitialPrice();
      if (initialPriceValue != null) {
        initialPrice(initialPriceValue);
      }
      LocaleCurrencyPrice localeCurrencyInitialPriceValue = instance.getLocaleCurrencyInitialPrice();
      if (localeCurrencyInitialPriceValue != null) {
        localeCurrencyInitialPrice(localeCurrencyInitialPriceValue);
      }
      Double bvdAmountValue = instance.getBvdAmount();
      if (bvdAmountValue != null) {
        bvdAmount(bvdAmountValue);
      }
      LocaleCurrencyPrice localeCurrencyBVDAmountValue = instance.getLocaleCurrencyBVDAmount();
      if (localeCurrencyBVDAmountValue != null) {
        localeCurrencyBVDAmount(localeCurrencyBVDAmountValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileTravel#getTravelId() travelId} attribute.
     * @param travelId The value for travelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder travelId(String travelId) {
      this.travelId = requireNonNull(travelId, "travelId");
      initBits &= ~INIT_BIT_TRAVEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileTravel#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = requireNonNull(type, "type");
      return this;
    }

    /**
     * Initializes the value for the {@link MobileTravel#getClassification() classification} attribute.
     * @param classification The value for classification 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder classification(String classification) {
      this.classification = requireNonNull(classification, "classification");
      return this;
    }

    /**
     * Initializes the value for the {@link MobileTravel#getTotalPrice() totalPrice} attribute.
     * @param totalPrice The value for totalPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalPrice(@Nullable Double totalPrice) {
      this.totalPrice = totalPrice;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileTravel#getLocaleCurrencyTotalPrice() localeCurrencyTotalPrice} attribute.
     * @param localeCurrencyTotalPrice The value for localeCurrencyTotalPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localeCurrencyTotalPrice(@Nullable LocaleCurrencyPrice localeCurrencyTotalPrice) {
      this.localeCurrencyTotalPrice = localeCurrencyTotalPrice;
      return this;
    }

    /**
     * Adds one element to {@link MobileTravel#getFolderReferences() folderReferences} list.
     * @param element A folderReferences element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFolderReferences(MobileFolder element) {
      if (this.folderReferences == null) {
        this.folderReferences = new ArrayList<MobileFolder>();
      }
      if (element != null) {
        this.folderReferences.add(element);
      }
      return this;
    }

    /**
     * Adds elements to {@link MobileTravel#getFolderReferences() folderReferences} list.
     * @param elements An array of folderReferences elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFolderReferences(MobileFolder... elements) {
      if (this.folderReferences == null) {
        this.folderReferences = new ArrayList<MobileFolder>();
      }
      for (MobileFolder element : elements) {
        if (element != null) {
          this.folderReferences.add(element);
        }
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MobileTravel#getFolderReferences() folderReferences} list.
     * @param elements An iterable of folderReferences elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folderReferences(@Nullable Iterable<? extends MobileFolder> elements) {
      if (elements == null) {
        this.folderReferences = null;
        return this;
      }
      this.folderReferences = new ArrayList<MobileFolder>();
      return addAllFolderReferences(elements);
    }

    /**
     * Adds elements to {@link MobileTravel#getFolderReferences() folderReferences} list.
     * @param elements An iterable of folderReferences elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFolderReferences(Iterable<? extends MobileFolder> elements) {
      requireNonNull(elements, "folderReferences element");
      if (this.folderReferences == null) {
        this.folderReferences = new ArrayList<MobileFolder>();
      }
      for (MobileFolder element : elements) {
        if (element != null) {
          this.folderReferences.add(element);
        }
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileTravel#getAvis() avis} attribute.
     * @param avis The value for avis (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder avis(@Nullable Avis avis) {
      this.avis = avis;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileTravel#getInitialPrice() initialPrice} attribute.
     * @param initialPrice The value for initialPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder initialPrice(@Nullable Double initialPrice) {
      this.initialPrice = initialPrice;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileTravel#getLocaleCurrencyInitialPrice() localeCurrencyInitialPrice} attribute.
     * @param localeCurrencyInitialPrice The value for localeCurrencyInitialPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localeCurrencyInitialPrice(@Nullable LocaleCurrencyPrice localeCurrencyInitialPrice) {
      this.localeCurrencyInitialPrice = localeCurrencyInitialPrice;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileTravel#getBvdAmount() bvdAmount} attribute.
     * @param bvdAmount The value for bvdAmount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bvdAmount(@Nullable Double bvdAmount) {
      this.bvdAmount = bvdAmount;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileTravel#getLocaleCurrencyBVDAmount() localeCurrencyBVDAmount} attribute.
     * @param localeCurrencyBVDAmount The value for localeCurrencyBVDAmount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localeCurrencyBVDAmount(@Nullable LocaleCurrencyPrice localeCurrencyBVDAmount) {
      this.localeCurrencyBVDAmount = localeCurrencyBVDAmount;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileTravel ImmutableMobileTravel}.
     * @return An immutable instance of MobileTravel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileTravel build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMobileTravel(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TRAVEL_ID) != 0) attributes.add("travelId");
      return "Cannot build MobileTravel, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "MobileTravel", generator = "Immutables")
  private final class InitShim {
    private byte typeBuildStage = STAGE_UNINITIALIZED;
    private String type;

    String getType() {
      if (typeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (typeBuildStage == STAGE_UNINITIALIZED) {
        typeBuildStage = STAGE_INITIALIZING;
        this.type = requireNonNull(ImmutableMobileTravel.super.getType(), "type");
        typeBuildStage = STAGE_INITIALIZED;
      }
      return this.type;
    }

    void type(String type) {
      this.type = type;
      typeBuildStage = STAGE_INITIALIZED;
    }

    private byte classificationBuildStage = STAGE_UNINITIALIZED;
    private String classification;

    String getClassification() {
      if (classificationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (classificationBuildStage == STAGE_UNINITIALIZED) {
        classificationBuildStage = STAGE_INITIALIZING;
        this.classification = requireNonNull(ImmutableMobileTravel.super.getClassification(), "classification");
        classificationBuildStage = STAGE_INITIALIZED;
      }
      return this.classification;
    }

    void classification(String classification) {
      this.classification = classification;
      classificationBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (typeBuildStage == STAGE_INITIALIZING) attributes.add("type");
      if (classificationBuildStage == STAGE_INITIALIZING) attributes.add("classification");
      return "Cannot build MobileTravel, attribute initializers form cycle " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  private static int hashCode(@Nullable Object n) {
    return n != null ? n.hashCode() : 0;
  }

  private static boolean equals(@Nullable Object a, @Nullable Object b) {
    return a == b || (a != null && a.equals(b));
  }
}
