package com.velbemex.resaclient.directions;

import androidx.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "D2DPartnersLocation", generator = "Immutables")
public final class ImmutableD2DPartnersLocation implements D2DPartnersLocation {
  private final @Nullable String distance;
  private final @Nullable String name;
  private final @Nullable Double latitude;
  private final @Nullable Double longitude;

  private ImmutableD2DPartnersLocation(Builder builder) {
    this.distance = builder.distance;
    this.name = builder.name;
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
  }

  /**
   * @return The value of the {@code distance} attribute
   */
  @Override
  public @Nullable String getDistance() {
    return distance;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public @Nullable String getName() {
    return name;
  }

  /**
   * @return The value of the {@code latitude} attribute
   */
  @Override
  public @Nullable Double getLatitude() {
    return latitude;
  }

  /**
   * @return The value of the {@code longitude} attribute
   */
  @Override
  public @Nullable Double getLongitude() {
    return longitude;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableD2DPartnersLocation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableD2DPartnersLocation
        && equalTo((ImmutableD2DPartnersLocation) another);
  }

  private boolean equalTo(ImmutableD2DPartnersLocation another) {
    return equals(distance, another.distance)
        && equals(name, another.name)
        && equals(latitude, another.latitude)
        && equals(longitude, another.longitude);
  }

  private static boolean equals(Object a, Object b) {
    if (a == b) return true;
    return a != null && a.equals(b);
  }

  /**
   * Computes a hash code from attributes: {@code distance}, {@code name}, {@code latitude}, {@code longitude}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(distance);
    h += (h << 5) + hashCode(name);
    h += (h << 5) + hashCode(latitude);
    h += (h << 5) + hashCode(longitude);
    return h;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code D2DPartnersLocation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "D2DPartnersLocation{"
        + "distance=" + distance
        + ", name=" + name
        + ", latitude=" + latitude
        + ", longitude=" + longitude
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableD2DPartnersLocation ImmutableD2DPartnersLocation}.
   * <pre>
   * ImmutableD2DPartnersLocation.builder()
   *    .distance(String | null) // nullable {@link D2DPartnersLocation#getDistance() distance}
   *    .name(String | null) // nullable {@link D2DPartnersLocation#getName() name}
   *    .latitude(Double | null) // nullable {@link D2DPartnersLocation#getLatitude() latitude}
   *    .longitude(Double | null) // nullable {@link D2DPartnersLocation#getLongitude() longitude}
   *    .build();
   * </pre>
   * @return A new ImmutableD2DPartnersLocation builder
   */
  public static ImmutableD2DPartnersLocation.Builder builder() {
    return new ImmutableD2DPartnersLocation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableD2DPartnersLocation ImmutableD2DPartnersLocation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "D2DPartnersLocation", generator = "Immutables")
  public static final class Builder {
    private @Nullable String distance;
    private @Nullable String name;
    private @Nullable Double latitude;
    private @Nullable Double longitude;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code D2DPartnersLocation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(D2DPartnersLocation instance) {
      requireNonNull(instance, "instance");
      @Nullable String distanceValue = instance.getDistance();
      if (distanceValue != null) {
        distance(distanceValue);
      }
      @Nullable String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
      }
      @Nullable Double latitudeValue = instance.getLatitude();
      if (latitudeValue != null) {
        latitude(latitudeValue);
      }
      @Nullable Double longitudeValue = instance.getLongitude();
      if (longitudeValue != null) {
        longitude(longitudeValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersLocation#getDistance() distance} attribute.
     * @param distance The value for distance (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder distance(@Nullable String distance) {
      this.distance = distance;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersLocation#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersLocation#getLatitude() latitude} attribute.
     * @param latitude The value for latitude (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder latitude(@Nullable Double latitude) {
      this.latitude = latitude;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersLocation#getLongitude() longitude} attribute.
     * @param longitude The value for longitude (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder longitude(@Nullable Double longitude) {
      this.longitude = longitude;
      return this;
    }

    /**
     * Builds a new {@link ImmutableD2DPartnersLocation ImmutableD2DPartnersLocation}.
     * @return An immutable instance of D2DPartnersLocation
     */
    public ImmutableD2DPartnersLocation build() {
      return new ImmutableD2DPartnersLocation(this);
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }
}
