package com.velbemex.resaclient.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DeliveryModeCreditCardAssociation", generator = "Immutables")
public final class ImmutableDeliveryModeCreditCardAssociation implements DeliveryModeCreditCardAssociation {
  private final String deliveryMode;
  private final List<CreditCardFeatures> creditCardsFeatures;

  private ImmutableDeliveryModeCreditCardAssociation(
      String deliveryMode,
      List<CreditCardFeatures> creditCardsFeatures) {
    this.deliveryMode = deliveryMode;
    this.creditCardsFeatures = creditCardsFeatures;
  }

  /**
   * @return The value of the {@code deliveryMode} attribute
   */
  @Override
  public String getDeliveryMode() {
    return deliveryMode;
  }

  /**
   * @return The value of the {@code creditCardsFeatures} attribute
   */
  @Override
  public List<CreditCardFeatures> getCreditCardsFeatures() {
    return creditCardsFeatures;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeliveryModeCreditCardAssociation#getDeliveryMode() deliveryMode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deliveryMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeliveryModeCreditCardAssociation withDeliveryMode(String value) {
    String newValue = Objects.requireNonNull(value, "deliveryMode");
    if (deliveryMode.equals(newValue)) return this;
    return new ImmutableDeliveryModeCreditCardAssociation(newValue, creditCardsFeatures);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DeliveryModeCreditCardAssociation#getCreditCardsFeatures() creditCardsFeatures}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeliveryModeCreditCardAssociation withCreditCardsFeatures(Iterable<? extends CreditCardFeatures> elements) {
    if (this.creditCardsFeatures == elements) return this;
    List<CreditCardFeatures> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDeliveryModeCreditCardAssociation(this.deliveryMode, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DeliveryModeCreditCardAssociation#getCreditCardsFeatures() creditCardsFeatures}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeliveryModeCreditCardAssociation withCreditCardsFeatures(CreditCardFeatures... elements) {
    List<CreditCardFeatures> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDeliveryModeCreditCardAssociation(this.deliveryMode, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeliveryModeCreditCardAssociation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeliveryModeCreditCardAssociation
        && equalTo((ImmutableDeliveryModeCreditCardAssociation) another);
  }

  private boolean equalTo(ImmutableDeliveryModeCreditCardAssociation another) {
    return deliveryMode.equals(another.deliveryMode)
        && creditCardsFeatures.equals(another.creditCardsFeatures);
  }

  /**
   * Computes a hash code from attributes: {@code deliveryMode}, {@code creditCardsFeatures}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + deliveryMode.hashCode();
    h += (h << 5) + creditCardsFeatures.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeliveryModeCreditCardAssociation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("DeliveryModeCreditCardAssociation{");
    builder.append("deliveryMode=").append(deliveryMode);
    builder.append(", ");
    builder.append("creditCardsFeatures=").append(creditCardsFeatures);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link DeliveryModeCreditCardAssociation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeliveryModeCreditCardAssociation instance
   */
  public static ImmutableDeliveryModeCreditCardAssociation copyOf(DeliveryModeCreditCardAssociation instance) {
    if (instance instanceof ImmutableDeliveryModeCreditCardAssociation) {
      return (ImmutableDeliveryModeCreditCardAssociation) instance;
    }
    return ImmutableDeliveryModeCreditCardAssociation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeliveryModeCreditCardAssociation ImmutableDeliveryModeCreditCardAssociation}.
   * <pre>
   * ImmutableDeliveryModeCreditCardAssociation.builder()
   *    .deliveryMode(String) // required {@link DeliveryModeCreditCardAssociation#getDeliveryMode() deliveryMode}
   *    .addCreditCardsFeatures|addAllCreditCardsFeatures(com.velbemex.resaclient.common.CreditCardFeatures) // {@link DeliveryModeCreditCardAssociation#getCreditCardsFeatures() creditCardsFeatures} elements
   *    .build();
   * </pre>
   * @return A new ImmutableDeliveryModeCreditCardAssociation builder
   */
  public static ImmutableDeliveryModeCreditCardAssociation.Builder builder() {
    return new ImmutableDeliveryModeCreditCardAssociation.Builder();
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
      if (checkNulls) Objects.requireNonNull(element, "element");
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

  /**
   * Builds instances of type {@link ImmutableDeliveryModeCreditCardAssociation ImmutableDeliveryModeCreditCardAssociation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DeliveryModeCreditCardAssociation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DELIVERY_MODE = 0x1L;
    private long initBits = 0x1L;

    private String deliveryMode;
    private List<CreditCardFeatures> creditCardsFeatures = new ArrayList<CreditCardFeatures>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeliveryModeCreditCardAssociation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeliveryModeCreditCardAssociation instance) {
      Objects.requireNonNull(instance, "instance");
      deliveryMode(instance.getDeliveryMode());
      addAllCreditCardsFeatures(instance.getCreditCardsFeatures());
      return this;
    }

    /**
     * Initializes the value for the {@link DeliveryModeCreditCardAssociation#getDeliveryMode() deliveryMode} attribute.
     * @param deliveryMode The value for deliveryMode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deliveryMode(String deliveryMode) {
      this.deliveryMode = Objects.requireNonNull(deliveryMode, "deliveryMode");
      initBits &= ~INIT_BIT_DELIVERY_MODE;
      return this;
    }

    /**
     * Adds one element to {@link DeliveryModeCreditCardAssociation#getCreditCardsFeatures() creditCardsFeatures} list.
     * @param element A creditCardsFeatures element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCreditCardsFeatures(CreditCardFeatures element) {
      this.creditCardsFeatures.add(Objects.requireNonNull(element, "creditCardsFeatures element"));
      return this;
    }

    /**
     * Adds elements to {@link DeliveryModeCreditCardAssociation#getCreditCardsFeatures() creditCardsFeatures} list.
     * @param elements An array of creditCardsFeatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCreditCardsFeatures(CreditCardFeatures... elements) {
      for (CreditCardFeatures element : elements) {
        this.creditCardsFeatures.add(Objects.requireNonNull(element, "creditCardsFeatures element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DeliveryModeCreditCardAssociation#getCreditCardsFeatures() creditCardsFeatures} list.
     * @param elements An iterable of creditCardsFeatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder creditCardsFeatures(Iterable<? extends CreditCardFeatures> elements) {
      this.creditCardsFeatures.clear();
      return addAllCreditCardsFeatures(elements);
    }

    /**
     * Adds elements to {@link DeliveryModeCreditCardAssociation#getCreditCardsFeatures() creditCardsFeatures} list.
     * @param elements An iterable of creditCardsFeatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllCreditCardsFeatures(Iterable<? extends CreditCardFeatures> elements) {
      for (CreditCardFeatures element : elements) {
        this.creditCardsFeatures.add(Objects.requireNonNull(element, "creditCardsFeatures element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeliveryModeCreditCardAssociation ImmutableDeliveryModeCreditCardAssociation}.
     * @return An immutable instance of DeliveryModeCreditCardAssociation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeliveryModeCreditCardAssociation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeliveryModeCreditCardAssociation(
          deliveryMode,
          createUnmodifiableList(true, creditCardsFeatures));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_DELIVERY_MODE) != 0) attributes.add("deliveryMode");
      return "Cannot build DeliveryModeCreditCardAssociation, some of required attributes are not set " + attributes;
    }
  }
}
