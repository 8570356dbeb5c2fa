package com.velbemex.resaclient.directions;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "D2DPartnersPartner", generator = "Immutables")
public final class ImmutableD2DPartnersPartner implements D2DPartnersPartner {
  private final String id;
  private final @Nullable String description;
  private final @Nullable String name;
  private final @Nullable String url;
  private final @Nullable String logoUrl;

  private ImmutableD2DPartnersPartner(Builder builder) {
    this.id = builder.id;
    this.description = builder.description;
    this.name = builder.name;
    this.url = builder.url;
    this.logoUrl = builder.logoUrl;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String getId() {
    return id;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  public @Nullable String getDescription() {
    return description;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public @Nullable String getName() {
    return name;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public @Nullable String getUrl() {
    return url;
  }

  /**
   * @return The value of the {@code logoUrl} attribute
   */
  @Override
  public @Nullable String getLogoUrl() {
    return logoUrl;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableD2DPartnersPartner} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableD2DPartnersPartner
        && equalTo((ImmutableD2DPartnersPartner) another);
  }

  private boolean equalTo(ImmutableD2DPartnersPartner another) {
    return id.equals(another.id)
        && equals(description, another.description)
        && equals(name, another.name)
        && equals(url, another.url)
        && equals(logoUrl, another.logoUrl);
  }

  private static boolean equals(Object a, Object b) {
    if (a == b) return true;
    return a != null && a.equals(b);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code description}, {@code name}, {@code url}, {@code logoUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + hashCode(description);
    h += (h << 5) + hashCode(name);
    h += (h << 5) + hashCode(url);
    h += (h << 5) + hashCode(logoUrl);
    return h;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code D2DPartnersPartner} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "D2DPartnersPartner{"
        + "id=" + id
        + ", description=" + description
        + ", name=" + name
        + ", url=" + url
        + ", logoUrl=" + logoUrl
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableD2DPartnersPartner ImmutableD2DPartnersPartner}.
   * <pre>
   * ImmutableD2DPartnersPartner.builder()
   *    .id(String) // required {@link D2DPartnersPartner#getId() id}
   *    .description(String | null) // nullable {@link D2DPartnersPartner#getDescription() description}
   *    .name(String | null) // nullable {@link D2DPartnersPartner#getName() name}
   *    .url(String | null) // nullable {@link D2DPartnersPartner#getUrl() url}
   *    .logoUrl(String | null) // nullable {@link D2DPartnersPartner#getLogoUrl() logoUrl}
   *    .build();
   * </pre>
   * @return A new ImmutableD2DPartnersPartner builder
   */
  public static ImmutableD2DPartnersPartner.Builder builder() {
    return new ImmutableD2DPartnersPartner.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableD2DPartnersPartner ImmutableD2DPartnersPartner}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "D2DPartnersPartner", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private String id;
    private @Nullable String description;
    private @Nullable String name;
    private @Nullable String url;
    private @Nullable String logoUrl;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code D2DPartnersPartner} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(D2DPartnersPartner instance) {
      requireNonNull(instance, "instance");
      id(instance.getId());
      @Nullable String descriptionValue = instance.getDescription();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
      @Nullable String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
      }
      @Nullable String urlValue = instance.getUrl();
      if (urlValue != null) {
        url(urlValue);
      }
      @Nullable String logoUrlValue = instance.getLogoUrl();
      if (logoUrlValue != null) {
        logoUrl(logoUrlValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersPartner#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      this.id = requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersPartner#getDescription() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersPartner#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersPartner#getUrl() url} attribute.
     * @param url The value for url (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    /**
     * Initializes the value for the {@link D2DPartnersPartner#getLogoUrl() logoUrl} attribute.
     * @param logoUrl The value for logoUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder logoUrl(@Nullable String logoUrl) {
      this.logoUrl = logoUrl;
      return this;
    }

    /**
     * Builds a new {@link ImmutableD2DPartnersPartner ImmutableD2DPartnersPartner}.
     * @return An immutable instance of D2DPartnersPartner
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableD2DPartnersPartner build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableD2DPartnersPartner(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build D2DPartnersPartner, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }
}
