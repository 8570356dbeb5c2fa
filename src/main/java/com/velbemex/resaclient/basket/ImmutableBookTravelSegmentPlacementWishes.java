package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "BookTravelSegmentPlacementWishes", generator = "Immutables")
public final class ImmutableBookTravelSegmentPlacementWishes implements BookTravelSegmentPlacementWishes {
  @Nullable
  private final String deckLevel;
  @Nullable
  private final String seatPosition;
  @Nullable
  private final String seatArrangement;
  @Nullable
  private final Boolean isFacingForward;
  @Nullable
  private final String compartment;
  @Nullable
  private final String physicalSpace;
  @Nullable
  private final List<String> berthLevelSelection;
  @Nullable
  private final BookTravelCloseTo closeTo;
  @Nullable
  private final BookTravelComfortSpace comfortSpace;

  private ImmutableBookTravelSegmentPlacementWishes(ImmutableBookTravelSegmentPlacementWishes.Builder builder) {
    this.deckLevel = builder.deckLevel;
    this.seatPosition = builder.seatPosition;
    this.seatArrangement = builder.seatArrangement;
    this.isFacingForward = builder.isFacingForward;
    this.compartment = builder.compartment;
    this.physicalSpace = builder.physicalSpace;
    this.berthLevelSelection = builder.berthLevelSelection == null ? null : createUnmodifiableList(true, builder.berthLevelSelection);
    this.closeTo = builder.closeTo;
    this.comfortSpace = builder.comfortSpace;
  }

  /**
   * @return The value of the {@code deckLevel} attribute
   */
  @Override
  @Nullable
  public String getDeckLevel() {
    return deckLevel;
  }

  /**
   * @return The value of the {@code seatPosition} attribute
   */
  @Override
  @Nullable
  public String getSeatPosition() {
    return seatPosition;
  }

  /**
   * @return The value of the {@code seatArrangement} attribute
   */
  @Override
  @Nullable
  public String getSeatArrangement() {
    return seatArrangement;
  }

  /**
   * @return The value of the {@code isFacingForward} attribute
   */
  @Override
  @Nullable
  public Boolean isFacingForward() {
    return isFacingForward;
  }

  /**
   * @return The value of the {@code compartment} attribute
   */
  @Override
  @Nullable
  public String getCompartment() {
    return compartment;
  }

  /**
   * @return The value of the {@code physicalSpace} attribute
   */
  @Override
  @Nullable
  public String getPhysicalSpace() {
    return physicalSpace;
  }

  /**
   * @return The value of the {@code berthLevelSelection} attribute
   */
  @Override
  @Nullable
  public List<String> getBerthLevelSelection() {
    return berthLevelSelection;
  }

  /**
   * @return The value of the {@code closeTo} attribute
   */
  @Override
  @Nullable
  public BookTravelCloseTo getCloseTo() {
    return closeTo;
  }

  /**
   * @return The value of the {@code comfortSpace} attribute
   */
  @Override
  @Nullable
  public BookTravelComfortSpace getComfortSpace() {
    return comfortSpace;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookTravelSegmentPlacementWishes
        && equalTo((ImmutableBookTravelSegmentPlacementWishes) another);
  }

  private boolean equalTo(ImmutableBookTravelSegmentPlacementWishes another) {
    return equals(deckLevel, another.deckLevel)
        && equals(seatPosition, another.seatPosition)
        && equals(seatArrangement, another.seatArrangement)
        && equals(isFacingForward, another.isFacingForward)
        && equals(compartment, another.compartment)
        && equals(physicalSpace, another.physicalSpace)
        && equals(berthLevelSelection, another.berthLevelSelection)
        && equals(closeTo, another.closeTo)
        && equals(comfortSpace, another.comfortSpace);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code deckLevel}, {@code seatPosition}, {@code seatArrangement}, {@code isFacingForward}, {@code compartment}, {@code physicalSpace}, {@code berthLevelSelection}, {@code closeTo}, {@code comfortSpace}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(deckLevel);
    h += (h << 5) + hashCode(seatPosition);
    h += (h << 5) + hashCode(seatArrangement);
    h += (h << 5) + hashCode(isFacingForward);
    h += (h << 5) + hashCode(compartment);
    h += (h << 5) + hashCode(physicalSpace);
    h += (h << 5) + hashCode(berthLevelSelection);
    h += (h << 5) + hashCode(closeTo);
    h += (h << 5) + hashCode(comfortSpace);
    return h;
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code BookTravelSegmentPlacementWishes} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookTravelSegmentPlacementWishes{"
        + "deckLevel=" + deckLevel
        + ", seatPosition=" + seatPosition
        + ", seatArrangement=" + seatArrangement
        + ", isFacingForward=" + isFacingForward
        + ", compartment=" + compartment
        + ", physicalSpace=" + physicalSpace
        + ", berthLevelSelection=" + berthLevelSelection
        + ", closeTo=" + closeTo
        + ", comfortSpace=" + comfortSpace
        + "}";
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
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
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) return Collections.unmodifiableList(new ArrayList<T>(list));
      else {
        if (list instanceof ArrayList<?>) ((ArrayList<?>) list).trimToSize();
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates a builder for {@link ImmutableBookTravelSegmentPlacementWishes ImmutableBookTravelSegmentPlacementWishes}.
   * @return A new ImmutableBookTravelSegmentPlacementWishes builder
   */
  public static ImmutableBookTravelSegmentPlacementWishes.Builder builder() {
    return new ImmutableBookTravelSegmentPlacementWishes.Builder();
  }

  /**
   * Builds instances of {@link ImmutableBookTravelSegmentPlacementWishes ImmutableBookTravelSegmentPlacementWishes}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookTravelSegmentPlacementWishes", generator = "Immutables")
  public static final class Builder {
    private String deckLevel;
    private String seatPosition;
    private String seatArrangement;
    private Boolean isFacingForward;
    private String compartment;
    private String physicalSpace;
    private List<String> berthLevelSelection = null;
    private BookTravelCloseTo closeTo;
    private BookTravelComfortSpace comfortSpace;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookTravelSegmentPlacementWishes} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookTravelSegmentPlacementWishes instance) {
      requireNonNull(instance, "instance");
      String deckLevelValue = instance.getDeckLevel();
      if (deckLevelValue != null) {
        deckLevel(deckLevelValue);
      }
      String seatPositionValue = instance.getSeatPosition();
      if (seatPositionValue != null) {
        seatPosition(seatPositionValue);
      }
      String seatArrangementValue = instance.getSeatArrangement();
      if (seatArrangementValue != null) {
        seatArrangement(seatArrangementValue);
      }
      Boolean isFacingForwardValue = instance.isFacingForward();
      if (isFacingForwardValue != null) {
        isFacingForward(isFacingForwardValue);
      }
      String compartmentValue = instance.getCompartment();
      if (compartmentValue != null) {
        compartment(compartmentValue);
      }
      String physicalSpaceValue = instance.getPhysicalSpace();
      if (physicalSpaceValue != null) {
        physicalSpace(physicalSpaceValue);
      }
      List<String> berthLevelSelectionValue = instance.getBerthLevelSelection();
      if (berthLevelSelectionValue != null) {
        addAllBerthLevelSelection(berthLevelSelectionValue);
      }
      BookTravelCloseTo closeToValue = instance.getCloseTo();
      if (closeToValue != null) {
        closeTo(closeToValue);
      }
      BookTravelComfortSpace comfortSpaceValue = instance.getComfortSpace();
      if (comfortSpaceValue != null) {
        comfortSpace(comfortSpaceValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentPlacementWishes#getDeckLevel() deckLevel} attribute.
     * @param deckLevel The value for deckLevel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deckLevel(@Nullable String deckLevel) {
      this.deckLevel = deckLevel;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentPlacementWishes#getSeatPosition() seatPosition} attribute.
     * @param seatPosition The value for seatPosition (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder seatPosition(@Nullable String seatPosition) {
      this.seatPosition = seatPosition;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentPlacementWishes#getSeatArrangement() seatArrangement} attribute.
     * @param seatArrangement The value for seatArrangement (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder seatArrangement(@Nullable String seatArrangement) {
      this.seatArrangement = seatArrangement;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentPlacementWishes#isFacingForward() isFacingForward} attribute.
     * @param isFacingForward The value for isFacingForward (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isFacingForward(@Nullable Boolean isFacingForward) {
      this.isFacingForward = isFacingForward;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentPlacementWishes#getCompartment() compartment} attribute.
     * @param compartment The value for compartment (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder compartment(@Nullable String compartment) {
      this.compartment = compartment;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentPlacementWishes#getPhysicalSpace() physicalSpace} attribute.
     * @param physicalSpace The value for physicalSpace (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder physicalSpace(@Nullable String physicalSpace) {
      this.physicalSpace = physicalSpace;
      return this;
    }

    /**
     * Adds one element to {@link BookTravelSegmentPlacementWishes#getBerthLevelSelection() berthLevelSelection} list.
     * @param element A berthLevelSelection element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBerthLevelSelection(String element) {
      if (this.berthLevelSelection == null) {
        this.berthLevelSelection = new ArrayList<String>();
      }
      this.berthLevelSelection.add(requireNonNull(element, "berthLevelSelection element"));
      return this;
    }

    /**
     * Adds elements to {@link BookTravelSegmentPlacementWishes#getBerthLevelSelection() berthLevelSelection} list.
     * @param elements An array of berthLevelSelection elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBerthLevelSelection(String... elements) {
      if (this.berthLevelSelection == null) {
        this.berthLevelSelection = new ArrayList<String>();
      }
      for (String element : elements) {
        this.berthLevelSelection.add(requireNonNull(element, "berthLevelSelection element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link BookTravelSegmentPlacementWishes#getBerthLevelSelection() berthLevelSelection} list.
     * @param elements An iterable of berthLevelSelection elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder berthLevelSelection(@Nullable Iterable<String> elements) {
      if (elements == null) {
        this.berthLevelSelection = null;
        return this;
      }
      this.berthLevelSelection = new ArrayList<String>();
      return addAllBerthLevelSelection(elements);
    }

    /**
     * Adds elements to {@link BookTravelSegmentPlacementWishes#getBerthLevelSelection() berthLevelSelection} list.
     * @param elements An iterable of berthLevelSelection elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBerthLevelSelection(Iterable<String> elements) {
      requireNonNull(elements, "berthLevelSelection element");
      if (this.berthLevelSelection == null) {
        this.berthLevelSelection = new ArrayList<String>();
      }
      for (String element : elements) {
        this.berthLevelSelection.add(requireNonNull(element, "berthLevelSelection element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentPlacementWishes#getCloseTo() closeTo} attribute.
     * @param closeTo The value for closeTo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder closeTo(@Nullable BookTravelCloseTo closeTo) {
      this.closeTo = closeTo;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentPlacementWishes#getComfortSpace() comfortSpace} attribute.
     * @param comfortSpace The value for comfortSpace (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder comfortSpace(@Nullable BookTravelComfortSpace comfortSpace) {
      this.comfortSpace = comfortSpace;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookTravelSegmentPlacementWishes ImmutableBookTravelSegmentPlacementWishes}.
     * @return An immutable instance of BookTravelSegmentPlacementWishes
     */
    public ImmutableBookTravelSegmentPlacementWishes build() {
      return new ImmutableBookTravelSegmentPlacementWishes(this);
    }
  }
}
