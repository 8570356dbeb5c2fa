package com.velbemex.resaclient.voice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable voice command query: an unmodifiable list of query strings plus a required context.
 * Once built, neither field is ever null.
 */
@SuppressWarnings({"all"})
public final class VoiceCommandQuery extends AbstractVoiceCommandQuery {
  private final List<String> queries;
  private final VoiceCommandContext context;

  private VoiceCommandQuery(Builder builder) {
    // Copies the builder's list, so later additions to the same builder leave this instance
    // unchanged. No elements gives an empty list and one element gives a singleton.
    this.queries = createUnmodifiableList(true, builder.queries);
    this.context = builder.context;
  }

  /**
   * @return The value of the {@code queries} attribute
   */
  @Override
  public List<String> getQueries() {
    return queries;
  }

  /**
   * @return The value of the {@code context} attribute
   */
  @Override
  public VoiceCommandContext getContext() {
    return context;
  }

  /**
   * This instance is equal to all instances of {@code VoiceCommandQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof VoiceCommandQuery
        && equalTo((VoiceCommandQuery) another);
  }

  private boolean equalTo(VoiceCommandQuery another) {
    // The builder guarantees both fields are non-null, so they are compared directly without null
    // checks.
    return queries.equals(another.queries)
        && context.equals(another.context);
  }

  /**
   * @return A computed hash code from attributes: {@code queries}, {@code context}.
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field hash. Starting from 5381, the first step gives 177573 plus
    // the queries hash. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + queries.hashCode();
    h += (h << 5) + context.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VoiceCommandQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VoiceCommandQuery{"
        + "queries=" + queries
        + ", context=" + context
        + "}";
  }

  /**
   * Creates a builder for {@link VoiceCommandQuery VoiceCommandQuery}.
   * @return A new VoiceCommandQuery builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link VoiceCommandQuery VoiceCommandQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CONTEXT = 0x1L;
    /**
     * One bit per required attribute, and build() refuses while any bit is still set. Queries have
     * no bit, since an empty list is allowed.
     */
    private long initBits = 0x1L;

    private List<String> queries = new ArrayList<String>();
    private VoiceCommandContext context;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AbstractVoiceCommandQuery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AbstractVoiceCommandQuery instance) {
      // Queries are appended to any already added, so calling from twice duplicates them. The
      // context, by contrast, is overwritten.
      requireNonNull(instance, "instance");
      addAllQueries(instance.getQueries());
      context(instance.getContext());
      return this;
    }

    /**
     * Adds one element to {@link AbstractVoiceCommandQuery#getQueries() queries} list.
     * @param element A queries element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addQueries(String element) {
      this.queries.add(requireNonNull(element, "queries element"));
      return this;
    }

    /**
     * Adds elements to {@link AbstractVoiceCommandQuery#getQueries() queries} list.
     * @param elements An array of queries elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addQueries(String... elements) {
      // Elements are checked and added one at a time, so a null part way through throws after the
      // earlier elements were already added.
      for (String element : elements) {
        this.queries.add(requireNonNull(element, "queries element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AbstractVoiceCommandQuery#getQueries() queries} list.
     * @param elements An iterable of queries elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder queries(Iterable<String> elements) {
      // The list is cleared first, so if an element is null the builder is left holding only the
      // elements before it.
      this.queries.clear();
      return addAllQueries(elements);
    }

    /**
     * Adds elements to {@link AbstractVoiceCommandQuery#getQueries() queries} list.
     * @param elements An iterable of queries elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllQueries(Iterable<String> elements) {
      for (String element : elements) {
        this.queries.add(requireNonNull(element, "queries element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVoiceCommandQuery#getContext() context} attribute.
     * @param context The value for context 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder context(VoiceCommandContext context) {
      this.context = requireNonNull(context, "context");
      initBits &= ~INIT_BIT_CONTEXT;
      return this;
    }

    /**
     * Builds a new {@link VoiceCommandQuery VoiceCommandQuery}.
     * @return An immutable instance of VoiceCommandQuery
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public VoiceCommandQuery build() {
      // Throws with a list of the missing attributes, e.g. [context] when context(...) was never
      // called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new VoiceCommandQuery(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_CONTEXT) != 0) attributes.add("context");
      return "Cannot build VoiceCommandQuery, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) throw new NullPointerException(message);
    return obj;
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls,
      boolean skipNulls) {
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
      // Copying here means the returned view is not backed by a list the caller can still modify.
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
