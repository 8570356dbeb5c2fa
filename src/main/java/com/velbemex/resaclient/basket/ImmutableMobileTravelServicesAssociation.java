package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.MobileSupplementaryService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Value object. travelId is required and never null. Each service list is either null, meaning it
 * was never set, or an unmodifiable list that is separate from the builder's list. Null and empty
 * therefore stay distinct in equals, hashCode and toString.
 */
public final class ImmutableMobileTravelServicesAssociation
    implements MobileTravelServicesAssociation {
  private final String travelId;
  @Nullable
  private final List<MobileSupplementaryService> outwardSupplementaryServices;
  @Nullable
  private final List<MobileSupplementaryService> inwardSupplementaryServices;

  private ImmutableMobileTravelServicesAssociation(Builder builder) {
    this.travelId = builder.travelId;
    // A null list stays null so that "not set" survives. Otherwise the builder's list is copied,
    // so later calls on the same builder cannot change this instance.
    this.outwardSupplementaryServices = builder.outwardSupplementaryServices == null
        ? null
        : createUnmodifiableList(true, builder.outwardSupplementaryServices);
    this.inwardSupplementaryServices = builder.inwardSupplementaryServices != null
        ? createUnmodifiableList(true, builder.inwardSupplementaryServices)
        : null;
  }

  /**
   * @return The value of the {@code travelId} attribute
   */
  @Override
  public String getTravelId() {
    return travelId;
  }

  /**
   * @return The value of the {@code outwardSupplementaryServices} attribute
   */
  @Override
  public @Nullable List<MobileSupplementaryService> getOutwardSupplementaryServices() {
    return outwardSupplementaryServices;
  }

  /**
   * @return The value of the {@code inwardSupplementaryServices} attribute
   */
  @Override
  public @Nullable List<MobileSupplementaryService> getInwardSupplementaryServices() {
    return inwardSupplementaryServices;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileTravelServicesAssociation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileTravelServicesAssociation
        && equalTo((ImmutableMobileTravelServicesAssociation) another);
  }

  private boolean equalTo(ImmutableMobileTravelServicesAssociation another) {
    // travelId needs no null check because build() refuses a builder whose travelId was never set,
    // and the setter rejects null.
    return travelId.equals(another.travelId)
        && equals(outwardSupplementaryServices, another.outwardSupplementaryServices)
        && equals(inwardSupplementaryServices, another.inwardSupplementaryServices);
  }

  /**
   * Computes a hash code from attributes: {@code travelId}, {@code outwardSupplementaryServices}, {@code inwardSupplementaryServices}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + x, wrapping on int overflow. With null lists and a travelId
    // hash of a, the result is 33 * 33 * (177573 + a).
    int h = 5381;
    h += (h << 5) + travelId.hashCode();
    h += (h << 5) + hashCode(outwardSupplementaryServices);
    h += (h << 5) + hashCode(inwardSupplementaryServices);
    return h;
  }

  /**
   * Prints the immutable value {@code MobileTravelServicesAssociation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobileTravelServicesAssociation{"
        + "travelId=" + travelId
        + ", outwardSupplementaryServices=" + outwardSupplementaryServices
        + ", inwardSupplementaryServices=" + inwardSupplementaryServices
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableMobileTravelServicesAssociation ImmutableMobileTravelServicesAssociation}.
   * @return A new ImmutableMobileTravelServicesAssociation builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileTravelServicesAssociation ImmutableMobileTravelServicesAssociation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with every required bit set, and
     * build() fails while any bit remains. Only travelId is required, so one bit is enough.
     */
    private static final long INIT_BIT_TRAVEL_ID = 0x1L;
    private long initBits = 0x1L;

    private String travelId;
    private List<MobileSupplementaryService> outwardSupplementaryServices = null;
    private List<MobileSupplementaryService> inwardSupplementaryServices = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileTravelServicesAssociation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileTravelServicesAssociation instance) {
      // The lists are appended to, not replaced, so elements already in this builder are kept
      // alongside the copied ones. A null list in the source leaves the builder's list as it was.
      // A source with a null travelId throws here.
      requireNonNull(instance, "instance");
      travelId(instance.getTravelId());
      List<MobileSupplementaryService> outwardSupplementaryServicesValue = instance.getOutwardSupplementaryServices();
      if (outwardSupplementaryServicesValue != null) {
        addAllOutwardSupplementaryServices(outwardSupplementaryServicesValue);
      }
      List<MobileSupplementaryService> inwardSupplementaryServicesValue = instance.getInwardSupplementaryServices();
      if (inwardSupplementaryServicesValue != null) {
        addAllInwardSupplementaryServices(inwardSupplementaryServicesValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileTravelServicesAssociation#getTravelId() travelId} attribute.
     * @param travelId The value for travelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder travelId(String travelId) {
      // requireNonNull throws before the bit is cleared, so a failed call leaves travelId still
      // missing.
      this.travelId = requireNonNull(travelId, "travelId");
      initBits &= ~INIT_BIT_TRAVEL_ID;
      return this;
    }

    /**
     * Adds one element to {@link MobileTravelServicesAssociation#getOutwardSupplementaryServices() outwardSupplementaryServices} list.
     * @param element A outwardSupplementaryServices element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOutwardSupplementaryServices(MobileSupplementaryService element) {
      // The list is created even when the element is null and gets skipped. The built value then
      // has an empty list, not null.
      if (this.outwardSupplementaryServices == null) {
        this.outwardSupplementaryServices = new ArrayList<MobileSupplementaryService>();
      }
      if (element != null) {
        this.outwardSupplementaryServices.add(element);
      }
      return this;
    }

    /**
     * Adds elements to {@link MobileTravelServicesAssociation#getOutwardSupplementaryServices() outwardSupplementaryServices} list.
     * @param elements An array of outwardSupplementaryServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOutwardSupplementaryServices(MobileSupplementaryService... elements) {
      if (this.outwardSupplementaryServices == null) {
        this.outwardSupplementaryServices = new ArrayList<MobileSupplementaryService>();
      }
      for (MobileSupplementaryService element : elements) {
        if (element != null) {
          this.outwardSupplementaryServices.add(element);
        }
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileTravelServicesAssociation#getOutwardSupplementaryServices() outwardSupplementaryServices} list.
     * @param elements An iterable of outwardSupplementaryServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outwardSupplementaryServices(@Nullable Iterable<? extends MobileSupplementaryService> elements) {
      // A null argument resets the list to "not set". Any other argument discards the earlier
      // elements before copying the new ones.
      if (elements == null) {
        this.outwardSupplementaryServices = null;
        return this;
      }
      this.outwardSupplementaryServices = new ArrayList<MobileSupplementaryService>();
      return addAllOutwardSupplementaryServices(elements);
    }

    /**
     * Adds elements to {@link MobileTravelServicesAssociation#getOutwardSupplementaryServices() outwardSupplementaryServices} list.
     * @param elements An iterable of outwardSupplementaryServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOutwardSupplementaryServices(Iterable<? extends MobileSupplementaryService> elements) {
      // A null iterable throws. Null elements inside it are skipped, as the @SkipNulls getter in
      // the interface requires.
      requireNonNull(elements, "outwardSupplementaryServices element");
      if (this.outwardSupplementaryServices == null) {
        this.outwardSupplementaryServices = new ArrayList<MobileSupplementaryService>();
      }
      for (MobileSupplementaryService element : elements) {
        if (element != null) {
          this.outwardSupplementaryServices.add(element);
        }
      }
      return this;
    }

    /**
     * Adds one element to {@link MobileTravelServicesAssociation#getInwardSupplementaryServices() inwardSupplementaryServices} list.
     * @param element A inwardSupplementaryServices element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addInwardSupplementaryServices(MobileSupplementaryService element) {
      if (this.inwardSupplementaryServices == null) {
        this.inwardSupplementaryServices = new ArrayList<MobileSupplementaryService>();
      }
      if (element != null) {
        this.inwardSupplementaryServices.add(element);
      }
      return this;
    }

    /**
     * Adds elements to {@link MobileTravelServicesAssociation#getInwardSupplementaryServices() inwardSupplementaryServices} list.
     * @param elements An array of inwardSupplementaryServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addInwardSupplementaryServices(MobileSupplementaryService... elements) {
      if (this.inwardSupplementaryServices == null) {
        this.inwardSupplementaryServices = new ArrayList<MobileSupplementaryService>();
      }
      for (MobileSupplementaryService element : elements) {
        if (element != null) {
          this.inwardSupplementaryServices.add(element);
        }
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileTravelServicesAssociation#getInwardSupplementaryServices() inwardSupplementaryServices} list.
     * @param elements An iterable of inwardSupplementaryServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inwardSupplementaryServices(@Nullable Iterable<? extends MobileSupplementaryService> elements) {
      if (elements == null) {
        this.inwardSupplementaryServices = null;
        return this;
      }
      this.inwardSupplementaryServices = new ArrayList<MobileSupplementaryService>();
      return addAllInwardSupplementaryServices(elements);
    }

    /**
     * Adds elements to {@link MobileTravelServicesAssociation#getInwardSupplementaryServices() inwardSupplementaryServices} list.
     * @param elements An iterable of inwardSupplementaryServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllInwardSupplementaryServices(Iterable<? extends MobileSupplementaryService> elements) {
      requireNonNull(elements, "inwardSupplementaryServices element");
      if (this.inwardSupplementaryServices == null) {
        this.inwardSupplementaryServices = new ArrayList<MobileSupplementaryService>();
      }
      for (MobileSupplementaryService element : elements) {
        if (element != null) {
          this.inwardSupplementaryServices.add(element);
        }
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileTravelServicesAssociation ImmutableMobileTravelServicesAssociation}.
     * @return An immutable instance of MobileTravelServicesAssociation
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileTravelServicesAssociation build() {
      // With travelId unset, the message ends with "[travelId]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMobileTravelServicesAssociation(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TRAVEL_ID) != 0) attributes.add("travelId");
      return "Cannot build MobileTravelServicesAssociation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * The argument is returned so that the check can sit inside an assignment.
   */
  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  private static boolean equals(Object a, Object b) {
    // Two nulls are equal, but null and an empty list are not.
    return (a == b) || (a != null && a.equals(b));
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> values, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (values instanceof Collection<?>) {
      int size = ((Collection<?>) values).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : values) {
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /**
   * Size 0 gives the shared empty list and size 1 gives a singleton, so neither keeps a reference
   * to the argument. Larger lists are copied when clone is true. Otherwise the argument itself is
   * trimmed and wrapped, so the caller must stop changing it.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default: {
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
}
