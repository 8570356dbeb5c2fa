package com.velbemex.resaclient.directions;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@SuppressWarnings({"all"})
@org.immutables.value.Generated(from = "Section", generator = "Immutables")
public final class ImmutableSection implements Section {
  private final @Nullable String type;
  private final @Nullable Location origin;
  private final @Nullable Location destination;
  private final @Nullable Integer distance;
  private final @Nullable Long duration;
  private final @Nullable Date departureDate;
  private final @Nullable Date arrivalDate;
  private final List<String> shape;
  private final @Nullable Information information;
  private final List<Stop> stops;

  private ImmutableSection(Builder builder) {
    this.type = builder.type;
    this.origin = builder.origin;
    this.destination = builder.destination;
    this.distance = builder.distance;
    this.duration = builder.duration;
    this.departureDate = builder.departureDate;
    this.arrivalDate = builder.arrivalDate;
    this.shape = createUnmodifiableList(true, builder.shape);
    this.information = builder.information;
    this.stops = createUnmodifiableList(true, builder.stops);
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public @Nullable String getType() {
    return type;
  }

  /**
   * @return The value of the {@code origin} attribute
   */
  @Override
  public @Nullable Location getOrigin() {
    return origin;
  }

  /**
   * @return The value of the {@code destination} attribute
   */
  @Override
  public @Nullable Location getDestination() {
    return destination;
  }

  /**
   * @return The value of the {@code distance} attribute
   */
  @Override
  public @Nullable Integer getDistance() {
    return distance;
  }

  /**
   * @return The value of the {@code duration} attribute
   */
  @Override
  public @Nullable Long getDuration() {
    return duration;
  }

  /**
   * @return The value of the {@code departureDate} attribute
   */
  @Override
  public @Nullable Date getDepartureDate() {
    return departureDate;
  }

  /**
   * @return The value of the {@code arrivalDate} attribute
   */
  @Override
  public @Nullable Date getArrivalDate() {
    return arrivalDate;
  }

  /**
   * @return The value of the {@code shape} attribute
   */
  @Override
  public List<String> getShape() {
    return shape;
  }

  /**
   * @return The value of the {@code information} attribute
   */
  @Override
  public @Nullable Information getInformation() {
    return information;
  }

  /**
   * @return The value of the {@code stops} attribute
   */
  @Override
  public List<Stop> getStops() {
    return stops;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSection} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSection
        && equalTo((ImmutableSection) another);
  }

  private boolean equalTo(ImmutableSection another) {
    return equals(type, another.type)
        && equals(origin, another.origin)
        && equals(destination, another.destination)
        && equals(distance, another.distance)
        && equals(duration, another.duration)
        && equals(departureDate, another.departureDate)
        && equals(arrivalDate, another.arrivalDate)
        && shape.equals(another.shape)
        && equals(information, another.information)
        && stops.equals(another.stops);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code origin}, {@code destination}, {@code distance}, {@code duration}, {@code departureDate}, {@code arrivalDate}, {@code shape}, {@code information}, {@code stops}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(type);
    h += (h << 5) + hashCode(origin);
    h += (h << 5) + hashCode(destination);
    h += (h << 5) + hashCode(distance);
    h += (h << 5) + hashCode(duration);
    h += (h << 5) + hashCode(departureDate);
    h += (h << 5) + hashCode(arrivalDate);
    h += (h << 5) + shape.hashCode();
    h += (h << 5) + hashCode(information);
    h += (h << 5) + stops.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Section} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Section{"
        + "type=" + type
        + ", origin=" + origin
        + ", destination=" + destination
        + ", distance=" + distance
        + ", duration=" + duration
        + ", departureDate=" + departureDate
        + ", arrivalDate=" + arrivalDate
        + ", shape=" + shape
        + ", information=" + information
        + ", stops=" + stops
        + "}";
  }

  private static boolean equals(Object first, Object second) {
    return first == second || first != null && first.equals(second);
  }

  private static int hashCode(Object value) {
    return value != null ? value.hashCode() : 0;
  }

  private static <T> T requireNonNull(T value, String message) {
    Objects.requireNonNull(value, message);
    return value;
  }

  /**
   * Copies the elements into a new mutable list, optionally skipping or rejecting {@code null} elements.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      if (((Collection<?>) iterable).size() == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) {
        continue;
      }
      if (checkNulls) {
        requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  /**
   * Wraps the list as unmodifiable, copying it first when {@code clone} is set.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  /**
   * Creates a builder for {@link ImmutableSection ImmutableSection}.
   * @return A new ImmutableSection builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSection ImmutableSection}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @SuppressWarnings("CheckReturnValue")
  @org.immutables.value.Generated(from = "Section", generator = "Immutables")
  public static final class Builder {
    private @Nullable String type;
    private @Nullable Location origin;
    private @Nullable Location destination;
    private @Nullable Integer distance;
    private @Nullable Long duration;
    private @Nullable Date departureDate;
    private @Nullable Date arrivalDate;
    private List<String> shape = new ArrayList<String>();
    private @Nullable Information information;
    private List<Stop> stops = new ArrayList<Stop>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Section} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Section instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String typeValue = instance.getType();
      if (typeValue != null) {
        type(typeValue);
      }
      @Nullable Location originValue = instance.getOrigin();
      if (originValue != null) {
        origin(originValue);
      }
      @Nullable Location destinationValue = instance.getDestination();
      if (destinationValue != null) {
        destination(destinationValue);
      }
      @Nullable Integer distanceValue = instance.getDistance();
      if (distanceValue != null) {
        distance(distanceValue);
      }
      @Nullable Long durationValue = instance.getDuration();
      if (durationValue != null) {
        duration(durationValue);
      }
      @Nullable Date departureDateValue = instance.getDepartureDate();
      if (departureDateValue != null) {
        departureDate(departureDateValue);
      }
      @Nullable Date arrivalDateValue = instance.getArrivalDate();
      if (arrivalDateValue != null) {
        arrivalDate(arrivalDateValue);
      }
      addAllShape(instance.getShape());
      @Nullable Information informationValue = instance.getInformation();
      if (informationValue != null) {
        information(informationValue);
      }
      addAllStops(instance.getStops());
      return this;
    }

    /**
     * Initializes the value for the {@link Section#getType() type} attribute.
     * @param type The value for type (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    /**
     * Initializes the value for the {@link Section#getOrigin() origin} attribute.
     * @param origin The value for origin (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder origin(@Nullable Location origin) {
      this.origin = origin;
      return this;
    }

    /**
     * Initializes the value for the {@link Section#getDestination() destination} attribute.
     * @param destination The value for destination (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destination(@Nullable Location destination) {
      this.destination = destination;
      return this;
    }

    /**
     * Initializes the value for the {@link Section#getDistance() distance} attribute.
     * @param distance The value for distance (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder distance(@Nullable Integer distance) {
      this.distance = distance;
      return this;
    }

    /**
     * Initializes the value for the {@link Section#getDuration() duration} attribute.
     * @param duration The value for duration (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder duration(@Nullable Long duration) {
      this.duration = duration;
      return this;
    }

    /**
     * Initializes the value for the {@link Section#getDepartureDate() departureDate} attribute.
     * @param departureDate The value for departureDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureDate(@Nullable Date departureDate) {
      this.departureDate = departureDate;
      return this;
    }

    /**
     * Initializes the value for the {@link Section#getArrivalDate() arrivalDate} attribute.
     * @param arrivalDate The value for arrivalDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder arrivalDate(@Nullable Date arrivalDate) {
      this.arrivalDate = arrivalDate;
      return this;
    }

    /**
     * Adds one element to {@link Section#getShape() shape} list.
     * @param element A shape element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addShape(String element) {
      this.shape.add(Objects.requireNonNull(element, "shape element"));
      return this;
    }

    /**
     * Adds elements to {@link Section#getShape() shape} list.
     * @param elements An array of shape elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addShape(String... elements) {
      for (String element : elements) {
        this.shape.add(Objects.requireNonNull(element, "shape element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Section#getShape() shape} list.
     * @param elements An iterable of shape elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shape(Iterable<String> elements) {
      this.shape.clear();
      return addAllShape(elements);
    }

    /**
     * Adds elements to {@link Section#getShape() shape} list.
     * @param elements An iterable of shape elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllShape(Iterable<String> elements) {
      for (String element : elements) {
        this.shape.add(Objects.requireNonNull(element, "shape element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Section#getInformation() information} attribute.
     * @param information The value for information (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder information(@Nullable Information information) {
      this.information = information;
      return this;
    }

    /**
     * Adds one element to {@link Section#getStops() stops} list.
     * @param element A stops element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addStops(Stop element) {
      this.stops.add(Objects.requireNonNull(element, "stops element"));
      return this;
    }

    /**
     * Adds elements to {@link Section#getStops() stops} list.
     * @param elements An array of stops elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addStops(Stop... elements) {
      for (Stop element : elements) {
        this.stops.add(Objects.requireNonNull(element, "stops element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Section#getStops() stops} list.
     * @param elements An iterable of stops elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stops(Iterable<? extends Stop> elements) {
      this.stops.clear();
      return addAllStops(elements);
    }

    /**
     * Adds elements to {@link Section#getStops() stops} list.
     * @param elements An iterable of stops elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllStops(Iterable<? extends Stop> elements) {
      for (Stop element : elements) {
        this.stops.add(Objects.requireNonNull(element, "stops element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSection ImmutableSection}.
     * @return An immutable instance of Section
     */
    public ImmutableSection build() {
      return new ImmutableSection(this);
    }
  }
}
