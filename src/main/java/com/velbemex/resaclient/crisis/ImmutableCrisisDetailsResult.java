package com.velbemex.resaclient.crisis;

import android.annotation.Nullable;

/**
 * Value class with two nullable strings. It has no with-methods, so instances come only from the
 * builder.
 */
public final class ImmutableCrisisDetailsResult implements CrisisDetailsResult {
  private final String label;
  private final String detailLink;

  /**
   * Reads the builder's fields once, so later changes to the builder do not affect this instance.
   */
  private ImmutableCrisisDetailsResult(ImmutableCrisisDetailsResult.Builder builder) {
    this.label = builder.label;
    this.detailLink = builder.detailLink;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @Nullable
  @Override
  public String getLabel() {
    return label;
  }

  /**
   * @return The value of the {@code detailLink} attribute
   */
  @Nullable
  @Override
  public String getDetailLink() {
    return detailLink;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCrisisDetailsResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCrisisDetailsResult
        && equalTo((ImmutableCrisisDetailsResult) another);
  }

  /**
   * Attributes compare null-safely, so two instances with both attributes null are equal.
   */
  private boolean equalTo(ImmutableCrisisDetailsResult another) {
    return equals(label, another.label)
        && equals(detailLink, another.detailLink);
  }

  /**
   * Computes a hash code from attributes: {@code label}, {@code detailLink}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + x. With both attributes null, h is 5381 * 33 = 177573, then
    // 177573 * 33 = 5859909.
    int h = 5381;
    h += (h << 5) + hashCode(label);
    h += (h << 5) + hashCode(detailLink);
    return h;
  }

  /**
   * Prints the immutable value {@code CrisisDetailsResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CrisisDetailsResult{"
        + "label=" + label
        + ", detailLink=" + detailLink
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableCrisisDetailsResult ImmutableCrisisDetailsResult}.
   * <pre>
   * ImmutableCrisisDetailsResult.builder()
   *    .label(String | null) // nullable {@link CrisisDetailsResult#getLabel() label}
   *    .detailLink(String | null) // nullable {@link CrisisDetailsResult#getDetailLink() detailLink}
   *    .build();
   * </pre>
   * @return A new ImmutableCrisisDetailsResult builder
   */
  public static ImmutableCrisisDetailsResult.Builder builder() {
    return new ImmutableCrisisDetailsResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCrisisDetailsResult ImmutableCrisisDetailsResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private String label;
    private String detailLink;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CrisisDetailsResult} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableCrisisDetailsResult.Builder from(CrisisDetailsResult instance) {
      // Instance must be non-null. Its null attributes keep the builder's current values, so
      // from() merges rather than resets.
      requireNonNull(instance, "instance");
      String labelValue = instance.getLabel();
      if (labelValue != null) {
        label(labelValue);
      }
      String detailLinkValue = instance.getDetailLink();
      if (detailLinkValue != null) {
        detailLink(detailLinkValue);
      }
      return this;
    }

    /**
     * Initializes the value of the {@link CrisisDetailsResult#getLabel() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return A reference to this Builder
     */
    public final ImmutableCrisisDetailsResult.Builder label(@Nullable String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value of the {@link CrisisDetailsResult#getDetailLink() detailLink} attribute.
     * @param detailLink The value for detailLink (can be {@code null})
     * @return A reference to this Builder
     */
    public final ImmutableCrisisDetailsResult.Builder detailLink(@Nullable String detailLink) {
      this.detailLink = detailLink;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCrisisDetailsResult ImmutableCrisisDetailsResult}.
     * @return An immutable instance of CrisisDetailsResult
     */
    public ImmutableCrisisDetailsResult build() {
      // The builder stays usable after build(), and each call makes a new instance from its
      // current fields.
      return new ImmutableCrisisDetailsResult(this);
    }
  }

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  /**
   * Null-safe equality: two nulls are equal, and null never equals a non-null value.
   */
  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }
}
