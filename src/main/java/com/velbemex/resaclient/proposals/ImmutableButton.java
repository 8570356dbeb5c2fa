package com.velbemex.resaclient.proposals;

import androidx.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Button", generator = "Immutables")
public final class ImmutableButton extends Button {
  private final @Nullable String title;
  private final @Nullable String url;

  private ImmutableButton(@Nullable String title, @Nullable String url) {
    this.title = title;
    this.url = url;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public @Nullable String getTitle() {
    return title;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public @Nullable String getUrl() {
    return url;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Button#getTitle() title} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableButton withTitle(@Nullable String value) {
    if (equals(this.title, value)) return this;
    return new ImmutableButton(value, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Button#getUrl() url} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableButton withUrl(@Nullable String value) {
    if (equals(this.url, value)) return this;
    return new ImmutableButton(this.title, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableButton} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableButton
        && equalTo((ImmutableButton) another);
  }

  private boolean equalTo(ImmutableButton another) {
    return equals(title, another.title)
        && equals(url, another.url);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code url}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(title);
    h += (h << 5) + hashCode(url);
    return h;
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code Button} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Button{"
        + "title=" + title
        + ", url=" + url
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Button} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Button instance
   */
  public static ImmutableButton copyOf(Button instance) {
    if (instance instanceof ImmutableButton) {
      return (ImmutableButton) instance;
    }
    return ImmutableButton.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableButton ImmutableButton}.
   * <pre>
   * ImmutableButton.builder()
   *    .title(String | null) // nullable {@link Button#getTitle() title}
   *    .url(String | null) // nullable {@link Button#getUrl() url}
   *    .build();
   * </pre>
   * @return A new ImmutableButton builder
   */
  public static ImmutableButton.Builder builder() {
    return new ImmutableButton.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableButton ImmutableButton}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Button", generator = "Immutables")
  public static final class Builder {
    private @Nullable String title;
    private @Nullable String url;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Button} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Button instance) {
      requireNonNull(instance, "instance");
      @Nullable String titleValue = instance.getTitle();
      if (titleValue != null) {
        title(titleValue);
      }
      @Nullable String urlValue = instance.getUrl();
      if (urlValue != null) {
        url(urlValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Button#getTitle() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link Button#getUrl() url} attribute.
     * @param url The value for url (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    /**
     * Builds a new {@link ImmutableButton ImmutableButton}.
     * @return An immutable instance of Button
     */
    public ImmutableButton build() {
      return new ImmutableButton(title, url);
    }
  }
}
