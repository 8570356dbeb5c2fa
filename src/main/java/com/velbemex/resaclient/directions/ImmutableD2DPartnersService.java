package com.velbemex.resaclient.directions;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "D2DPartnersService", generator = "Immutables")
public final class ImmutableD2DPartnersService implements D2DPartnersService {
  private final String id;
  private final String partnerId;
  private final @Nullable String name;
  private final @Nullable String type;
  private final @Nullable String geometryType;
  private final @Nullable String description;
  private final @Nullable String link;
  private final @Nullable D2DPartnersLocation origin;
  private final @Nullable D2DPartnersLocation destination;

  private ImmutableD2DPartnersService(Builder builder) {
    this.id = builder.id;
    this.partnerId = builder.partnerId;
    this.name = builder.name;
    this.type = builder.type;
    this.geometryType = builder.geometryType;
    this.description = builder.description;
    this.link = builder.link;
    this.origin = builder.origin;
    this.destination = builder.destination;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String getId() {
    return id;
  }

  /**
   * @return The value of the {@code partnerId} attribute
   */
  @Override
  public String getPartnerId() {
    return partnerId;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public @Nullable String getName() {
    return name;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public @Nullable String getType() {
    return type;
  }

  /**
   * @return The value of the {@code geometryType} attribute
   */
  @Override
  public @Nullable String getGeometryType() {
    return geometryType;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  public @Nullable String getDescription() {
    return description;
  }

  /**
   * @return The value of the {@code link} attribute
   */
  @Override
  public @Nullable String getLink() {
    return link;
  }

  /**
   * @return The value of the {@code origin} attribute
   */
  @Override
  public @Nullable D2DPartnersLocation getOrigin() {
    return origin;
  }

  /**
   * @return The value of the {@code destination} attribute
   */
  @Override
  public @Nullable D2DPartnersLocation getDestination() {
    return destination;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableD2DPartnersService} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableD2DPartnersService
        && equalTo((ImmutableD2DPartnersService) another);
  }

  private boolean equalTo(ImmutableD2DPartnersService another) {
    return id.equals(another.id)
        && partnerId.equals(another.partnerId)
        && equals(name, another.name)
        && equals(type, another.type)
        && equals(geometryType, another.geometryType)
        && equals(description, another.description)
        && equals(link, another.link)
        && equals(origin, another.origin)
        && equals(destination, another.destination);
  }

  private static boolean equals(Object a, Object b) {
    if (a == b) return true;
    return a != null && a.equals(b);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code partnerId}, {@code name}, {@code type}, {@code geometryType}, {@code description}, {@code link}, {@code origin}, {@code destination}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + partnerId.hashCode();
    h += (h << 5) + hashCode(name);
    h += (h << 5) + hashCode(type);
    h += (h << 5) + hashCode(geometryType);
    h += (h << 5) + hashCode(description);
    h += (h << 5) + hashCode(link);
    h += (h << 5) + hashCode(origin);
    h += (h << 5) + hashCode(destination);
    return h;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code D2DPartnersService} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "D2DPartnersService{"
        + "id=" + id
        + ", partnerId=" + partnerId
        + ", name=" + name
        + ", type=" + type
        + ", geometryType=" + geometryType
        + ", description=" + description
        + ", link=" + link
        + ", origin=" + origin
        + ", destination=" + destination
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableD2DPartnersService ImmutableD2DPartnersService}.
   * <pre>
   * ImmutableD2DPartnersService.builder()
   *    .id(String) // required {@link D2DPartnersService#getId() id}
   *    .partnerId(String) // required {@link D2DPartnersService#getPartnerId() partnerId}
   *    .name(String | null) // nullable {@link D2DPartnersService#getName() name}
   *    .type(String | null) // nullable {@link D2DPartnersService#getType() type}
   *    .geometryType(String | null) // nullable {@link D2DPartnersService#getGeometryType() geometryType}
   *    .description(String | null) // nullable {@link D2DPartnersService#getDescription() description}
   *    .link(String | null) // nullable {@link D2DPartnersService#getLink() link}
   *    .origin(com.velbemex.resaclient.directions.D2DPartnersLocation | null) // nullable {@link D2DPartnersService#getOrigin() origin}
   *    .destination(com.velbemex.resaclient.directions.D2DPartnersLocation | null) // nullable {@link D2DPartnersService#getDestination() destination}
   *    .build();
   * </pre>
   * @return A new ImmutableD2DPartnersService builder
   */
  public static ImmutableD2DPartnersService.Builder builder() {
    return new ImmutableD2DPartnersService.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableD2DPartnersService ImmutableD2DPartnersService}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "D2DPartnersService", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_PARTNER_ID = 0x2L;
    private long initBits = 0x3L;

    private String id;
    private String partnerId;
    private @Nullable String name;
    private @Nullable String type;
    private @Nullable String geometryType;
    private @Nullable String description;
    private @Nullable String link;
    private @Nullable D2DPartnersLocation origin;
    private @Nullable D2DPartnersLocation destination;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code D2DPartnersService} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(D2DPartnersService instance) {
      requireNonNull(instance, "instance");
      id(instance.getId());
      partnerId(instance.getPartnerId());
      @Nullable String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
      }
      @Nullable String typeValue = instance.getType();
      if (typeValue != null) {
        type(typeValue);
      }
      @Nullable String geometryTypeValue = instance.getGeometryType();
      if (geometryTypeValue != null) {
        geometryType(geometryTypeValue);
      }
      @Nullable String descriptionValue = instance.getDescription();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
      @Nullable String linkValue = instance.getLink();
      if (linkValue != null) {
        link(linkValue);
      }
      @Nullable D2DPartnersLocation originValue = instance.getOrigin();
      if (originValue != null) {
        origin(originValue);
      }
      @Nullable D2DPartnersLocation destinationValue = instance.getDestination();
      if (destinationValue != null) {
        destination(destinationValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersService#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      this.id = requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersService#getPartnerId() partnerId} attribute.
     * @param partnerId The value for partnerId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder partnerId(String partnerId) {
      this.partnerId = requireNonNull(partnerId, "partnerId");
      initBits &= ~INIT_BIT_PARTNER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersService#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersService#getType() type} attribute.
     * @param type The value for type (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersService#getGeometryType() geometryType} attribute.
     * @param geometryType The value for geometryType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder geometryType(@Nullable String geometryType) {
      this.geometryType = geometryType;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersService#getDescription() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersService#getLink() link} attribute.
     * @param link The value for link (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder link(@Nullable String link) {
      this.link = link;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersService#getOrigin() origin} attribute.
     * @param origin The value for origin (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder origin(@Nullable D2DPartnersLocation origin) {
      this.origin = origin;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersService#getDestination() destination} attribute.
     * @param destination The value for destination (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destination(@Nullable D2DPartnersLocation destination) {
      this.destination = destination;
      return this;
    }

    /**
     * Builds a new {@link ImmutableD2DPartnersService ImmutableD2DPartnersService}.
     * @return An immutable instance of D2DPartnersService
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableD2DPartnersService build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableD2DPartnersService(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_PARTNER_ID) != 0) attributes.add("partnerId");
      return "Cannot build D2DPartnersService, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }
}
