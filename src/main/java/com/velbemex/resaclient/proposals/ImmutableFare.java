package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Fare", generator = "Immutables")
public final class ImmutableFare implements Fare {
  private final @Nullable String id;
  private final @Nullable String conditions;
  private final @Nullable String name;
  private final @Nullable String code;
  private final @Nullable String group;
  private final @Nullable String sequence;
  private final @Nullable Boolean isReturnMandatory;
  private final @Nullable String specificRule;
  private final @Nullable List<String> fareFlags;
  private final @Nullable String linkedBradeLiaType;
  private final @Nullable Boolean isSpecialOffer;

  private ImmutableFare(
      @Nullable String id,
      @Nullable String conditions,
      @Nullable String name,
      @Nullable String code,
      @Nullable String group,
      @Nullable String sequence,
      @Nullable Boolean isReturnMandatory,
      @Nullable String specificRule,
      @Nullable List<String> fareFlags,
      @Nullable String linkedBradeLiaType,
      @Nullable Boolean isSpecialOffer) {
    this.id = id;
    this.conditions = conditions;
    this.name = name;
    this.code = code;
    this.group = group;
    this.sequence = sequence;
    this.isReturnMandatory = isReturnMandatory;
    this.specificRule = specificRule;
    this.fareFlags = fareFlags;
    this.linkedBradeLiaType = linkedBradeLiaType;
    this.isSpecialOffer = isSpecialOffer;
  }

  /**
   * Function should allow to retrieve the 'id' in immutable Fare objects.
   * @return id or null value
   */
  @Override
  public @Nullable String getId() {
    return id;
  }

  /**
   * Function should allow to retrieve the 'conditions' in immutable Fare objects.
   * @return conditions or null value
   */
  @Override
  public @Nullable String getConditions() {
    return conditions;
  }

  /**
   * Function should allow to retrieve the 'name' in immutable Fare objects.
   * @return name or null value
   */
  @Override
  public @Nullable String getName() {
    return name;
  }

  /**
   * Function should allow to retrieve the 'code' in immutable Fare objects.
   * @return code or null value
   */
  @Override
  public @Nullable String getCode() {
    return code;
  }

  /**
   * Function should allow to retrieve the 'group' in immutable Fare objects.
   * @return group or null value
   */
  @Override
  public @Nullable String getGroup() {
    return group;
  }

  /**
   * Function should allow to retrieve the 'sequence' in immutable Fare objects.
   * @return sequence or null value
   */
  @Override
  public @Nullable String getSequence() {
    return sequence;
  }

  /**
   * Function should allow to retrieve the 'isReturnMandatory' in immutable Fare objects.
   * @return isReturnMandatory or null value
   */
  @Override
  public @Nullable Boolean isReturnMandatory() {
    return isReturnMandatory;
  }

  /**
   * Function should allow to retrieve the 'specificRule' in immutable Fare objects.
   * @return specificRule or null value
   */
  @Override
  public @Nullable String getSpecificRule() {
    return specificRule;
  }

  /**
   * Function should allow to retrieve the 'fareFlags' in immutable Fare objects.
   * @return fareFlags or null value
   */
  @Override
  public @Nullable List<String> getFareFlags() {
    return fareFlags;
  }

  /**
   * Function should allow to retrieve the 'linkedBradeLiaType' in immutable Fare objects.
   * @return linkedBradeLiaType or null value
   */
  @Override
  public @Nullable String getLinkedBradeLiaType() {
    return linkedBradeLiaType;
  }

  /**
   * Function should allow to retrieve the 'isSpecialOffer' in immutable Fare objects.
   * @return isSpecialOffer or null value
   */
  @Override
  public @Nullable Boolean isSpecialOffer() {
    return isSpecialOffer;
  }

  public final ImmutableFare withId(@Nullable String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableFare(value, this.conditions, this.name, this.code, this.group, this.sequence, this.isReturnMandatory, this.specificRule, this.fareFlags, this.linkedBradeLiaType, this.isSpecialOffer);
  }

  public final ImmutableFare withConditions(@Nullable String value) {
    if (Objects.equals(this.conditions, value)) return this;
    return new ImmutableFare(this.id, value, this.name, this.code, this.group, this.sequence, this.isReturnMandatory, this.specificRule, this.fareFlags, this.linkedBradeLiaType, this.isSpecialOffer);
  }

  public final ImmutableFare withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableFare(this.id, this.conditions, value, this.code, this.group, this.sequence, this.isReturnMandatory, this.specificRule, this.fareFlags, this.linkedBradeLiaType, this.isSpecialOffer);
  }

  public final ImmutableFare withCode(@Nullable String value) {
    if (Objects.equals(this.code, value)) return this;
    return new ImmutableFare(this.id, this.conditions, this.name, value, this.group, this.sequence, this.isReturnMandatory, this.specificRule, this.fareFlags, this.linkedBradeLiaType, this.isSpecialOffer);
  }

  public final ImmutableFare withGroup(@Nullable String value) {
    if (Objects.equals(this.group, value)) return this;
    return new ImmutableFare(this.id, this.conditions, this.name, this.code, value, this.sequence, this.isReturnMandatory, this.specificRule, this.fareFlags, this.linkedBradeLiaType, this.isSpecialOffer);
  }

  public final ImmutableFare withSequence(@Nullable String value) {
    if (Objects.equals(this.sequence, value)) return this;
    return new ImmutableFare(this.id, this.conditions, this.name, this.code, this.group, value, this.isReturnMandatory, this.specificRule, this.fareFlags, this.linkedBradeLiaType, this.isSpecialOffer);
  }

  public final ImmutableFare withIsReturnMandatory(@Nullable Boolean value) {
    if (Objects.equals(this.isReturnMandatory, value)) return this;
    return new ImmutableFare(this.id, this.conditions, this.name, this.code, this.group, this.sequence, value, this.specificRule, this.fareFlags, this.linkedBradeLiaType, this.isSpecialOffer);
  }

  public final ImmutableFare withSpecificRule(@Nullable String value) {
    if (Objects.equals(this.specificRule, value)) return this;
    return new ImmutableFare(this.id, this.conditions, this.name, this.code, this.group, this.sequence, this.isReturnMandatory, value, this.fareFlags, this.linkedBradeLiaType, this.isSpecialOffer);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Fare#getFareFlags() fareFlags} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFare withFareFlags(@Nullable String... elements) {
    if (elements == null) {
      return new ImmutableFare(this.id, this.conditions, this.name, this.code, this.group, this.sequence, this.isReturnMandatory, this.specificRule, null, this.linkedBradeLiaType, this.isSpecialOffer);
    }
    List<String> newValue = elements ==
            null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFare(this.id, this.conditions, this.name, this.code, this.group, this.sequence, this.isReturnMandatory, this.specificRule, newValue, this.linkedBradeLiaType, this.isSpecialOffer);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Fare#getFareFlags() fareFlags}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFare withFareFlags(@Nullable Iterable<String> elements) {
    if (this.fareFlags == elements) return this;
    List<String> newValue = elements ==
            null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFare(this.id, this.conditions, this.name, this.code, this.group, this.sequence, this.isReturnMandatory, this.specificRule, newValue, this.linkedBradeLiaType, this.isSpecialOffer);
  }

  public final ImmutableFare withLinkedBradeLiaType(@Nullable String value) {
    if (Objects.equals(this.linkedBradeLiaType, value)) return this;
    return new ImmutableFare(this.id, this.conditions, this.name, this.code, this.group, this.sequence, this.isReturnMandatory, this.specificRule, this.fareFlags, value, this.isSpecialOffer);
  }

  public final ImmutableFare withIsSpecialOffer(@Nullable Boolean value) {
    if (Objects.equals(this.isSpecialOffer, value)) return this;
    return new ImmutableFare(this.id, this.conditions, this.name, this.code, this.group, this.sequence, this.isReturnMandatory, this.specificRule, this.fareFlags, this.linkedBradeLiaType, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFare
        && equalTo((ImmutableFare) another);
  }

  private boolean equalTo(ImmutableFare another) {
    return equals(id, another.id)
        && equals(conditions, another.conditions)
        && equals(name, another.name)
        && equals(code, another.code)
        && equals(group, another.group)
        && equals(sequence, another.sequence)
        && equals(isReturnMandatory, another.isReturnMandatory)
        && equals(specificRule, another.specificRule)
        && equals(fareFlags, another.fareFlags)
        && equals(linkedBradeLiaType, another.linkedBradeLiaType)
        && equals(isSpecialOffer, another.isSpecialOffer);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  private static <T> T requireNonNull(T o, String s) {
    Objects.requireNonNull(o, s);
    return o;
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code conditions}, {@code name}, {@code code}, {@code group}, {@code sequence}, {@code isReturnMandatory}, {@code specificRule}, {@code fareFlags}, {@code linkedBradeLiaType}, {@code isSpecialOffer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(id);
    h += (h << 5) + hashCode(conditions);
    h += (h << 5) + hashCode(name);
    h += (h << 5) + hashCode(code);
    h += (h << 5) + hashCode(group);
    h += (h << 5) + hashCode(sequence);
    h += (h << 5) + hashCode(isReturnMandatory);
    h += (h << 5) + hashCode(specificRule);
    h += (h << 5) + hashCode(fareFlags);
    h += (h << 5) + hashCode(linkedBradeLiaType);
    h += (h << 5) + hashCode(isSpecialOffer);
    return h;
  }

  /**
   * Prints the immutable value {@code Fare} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("Fare{")
        .append("id=").append(id)
        .append(", conditions=").append(conditions)
        .append(", name=").append(name)
        .append(", code=").append(code)
        .append(", group=").append(group)
        .append(", sequence=").append(sequence)
        .append(", isReturnMandatory=").append(isReturnMandatory)
        .append(", specificRule=").append(specificRule)
        .append(", fareFlags=").append(fareFlags)
        .append(", linkedBradeLiaType=").append(linkedBradeLiaType)
        .append(", isSpecialOffer=").append(isSpecialOffer);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link Fare} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Fare instance
   */
  public static ImmutableFare copyOf(Fare instance) {
    if (instance instanceof ImmutableFare) {
      return (ImmutableFare) instance;
    }
    return ImmutableFare.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFare ImmutableFare}.
   * @return A new ImmutableFare builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFare ImmutableFare}.
   */
  @Generated(from = "Fare", generator = "Immutables")
  public static final class Builder {
    private @Nullable String id;
    private @Nullable String conditions;
    private @Nullable String name;
    private @Nullable String code;
    private @Nullable String group;
    private @Nullable String sequence;
    private @Nullable Boolean isReturnMandatory;
    private @Nullable String specificRule;
    private List<String> fareFlags = null;
    private @Nullable String linkedBradeLiaType;
    private @Nullable Boolean isSpecialOffer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Fare} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Fare instance) {
      requireNonNull(instance, "instance");
      String idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      String conditionsValue = instance.getConditions();
      if (conditionsValue != null) {
        conditions(conditionsValue);
      }
      String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
      }
      String codeValue = instance.getCode();
      if (codeValue != null) {
        code(codeValue);
      }
      String groupValue = instance.getGroup();
      if (groupValue != null) {
        group(groupValue);
      }
      String sequenceValue = instance.getSequence();
      if (sequenceValue != null) {
        sequence(sequenceValue);
      }
      Boolean isReturnMandatoryValue = instance.isReturnMandatory();
      if (isReturnMandatoryValue != null) {
        isReturnMandatory(isReturnMandatoryValue);
      }
      String specificRuleValue = instance.getSpecificRule();
      if (specificRuleValue != null) {
        specificRule(specificRuleValue);
      }
      List<String> fareFlagsValue = instance.getFareFlags();
      if (fareFlagsValue != null) {
        addAllFareFlags(fareFlagsValue);
      }
      String linkedBradeLiaTypeValue = instance.getLinkedBradeLiaType();
      if (linkedBradeLiaTypeValue != null) {
        linkedBradeLiaType(linkedBradeLiaTypeValue);
      }
      Boolean isSpecialOfferValue = instance.isSpecialOffer();
      if (isSpecialOfferValue != null) {
        isSpecialOffer(isSpecialOfferValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Fare#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link Fare#getConditions() conditions} attribute.
     * @param conditions The value for conditions (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder conditions(@Nullable String conditions) {
      this.conditions = conditions;
      return this;
    }

    /**
     * Initializes the value for the {@link Fare#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link Fare#getCode() code} attribute.
     * @param code The value for code (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(@Nullable String code) {
      this.code = code;
      return this;
    }

    /**
     * Initializes the value for the {@link Fare#getGroup() group} attribute.
     * @param group The value for group (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder group(@Nullable String group) {
      this.group = group;
      return this;
    }

    /**
     * Initializes the value for the {@link Fare#getSequence() sequence} attribute.
     * @param sequence The value for sequence (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sequence(@Nullable String sequence) {
      this.sequence = sequence;
      return this;
    }

    /**
     * Initializes the value for the {@link Fare#isReturnMandatory() isReturnMandatory} attribute.
     * @param isReturnMandatory The value for isReturnMandatory (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isReturnMandatory(@Nullable Boolean isReturnMandatory) {
      this.isReturnMandatory = isReturnMandatory;
      return this;
    }

    /**
     * Initializes the value for the {@link Fare#getSpecificRule() specificRule} attribute.
     * @param specificRule The value for specificRule (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder specificRule(@Nullable String specificRule) {
      this.specificRule = specificRule;
      return this;
    }

    /**
     * Adds one element to {@link Fare#getFareFlags() fareFlags} list.
     * @param element A fareFlags element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFareFlags(String element) {
      if (this.fareFlags == null) {
        this.fareFlags = new ArrayList<String>();
      }
      this.fareFlags.add(requireNonNull(element, "fareFlags element"));
      return this;
    }

    /**
     * Adds elements to {@link Fare#getFareFlags() fareFlags} list.
     * @param elements An array of fareFlags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFareFlags(String... elements) {
      if (this.fareFlags == null) {
        this.fareFlags = new ArrayList<String>();
      }
      for (String element : elements) {
        this.fareFlags.add(requireNonNull(element, "fareFlags element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Fare#getFareFlags() fareFlags} list.
     * @param elements An iterable of fareFlags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareFlags(@Nullable Iterable<String> elements) {
      if (elements == null) {
        this.fareFlags = null;
        return this;
      }
      this.fareFlags = new ArrayList<String>();
      return addAllFareFlags(elements);
    }

    /**
     * Adds elements to {@link Fare#getFareFlags() fareFlags} list.
     * @param elements An iterable of fareFlags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFareFlags(Iterable<String> elements) {
      requireNonNull(elements, "fareFlags element");
      if (this.fareFlags == null) {
        this.fareFlags = new ArrayList<String>();
      }
      for (String element : elements) {
        this.fareFlags.add(requireNonNull(element, "fareFlags element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Fare#getLinkedBradeLiaType() linkedBradeLiaType} attribute.
     * @param linkedBradeLiaType The value for linkedBradeLiaType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder linkedBradeLiaType(@Nullable String linkedBradeLiaType) {
      this.linkedBradeLiaType = linkedBradeLiaType;
      return this;
    }

    /**
     * Initializes the value for the {@link Fare#isSpecialOffer() isSpecialOffer} attribute.
     * @param isSpecialOffer The value for isSpecialOffer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isSpecialOffer(@Nullable Boolean isSpecialOffer) {
      this.isSpecialOffer = isSpecialOffer;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFare ImmutableFare}.
     * @return An immutable instance of Fare
     */
    public ImmutableFare build() {
      return new ImmutableFare(
          id,
          conditions,
          name,
          code,
          group,
          sequence,
          isReturnMandatory,
          specificRule,
          fareFlags == null ? null : createUnmodifiableList(true, fareFlags),
          linkedBradeLiaType,
          isSpecialOffer);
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
    case 1: return Collections.<T>singletonList(list.get(0));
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
}
