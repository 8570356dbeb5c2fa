package com.velbemex.resaclient.aftersale.order;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ConsultOrdersQuery extends AbstractConsultOrdersQuery {
  private final List<OrderQuery> folders;

  private ConsultOrdersQuery(Builder builder) {
    // The builder's list is copied here, so changing or reusing the builder after build() never
    // alters this instance. A builder can build several instances.
    this.folders = createUnmodifiableList(true, builder.folders);
  }

  /**
   * @return Un tableau de propriété des différentes commandes souhaitées.
   */
  @Override
  public List<OrderQuery> getFolders() {
    // This list is read-only, so callers cannot add or remove folders through it.
    return folders;
  }

  @Override
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ConsultOrdersQuery
        && equalTo((ConsultOrdersQuery) another);
  }

  private boolean equalTo(ConsultOrdersQuery another) {
    // Only folders takes part in equality. Order counts, so the same orders in a different order
    // are not equal.
    return folders.equals(another.folders);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    // This equals 33 * 5381 + folders.hashCode(). An empty list hashes to 1 by the List contract,
    // so an empty query gives 177574.
    h += (h << 5) + folders.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ConsultOrdersQuery{"
        + "folders=" + folders
        + "}";
  }


  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns its argument so the check can wrap a value inline, as the add methods do.
   */
  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) throw new NullPointerException(message);
    return obj;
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

  /**
   * Returns a read-only list. An empty list becomes the shared empty list and a single element
   * becomes a singleton. Longer lists are copied when clone is true. Otherwise the given list is
   * trimmed and wrapped in place, so the caller must not keep changing it.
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

  /**
   * Builds instances of type {@link ConsultOrdersQuery ConsultOrdersQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private List<OrderQuery> folders;

    private Builder() {
      this.folders = new ArrayList<OrderQuery>();
    }

    /**
     * Fill a builder with attribute values from the provided {@code AbstractConsultOrdersQuery} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AbstractConsultOrdersQuery instance) {
      requireNonNull(instance, "instance");
      // Appends rather than replaces. Calling from twice with the same instance duplicates every
      // folder.
      addAllFolders(instance.getFolders());
      return this;
    }

    /**
     * Adds an element to {@link ConsultOrdersQuery#getFolders() folders} list.
     * @param element A folders element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFolders(OrderQuery element) {
      this.folders.add(requireNonNull(element, "folders element"));
      return this;
    }

    /**
     * Adds elements to {@link ConsultOrdersQuery#getFolders() folders} list.
     * @param elements An array of folders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFolders(OrderQuery... elements) {
      // A null element throws after the earlier elements were already added, so the builder is
      // left partly filled.
      for (OrderQuery element : elements) {
        this.folders.add(requireNonNull(element, "folders element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ConsultOrdersQuery#getFolders() folders} list.
     * @param elements An iterable of folders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folders(Iterable<? extends OrderQuery> elements) {
      // Clears before adding. If elements holds a null, the old contents are already gone and only
      // the elements before the null remain.
      this.folders.clear();
      return addAllFolders(elements);
    }

    /**
     * Adds elements to {@link ConsultOrdersQuery#getFolders() folders} list.
     * @param elements An iterable of folders elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFolders(Iterable<? extends OrderQuery> elements) {
      for (OrderQuery element : elements) {
        this.folders.add(requireNonNull(element, "folders element"));
      }
      return this;
    }


    /**
     * Builds a new {@link ConsultOrdersQuery ConsultOrdersQuery}.
     * @return An immutable instance of ConsultOrdersQuery
     */
    public ConsultOrdersQuery build() {
      return new ConsultOrdersQuery(this);
    }
  }
}
