package com.velbemex.resaclient.directions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "D2DPartnersData", generator = "Immutables")
public final class ImmutableD2DPartnersData implements D2DPartnersData {
  private final List<D2DPartnersService> services;
  private final List<D2DPartnersPartner> partners;

  private ImmutableD2DPartnersData(Builder builder) {
    this.services = createUnmodifiableList(true, builder.services);
    this.partners = createUnmodifiableList(true, builder.partners);
  }

  /**
   * @return The value of the {@code services} attribute
   */
  @Override
  public List<D2DPartnersService> getServices() {
    return services;
  }

  /**
   * @return The value of the {@code partners} attribute
   */
  @Override
  public List<D2DPartnersPartner> getPartners() {
    return partners;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableD2DPartnersData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableD2DPartnersData
        && equalTo((ImmutableD2DPartnersData) another);
  }

  private boolean equalTo(ImmutableD2DPartnersData another) {
    return services.equals(another.services)
        && partners.equals(another.partners);
  }

  /**
   * Computes a hash code from attributes: {@code services}, {@code partners}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + services.hashCode();
    h += (h << 5) + partners.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code D2DPartnersData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "D2DPartnersData{"
        + "services=" + services
        + ", partners=" + partners
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableD2DPartnersData ImmutableD2DPartnersData}.
   * <pre>
   * ImmutableD2DPartnersData.builder()
   *    .addServices(com.velbemex.resaclient.directions.D2DPartnersService) // {@link D2DPartnersData#getServices() services} elements
   *    .addPartners(com.velbemex.resaclient.directions.D2DPartnersPartner) // {@link D2DPartnersData#getPartners() partners} elements
   *    .build();
   * </pre>
   * @return A new ImmutableD2DPartnersData builder
   */
  public static ImmutableD2DPartnersData.Builder builder() {
    return new ImmutableD2DPartnersData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableD2DPartnersData ImmutableD2DPartnersData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "D2DPartnersData", generator = "Immutables")
  public static final class Builder {
    private List<D2DPartnersService> services = new ArrayList<D2DPartnersService>();
    private List<D2DPartnersPartner> partners = new ArrayList<D2DPartnersPartner>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code D2DPartnersData} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(D2DPartnersData instance) {
      requireNonNull(instance, "instance");
      addAllServices(instance.getServices());
      addAllPartners(instance.getPartners());
      return this;
    }

    /**
     * Adds one element to {@link D2DPartnersData#getServices() services} list.
     * @param element A services element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addServices(D2DPartnersService element) {
      this.services.add(requireNonNull(element, "services element"));
      return this;
    }

    /**
     * Adds elements to {@link D2DPartnersData#getServices() services} list.
     * @param elements An array of services elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addServices(D2DPartnersService... elements) {
      for (D2DPartnersService element : elements) {
        this.services.add(requireNonNull(element, "services element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link D2DPartnersData#getServices() services} list.
     * @param elements An iterable of services elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder services(Iterable<? extends D2DPartnersService> elements) {
      this.services.clear();
      return addAllServices(elements);
    }

    /**
     * Adds elements to {@link D2DPartnersData#getServices() services} list.
     * @param elements An iterable of services elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllServices(Iterable<? extends D2DPartnersService> elements) {
      for (D2DPartnersService element : elements) {
        this.services.add(requireNonNull(element, "services element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link D2DPartnersData#getPartners() partners} list.
     * @param element A partners element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPartners(D2DPartnersPartner element) {
      this.partners.add(requireNonNull(element, "partners element"));
      return this;
    }

    /**
     * Adds elements to {@link D2DPartnersData#getPartners() partners} list.
     * @param elements An array of partners elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPartners(D2DPartnersPartner... elements) {
      for (D2DPartnersPartner element : elements) {
        this.partners.add(requireNonNull(element, "partners element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link D2DPartnersData#getPartners() partners} list.
     * @param elements An iterable of partners elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder partners(Iterable<? extends D2DPartnersPartner> elements) {
      this.partners.clear();
      return addAllPartners(elements);
    }

    /**
     * Adds elements to {@link D2DPartnersData#getPartners() partners} list.
     * @param elements An iterable of partners elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPartners(Iterable<? extends D2DPartnersPartner> elements) {
      for (D2DPartnersPartner element : elements) {
        this.partners.add(requireNonNull(element, "partners element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableD2DPartnersData ImmutableD2DPartnersData}.
     * @return An immutable instance of D2DPartnersData
     */
    public ImmutableD2DPartnersData build() {
      return new ImmutableD2DPartnersData(this);
    }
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

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }
}
