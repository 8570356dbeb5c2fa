package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Value class for MobileTravelDeliveryModeAssociation in which every attribute may be null. A null
 * list means the attribute is absent and stays distinct from an empty list in equals() and
 * hashCode(). Lists set through the builder or the with-methods are unmodifiable and contain no
 * null elements.
 */
public final class ImmutableMobileTravelDeliveryModeAssociation implements MobileTravelDeliveryModeAssociation {
  private final String id;
  private final List<String> availableDeliveryModes;
  private final String chosenDeliveryMode;
  private final List<String> travelIds;

  /**
   * Stores the given references without copying, so callers must pass lists that are already
   * unmodifiable and no longer shared.
   */
  private ImmutableMobileTravelDeliveryModeAssociation(
      @Nullable String id,
      @Nullable List<String> availableDeliveryModes,
      @Nullable String chosenDeliveryMode,
      @Nullable List<String> travelIds) {
    this.id = id;
    this.availableDeliveryModes = availableDeliveryModes;
    this.chosenDeliveryMode = chosenDeliveryMode;
    this.travelIds = travelIds;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Nullable
  @Override
  public String getId() {
    return id;
  }

  /**
   * Returns the stored list itself, not a copy. It is null only when nothing was ever set or added
   * for this attribute.
   */
  @Nullable
  @Override
  public List<String> getAvailableDeliveryModes() {
    return availableDeliveryModes;
  }

  /**
   * @return The value of the {@code chosenDeliveryMode} attribute
   */
  @Nullable
  @Override
  public String getChosenDeliveryMode() {
    return chosenDeliveryMode;
  }

  @Nullable
  @Override
  public List<String> getTravelIds() {
    return travelIds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileTravelDeliveryModeAssociation#getId() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileTravelDeliveryModeAssociation withId(@Nullable String value) {
    // An equal value returns the same instance, so a chain of with-calls that changes nothing
    // allocates nothing.
    if (equals(this.id, value)) return this;
    return new ImmutableMobileTravelDeliveryModeAssociation(value, this.availableDeliveryModes, this.chosenDeliveryMode, this.travelIds);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileTravelDeliveryModeAssociation#getAvailableDeliveryModes() availableDeliveryModes} attribute with a new 
   * value. If {@code availableDeliveryModes} array contains {@code null}s, they will be ignored.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileTravelDeliveryModeAssociation withAvailableDeliveryModes(@Nullable String... values) {
    // A null array sets the attribute to absent (null), not to an empty list. Both branches always
    // return a new instance.
    if (values == null) {
      return new ImmutableMobileTravelDeliveryModeAssociation(this.id, null, this.chosenDeliveryMode, this.travelIds);
    }
    List<String> createdList = (List<String>) Arrays.asList(values);
    // Null elements are dropped. The result is wrapped without a second copy because
    // createSafeList already built a fresh list. For example, ("A", null, "B") becomes an
    // unmodifiable ["A", "B"].
    List<String> newList = (List<String>) (createdList != null ? createUnmodifiableList(false, createSafeList(Arrays.asList(values), false, true)) : null);
    return new ImmutableMobileTravelDeliveryModeAssociation(this.id, newList, this.chosenDeliveryMode, this.travelIds);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileTravelDeliveryModeAssociation#getAvailableDeliveryModes() availableDeliveryModes} attribute with a new 
   * value. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of availableDeliveryModes elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileTravelDeliveryModeAssociation withAvailableDeliveryModes(@Nullable Iterable<String> elements) {
    // Only the identical reference short-circuits, so passing the list from
    // getAvailableDeliveryModes() returns this. An equal but distinct list still produces a new
    // instance.
    if (this.availableDeliveryModes == elements) return this;
    // Null leaves the attribute absent. Otherwise the elements are copied with nulls dropped, so
    // later changes to the caller's iterable do not reach this instance.
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableMobileTravelDeliveryModeAssociation(this.id, newValue, this.chosenDeliveryMode, this.travelIds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileTravelDeliveryModeAssociation#getChosenDeliveryMode() chosenDeliveryMode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chosenDeliveryMode (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileTravelDeliveryModeAssociation withChosenDeliveryMode(@Nullable String value) {
    if (equals(this.chosenDeliveryMode, value)) return this;
    return new ImmutableMobileTravelDeliveryModeAssociation(this.id, this.availableDeliveryModes, value, this.travelIds);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileTravelDeliveryModeAssociation#getTravelIds() travelIds} attribute with a new 
   * value. If {@code travelIds} array contains {@code null}s, they will be ignored.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileTravelDeliveryModeAssociation withTravelIds(@Nullable String... values) {
    // Same rules as the array overload of withAvailableDeliveryModes.
    if (values == null) {
      return new ImmutableMobileTravelDeliveryModeAssociation(this.id, this.availableDeliveryModes, this.chosenDeliveryMode, null);
    }
    List<String> createdList = (List<String>) Arrays.asList(values);
    List<String> newList = (List<String>) (createdList != null ? createUnmodifiableList(false, createSafeList(Arrays.asList(values), false, true)) : null);
    return new ImmutableMobileTravelDeliveryModeAssociation(this.id, this.availableDeliveryModes, this.chosenDeliveryMode, newList);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileTravelDeliveryModeAssociation#getTravelIds() travelIds} attribute with a new 
   * value. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of travelIds elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileTravelDeliveryModeAssociation withTravelIds(@Nullable Iterable<String> elements) {
    // Same rules as the Iterable overload of withAvailableDeliveryModes.
    if (this.travelIds == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableMobileTravelDeliveryModeAssociation(this.id, this.availableDeliveryModes, this.chosenDeliveryMode, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileTravelDeliveryModeAssociation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileTravelDeliveryModeAssociation
        && equalTo((ImmutableMobileTravelDeliveryModeAssociation) another);
  }

  /**
   * An absent (null) list and an empty list are different values here.
   */
  private boolean equalTo(ImmutableMobileTravelDeliveryModeAssociation another) {
    return equals(id, another.id)
        && equals(availableDeliveryModes, another.availableDeliveryModes)
        && equals(chosenDeliveryMode, another.chosenDeliveryMode)
        && equals(travelIds, another.travelIds);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code availableDeliveryModes}, {@code chosenDeliveryMode}, {@code travelIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + x with int overflow. With all four attributes null, h goes
    // 177573, 5859909, 193376997, then wraps to 2086473605.
    int h = 5381;
    h += (h << 5) + hashCode(id);
    h += (h << 5) + hashCode(availableDeliveryModes);
    h += (h << 5) + hashCode(chosenDeliveryMode);
    h += (h << 5) + hashCode(travelIds);
    return h;
  }

  /**
   * Prints the immutable value {@code MobileTravelDeliveryModeAssociation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobileTravelDeliveryModeAssociation{"
        + "id=" + id
        + ", availableDeliveryModes=" + availableDeliveryModes
        + ", chosenDeliveryMode=" + chosenDeliveryMode
        + ", travelIds=" + travelIds
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MobileTravelDeliveryModeAssociation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileTravelDeliveryModeAssociation instance
   */
  public static ImmutableMobileTravelDeliveryModeAssociation copyOf(MobileTravelDeliveryModeAssociation instance) {
    // An instance of this class is returned as is. Anything else is rebuilt through the builder,
    // which copies its lists.
    if (instance instanceof ImmutableMobileTravelDeliveryModeAssociation) {
      return (ImmutableMobileTravelDeliveryModeAssociation) instance;
    }
    return ImmutableMobileTravelDeliveryModeAssociation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileTravelDeliveryModeAssociation ImmutableMobileTravelDeliveryModeAssociation}.
   * <pre>
   * ImmutableMobileTravelDeliveryModeAssociation.builder()
   *    .id(String | null) // nullable {@link MobileTravelDeliveryModeAssociation#getId() id}
   *    .addAvailableDeliveryModes|addAllAvailableDeliveryModes(String) // {@link MobileTravelDeliveryModeAssociation#getAvailableDeliveryModes() availableDeliveryModes} elements
   *    .chosenDeliveryMode(String | null) // nullable {@link MobileTravelDeliveryModeAssociation#getChosenDeliveryMode() chosenDeliveryMode}
   *    .addTravelIds|addAllTravelIds(String) // {@link MobileTravelDeliveryModeAssociation#getTravelIds() travelIds} elements
   *    .build();
   * </pre>
   * @return A new ImmutableMobileTravelDeliveryModeAssociation builder
   */
  public static ImmutableMobileTravelDeliveryModeAssociation.Builder builder() {
    return new ImmutableMobileTravelDeliveryModeAssociation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileTravelDeliveryModeAssociation ImmutableMobileTravelDeliveryModeAssociation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private String id;
    /**
     * Stays null until an add or set method runs, and build() passes null through, so an untouched
     * list stays absent in the result.
     */
    private List<String> availableDeliveryModes = null;
    private String chosenDeliveryMode;
    private List<String> travelIds = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileTravelDeliveryModeAssociation} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableMobileTravelDeliveryModeAssociation.Builder from(MobileTravelDeliveryModeAssociation instance) {
      // Only non-null attributes are applied, so from() merges into the builder rather than
      // resetting it. Lists from instance are appended to elements already added, and a null
      // attribute keeps the builder's current value.
      requireNonNull(instance, "instance");
      String idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      List<String> availableDeliveryModesValue = instance.getAvailableDeliveryModes();
      if (availableDeliveryModesValue != null) {
        addAllAvailableDeliveryModes(availableDeliveryModesValue);
      }
      String chosenDeliveryModeValue = instance.getChosenDeliveryMode();
      if (chosenDeliveryModeValue != null) {
        chosenDeliveryMode(chosenDeliveryModeValue);
      }
      List<String> travelIdsValue = instance.getTravelIds();
      if (travelIdsValue != null) {
        addAllTravelIds(travelIdsValue);
      }
      return this;
    }

    /**
     * Initializes the value of the {@link MobileTravelDeliveryModeAssociation#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return A reference to this Builder
     */
    public final ImmutableMobileTravelDeliveryModeAssociation.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link MobileTravelDeliveryModeAssociation#getAvailableDeliveryModes() availableDeliveryModes} list.
     * If the the provided value for is {@code null}, it will be ignored.
     * @param element A availableDeliveryModes element
     * @return A reference to this Builder
     */
    public final ImmutableMobileTravelDeliveryModeAssociation.Builder addAvailableDeliveryModes(String element) {
      // The list is created even when element is null, so addAvailableDeliveryModes(null) turns an
      // absent attribute into an empty list.
      if (this.availableDeliveryModes == null) {
        this.availableDeliveryModes = new ArrayList<String>();
      }
      if (element != null) {
        this.availableDeliveryModes.add(element);
      }
      return this;
    }

    /**
     * Adds elements to {@link MobileTravelDeliveryModeAssociation#getAvailableDeliveryModes() availableDeliveryModes} list.
     * If any of the provided values for is {@code null}, it will be ignored.
     * @param elements An array of availableDeliveryModes elements
     * @return A reference to this Builder
     */
    public final ImmutableMobileTravelDeliveryModeAssociation.Builder addAvailableDeliveryModes(String... elements) {
      // The array itself must be non-null because the loop dereferences it. Null entries are
      // skipped.
      if (this.availableDeliveryModes == null) {
        this.availableDeliveryModes = new ArrayList<String>();
      }
      for (String element : elements) {
        if (element != null) {
          this.availableDeliveryModes.add(element);
        }
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileTravelDeliveryModeAssociation#getAvailableDeliveryModes() availableDeliveryModes} list.
     * Any nulls in elements will be ignored.
     * @param elements An iterable of availableDeliveryModes elements
     * @return A reference to this Builder
     */
    public final ImmutableMobileTravelDeliveryModeAssociation.Builder availableDeliveryModes(@Nullable Iterable<String> elements) {
      // Null resets the attribute to absent. Any other iterable replaces the current elements, and
      // an empty one gives an empty list, not an absent one.
      if (elements == null) {
        this.availableDeliveryModes = null;
        return this;
      }
      this.availableDeliveryModes = new ArrayList<String>();
      return addAllAvailableDeliveryModes(elements);
    }

    /**
     * Adds elements to {@link MobileTravelDeliveryModeAssociation#getAvailableDeliveryModes() availableDeliveryModes} list.
     * Any nulls in elements will be ignored.
     * @param elements An iterable of availableDeliveryModes elements
     * @return A reference to this Builder
     */
    public final ImmutableMobileTravelDeliveryModeAssociation.Builder addAllAvailableDeliveryModes(Iterable<String> elements) {
      // Unlike the setter above, this rejects a null iterable with NullPointerException.
      requireNonNull(elements, "availableDeliveryModes element");
      if (this.availableDeliveryModes == null) {
        this.availableDeliveryModes = new ArrayList<String>();
      }
      for (String element : elements) {
        if (element != null) {
          this.availableDeliveryModes.add(element);
        }
      }
      return this;
    }

    /**
     * Initializes the value of the {@link MobileTravelDeliveryModeAssociation#getChosenDeliveryMode() chosenDeliveryMode} attribute.
     * @param chosenDeliveryMode The value for chosenDeliveryMode (can be {@code null})
     * @return A reference to this Builder
     */
    public final ImmutableMobileTravelDeliveryModeAssociation.Builder chosenDeliveryMode(@Nullable String chosenDeliveryMode) {
      this.chosenDeliveryMode = chosenDeliveryMode;
      return this;
    }

    /**
     * Adds one element to {@link MobileTravelDeliveryModeAssociation#getTravelIds() travelIds} list.
     * If the the provided value for is {@code null}, it will be ignored.
     * @param element A travelIds element
     * @return A reference to this Builder
     */
    public final ImmutableMobileTravelDeliveryModeAssociation.Builder addTravelIds(String element) {
      // As with availableDeliveryModes, adding a null element still turns an absent list into an
      // empty one.
      if (this.travelIds == null) {
        this.travelIds = new ArrayList<String>();
      }
      if (element != null) {
        this.travelIds.add(element);
      }
      return this;
    }

    /**
     * Adds elements to {@link MobileTravelDeliveryModeAssociation#getTravelIds() travelIds} list.
     * If any of the provided values for is {@code null}, it will be ignored.
     * @param elements An array of travelIds elements
     * @return A reference to this Builder
     */
    public final ImmutableMobileTravelDeliveryModeAssociation.Builder addTravelIds(String... elements) {
      if (this.travelIds == null) {
        this.travelIds = new ArrayList<String>();
      }
      for (String element : elements) {
        if (element != null) {
          this.travelIds.add(element);
        }
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileTravelDeliveryModeAssociation#getTravelIds() travelIds} list.
     * Any nulls in elements will be ignored.
     * @param elements An iterable of travelIds elements
     * @return A reference to this Builder
     */
    public final ImmutableMobileTravelDeliveryModeAssociation.Builder travelIds(@Nullable Iterable<String> elements) {
      if (elements == null) {
        this.travelIds = null;
        return this;
      }
      this.travelIds = new ArrayList<String>();
      return addAllTravelIds(elements);
    }

    /**
     * Adds elements to {@link MobileTravelDeliveryModeAssociation#getTravelIds() travelIds} list.
     * Any nulls in elements will be ignored.
     * @param elements An iterable of travelIds elements
     * @return A reference to this Builder
     */
    public final ImmutableMobileTravelDeliveryModeAssociation.Builder addAllTravelIds(Iterable<String> elements) {
      // A null iterable is rejected here, whereas travelIds(null) resets the attribute to absent.
      requireNonNull(elements, "travelIds element");
      if (this.travelIds == null) {
        this.travelIds = new ArrayList<String>();
      }
      for (String element : elements) {
        if (element != null) {
          this.travelIds.add(element);
        }
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileTravelDeliveryModeAssociation ImmutableMobileTravelDeliveryModeAssociation}.
     * @return An immutable instance of MobileTravelDeliveryModeAssociation
     */
    public ImmutableMobileTravelDeliveryModeAssociation build() {
      // Lists are copied (clone = true), so further use of this builder does not affect instances
      // already built.
      return new ImmutableMobileTravelDeliveryModeAssociation(
          id,
          availableDeliveryModes == null ? null : createUnmodifiableList(true, availableDeliveryModes),
          chosenDeliveryMode,
          travelIds == null ? null : createUnmodifiableList(true, travelIds));
    }
  }

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  /**
   * Null-safe equality: two nulls are equal, and null never equals a non-null value.
   */
  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * Copies iterable into a new list. With skipNulls, null elements are dropped. With checkNulls,
   * any null that was not skipped throws NullPointerException. An empty Collection yields the
   * shared immutable empty list instead of a new one.
   */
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
      if (!(skipNulls && element == null)) {
        if (checkNulls) requireNonNull(element, "element");
        list.add(element);
      }
    }
    return list;
  }

  /**
   * Returns an unmodifiable list sized to its content: the shared empty list for 0 elements, a
   * singleton for 1, and otherwise either a fresh copy (clone) or a wrapper over list itself. With
   * clone false the wrapper reflects any later change to list, so the caller must give it up;
   * trimToSize drops that list's spare capacity.
   */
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
}
