package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "AbstractBookTravelQuery", generator = "Immutables")
public final class BookTravelQuery extends AbstractBookTravelQuery {
  @Nullable
  private final Integer outwardJourneyId;
  @Nullable
  private final Integer outwardProposalId;
  @Nullable
  private final Integer inwardJourneyId;
  @Nullable
  private final Integer inwardProposalId;
  private final List<String> fidelityCodes;
  @Nullable
  private final List<PlacementSelection> outwardPlacements;
  @Nullable
  private final List<PlacementSelection> inwardPlacements;

  private BookTravelQuery(Builder builder) {
    this.outwardJourneyId = builder.outwardJourneyId;
    this.outwardProposalId = builder.outwardProposalId;
    this.inwardJourneyId = builder.inwardJourneyId;
    this.inwardProposalId = builder.inwardProposalId;
    this.outwardPlacements = builder.outwardPlacements == null ? null : createUnmodifiableList(true, builder.outwardPlacements);
    this.inwardPlacements = builder.inwardPlacements == null ? null : createUnmodifiableList(true, builder.inwardPlacements);
    this.fidelityCodes = builder.fidelityCodesIsSet()
        ? createUnmodifiableList(true, builder.fidelityCodes)
        : createUnmodifiableList(false, createSafeList(super.getFidelityCodes(), true, false));
  }

  /**
   * @return The value of the {@code outwardJourneyId} attribute
   */
  @Override
  @Nullable
  public Integer getOutwardJourneyId() {
    return outwardJourneyId;
  }

  /**
   * @return The value of the {@code outwardProposalId} attribute
   */
  @Override
  @Nullable
  public Integer getOutwardProposalId() {
    return outwardProposalId;
  }

  /**
   * @return The value of the {@code inwardJourneyId} attribute
   */
  @Override
  @Nullable
  public Integer getInwardJourneyId() {
    return inwardJourneyId;
  }

  /**
   * @return The value of the {@code inwardProposalId} attribute
   */
  @Override
  @Nullable
  public Integer getInwardProposalId() {
    return inwardProposalId;
  }

  /**
   * @return The value of the {@code fidelityCodes} attribute
   */
  @Override
  public List<String> getFidelityCodes() {
    return fidelityCodes;
  }

  /**
   * @return The value of the {@code outwardPlacements} attribute
   */
  @Override
  @Nullable
  public List<PlacementSelection> getOutwardPlacements() {
    return outwardPlacements;
  }

  /**
   * @return The value of the {@code inwardPlacements} attribute
   */
  @Override
  @Nullable
  public List<PlacementSelection> getInwardPlacements() {
    return inwardPlacements;
  }

  /**
   * This instance is equal to all instances of {@code BookTravelQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof BookTravelQuery
        && equalTo((BookTravelQuery) another);
  }

  private boolean equalTo(BookTravelQuery another) {
    return equals(outwardJourneyId, another.outwardJourneyId)
        && equals(outwardProposalId, another.outwardProposalId)
        && equals(inwardJourneyId, another.inwardJourneyId)
        && equals(inwardProposalId, another.inwardProposalId)
        && fidelityCodes.equals(another.fidelityCodes)
        && equals(outwardPlacements, another.outwardPlacements)
        && equals(inwardPlacements, another.inwardPlacements);
  }

  /**
   * Computes a hash code from attributes: {@code outwardJourneyId}, {@code outwardProposalId}, {@code inwardJourneyId}, {@code inwardProposalId}, {@code fidelityCodes}, {@code outwardPlacements}, {@code inwardPlacements}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(outwardJourneyId);
    h += (h << 5) + hashCode(outwardProposalId);
    h += (h << 5) + hashCode(inwardJourneyId);
    h += (h << 5) + hashCode(inwardProposalId);
    h += (h << 5) + fidelityCodes.hashCode();
    h += (h << 5) + hashCode(outwardPlacements);
    h += (h << 5) + hashCode(inwardPlacements);
    return h;
  }

  /**
   * Prints the immutable value {@code BookTravelQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookTravelQuery{"
        + "outwardJourneyId=" + outwardJourneyId
        + ", outwardProposalId=" + outwardProposalId
        + ", inwardJourneyId=" + inwardJourneyId
        + ", inwardProposalId=" + inwardProposalId
        + ", fidelityCodes=" + fidelityCodes
        + ", outwardPlacements=" + outwardPlacements
        + ", inwardPlacements=" + inwardPlacements
        + "}";
  }

  /**
   * Creates a builder for {@link BookTravelQuery BookTravelQuery}.
   * <pre>
   * BookTravelQuery.builder()
   *    .outwardJourneyId(Integer | null) // nullable {@link AbstractBookTravelQuery#getOutwardJourneyId() outwardJourneyId}
   *    .outwardProposalId(Integer | null) // nullable {@link AbstractBookTravelQuery#getOutwardProposalId() outwardProposalId}
   *    .inwardJourneyId(Integer | null) // nullable {@link AbstractBookTravelQuery#getInwardJourneyId() inwardJourneyId}
   *    .inwardProposalId(Integer | null) // nullable {@link AbstractBookTravelQuery#getInwardProposalId() inwardProposalId}
   *    .addAllFidelityCodes(Iterable&lt;String&gt;) // {@link AbstractBookTravelQuery#getFidelityCodes() fidelityCodes} elements
   *    .addAllOutwardPlacements(Iterable&lt;? extends PlacementSelection&gt;) // {@link AbstractBookTravelQuery#getOutwardPlacements() outwardPlacements} elements
   *    .addAllInwardPlacements(Iterable&lt;? extends PlacementSelection&gt;) // {@link AbstractBookTravelQuery#getInwardPlacements() inwardPlacements} elements
   *    .build();
   * </pre>
   * @return A new BookTravelQuery builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link BookTravelQuery BookTravelQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AbstractBookTravelQuery", generator = "Immutables")
  public static final class Builder {
    private Integer outwardJourneyId;
    private Integer outwardProposalId;
    private Integer inwardJourneyId;
    private Integer inwardProposalId;
    private List<String> fidelityCodes = new ArrayList<String>();
    private List<PlacementSelection> outwardPlacements;
    private List<PlacementSelection> inwardPlacements;
    private long optBits;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AbstractBookTravelQuery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AbstractBookTravelQuery instance) {
      BookTravelQuery.requireNonNull(instance, "instance");
      Integer outwardJourneyIdValue = instance.getOutwardJourneyId();
      if (outwardJourneyIdValue != null) {
        outwardJourneyId(outwardJourneyIdValue);
      }
      Integer outwardProposalIdValue = instance.getOutwardProposalId();
      if (outwardProposalIdValue != null) {
        outwardProposalId(outwardProposalIdValue);
      }
      Integer inwardJourneyIdValue = instance.getInwardJourneyId();
      if (inwardJourneyIdValue != null) {
        inwardJourneyId(inwardJourneyIdValue);
      }
      Integer inwardProposalIdValue = instance.getInwardProposalId();
      if (inwardProposalIdValue != null) {
        inwardProposalId(inwardProposalIdValue);
      }
      addAllFidelityCodes(instance.getFidelityCodes());
      List<PlacementSelection> outwardPlacementsValue = instance.getOutwardPlacements();
      if (outwardPlacementsValue != null) {
        addAllOutwardPlacements(outwardPlacementsValue);
      }
      List<PlacementSelection> inwardPlacementsValue = instance.getInwardPlacements();
      if (inwardPlacementsValue != null) {
        addAllInwardPlacements(inwardPlacementsValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractBookTravelQuery#getOutwardJourneyId() outwardJourneyId} attribute.
     * @param outwardJourneyId The value for outwardJourneyId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */

    public final Builder outwardJourneyId(@Nullable Integer outwardJourneyId) {
      this.outwardJourneyId = outwardJourneyId;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractBookTravelQuery#getOutwardProposalId() outwardProposalId} attribute.
     * @param outwardProposalId The value for outwardProposalId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */

    public final Builder outwardProposalId(@Nullable Integer outwardProposalId) {
      this.outwardProposalId = outwardProposalId;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractBookTravelQuery#getInwardJourneyId() inwardJourneyId} attribute.
     * @param inwardJourneyId The value for inwardJourneyId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */

    public final Builder inwardJourneyId(@Nullable Integer inwardJourneyId) {
      this.inwardJourneyId = inwardJourneyId;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractBookTravelQuery#getInwardProposalId() inwardProposalId} attribute.
     * @param inwardProposalId The value for inwardProposalId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */

    public final Builder inwardProposalId(@Nullable Integer inwardProposalId) {
      this.inwardProposalId = inwardProposalId;
      return this;
    }

    private boolean fidelityCodesIsSet() {
      return (optBits & 0x1L) != 0;
    }

    /**
     * Adds one element to {@link AbstractBookTravelQuery#getFidelityCodes() fidelityCodes} list.
     * @param element A fidelityCodes element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFidelityCodes(String element) {
      this.fidelityCodes.add(requireNonNull(element, "fidelityCodes element"));
      optBits |= 0x1L;
      return this;
    }

    /**
     * Adds elements to {@link AbstractBookTravelQuery#getFidelityCodes() fidelityCodes} list.
     * @param elements An array of fidelityCodes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFidelityCodes(String... elements) {
      for (String element : elements) {
        this.fidelityCodes.add(requireNonNull(element, "fidelityCodes element"));
      }
      optBits |= 0x1L;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AbstractBookTravelQuery#getFidelityCodes() fidelityCodes} list.
     * @param elements An iterable of fidelityCodes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fidelityCodes(Iterable<String> elements) {
      this.fidelityCodes.clear();
      return addAllFidelityCodes(elements);
    }

    /**
     * Adds elements to {@link AbstractBookTravelQuery#getFidelityCodes() fidelityCodes} list.
     * @param elements An iterable of fidelityCodes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFidelityCodes(Iterable<String> elements) {
      for (String element : elements) {
        this.fidelityCodes.add(requireNonNull(element, "fidelityCodes element"));
      }
      optBits |= 0x1L;
      return this;
    }


    /**
     * Initializes the value for the {@link AbstractBookTravelQuery#getOutwardPlacements() outwardPlacements} attribute.
     * @param elements The elements for outwardPlacements (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outwardPlacements(@Nullable Iterable<? extends PlacementSelection> elements) {
      if (elements == null) {
        this.outwardPlacements = null;
        return this;
      }
      this.outwardPlacements = new ArrayList<PlacementSelection>();
      return addAllOutwardPlacements(elements);
    }

    /**
     * Adds one element to {@link AbstractBookTravelQuery#getOutwardPlacements() outwardPlacements} list.
     * @param element A outwardPlacements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOutwardPlacements(PlacementSelection element) {
      if (this.outwardPlacements == null) {
        this.outwardPlacements = new ArrayList<PlacementSelection>();
      }
      this.outwardPlacements.add(requireNonNull(element, "outwardPlacements element"));
      return this;
    }

    /**
     * Adds elements to {@link AbstractBookTravelQuery#getOutwardPlacements() outwardPlacements} list.
     * @param elements An array of outwardPlacements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOutwardPlacements(PlacementSelection... elements) {
      if (this.outwardPlacements == null) {
        this.outwardPlacements = new ArrayList<PlacementSelection>();
      }
      for (PlacementSelection element : elements) {
        this.outwardPlacements.add(requireNonNull(element, "outwardPlacements element"));
      }
      return this;
    }

    /**
     * Adds elements to {@link AbstractBookTravelQuery#getOutwardPlacements() outwardPlacements} list.
     * @param elements An iterable of outwardPlacements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOutwardPlacements(Iterable<? extends PlacementSelection> elements) {
      requireNonNull(elements, "outwardPlacements element");
      if (this.outwardPlacements == null) {
        this.outwardPlacements = new ArrayList<PlacementSelection>();
      }
      for (PlacementSelection element : elements) {
        this.outwardPlacements.add(requireNonNull(element, "outwardPlacements element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractBookTravelQuery#getInwardPlacements() inwardPlacements} attribute.
     * @param elements The elements for inwardPlacements (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inwardPlacements(@Nullable Iterable<? extends PlacementSelection> elements) {
      if (elements == null) {
        this.inwardPlacements = null;
        return this;
      }
      this.inwardPlacements = new ArrayList<PlacementSelection>();
      return addAllInwardPlacements(elements);
    }

    /**
     * Adds one element to {@link AbstractBookTravelQuery#getInwardPlacements() inwardPlacements} list.
     * @param element A inwardPlacements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addInwardPlacements(PlacementSelection element) {
      if (this.inwardPlacements == null) {
        this.inwardPlacements = new ArrayList<PlacementSelection>();
      }
      this.inwardPlacements.add(requireNonNull(element, "inwardPlacements element"));
      return this;
    }

    /**
     * Adds elements to {@link AbstractBookTravelQuery#getInwardPlacements() inwardPlacements} list.
     * @param elements An array of inwardPlacements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addInwardPlacements(PlacementSelection... elements) {
      if (this.inwardPlacements == null) {
        this.inwardPlacements = new ArrayList<PlacementSelection>();
      }
      for (PlacementSelection element : elements) {
        this.inwardPlacements.add(requireNonNull(element, "inwardPlacements element"));
      }
      return this;
    }

    /**
     * Adds elements to {@link AbstractBookTravelQuery#getInwardPlacements() inwardPlacements} list.
     * @param elements An iterable of inwardPlacements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllInwardPlacements(Iterable<? extends PlacementSelection> elements) {
      requireNonNull(elements, "inwardPlacements element");
      if (this.inwardPlacements == null) {
        this.inwardPlacements = new ArrayList<PlacementSelection>();
      }
      for (PlacementSelection element : elements) {
        this.inwardPlacements.add(requireNonNull(element, "inwardPlacements element"));
      }
      return this;
    }

    /**
     * Builds a new {@link BookTravelQuery BookTravelQuery}.
     * @return An immutable instance of BookTravelQuery
     */
    public BookTravelQuery build() {
      return new BookTravelQuery(this);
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

  private static <T> T requireNonNull(T obj, String message) {
    Objects.requireNonNull(obj, message);
    return obj;
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }
}
