package com.velbemex.resaclient.voice;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable implementation of {@link VoiceCommandResult}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableVoiceCommandResult.builder()}.
 */
public final class ImmutableVoiceCommandResult extends VoiceCommandResult {
  private final @Nullable String intent;
  private final @Nullable Map<String, VoiceCommandEntity> entities;
  /**
   * The context is kept as given and may be any VoiceCommandContext implementation. Equality and
   * hashing defer to its own equals and hashCode.
   */
  private final @Nullable VoiceCommandContext context;
  private final @Nullable String retainedQuery;

  private ImmutableVoiceCommandResult(ImmutableVoiceCommandResult.Builder builder) {
    this.intent = builder.intent;
    // The map is copied without null checks, since putEntities and putAllEntities already rejected
    // null keys and values. A null map stays null, which is distinct from empty.
    this.entities = builder.entities == null ? null : createUnmodifiableMap(false, false, builder.entities);
    this.context = builder.context;
    this.retainedQuery = builder.retainedQuery;
  }

  /**
   * Recognized intent of voice command.
   */
  @Override
  public @Nullable String getIntent() {
    return intent;
  }

  /**
   * Entities extracted from the voice command.
   */
  @Override
  public @Nullable Map<String, VoiceCommandEntity> getEntities() {
    return entities;
  }

  /**
   * Context of the voice command.
   */
  @Override
  public @Nullable VoiceCommandContext getContext() {
    return context;
  }

  /**
   * Retained user query.
   */
  @Override
  public @Nullable String getRetainedQuery() {
    return retainedQuery;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVoiceCommandResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVoiceCommandResult
        && equalTo((ImmutableVoiceCommandResult) another);
  }

  private boolean equalTo(ImmutableVoiceCommandResult another) {
    // Entity maps compare by key and by each VoiceCommandEntity's equals. Keep this list in step
    // with hashCode and toString.
    return equals(intent, another.intent)
        && equals(entities, another.entities)
        && equals(context, another.context)
        && equals(retainedQuery, another.retainedQuery);
  }

  /**
   * Computes a hash code from attributes: {@code intent}, {@code entities}, {@code context}, {@code retainedQuery}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash, starting at 5381 and wrapping on overflow. A null
    // intent gives 5381 * 33 + 0 = 177573 after the first step.
    int h = 5381;
    h += (h << 5) + hashCode(intent);
    h += (h << 5) + hashCode(entities);
    h += (h << 5) + hashCode(context);
    h += (h << 5) + hashCode(retainedQuery);
    return h;
  }

  /**
   * Prints the immutable value {@code VoiceCommandResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VoiceCommandResult{"
        + "intent=" + intent
        + ", entities=" + entities
        + ", context=" + context
        + ", retainedQuery=" + retainedQuery
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableVoiceCommandResult ImmutableVoiceCommandResult}.
   * @return A new ImmutableVoiceCommandResult builder
   */
  public static ImmutableVoiceCommandResult.Builder builder() {
    return new ImmutableVoiceCommandResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVoiceCommandResult ImmutableVoiceCommandResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private String intent;
    /**
     * Null means no entities were given. The map is created only when the first entry is put.
     */
    private Map<String, VoiceCommandEntity> entities = null;
    private VoiceCommandContext context;
    private String retainedQuery;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VoiceCommandResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VoiceCommandResult instance) {
      // Null attributes in the source leave the builder's values untouched. Entities are merged
      // into existing entries, not replaced.
      requireNonNull(instance, "instance");
      @Nullable String intentValue = instance.getIntent();
      if (intentValue != null) {
        intent(intentValue);
      }
      @Nullable Map<String, VoiceCommandEntity> entitiesValue = instance.getEntities();
      if (entitiesValue != null) {
        putAllEntities(entitiesValue);
      }
      @Nullable VoiceCommandContext contextValue = instance.getContext();
      if (contextValue != null) {
        context(contextValue);
      }
      @Nullable String retainedQueryValue = instance.getRetainedQuery();
      if (retainedQueryValue != null) {
        retainedQuery(retainedQueryValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandResult#getIntent() intent} attribute.
     * @param intent The value for intent (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder intent(@Nullable String intent) {
      this.intent = intent;
      return this;
    }

    /**
     * Put one entry to the {@link VoiceCommandResult#getEntities() entities} map.
     * Nulls are not permitted
     * @param key The key in the entities map
     * @param value The associated value in the entities map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putEntities(String key, VoiceCommandEntity value) {
      // A repeated key replaces its entity but keeps its original position in the LinkedHashMap.
      if (this.entities == null) {
        this.entities = new LinkedHashMap<String, VoiceCommandEntity>();
      }
      this.entities.put(
          requireNonNull(key, "entities key"),
          requireNonNull(value, "entities value"));
      return this;
    }

    /**
     * Put one entry to the {@link VoiceCommandResult#getEntities() entities} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putEntities(Map.Entry<String, ? extends VoiceCommandEntity> entry) {
      if (this.entities == null) {
        this.entities = new LinkedHashMap<String, VoiceCommandEntity>();
      }
      // A null entry fails on getKey with a NullPointerException before anything is stored.
      String k = entry.getKey();
      VoiceCommandEntity v = entry.getValue();
      this.entities.put(
          requireNonNull(k, "entities key"),
          requireNonNull(v, "entities value"));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link VoiceCommandResult#getEntities() entities} map. Nulls are not permitted
     * @param entries The entries that will be added to the entities map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder entities(@Nullable Map<String, ? extends VoiceCommandEntity> entries) {
      // Null resets entities to absent, which is distinct from an empty map.
      if (entries == null) {
        this.entities = null;
        return this;
      }
      // A fresh map drops earlier entries. putAllEntities then applies the null checks.
      this.entities = new LinkedHashMap<String, VoiceCommandEntity>();
      return putAllEntities(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link VoiceCommandResult#getEntities() entities} map. Nulls are not permitted
     * @param entries The entries that will be added to the entities map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllEntities(Map<String, ? extends VoiceCommandEntity> entries) {
      // Entries are merged and a duplicate key overwrites. A null partway through leaves the
      // earlier entries in the builder.
      if (this.entities == null) {
        this.entities = new LinkedHashMap<String, VoiceCommandEntity>();
      }
      for (Map.Entry<String, ? extends VoiceCommandEntity> e : entries.entrySet()) {
        String k = e.getKey();
        VoiceCommandEntity v = e.getValue();
        this.entities.put(
            requireNonNull(k, "entities key"),
            requireNonNull(v, "entities value"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandResult#getContext() context} attribute.
     * @param context The value for context (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder context(@Nullable VoiceCommandContext context) {
      this.context = context;
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandResult#getRetainedQuery() retainedQuery} attribute.
     * @param retainedQuery The value for retainedQuery (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder retainedQuery(@Nullable String retainedQuery) {
      this.retainedQuery = retainedQuery;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVoiceCommandResult ImmutableVoiceCommandResult}.
     * @return An immutable instance of VoiceCommandResult
     */
    public ImmutableVoiceCommandResult build() {
      // build may be called more than once. Each instance gets its own copy of the entities.
      return new ImmutableVoiceCommandResult(this);
    }
  }

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  private static int hashCode(@Nullable Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  private static boolean equals(@Nullable Object a, @Nullable Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * Creates an unmodifiable copy of the provided map.
   * With {@code checkNulls}, null keys or values are rejected; with {@code skipNulls}, entries holding them are left out.
   */
  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls,
      boolean skipNulls, Map<? extends K, ? extends V> m) {
    // An empty map becomes the shared emptyMap and a single entry becomes a singletonMap. Larger
    // maps keep the source order in an unmodifiable LinkedHashMap copy.
    switch (m.size()) {
    case 0:
      return Collections.emptyMap();
    case 1:
      Map.Entry<? extends K, ? extends V> e = m.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        requireNonNull(k, "key");
        requireNonNull(v, "value");
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    default:
      Map<K, V> map = new LinkedHashMap<>(m.size());
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> en : m.entrySet()) {
          k = en.getKey();
          v = en.getValue();
          // When both flags are set, skipNulls wins: null entries are dropped, not rejected.
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            requireNonNull(k, "key");
            requireNonNull(v, "value");
          }
          map.put(k, v);
        }
      } else {
        // With both flags off, entries are copied unchecked.
        map.putAll(m);
      }
      return Collections.unmodifiableMap(map);
    }
  }
}
