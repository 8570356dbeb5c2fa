package com.velbemex.resaclient.interstitiel;

import android.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link InterstitielsResult}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInterstitielsResult.builder()}.
 */
@Generated(from = "InterstitielsResult", generator = "Immutables")
public final class ImmutableInterstitielsResult implements InterstitielsResult {
  private final @Nullable String urlPattern;
  private final @Nullable Map<String, List<String>> mapping;

  private ImmutableInterstitielsResult(ImmutableInterstitielsResult.Builder builder) {
    this.urlPattern = builder.urlPattern;
    this.mapping = builder.mapping == null ? null : createUnmodifiableMap(false, false, builder.mapping);
  }

  /**
   * @return The value of the {@code urlPattern} attribute
   */
  @Override
  public @Nullable String getUrlPattern() {
    return urlPattern;
  }

  /**
   * @return The value of the {@code mapping} attribute
   */
  @Override
  public @Nullable Map<String, List<String>> getMapping() {
    return mapping;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInterstitielsResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInterstitielsResult
        && equalTo((ImmutableInterstitielsResult) another);
  }

  private boolean equalTo(ImmutableInterstitielsResult another) {
    return equals(urlPattern, another.urlPattern)
        && equals(mapping, another.mapping);
  }

  /**
   * Computes a hash code from attributes: {@code urlPattern}, {@code mapping}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(urlPattern);
    h += (h << 5) + hashCode(mapping);
    return h;
  }

  /**
   * Prints the immutable value {@code InterstitielsResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InterstitielsResult{"
        + "urlPattern=" + urlPattern
        + ", mapping=" + mapping
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableInterstitielsResult ImmutableInterstitielsResult}.
   * <pre>
   * ImmutableInterstitielsResult.builder()
   *    .urlPattern(String | null) // nullable {@link InterstitielsResult#getUrlPattern() urlPattern}
   *    .putMapping|putAllMapping(String =&gt; java.util.List&amp;lt;String&amp;gt; | java.util.List&amp;lt;String&amp;gt;) // {@link InterstitielsResult#getMapping() mapping} mappings
   *    .build();
   * </pre>
   * @return A new ImmutableInterstitielsResult builder
   */
  public static ImmutableInterstitielsResult.Builder builder() {
    return new ImmutableInterstitielsResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInterstitielsResult ImmutableInterstitielsResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "InterstitielsResult", generator = "Immutables")
  public static final class Builder {
    private @Nullable String urlPattern;
    private @Nullable Map<String, List<String>> mapping = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InterstitielsResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added to the collection properties of the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InterstitielsResult instance) {
      requireNonNull(instance, "instance");
      String urlPatternValue = instance.getUrlPattern();
      if (urlPatternValue != null) {
        urlPattern(urlPatternValue);
      }
      Map<String, List<String>> mappingValue = instance.getMapping();
      if (mappingValue != null) {
        putAllMapping(mappingValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link InterstitielsResult#getUrlPattern() urlPattern} attribute.
     * @param urlPattern The value for urlPattern (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder urlPattern(@Nullable String urlPattern) {
      this.urlPattern = urlPattern;
      return this;
    }

    /**
     * Put one entry to the {@link InterstitielsResult#getMapping() mapping} map.
     * @param key The key in the mapping map
     * @param value The associated value in the mapping map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putMapping(String key, List<String> value) {
      if (mapping == null) {
        mapping = new LinkedHashMap<String, List<String>>();
      }
      mapping.put(
          requireNonNull(key, "mapping key"),
          requireNonNull(value, "mapping value"));
      return this;
    }

    /**
     * Put one entry to the {@link InterstitielsResult#getMapping() mapping} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putMapping(Map.Entry<String, ? extends List<String>> entry) {
      if (mapping == null) {
        mapping = new LinkedHashMap<String, List<String>>();
      }
      String k = entry.getKey();
      List<String> v = entry.getValue();
      mapping.put(
          requireNonNull(k, "mapping key"),
          requireNonNull(v, "mapping value"));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link InterstitielsResult#getMapping() mapping} map. Nulls are not permitted
     * @param entries The entries that will be added to the mapping map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mapping(@Nullable Map<String, ? extends List<String>> entries) {
      if (entries == null) {
        this.mapping = null;
        return this;
      }
      this.mapping = new LinkedHashMap<String, List<String>>();
      return putAllMapping(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link InterstitielsResult#getMapping() mapping} map. Nulls are not permitted
     * @param entries The entries that will be added to the mapping map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllMapping(Map<String, ? extends List<String>> entries) {
      if (mapping == null) {
        mapping = new LinkedHashMap<String, List<String>>();
      }
      for (Map.Entry<String, ? extends List<String>> e : entries.entrySet()) {
        String k = e.getKey();
        List<String> v = e.getValue();
        mapping.put(
            requireNonNull(k, "mapping key"),
            requireNonNull(v, "mapping value"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableInterstitielsResult ImmutableInterstitielsResult}.
     * @return An immutable instance of InterstitielsResult
     */
    public ImmutableInterstitielsResult build() {
      return new ImmutableInterstitielsResult(this);
    }
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0:
      return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();

      K key = e.getKey();
      V value = e.getValue();
      if (checkNulls) {
        requireNonNull(key, "key");
        requireNonNull(value, "value");
      }

      if (skipNulls && (key == null || value == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(key, value);
    }
    default:
      Map<K, V> linkedMap = new LinkedHashMap<K, V>(map.size());
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            requireNonNull(k, "key");
            requireNonNull(v, "value");
          }
          linkedMap.put(k, v);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }
  }

  private static <T> T requireNonNull(T object, String name) {
    if (object == null) {
      throw new NullPointerException(name);
    }
    return object;
  }

  private static boolean equals(Object a, Object b) {
		return (a == b) || (a != null && a.equals(b));
	}

  private static int hashCode(Object o) {
		return o != null ? o.hashCode() : 0;
	}
}
