package com.velbemex.resaclient.voice;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable implementation of {@link VoiceCommandContext}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableVoiceCommandContext.builder()}.
 */
public final class ImmutableVoiceCommandContext extends VoiceCommandContext {
  private final @Nullable String clientId;
  private final @Nullable String dialogId;
  private final @Nullable SpeechContext state;
  private final String application;
  private final @Nullable String language;
  private final @Nullable String timezone;
  private final @Nullable Map<String, String> parameters;

  /**
   * Fields are copied from the builder in one pass. The map is copied again, so later edits to the
   * builder never reach this instance.
   */
  private ImmutableVoiceCommandContext(ImmutableVoiceCommandContext.Builder builder) {
    this.clientId = builder.clientId;
    this.dialogId = builder.dialogId;
    this.state = builder.state;
    this.language = builder.language;
    this.timezone = builder.timezone;
    // No null checks here, because every builder put method has already rejected null keys and
    // values. A null map stays null and means absent, which is distinct from an empty map.
    this.parameters = builder.parameters == null ? null : createUnmodifiableMap(false, false, builder.parameters);
    // An unset application falls back to the default. The call goes through super so that it runs
    // the base implementation; the override would read this field while it is still null and fail
    // here.
    this.application = builder.application != null
        ? builder.application
        : requireNonNull(super.getApplication(), "application");
  }

  /**
   * Used only by the with* methods. Values are stored exactly as passed, so callers must pass a
   * non-null application and a map that is already unmodifiable.
   */
  private ImmutableVoiceCommandContext(
      @Nullable String clientId,
      @Nullable String dialogId,
      @Nullable SpeechContext state,
      String application,
      @Nullable String language,
      @Nullable String timezone,
      @Nullable Map<String, String> parameters) {
    this.clientId = clientId;
    this.dialogId = dialogId;
    this.state = state;
    this.application = application;
    this.language = language;
    this.timezone = timezone;
    this.parameters = parameters;
  }

  /**
   * Identifier of the client.
   */
  @Override
  public @Nullable String getClientId() {
    return clientId;
  }

  /**
   * Identifier of the dialog.
   */
  @Override
  public @Nullable String getDialogId() {
    return dialogId;
  }

  /**
   * State of the voice command.
   */
  @Override
  public @Nullable SpeechContext getState() {
    return state;
  }

  /**
   * Application that handles the request.<br>
   * Default value is 'vsc'.
   */
  @Override
  public String getApplication() {
    return application;
  }

  /**
   * Language code.
   */
  @Override
  public @Nullable String getLanguage() {
    return language;
  }

  /**
   * Timezone code.
   */
  @Override
  public @Nullable String getTimezone() {
    return timezone;
  }

  /**
   * Additional parameters: key/values.
   */
  @Override
  public @Nullable Map<String, String> getParameters() {
    return parameters;
  }

  /**
   * Copy the current immutable object with {@code clientId} set to a specific value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for clientId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVoiceCommandContext withClientId(@Nullable String value) {
    // This is the null-safe static helper, not Object.equals: two nulls count as equal, so setting
    // a null field to null returns this.
    if (equals(this.clientId, value)) return this;
    return new ImmutableVoiceCommandContext(value, this.dialogId, this.state, this.application, this.language, this.timezone, this.parameters);
  }

  /**
   * Copy the current immutable object with {@code dialogId} set to a specific value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dialogId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVoiceCommandContext withDialogId(@Nullable String value) {
    if (equals(this.dialogId, value)) return this;
    return new ImmutableVoiceCommandContext(this.clientId, value, this.state, this.application, this.language, this.timezone, this.parameters);
  }

  /**
   * Copy the current immutable object with {@code state} set to a specific value.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for state (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVoiceCommandContext withState(@Nullable SpeechContext value) {
    // A reference check is enough because SpeechContext is an enum, so equal values are always the
    // same object.
    if (this.state == value) return this;
    return new ImmutableVoiceCommandContext(this.clientId, this.dialogId, value, this.application, this.language, this.timezone, this.parameters);
  }

  /**
   * Copy the current immutable object with {@code application} set to a specific value.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for application
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVoiceCommandContext withApplication(String value) {
    // The field is never null, so equals runs first. A null value makes it return false, and
    // requireNonNull then throws a NullPointerException for "application".
    if (this.application.equals(value)) return this;
    String newValue = requireNonNull(value, "application");
    return new ImmutableVoiceCommandContext(this.clientId, this.dialogId, this.state, newValue, this.language, this.timezone, this.parameters);
  }

  /**
   * Copy the current immutable object with {@code language} set to a specific value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for language (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVoiceCommandContext withLanguage(@Nullable String value) {
    if (equals(this.language, value)) return this;
    return new ImmutableVoiceCommandContext(this.clientId, this.dialogId, this.state, this.application, value, this.timezone, this.parameters);
  }

  /**
   * Copy the current immutable object with {@code timezone} set to a specific value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timezone (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVoiceCommandContext withTimezone(@Nullable String value) {
    if (equals(this.timezone, value)) return this;
    return new ImmutableVoiceCommandContext(this.clientId, this.dialogId, this.state, this.application, this.language, value, this.parameters);
  }

  /**
   * Copy the current immutable object by replacing the {@link VoiceCommandContext#getParameters() parameters} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the parameters map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVoiceCommandContext withParameters(@Nullable Map<String, ? extends String> entries) {
    // This is a reference check only. An equal but distinct map still produces a new copy.
    if (this.parameters == entries) return this;
    // Unlike the builder path, these entries were never validated, so checkNulls is on and a null
    // key or value throws here. A null map clears the parameters.
    Map<String, String> newValue = entries == null ? null : createUnmodifiableMap(true, false, entries);
    return new ImmutableVoiceCommandContext(this.clientId, this.dialogId, this.state, this.application, this.language, this.timezone, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVoiceCommandContext} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVoiceCommandContext
        && equalTo((ImmutableVoiceCommandContext) another);
  }

  /**
   * Keep this list in step with hashCode and toString. Application is compared directly because it
   * is never null.
   */
  private boolean equalTo(ImmutableVoiceCommandContext another) {
    return equals(clientId, another.clientId)
        && equals(dialogId, another.dialogId)
        && equals(state, another.state)
        && application.equals(another.application)
        && equals(language, another.language)
        && equals(timezone, another.timezone)
        && equals(parameters, another.parameters);
  }

  /**
   * Computes a hash code from attributes: {@code clientId}, {@code dialogId}, {@code state}, {@code application}, {@code language}, {@code timezone}, {@code parameters}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash, with int overflow wrapping silently. For example,
    // the first step gives 5381 * 33 + hash(clientId) = 177573 + hash(clientId). Null fields
    // contribute 0, and field order changes the result.
    int h = 5381;
    h += (h << 5) + hashCode(clientId);
    h += (h << 5) + hashCode(dialogId);
    h += (h << 5) + hashCode(state);
    h += (h << 5) + application.hashCode();
    h += (h << 5) + hashCode(language);
    h += (h << 5) + hashCode(timezone);
    h += (h << 5) + hashCode(parameters);
    return h;
  }

  /**
   * Prints the immutable value {@code VoiceCommandContext} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VoiceCommandContext{"
        + "clientId=" + clientId
        + ", dialogId=" + dialogId
        + ", state=" + state
        + ", application=" + application
        + ", language=" + language
        + ", timezone=" + timezone
        + ", parameters=" + parameters
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link VoiceCommandContext} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VoiceCommandContext instance
   */
  public static ImmutableVoiceCommandContext copyOf(VoiceCommandContext instance) {
    // An existing immutable instance is returned as is. Any other implementation is copied through
    // its getters.
    if (instance instanceof ImmutableVoiceCommandContext) {
      return (ImmutableVoiceCommandContext) instance;
    }
    return ImmutableVoiceCommandContext.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVoiceCommandContext ImmutableVoiceCommandContext}.
   * @return A new ImmutableVoiceCommandContext builder
   */
  public static ImmutableVoiceCommandContext.Builder builder() {
    return new ImmutableVoiceCommandContext.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVoiceCommandContext ImmutableVoiceCommandContext}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Every field stays null until it is set. A null parameters map means no parameters were
     * given, so build keeps it null instead of producing an empty map.
     */
    private String clientId;
    private String dialogId;
    private SpeechContext state;
    private String application;
    private String language;
    private String timezone;
    private Map<String, String> parameters = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VoiceCommandContext} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VoiceCommandContext instance) {
      // Null attributes of the source do not clear values already in this builder. Parameters are
      // merged into any existing entries, not replaced.
      requireNonNull(instance, "instance");
      @Nullable String clientIdValue = instance.getClientId();
      if (clientIdValue != null) {
        clientId(clientIdValue);
      }
      @Nullable String dialogIdValue = instance.getDialogId();
      if (dialogIdValue != null) {
        dialogId(dialogIdValue);
      }
      @Nullable SpeechContext stateValue = instance.getState();
      if (stateValue != null) {
        state(stateValue);
      }
      // Application is always copied. A source that returns null for it makes application throw.
      application(instance.getApplication());
      @Nullable String languageValue = instance.getLanguage();
      if (languageValue != null) {
        language(languageValue);
      }
      @Nullable String timezoneValue = instance.getTimezone();
      if (timezoneValue != null) {
        timezone(timezoneValue);
      }
      @Nullable Map<String, String> parametersValue = instance.getParameters();
      if (parametersValue != null) {
        putAllParameters(parametersValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandContext#getClientId() clientId} attribute.
     * @param clientId The value for clientId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder clientId(@Nullable String clientId) {
      this.clientId = clientId;
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandContext#getDialogId() dialogId} attribute.
     * @param dialogId The value for dialogId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dialogId(@Nullable String dialogId) {
      this.dialogId = dialogId;
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandContext#getState() state} attribute.
     * @param state The value for state (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder state(@Nullable SpeechContext state) {
      this.state = state;
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandContext#getApplication() application} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VoiceCommandContext#getApplication() application}.</em>
     * @param application The value for application 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder application(String application) {
      // An explicit null is rejected here. Only an application that was never set falls back to
      // the default in the constructor.
      this.application = requireNonNull(application, "application");
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandContext#getLanguage() language} attribute.
     * @param language The value for language (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder language(@Nullable String language) {
      this.language = language;
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandContext#getTimezone() timezone} attribute.
     * @param timezone The value for timezone (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timezone(@Nullable String timezone) {
      this.timezone = timezone;
      return this;
    }

    /**
     * Put one entry to the {@link VoiceCommandContext#getParameters() parameters} map.
     * Nulls are not permitted
     * @param key The key in the parameters map
     * @param value The associated value in the parameters map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putParameters(String key, String value) {
      // The map is created on first use. LinkedHashMap keeps insertion order, and a repeated key
      // replaces its value but keeps its original position.
      if (this.parameters == null) {
        this.parameters = new LinkedHashMap<String, String>();
      }
      this.parameters.put(
          requireNonNull(key, "parameters key"),
          requireNonNull(value, "parameters value"));
      return this;
    }

    /**
     * Put one entry to the {@link VoiceCommandContext#getParameters() parameters} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putParameters(Map.Entry<String, ? extends String> entry) {
      if (this.parameters == null) {
        this.parameters = new LinkedHashMap<String, String>();
      }
      // A null entry fails on getKey with a NullPointerException before anything is stored.
      String k = entry.getKey();
      String v = entry.getValue();
      this.parameters.put(
          requireNonNull(k, "parameters key"),
          requireNonNull(v, "parameters value"));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link VoiceCommandContext#getParameters() parameters} map. Nulls are not permitted
     * @param entries The entries that will be added to the parameters map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder parameters(@Nullable Map<String, ? extends String> entries) {
      // Null resets parameters to absent, which is distinct from an empty map.
      if (entries == null) {
        this.parameters = null;
        return this;
      }
      // A fresh map drops earlier entries. Routing through putAllParameters reuses its null
      // checks.
      this.parameters = new LinkedHashMap<String, String>();
      return putAllParameters(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link VoiceCommandContext#getParameters() parameters} map. Nulls are not permitted
     * @param entries The entries that will be added to the parameters map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllParameters(Map<String, ? extends String> entries) {
      // Entries are merged, and a duplicate key overwrites the earlier value. If an entry is null
      // partway through, the entries before it stay in the builder.
      if (this.parameters == null) {
        this.parameters = new LinkedHashMap<String, String>();
      }
      for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
        String k = e.getKey();
        String v = e.getValue();
        this.parameters.put(
            requireNonNull(k, "parameters key"),
            requireNonNull(v, "parameters value"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableVoiceCommandContext ImmutableVoiceCommandContext}.
     * @return An immutable instance of VoiceCommandContext
     */
    public ImmutableVoiceCommandContext build() {
      // build may be called more than once. Each instance gets its own copy of the parameters.
      return new ImmutableVoiceCommandContext(this);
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
    // Two nulls are equal, and a null never equals a non-null value.
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * Creates an unmodifiable copy of the provided map.
   * With {@code checkNulls}, null keys or values are rejected; with {@code skipNulls}, entries holding them are left out.
   */
  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls,
      boolean skipNulls, Map<? extends K, ? extends V> m) {
    // An empty map becomes the shared emptyMap and a single entry becomes a singletonMap. Larger
    // maps are copied into a LinkedHashMap that keeps the source iteration order.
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
      // With skipNulls, a lone entry holding a null leaves an empty map.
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
        // With both flags off, entries are copied unchecked, so any nulls in the source are kept.
        map.putAll(m);
      }
      return Collections.unmodifiableMap(map);
    }
  }
}
