/*
 * Holds a policy's label and description as an immutable value built only through the nested
 * builder. Callers set both attributes, then build() checks them and passes the builder to the
 * private constructor, which copies the two fields. Equality, hashing and the text form all read
 * the same two fields, so instances built from equal strings are interchangeable as map or set
 * keys.
 */
package com.velbemex.resaclient.common;

import java.util.Objects;

/**
 * Immutable implementation of {@link PolicyInfo},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutablePolicyInfo implements PolicyInfo {
  /**
   * Both fields are non-null in every built instance, because the builder rejects null and build()
   * will not run until each has been set.
   */
  private final String label;
  private final String description;

  private ImmutablePolicyInfo(Builder builder) {
    this.label = builder.label;
    this.description = builder.description;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePolicyInfo
        && equalTo((ImmutablePolicyInfo) another);
  }

  private boolean equalTo(ImmutablePolicyInfo another) {
    return Objects.equals(label, another.label)
        && Objects.equals(description, another.description);
  }

  @Override
  public int hashCode() {
    // Multiplies by 33 and adds each field hash in turn: after label, h is 177573 plus label's
    // hash, and any int overflow simply wraps around.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(description);
    return h;
  }

  @Override
  public String toString() {
    return "PolicyInfo{"
        + "label=" + label
        + ", description=" + description
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutablePolicyInfo} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    /**
     * Keeps one bit per required attribute that is still unset, so 0x3 means both are missing.
     * Setting label leaves 0x2, and build() would then report only description.
     */
    private long initBits = 0x3L;

    private String label;
    private String description;

    private Builder() {
    }

    public final Builder label(String label) {
      // A null argument throws NullPointerException naming the attribute before anything is
      // stored, so the builder stays as it was.
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    public ImmutablePolicyInfo build() {
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        // The separator is added only once a name is already present, so both missing gives
        // [label, description].
        if ((initBits & INIT_BIT_LABEL) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("label");
        if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("description");
        throw new IllegalStateException("Cannot build PolicyInfo, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutablePolicyInfo(this);
    }
  }
}
