package com.velbemex.resaclient.voice;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * Immutable implementation of {@link VoiceCommandEntity}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableVoiceCommandEntity.builder()}.
 */
public final class ImmutableVoiceCommandEntity extends VoiceCommandEntity {
  private final @Nullable String value;
  private final @Nullable String name;
  private final @Nullable Double lat;
  private final @Nullable Double lng;
  private final @Nullable Date date;
  private final @Nullable DateGrain grain;

  /**
   * There are no with* methods and no map, so the builder fields are taken as they are. The Date
   * is kept by reference and shared with whoever passed it in.
   */
  private ImmutableVoiceCommandEntity(ImmutableVoiceCommandEntity.Builder builder) {
    this.value = builder.value;
    this.name = builder.name;
    this.lat = builder.lat;
    this.lng = builder.lng;
    this.date = builder.date;
    this.grain = builder.grain;
  }

  /**
   * Value of the entity.
   */
  @Override
  public @Nullable String getValue() {
    return value;
  }

  /**
   * Name of the entity.
   */
  @Override
  public @Nullable String getName() {
    return name;
  }

  /**
   * latitude (optional)
   */
  @Override
  public @Nullable Double getLat() {
    return lat;
  }

  /**
   * longitude (optional)
   */
  @Override
  public @Nullable Double getLng() {
    return lng;
  }

  /**
   * Corresponding date of entity
   */
  @Override
  public @Nullable Date getDate() {
    return date;
  }

  /**
   * Grain of the date entity.
   */
  @Override
  public @Nullable DateGrain getGrain() {
    return grain;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVoiceCommandEntity} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVoiceCommandEntity
        && equalTo((ImmutableVoiceCommandEntity) another);
  }

  private boolean equalTo(ImmutableVoiceCommandEntity another) {
    // Latitude and longitude go through Double.equals, so NaN equals NaN while 0.0 and -0.0
    // differ. Keep this list in step with hashCode and toString.
    return equals(value, another.value)
        && equals(name, another.name)
        && equals(lat, another.lat)
        && equals(lng, another.lng)
        && equals(date, another.date)
        && equals(grain, another.grain);
  }

  /**
   * Computes a hash code from attributes: {@code value}, {@code name}, {@code lat}, {@code lng}, {@code date}, {@code grain}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash, starting at 5381 and wrapping on overflow. A null
    // field adds 0, for example 5381 * 33 + 0 = 177573 when value is null.
    int h = 5381;
    h += (h << 5) + hashCode(value);
    h += (h << 5) + hashCode(name);
    h += (h << 5) + hashCode(lat);
    h += (h << 5) + hashCode(lng);
    h += (h << 5) + hashCode(date);
    h += (h << 5) + hashCode(grain);
    return h;
  }

  /**
   * Prints the immutable value {@code VoiceCommandEntity} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VoiceCommandEntity{"
        + "value=" + value
        + ", name=" + name
        + ", lat=" + lat
        + ", lng=" + lng
        + ", date=" + date
        + ", grain=" + grain
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableVoiceCommandEntity ImmutableVoiceCommandEntity}.
   * @return A new ImmutableVoiceCommandEntity builder
   */
  public static ImmutableVoiceCommandEntity.Builder builder() {
    return new ImmutableVoiceCommandEntity.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVoiceCommandEntity ImmutableVoiceCommandEntity}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Every field stays null until it is set, and build applies no defaults or checks.
     */
    private String value;
    private String name;
    private Double lat;
    private Double lng;
    private Date date;
    private DateGrain grain;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VoiceCommandEntity} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VoiceCommandEntity instance) {
      // Only the instance itself must be non-null. Null attributes in it leave the builder's
      // current values untouched.
      requireNonNull(instance, "instance");
      @Nullable String valueValue = instance.getValue();
      if (valueValue != null) {
        value(valueValue);
      }
      @Nullable String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
      }
      @Nullable Double latValue = instance.getLat();
      if (latValue != null) {
        lat(latValue);
      }
      @Nullable Double lngValue = instance.getLng();
      if (lngValue != null) {
        lng(lngValue);
      }
      @Nullable Date dateValue = instance.getDate();
      if (dateValue != null) {
        date(dateValue);
      }
      @Nullable DateGrain grainValue = instance.getGrain();
      if (grainValue != null) {
        grain(grainValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandEntity#getValue() value} attribute.
     * @param value The value for value (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(@Nullable String value) {
      this.value = value;
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandEntity#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandEntity#getLat() lat} attribute.
     * @param lat The value for lat (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lat(@Nullable Double lat) {
      this.lat = lat;
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandEntity#getLng() lng} attribute.
     * @param lng The value for lng (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lng(@Nullable Double lng) {
      this.lng = lng;
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandEntity#getDate() date} attribute.
     * @param date The value for date (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(@Nullable Date date) {
      this.date = date;
      return this;
    }

    /**
     * Initializes the value for the {@link VoiceCommandEntity#getGrain() grain} attribute.
     * @param grain The value for grain (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder grain(@Nullable DateGrain grain) {
      this.grain = grain;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVoiceCommandEntity ImmutableVoiceCommandEntity}.
     * @return An immutable instance of VoiceCommandEntity
     */
    public ImmutableVoiceCommandEntity build() {
      return new ImmutableVoiceCommandEntity(this);
    }
  }

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  /**
   * A null field hashes to 0.
   */
  private static int hashCode(@Nullable Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  /**
   * Two nulls are equal, and a null never equals a non-null value.
   */
  private static boolean equals(@Nullable Object a, @Nullable Object b) {
    return (a == b) || (a != null && a.equals(b));
  }
}
