package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PushIV", generator = "Immutables")
public final class ImmutablePushIV extends PushIV {
  private final @Nullable String title;
  private final @Nullable String text;
  private final @Nullable String type;
  private final @Nullable Button firstButton;
  private final @Nullable Button secondButton;

  private ImmutablePushIV(
      @Nullable String title,
      @Nullable String text,
      @Nullable String type,
      @Nullable Button firstButton,
      @Nullable Button secondButton) {
    this.title = title;
    this.text = text;
    this.type = type;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public @Nullable String getTitle() {
    return title;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  public @Nullable String getText() {
    return text;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public @Nullable String getType() {
    return type;
  }

  /**
   * @return The value of the {@code firstButton} attribute
   */
  @Override
  public @Nullable Button getFirstButton() {
    return firstButton;
  }

  /**
   * @return The value of the {@code secondButton} attribute
   */
  @Override
  public @Nullable Button getSecondButton() {
    return secondButton;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PushIV#getTitle() title} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePushIV withTitle(@Nullable String value) {
    if (equals(this.title, value)) return this;
    return new ImmutablePushIV(value, this.text, this.type, this.firstButton, this.secondButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PushIV#getText() text} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePushIV withText(@Nullable String value) {
    if (equals(this.text, value)) return this;
    return new ImmutablePushIV(this.title, value, this.type, this.firstButton, this.secondButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PushIV#getType() type} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePushIV withType(@Nullable String value) {
    if (equals(this.type, value)) return this;
    return new ImmutablePushIV(this.title, this.text, value, this.firstButton, this.secondButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PushIV#getFirstButton() firstButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePushIV withFirstButton(@Nullable Button value) {
    if (this.firstButton == value) return this;
    return new ImmutablePushIV(this.title, this.text, this.type, value, this.secondButton);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PushIV#getSecondButton() secondButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePushIV withSecondButton(@Nullable Button value) {
    if (this.secondButton == value) return this;
    return new ImmutablePushIV(this.title, this.text, this.type, this.firstButton, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePushIV} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePushIV
        && equalTo((ImmutablePushIV) another);
  }

  private boolean equalTo(ImmutablePushIV another) {
    return equals(title, another.title)
        && equals(text, another.text)
        && equals(type, another.type)
        && equals(firstButton, another.firstButton)
        && equals(secondButton, another.secondButton);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code text}, {@code type}, {@code firstButton}, {@code secondButton}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(title);
    h += (h << 5) + hashCode(text);
    h += (h << 5) + hashCode(type);
    h += (h << 5) + hashCode(firstButton);
    h += (h << 5) + hashCode(secondButton);
    return h;
  }

  /**
   * Prints the immutable value {@code PushIV} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("PushIV{");
    builder.append("title=").append(title);
    builder.append(", text=").append(text);
    builder.append(", type=").append(type);
    builder.append(", firstButton=").append(firstButton);
    builder.append(", secondButton=").append(secondButton);
    return builder.append("}").toString();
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
   * Creates an immutable copy of a {@link PushIV} value.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PushIV instance
   */
  public static ImmutablePushIV copyOf(PushIV instance) {
    if (instance instanceof ImmutablePushIV) {
      return (ImmutablePushIV) instance;
    }
    return ImmutablePushIV.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutablePushIV ImmutablePushIV}.
   * @return A new ImmutablePushIV builder
   */
  public static ImmutablePushIV.Builder builder() {
    return new ImmutablePushIV.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePushIV ImmutablePushIV}.
   * Use static method {@link ImmutablePushIV#builder()}.
   */
  @Generated(from = "PushIV", generator = "Immutables")
  public static final class Builder {
    private @Nullable String title;
    private @Nullable String text;
    private @Nullable String type;
    private @Nullable Button firstButton;
    private @Nullable Button secondButton;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link PushIV#getTitle() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link PushIV#getText() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(@Nullable String text) {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@link PushIV#getType() type} attribute.
     * @param type The value for type (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    /**
     * Initializes the value for the {@link PushIV#getFirstButton() firstButton} attribute.
     * @param firstButton The value for firstButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstButton(@Nullable Button firstButton) {
      this.firstButton = firstButton;
      return this;
    }

    /**
     * Initializes the value for the {@link PushIV#getSecondButton() secondButton} attribute.
     * @param secondButton The value for secondButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secondButton(@Nullable Button secondButton) {
      this.secondButton = secondButton;
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PushIV} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PushIV instance) {
      requireNonNull(instance, "instance");
      String titleValue = instance.getTitle();
      if (titleValue != null) {
        title(titleValue);
      }
      String textValue = instance.getText();
      if (textValue != null) {
        text(textValue);
      }
      String typeValue = instance.getType();
      if (typeValue != null) {
        type(typeValue);
      }
      Button firstButtonValue = instance.getFirstButton();
      if (firstButtonValue != null) {
        firstButton(firstButtonValue);
      }
      Button secondButtonValue = instance.getSecondButton();
      if (secondButtonValue != null) {
        secondButton(secondButtonValue);
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutablePushIV ImmutablePushIV}.
     * @return An immutable instance of PushIV
     */
    public ImmutablePushIV build() {
      return new ImmutablePushIV(title, text, type, firstButton, secondButton);
    }
  }
}
