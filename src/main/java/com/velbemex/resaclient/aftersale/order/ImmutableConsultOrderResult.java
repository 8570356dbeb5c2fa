package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable implementation of {@link ConsultOrderResult}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableConsultOrderResult.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableConsultOrderResult implements ConsultOrderResult {
  @Nullable private final List<AftersaleFolder> folders;
  @Nullable private final String inventoryId;

  private ImmutableConsultOrderResult(
      @Nullable List<AftersaleFolder> folders,
      @Nullable String inventoryId) {
    this.folders = folders;
    this.inventoryId = inventoryId;
  }

  /**
   * @return The value of the {@code folders} attribute
   */
  @Override
  public @Nullable List<AftersaleFolder> getFolders() {
    return folders;
  }

  /**
   * @return The value of the {@code inventoryId} attribute
   */
  @Override
  public @Nullable String getInventoryId() {
    return inventoryId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConsultOrderResult#getFolders() folders} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableConsultOrderResult withFolders(@Nullable AftersaleFolder... elements) {
    // A null array clears folders. Any non-null array always builds a new instance, even if it
    // holds the same elements. An empty array gives an empty list, not null. A null element throws
    // NullPointerException with the message "element".
    if (elements == null) return new ImmutableConsultOrderResult(null, inventoryId);
    List<AftersaleFolder> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableConsultOrderResult(newValue, this.inventoryId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConsultOrderResult#getFolders() folders} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of folders elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableConsultOrderResult withFolders(@Nullable Iterable<? extends AftersaleFolder> elements) {
    // Only the identical reference returns this; an equal but distinct list still builds a new
    // instance. Null clears folders.
    if (this.folders == elements) return this;
    // createSafeList returns a fresh list that nothing else holds, so it is wrapped without a
    // second copy.
    List<AftersaleFolder> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableConsultOrderResult(newValue, this.inventoryId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConsultOrderResult#getInventoryId() inventoryId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inventoryId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConsultOrderResult withInventoryId(@Nullable String value) {
    // Value equality here, unlike the reference check used for folders.
    if (equals(this.inventoryId, value)) return this;
    return new ImmutableConsultOrderResult(this.folders, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConsultOrderResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableConsultOrderResult
        && equalTo((ImmutableConsultOrderResult) another);
  }

  private boolean equalTo(ImmutableConsultOrderResult another) {
    // List equality is element-wise and order-sensitive; a null list is not equal to an empty one.
    return equals(folders, another.folders)
        && equals(inventoryId, another.inventoryId);
  }

  /**
   * Computes a hash code from attributes: {@code folders}, {@code inventoryId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same scheme as h = h * 33 + hash per attribute, nulls as 0. With both attributes null the
    // result is 5381 * 33 * 33 = 5859909.
    int h = 5381;
    h += (h << 5) + hashCode(folders);
    h += (h << 5) + hashCode(inventoryId);
    return h;
  }

  /**
   * Prints the immutable value {@code ConsultOrderResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ConsultOrderResult{"
        + "folders=" + folders
        + ", inventoryId=" + inventoryId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ConsultOrderResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConsultOrderResult instance
   */
  public static ImmutableConsultOrderResult copyOf(ConsultOrderResult instance) {
    // The same object comes back when it is already immutable. Otherwise a null instance throws in
    // from().
    if (instance instanceof ImmutableConsultOrderResult) {
      return (ImmutableConsultOrderResult) instance;
    }
    return ImmutableConsultOrderResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableConsultOrderResult ImmutableConsultOrderResult}.
   * @return A new ImmutableConsultOrderResult builder
   */
  public static ImmutableConsultOrderResult.Builder builder() {
    return new ImmutableConsultOrderResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableConsultOrderResult ImmutableConsultOrderResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Stays null until a folders method runs, so build() keeps "never set" (null) apart from "set
     * to empty" (empty list).
     */
    private @Nullable List<AftersaleFolder> folders = null;
    private @Nullable String inventoryId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.velbemex.resaclient.aftersale.order.ConsultOrderResult} instance.
     * Non-null attribute values replace those in this builder; list elements are added.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConsultOrderResult instance) {
      requireNonNull(instance, "instance");
      List<AftersaleFolder> foldersValue = instance.getFolders();
      if (foldersValue != null) {
        // Appends rather than replaces: using from() on a builder that already has folders, or
        // calling it twice, leaves duplicate entries.
        addAllFolders(foldersValue);
      }
      String inventoryIdValue = instance.getInventoryId();
      if (inventoryIdValue != null) {
        inventoryId(inventoryIdValue);
      }
      return this;
    }

    /**
     * Adds one element to {@link ConsultOrderResult#getFolders() folders} list.
     * @param element A folders element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFolders(AftersaleFolder element) {
      if (this.folders == null) {
        this.folders = new ArrayList<AftersaleFolder>();
      }
      this.folders.add(requireNonNull(element, "folders element"));
      return this;
    }

    /**
     * Adds elements to {@link ConsultOrderResult#getFolders() folders} list.
     * @param elements An array of folders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFolders(AftersaleFolder... elements) {
      if (this.folders == null) {
        this.folders = new ArrayList<AftersaleFolder>();
      }
      // A null array throws on iteration. A null element throws after the earlier elements of the
      // same call were already added, leaving the builder partly filled.
      for (AftersaleFolder element : elements) {
        this.folders.add(requireNonNull(element, "folders element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ConsultOrderResult#getFolders() folders} list.
     * @param elements An iterable of folders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folders(@Nullable Iterable<? extends AftersaleFolder> elements) {
      // Null returns the attribute to "unset", so build() yields null. Any iterable, even an empty
      // one, yields a list.
      if (elements == null) {
        this.folders = null;
        return this;
      }
      this.folders = new ArrayList<AftersaleFolder>();
      return addAllFolders(elements);
    }

    /**
     * Adds elements to {@link ConsultOrderResult#getFolders() folders} list.
     * @param elements An iterable of folders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFolders(Iterable<? extends AftersaleFolder> elements) {
      // A null iterable fails here with the message "folders element".
      requireNonNull(elements, "folders element");
      if (this.folders == null) {
        this.folders = new ArrayList<AftersaleFolder>();
      }
      for (AftersaleFolder element : elements) {
        this.folders.add(requireNonNull(element, "folders element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ConsultOrderResult#getInventoryId() inventoryId} attribute.
     * @param inventoryId The value for inventoryId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inventoryId(@Nullable String inventoryId) {
      this.inventoryId = inventoryId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableConsultOrderResult ImmutableConsultOrderResult}.
     * @return An immutable instance of ConsultOrderResult
     */
    public ImmutableConsultOrderResult build() {
      // clone=true copies the builder's list, so adding to this builder after build() does not
      // change the built instance.
      return new ImmutableConsultOrderResult(
          folders == null ? null : createUnmodifiableList(true, folders), 
          inventoryId);
    }
  }

  private static <T> T requireNonNull(T object, String property) {
    if (object == null) throw new NullPointerException(property);
    return object;
  }

  private static int hashCode(Object o) {
    return o == null ? 0 : o.hashCode();
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Creates a new list created from an iterable's elements.
   * Null elements are rejected or skipped as requested.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    // An empty collection returns the shared empty list at once; every other input is copied
    // element by element.
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      // skipNulls is tested first, so with both flags set a null is dropped rather than rejected.
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    // Sizes 0 and 1 map to compact JDK lists; the single element is kept by reference.
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        // Without clone the given list itself is wrapped, so the caller must not keep or change it
        // afterwards; trimToSize only drops spare capacity.
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
