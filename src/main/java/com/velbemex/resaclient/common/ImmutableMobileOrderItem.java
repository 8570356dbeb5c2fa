package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MobileOrderItem", generator = "Immutables")
public final class ImmutableMobileOrderItem implements MobileOrderItem {
  private final @Nullable String id;
  private final @Nullable List<String> outwardTravelIds;
  private final @Nullable List<String> inwardTravelIds;
  private final @Nullable Avis avis;

  private ImmutableMobileOrderItem(
      @Nullable String id,
      @Nullable List<String> outwardTravelIds,
      @Nullable List<String> inwardTravelIds,
      @Nullable Avis avis) {
    this.id = id;
    this.outwardTravelIds = outwardTravelIds;
    this.inwardTravelIds = inwardTravelIds;
    this.avis = avis;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public @Nullable String getId() {
    return id;
  }

  /**
   * @return The value of the {@code outwardTravelIds} attribute
   */
  @Override
  public @Nullable List<String> getOutwardTravelIds() {
    return outwardTravelIds;
  }

  /**
   * @return The value of the {@code inwardTravelIds} attribute
   */
  @Override
  public @Nullable List<String> getInwardTravelIds() {
    return inwardTravelIds;
  }

  /**
   * @return The value of the {@code avis} attribute
   */
  @Override
  public @Nullable Avis getAvis() {
    return avis;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileOrderItem#getId() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileOrderItem withId(@Nullable String value) {
    if (equals(this.id, value)) return this;
    return new ImmutableMobileOrderItem(value, this.outwardTravelIds, this.inwardTravelIds, this.avis);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileOrderItem#getOutwardTravelIds() outwardTravelIds}.
   * A {@code null} array sets the attribute to {@code null}; null elements are skipped.
   * @param value The value for outwardTravelIds
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileOrderItem withOutwardTravelIds(@Nullable String... value) {
    if (value == null) {
      return new ImmutableMobileOrderItem(this.id, null, this.inwardTravelIds, this.avis);
    }
    List<String> newValue = value == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(value), false, true));
    return new ImmutableMobileOrderItem(this.id, newValue, this.inwardTravelIds, this.avis);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileOrderItem#getOutwardTravelIds() outwardTravelIds}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileOrderItem withOutwardTravelIds(@Nullable Iterable<String> elements) {
    if (this.outwardTravelIds == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableMobileOrderItem(this.id, newValue, this.inwardTravelIds, this.avis);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileOrderItem#getInwardTravelIds() inwardTravelIds}.
   * A {@code null} array sets the attribute to {@code null}; null elements are skipped.
   * @param value The value for inwardTravelIds
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileOrderItem withInwardTravelIds(@Nullable String... value) {
    if (value == null) {
      return new ImmutableMobileOrderItem(this.id, this.outwardTravelIds, null, this.avis);
    }
    List<String> newValue = value == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(value), false, true));
    return new ImmutableMobileOrderItem(this.id, this.outwardTravelIds, newValue, this.avis);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileOrderItem#getInwardTravelIds() inwardTravelIds}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileOrderItem withInwardTravelIds(@Nullable Iterable<String> elements) {
    if (this.inwardTravelIds == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableMobileOrderItem(this.id, this.outwardTravelIds, newValue, this.avis);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileOrderItem#getAvis() avis} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for avis
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileOrderItem withAvis(@Nullable Avis value) {
    if (this.avis == value) return this;
    return new ImmutableMobileOrderItem(this.id, this.outwardTravelIds, this.inwardTravelIds, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileOrderItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileOrderItem
        && equalTo((ImmutableMobileOrderItem) another);
  }

  private boolean equalTo(ImmutableMobileOrderItem another) {
    return equals(id, another.id)
        && equals(outwardTravelIds, another.outwardTravelIds)
        && equals(inwardTravelIds, another.inwardTravelIds)
        && equals(avis, another.avis);
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code outwardTravelIds}, {@code inwardTravelIds}, {@code avis}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(id);
    h += (h << 5) + hashCode(outwardTravelIds);
    h += (h << 5) + hashCode(inwardTravelIds);
    h += (h << 5) + hashCode(avis);
    return h;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code MobileOrderItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobileOrderItem{"
        + "id=" + id
        + ", outwardTravelIds=" + outwardTravelIds
        + ", inwardTravelIds=" + inwardTravelIds
        + ", avis=" + avis
        + "}";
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

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>();
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) throw new NullPointerException(message);
    return obj;
  }

  /**
   * Creates an immutable copy of a {@link MobileOrderItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileOrderItem instance
   */
  public static ImmutableMobileOrderItem copyOf(MobileOrderItem instance) {
    if (instance instanceof ImmutableMobileOrderItem) {
      return (ImmutableMobileOrderItem) instance;
    }
    return ImmutableMobileOrderItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileOrderItem ImmutableMobileOrderItem}.
   * @return A new ImmutableMobileOrderItem builder
   */
  public static ImmutableMobileOrderItem.Builder builder() {
    return new ImmutableMobileOrderItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileOrderItem ImmutableMobileOrderItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MobileOrderItem", generator = "Immutables")
  public static final class Builder {

    private @Nullable String id;
    private @Nullable List<String> outwardTravelIds = null;
    private @Nullable List<String> inwardTravelIds = null;
    private @Nullable Avis avis;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileOrderItem} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileOrderItem instance) {
      Objects.requireNonNull(instance, "instance");
      String idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      List<String> outwardTravelIdsValue = instance.getOutwardTravelIds();
      if (outwardTravelIdsValue != null) {
        addAllOutwardTravelIds(outwardTravelIdsValue);
      }
      List<String> inwardTravelIdsValue = instance.getInwardTravelIds();
      if (inwardTravelIdsValue != null) {
        addAllInwardTravelIds(inwardTravelIdsValue);
      }
      Avis avisValue = instance.getAvis();
      if (avisValue != null) {
        avis(avisValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileOrderItem#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the optional value {@link MobileOrderItem#getOutwardTravelIds() outwardTravelIds} to outwardTravelIds.
     * @param outwardTravelIds The value for outwardTravelIds
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outwardTravelIds(@Nullable Iterable<String> outwardTravelIds) {
      if (outwardTravelIds == null) {
          this.outwardTravelIds = null;
      } else {
          this.outwardTravelIds = new ArrayList<>();
          return addAllOutwardTravelIds(outwardTravelIds);
      }
      return this;
    }

    /**
     * Adds one element to {@link MobileOrderItem#getOutwardTravelIds() outwardTravelIds} list.
     * @param element A outwardTravelIds element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOutwardTravelIds(String element) {
      if (this.outwardTravelIds == null) {
          this.outwardTravelIds = new ArrayList<>();
      }
      if (element != null) this.outwardTravelIds.add(element);
      return this;
    }

    /**
     * Adds elements to {@link MobileOrderItem#getOutwardTravelIds() outwardTravelIds} list.
     * Elements of the provided collection will be added to the resulting collection, nulls are skipped and not added.
     * @param elements A outwardTravelIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOutwardTravelIds(String... elements) {
      if (this.outwardTravelIds == null) {
        this.outwardTravelIds = new ArrayList<>();
      }
      for (String element : elements) {
        if (element != null) this.outwardTravelIds.add(element);
      }
      return this;
    }

    /**
     * Adds elements to {@link MobileOrderItem#getOutwardTravelIds() outwardTravelIds} list.
     * Elements of the provided collection will be added to the resulting collection, nulls are skipped and not added.
     * @param elements An iterable of outwardTravelIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOutwardTravelIds(Iterable<String> elements) {
      Objects.requireNonNull(elements, "outwardTravelIds element");
      if (this.outwardTravelIds == null) {
        this.outwardTravelIds = new ArrayList<>();
      }
      for (String element : elements) {
        if (element != null) this.outwardTravelIds.add(element);
      }
      return this;
    }

    /**
     * Initializes the optional value {@link MobileOrderItem#getInwardTravelIds() inwardTravelIds} to inwardTravelIds.
     * @param inwardTravelIds The value for inwardTravelIds
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inwardTravelIds(@Nullable Iterable<String> inwardTravelIds) {
      if (inwardTravelIds == null) {
          this.inwardTravelIds = null;
      } else {
          this.inwardTravelIds = new ArrayList<>();
          return addAllInwardTravelIds(inwardTravelIds);
      }
      return this;
    }

    /**
     * Adds one element to {@link MobileOrderItem#getInwardTravelIds() inwardTravelIds} list.
     * @param element A inwardTravelIds element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addInwardTravelIds(String element) {
      if (this.inwardTravelIds == null) {
          this.inwardTravelIds = new ArrayList<>();
      }
      if (element != null) this.inwardTravelIds.add(element);
      return this;
    }

    /**
     * Adds elements to {@link MobileOrderItem#getInwardTravelIds() inwardTravelIds} list.
     * Elements of the provided collection will be added to the resulting collection, nulls are skipped and not added.
     * @param elements A inwardTravelIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addInwardTravelIds(String... elements) {
      if (this.inwardTravelIds == null) {
        this.inwardTravelIds = new ArrayList<>();
      }
      for (String element : elements) {
        if (element != null) this.inwardTravelIds.add(element);
      }
      return this;
    }

    /**
     * Adds elements to {@link MobileOrderItem#getInwardTravelIds() inwardTravelIds} list.
     * Elements of the provided collection will be added to the resulting collection, nulls are skipped and not added.
     * @param elements An iterable of inwardTravelIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllInwardTravelIds(Iterable<String> elements) {
      Objects.requireNonNull(elements, "inwardTravelIds element");
      if (this.inwardTravelIds == null) {
        this.inwardTravelIds = new ArrayList<>();
      }
      for (String element : elements) {
        if (element != null) this.inwardTravelIds.add(element);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileOrderItem#getAvis() avis} attribute.
     * @param avis The value for avis (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder avis(@Nullable Avis avis) {
      this.avis = avis;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileOrderItem ImmutableMobileOrderItem}.
     * @return An immutable instance of MobileOrderItem
     */
    public ImmutableMobileOrderItem build() {
      return new ImmutableMobileOrderItem(id, outwardTravelIds == null ? null : createUnmodifiableList(true, outwardTravelIds), inwardTravelIds == null ? null : createUnmodifiableList(true, inwardTravelIds), avis);
    }
  }
}
