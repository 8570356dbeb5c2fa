package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.MobilePassenger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * A query used to search travel options.
 */
@Generated(from = "AbstractProposalsQuery", generator = "Immutables")
public final class ProposalsQuery extends AbstractProposalsQuery {
  @Generated(from = "AbstractProposalsQuery", generator = "Immutables")
  private final class InitShim {
    private byte isDirectTravelWishedBuildStage = STAGE_UNINITIALIZED;
    private boolean isDirectTravelWished;
    boolean isDirectTravelWished() {
      if (isDirectTravelWishedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDirectTravelWishedBuildStage == STAGE_UNINITIALIZED) {
        isDirectTravelWishedBuildStage = STAGE_INITIALIZING;
        this.isDirectTravelWished = ProposalsQuery.super.isDirectTravelWished();
        isDirectTravelWishedBuildStage = STAGE_INITIALIZED;
      }
      return this.isDirectTravelWished;
    }
    void isDirectTravelWished(boolean isDirectTravelWished) {
      this.isDirectTravelWished = isDirectTravelWished;
      isDirectTravelWishedBuildStage = STAGE_INITIALIZED;
    }
    private byte travelClassBuildStage = STAGE_UNINITIALIZED;
    private String travelClass;
    String getTravelClass() {
      if (travelClassBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (travelClassBuildStage == STAGE_UNINITIALIZED) {
        travelClassBuildStage = STAGE_INITIALIZING;
        this.travelClass = Objects.requireNonNull(ProposalsQuery.super.getTravelClass(), "travelClass");
        travelClassBuildStage = STAGE_INITIALIZED;
      }
      return this.travelClass;
    }
    void travelClass(String travelClass) {
      this.travelClass = travelClass;
      travelClassBuildStage = STAGE_INITIALIZED;
    }
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isDirectTravelWishedBuildStage == STAGE_INITIALIZING) attributes.add("isDirectTravelWished");
      if (travelClassBuildStage == STAGE_INITIALIZING) attributes.add("travelClass");
      return "Cannot build ProposalsQuery, attribute initializers form cycle " + attributes;
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  private final String departureTownCode;
  private final String destinationTownCode;
  private final boolean isDirectTravelWished;
  private final String travelClass;
  private final List<MobilePassenger> passengers;
  private final Date outwardDate;
  private final @Nullable Date inwardDate;
  private final @Nullable List<String> features;
  private final @Nullable String businessCode;
  private final @Nullable ExchangeInput exchangeInput;
  private final @Nullable Integer outwardJourneyId;
  private final @Nullable Integer outwardProposalId;
  private final @Nullable SelectedOutward selectedOutward;

  private ProposalsQuery(Builder builder) {
    this.departureTownCode = builder.departureTownCode;
    this.destinationTownCode = builder.destinationTownCode;
    this.passengers = createUnmodifiableList(true, builder.passengers);
    this.outwardDate = builder.outwardDate;
    this.inwardDate = builder.inwardDate;
    this.features = builder.features == null ? null : createUnmodifiableList(true, builder.features);
    this.businessCode = builder.businessCode;
    this.exchangeInput = builder.exchangeInput;
    this.outwardJourneyId = builder.outwardJourneyId;
    this.outwardProposalId = builder.outwardProposalId;
    this.selectedOutward = builder.selectedOutward;
    if (builder.isDirectTravelWishedIsSet()) {
      initShim.isDirectTravelWished(builder.isDirectTravelWished);
    }
    if (builder.travelClass != null) {
      initShim.travelClass(builder.travelClass);
    }
    this.isDirectTravelWished = initShim.isDirectTravelWished();
    this.travelClass = initShim.getTravelClass();
    this.initShim = null;
  }

  /**
   * <b>Mandatory.</b>
   */
  @Override
  public String getDepartureTownCode() {
    return departureTownCode;
  }

  /**
   * <b>Mandatory.</b>
   */
  @Override
  public String getDestinationTownCode() {
    return destinationTownCode;
  }

  @Override
  public boolean isDirectTravelWished() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDirectTravelWished()
        : this.isDirectTravelWished;
  }

  /**
   * Travel class.
   */
  @Override
  public String getTravelClass() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getTravelClass()
        : this.travelClass;
  }

  @Override
  public List<MobilePassenger> getPassengers() {
    return passengers;
  }

  /**
   * <b>Mandatory.</b>
   */
  @Override
  public Date getOutwardDate() {
    return outwardDate;
  }

  @Override
  public @Nullable Date getInwardDate() {
    return inwardDate;
  }

  /**
   * Optional features.
   */
  @Override
  public @Nullable List<String> getFeatures() {
    return features;
  }

  /**
   * Optional business code.
   */
  @Override
  public @Nullable String getBusinessCode() {
    return businessCode;
  }

  /**
   * Optional exchange parameters.
   */
  @Override
  public @Nullable ExchangeInput getExchangeInput() {
    return exchangeInput;
  }

  @Override
  public @Nullable Integer getOutwardJourneyId() {
    return outwardJourneyId;
  }

  @Override
  public @Nullable Integer getOutwardProposalId() {
    return outwardProposalId;
  }

  @Override
  public @Nullable SelectedOutward getSelectedOutward() {
    return selectedOutward;
  }

  /**
   * This instance is equal to all instances of {@code ProposalsQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ProposalsQuery
        && equalTo((ProposalsQuery) another);
  }

  private boolean equalTo(ProposalsQuery another) {
    return departureTownCode.equals(another.departureTownCode)
        && destinationTownCode.equals(another.destinationTownCode)
        && isDirectTravelWished == another.isDirectTravelWished
        && travelClass.equals(another.travelClass)
        && passengers.equals(another.passengers)
        && outwardDate.equals(another.outwardDate)
        && equals(inwardDate, another.inwardDate)
        && equals(features, another.features)
        && equals(businessCode, another.businessCode)
        && equals(exchangeInput, another.exchangeInput)
        && equals(outwardJourneyId, another.outwardJourneyId)
        && equals(outwardProposalId, another.outwardProposalId)
        && equals(selectedOutward, another.selectedOutward);
  }

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) throw new NullPointerException(message);
    return obj;
  }

  /**
   * Computes a hash code from attributes: {@code departureTownCode}, {@code destinationTownCode}, {@code isDirectTravelWished}, {@code travelClass}, {@code passengers}, {@code outwardDate}, {@code inwardDate}, {@code features}, {@code businessCode}, {@code exchangeInput}, {@code outwardJourneyId}, {@code outwardProposalId}, {@code selectedOutward}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + departureTownCode.hashCode();
    h += (h << 5) + destinationTownCode.hashCode();
    h += (h << 5) + (isDirectTravelWished ? 1231 : 1237);
    h += (h << 5) + travelClass.hashCode();
    h += (h << 5) + passengers.hashCode();
    h += (h << 5) + outwardDate.hashCode();
    h += (h << 5) + hashCode(inwardDate);
    h += (h << 5) + hashCode(features);
    h += (h << 5) + hashCode(businessCode);
    h += (h << 5) + hashCode(exchangeInput);
    h += (h << 5) + hashCode(outwardJourneyId);
    h += (h << 5) + hashCode(outwardProposalId);
    h += (h << 5) + hashCode(selectedOutward);
    return h;
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code ProposalsQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ProposalsQuery"
        + "{"
        + "departureTownCode=" + departureTownCode
        + ", destinationTownCode=" + destinationTownCode
        + ", isDirectTravelWished=" + isDirectTravelWished
        + ", travelClass=" + travelClass
        + ", passengers=" + passengers
        + ", outwardDate=" + outwardDate
        + ", inwardDate=" + inwardDate
        + ", features=" + features
        + ", businessCode=" + businessCode
        + ", exchangeInput=" + exchangeInput
        + ", outwardJourneyId=" + outwardJourneyId
        + ", outwardProposalId=" + outwardProposalId
        + ", selectedOutward=" + selectedOutward
        + "}";
  }

  /**
   * Creates a builder for {@link ProposalsQuery ProposalsQuery}.
   * <pre>
   * ProposalsQuery.builder()
   *    .departureTownCode(String) // required {@link AbstractProposalsQuery#getDepartureTownCode() departureTownCode}
   *    .destinationTownCode(String) // required {@link AbstractProposalsQuery#getDestinationTownCode() destinationTownCode}
   *    .isDirectTravelWished(boolean) // optional {@link AbstractProposalsQuery#isDirectTravelWished() isDirectTravelWished}
   *    .travelClass(String) // optional {@link AbstractProposalsQuery#getTravelClass() travelClass}
   *    .addPassengers|addAllPassengers(com.velbemex.resaclient.common.MobilePassenger) // {@link AbstractProposalsQuery#getPassengers() passengers} elements
   *    .outwardDate(Date) // required {@link AbstractProposalsQuery#getOutwardDate() outwardDate}
   *    .inwardDate(Date | null) // nullable {@link AbstractProposalsQuery#getInwardDate() inwardDate}
   *    .addFeatures|addAllFeatures(String) // {@link AbstractProposalsQuery#getFeatures() features} elements
   *    .businessCode(String | null) // nullable {@link AbstractProposalsQuery#getBusinessCode() businessCode}
   *    .exchangeInput(com.velbemex.resaclient.proposals.ExchangeInput | null) // nullable {@link AbstractProposalsQuery#getExchangeInput() exchangeInput}
   *    .outwardJourneyId(Integer | null) // nullable {@link AbstractProposalsQuery#getOutwardJourneyId() outwardJourneyId}
   *    .outwardProposalId(Integer | null) // nullable {@link AbstractProposalsQuery#getOutwardProposalId() outwardProposalId}
   *    .selectedOutward(com.velbemex.resaclient.proposals.SelectedOutward | null) // nullable {@link AbstractProposalsQuery#getSelectedOutward() selectedOutward}
   *    .build();
   * </pre>
   * @return A new ProposalsQuery builder
   */
  public static ProposalsQuery.Builder builder() {
    return new ProposalsQuery.Builder();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection) {
      if (((Collection<?>) iterable).size() == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<>();
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) {
        requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch (list.size()) {
      case 0:
        return Collections.emptyList();
      case 1:
        return Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<>(list));
        }
        if (list instanceof ArrayList) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }
  }

  /**
   * Builds instances of type {@link ProposalsQuery ProposalsQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AbstractProposalsQuery", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DEPARTURE_TOWN_CODE = 0x1L;
    private static final long INIT_BIT_DESTINATION_TOWN_CODE = 0x2L;
    private static final long OPT_BIT_IS_DIRECT_TRAVEL_WISHED = 0x1L;
    private static final long INIT_BIT_OUTWARD_DATE = 0x4L;
    private long initBits = 0x7L;
    private long optBits;

    private @Nullable String departureTownCode;
    private @Nullable String destinationTownCode;
    private boolean isDirectTravelWished;
    private @Nullable String travelClass;
    private List<MobilePassenger> passengers = new ArrayList<MobilePassenger>();
    private @Nullable Date outwardDate;
    private @Nullable Date inwardDate;
    private List<String> features = null;
    private @Nullable String businessCode;
    private @Nullable ExchangeInput exchangeInput;
    private @Nullable Integer outwardJourneyId;
    private @Nullable Integer outwardProposalId;
    private @Nullable SelectedOutward selectedOutward;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AbstractProposalsQuery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AbstractProposalsQuery instance) {
      requireNonNull(instance, "instance");
      departureTownCode(instance.getDepartureTownCode());
      destinationTownCode(instance.getDestinationTownCode());
      isDirectTravelWished(instance.isDirectTravelWished());
      travelClass(instance.getTravelClass());
      addAllPassengers(instance.getPassengers());
      outwardDate(instance.getOutwardDate());
      Date inwardDateValue = instance.getInwardDate();
      if (inwardDateValue != null) {
        inwardDate(inwardDateValue);
      }
      List<String> featuresValue = instance.getFeatures();
      if (featuresValue != null) {
        addAllFeatures(featuresValue);
      }
      String businessCodeValue = instance.getBusinessCode();
      if (businessCodeValue != null) {
        businessCode(businessCodeValue);
      }
      ExchangeInput exchangeInputValue = instance.getExchangeInput();
      if (exchangeInputValue != null) {
        exchangeInput(exchangeInputValue);
      }
      Integer outwardJourneyIdValue = instance.getOutwardJourneyId();
      if (outwardJourneyIdValue != null) {
        outwardJourneyId(outwardJourneyIdValue);
      }
      Integer outwardProposalIdValue = instance.getOutwardProposalId();
      if (outwardProposalIdValue != null) {
        outwardProposalId(outwardProposalIdValue);
      }
      SelectedOutward selectedOutwardValue = instance.getSelectedOutward();
      if (selectedOutwardValue != null) {
        selectedOutward(selectedOutwardValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractProposalsQuery#getDepartureTownCode() departureTownCode} attribute.
     * <p><em>Mandatory</em>
     * @param departureTownCode The value for departureTownCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureTownCode(String departureTownCode) {
      this.departureTownCode = requireNonNull(departureTownCode, "departureTownCode");
      initBits &= ~INIT_BIT_DEPARTURE_TOWN_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractProposalsQuery#getDestinationTownCode() destinationTownCode} attribute.
     * <p><em>Mandatory</em>
     * @param destinationTownCode The value for destinationTownCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destinationTownCode(String destinationTownCode) {
      this.destinationTownCode = requireNonNull(destinationTownCode, "destinationTownCode");
      initBits &= ~INIT_BIT_DESTINATION_TOWN_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractProposalsQuery#isDirectTravelWished() isDirectTravelWished} attribute.
     * <p><em>Optional</em> attribute.
     * @param isDirectTravelWished The value for isDirectTravelWished 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isDirectTravelWished(boolean isDirectTravelWished) {
      this.isDirectTravelWished = isDirectTravelWished;
      optBits |= OPT_BIT_IS_DIRECT_TRAVEL_WISHED;
      return this;
    }

    private boolean isDirectTravelWishedIsSet() {
      return (optBits & OPT_BIT_IS_DIRECT_TRAVEL_WISHED) != 0;
    }

    /**
     * Initializes the value for the {@link AbstractProposalsQuery#getTravelClass() travelClass} attribute.
     * <p><em>Optional</em> attribute.
     * @param travelClass The value for travelClass 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder travelClass(String travelClass) {
      this.travelClass = requireNonNull(travelClass, "travelClass");
      return this;
    }

    /**
     * Adds one element to {@link AbstractProposalsQuery#getPassengers() passengers} list.
     * @param element A passengers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengers(MobilePassenger element) {
      this.passengers.add(requireNonNull(element, "passengers element"));
      return this;
    }

    /**
     * Adds elements to {@link AbstractProposalsQuery#getPassengers() passengers} list.
     * @param elements An array of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengers(MobilePassenger... elements) {
      for (MobilePassenger element : elements) {
        this.passengers.add(requireNonNull(element, "passengers element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link AbstractProposalsQuery#getPassengers() passengers} list.
     * @param elements An iterable of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passengers(Iterable<? extends MobilePassenger> elements) {
      this.passengers.clear();
      return addAllPassengers(elements);
    }

    /**
     * Adds elements to {@link AbstractProposalsQuery#getPassengers() passengers} list.
     * @param elements An iterable of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPassengers(Iterable<? extends MobilePassenger> elements) {
      for (MobilePassenger element : elements) {
        this.passengers.add(requireNonNull(element, "passengers element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractProposalsQuery#getOutwardDate() outwardDate} attribute.
     * <p><em>Mandatory</em>
     * @param outwardDate The value for outwardDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outwardDate(Date outwardDate) {
      this.outwardDate = requireNonNull(outwardDate, "outwardDate");
      initBits &= ~INIT_BIT_OUTWARD_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractProposalsQuery#getInwardDate() inwardDate} attribute.
     * @param inwardDate The value for inwardDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inwardDate(@Nullable Date inwardDate) {
      this.inwardDate = inwardDate;
      return this;
    }

    /**
     * Adds one element to {@link AbstractProposalsQuery#getFeatures() features} list.
     * @param element A features element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFeatures(String element) {
      if (this.features == null) {
        this.features = new ArrayList<String>();
      }
      this.features.add(requireNonNull(element, "features element"));
      return this;
    }

    /**
     * Adds elements to {@link AbstractProposalsQuery#getFeatures() features} list.
     * @param elements An array of features elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFeatures(String... elements) {
      if (this.features == null) {
        this.features = new ArrayList<String>();
      }
      for (String element : elements) {
        this.features.add(requireNonNull(element, "features element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link AbstractProposalsQuery#getFeatures() features} list.
     * @param elements An iterable of features elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder features(@Nullable Iterable<String> elements) {
      if (elements == null) {
        this.features = null;
        return this;
      }
      this.features = new ArrayList<String>();
      return addAllFeatures(elements);
    }

    /**
     * Adds elements to {@link AbstractProposalsQuery#getFeatures() features} list.
     * @param elements An iterable of features elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFeatures(Iterable<String> elements) {
      requireNonNull(elements, "features element");
      if (this.features == null) {
        this.features = new ArrayList<String>();
      }
      for (String element : elements) {
        this.features.add(requireNonNull(element, "features element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractProposalsQuery#getBusinessCode() businessCode} attribute.
     * @param businessCode The value for businessCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder businessCode(@Nullable String businessCode) {
      this.businessCode = businessCode;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractProposalsQuery#getExchangeInput() exchangeInput} attribute.
     * @param exchangeInput The value for exchangeInput (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder exchangeInput(@Nullable ExchangeInput exchangeInput) {
      this.exchangeInput = exchangeInput;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractProposalsQuery#getOutwardJourneyId() outwardJourneyId} attribute.
     * @param outwardJourneyId The value for outwardJourneyId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outwardJourneyId(@Nullable Integer outwardJourneyId) {
      this.outwardJourneyId = outwardJourneyId;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractProposalsQuery#getOutwardProposalId() outwardProposalId} attribute.
     * @param outwardProposalId The value for outwardProposalId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outwardProposalId(@Nullable Integer outwardProposalId) {
      this.outwardProposalId = outwardProposalId;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractProposalsQuery#getSelectedOutward() selectedOutward} attribute.
     * @param selectedOutward The value for selectedOutward (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder selectedOutward(@Nullable SelectedOutward selectedOutward) {
      this.selectedOutward = selectedOutward;
      return this;
    }

    /**
     * Builds a new {@link ProposalsQuery ProposalsQuery}.
     * @return An immutable instance of ProposalsQuery
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ProposalsQuery build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ProposalsQuery(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_DEPARTURE_TOWN_CODE) != 0) attributes.add("departureTownCode");
      if ((initBits & INIT_BIT_DESTINATION_TOWN_CODE) != 0) attributes.add("destinationTownCode");
      if ((initBits & INIT_BIT_OUTWARD_DATE) != 0) attributes.add("outwardDate");
      return "Cannot build ProposalsQuery, some of required attributes are not set " + attributes;
    }
  }
}
