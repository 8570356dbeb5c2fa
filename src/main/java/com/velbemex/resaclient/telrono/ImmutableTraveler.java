package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Traveler", generator = "Immutables")
public final class ImmutableTraveler implements Traveler {
  @Nullable
  private final Integer age;
  @Nullable
  private final String travelCard;
  @Nullable
  private final String email;
  @Nullable
  private final String messengerId;
  @Nullable
  private final TelroNoNotification notification;

  private ImmutableTraveler(
      @Nullable Integer age,
      @Nullable String travelCard,
      @Nullable String email,
      @Nullable String messengerId,
      @Nullable TelroNoNotification notification) {
    this.age = age;
    this.travelCard = travelCard;
    this.email = email;
    this.messengerId = messengerId;
    this.notification = notification;
  }

  /**
   * @return The value of the {@code age} attribute
   */
  @Override
  @Nullable
  public Integer getAge() {
    return age;
  }

  /**
   * @return The value of the {@code travelCard} attribute
   */
  @Override
  @Nullable
  public String getTravelCard() {
    return travelCard;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Override
  @Nullable
  public String getEmail() {
    return email;
  }

  /**
   * @return The value of the {@code messengerId} attribute
   */
  @Override
  @Nullable
  public String getMessengerId() {
    return messengerId;
  }

  /**
   * @return The value of the {@code notification} attribute
   */
  @Override
  @Nullable
  public TelroNoNotification getNotification() {
    return notification;
  }

  /**
   * Copy the current immutable object with an updated value for the {@link Traveler#getAge() age} attribute.
   * A perfect | possibly faster equality check is used to return the same value when the provided new value
   * is the same (according to equals) as the current value.
   * @param value A new value for age
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTraveler withAge(@Nullable Integer value) {
    return equals(this.age, value) ? this : new ImmutableTraveler(value, this.travelCard, this.email, this.messengerId, this.notification);
  }

  /**
   * Copy the current immutable object with an updated value for the {@link Traveler#getTravelCard() travelCard} attribute.
   * A perfect | possibly faster equality check is used to return the same value when the provided new value
   * is the same (according to equals) as the current value.
   * @param value A new value for travelCard
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTraveler withTravelCard(@Nullable String value) {
    return equals(this.travelCard, value) ? this : new ImmutableTraveler(this.age, value, this.email, this.messengerId, this.notification);
  }

  /**
   * Copy the current immutable object with an updated value for the {@link Traveler#getEmail() email} attribute.
   * A perfect | possibly faster equality check is used to return the same value when the provided new value
   * is the same (according to equals) as the current value.
   * @param value A new value for email
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTraveler withEmail(@Nullable String value) {
    return equals(this.email, value) ? this : new ImmutableTraveler(this.age, this.travelCard, value, this.messengerId, this.notification);
  }

  /**
   * Copy the current immutable object with an updated value for the {@link Traveler#getMessengerId() messengerId} attribute.
   * A perfect | possibly faster equality check is used to return the same value when the provided new value
   * is the same (according to equals) as the current value.
   * @param value A new value for messengerId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTraveler withMessengerId(@Nullable String value) {
    return equals(this.messengerId, value) ? this : new ImmutableTraveler(this.age, this.travelCard, this.email, value, this.notification);
  }

  /**
   * Copy the current immutable object with an updated value for the {@link Traveler#getNotification() notification} attribute.
   * A perfect | possibly faster equality check is used to return the same value when the provided new value is referentially equal
   * to the current value.
   * @param value A new value for notification
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTraveler withNotification(@Nullable TelroNoNotification value) {
    if (this.notification == value) return this;
    return new ImmutableTraveler(this.age, this.travelCard, this.email, this.messengerId, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTraveler
        && equalTo((ImmutableTraveler) another);
  }

  private boolean equalTo(ImmutableTraveler another) {
    return equals(age, another.age)
        && equals(travelCard, another.travelCard)
        && equals(email, another.email)
        && equals(messengerId, another.messengerId)
        && equals(notification, another.notification);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  /**
   * Computes a hash code from attributes: {@code age}, {@code travelCard}, {@code email}, {@code messengerId}, {@code notification}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(age);
    h += (h << 5) + hashCode(travelCard);
    h += (h << 5) + hashCode(email);
    h += (h << 5) + hashCode(messengerId);
    h += (h << 5) + hashCode(notification);
    return h;
  }

  /**
   * Prints the immutable value {@code Traveler} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Traveler{"
        + "age=" + age
        + ", travelCard=" + travelCard
        + ", email=" + email
        + ", messengerId=" + messengerId
        + ", notification=" + notification
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Traveler} value.
   * @param instance The instance to copy
   * @return A copied immutable Traveler instance
   */
  public static ImmutableTraveler copyOf(Traveler instance) {
    if (instance instanceof ImmutableTraveler) {
      return (ImmutableTraveler) instance;
    }
    return ImmutableTraveler.builder()
        .from(instance)
        .build();
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  /**
   * Creates a builder for {@link ImmutableTraveler ImmutableTraveler}.
   * @return A new ImmutableTraveler builder
   */
  public static ImmutableTraveler.Builder builder() {
    return new ImmutableTraveler.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTraveler ImmutableTraveler}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Traveler", generator = "Immutables")
  public static final class Builder {
    private Integer age;
    private String travelCard;
    private String email;
    private String messengerId;
    private TelroNoNotification notification;

    private Builder() {
    }

    /**
     * Copy abstract value type initialization from the instance.
     * @param instance The instance from which to copy values
     * @return this builder for use in a chained invocation
     */
    public final Builder from(Traveler instance) {
      requireNonNull(instance, "instance");
      Integer ageValue = instance.getAge();
      if (ageValue != null) {
        age(ageValue);
      }
      String travelCardValue = instance.getTravelCard();
      if (travelCardValue != null) {
        travelCard(travelCardValue);
      }
      String emailValue = instance.getEmail();
      if (emailValue != null) {
        email(emailValue);
      }
      String messengerIdValue = instance.getMessengerId();
      if (messengerIdValue != null) {
        messengerId(messengerIdValue);
      }
      TelroNoNotification notificationValue = instance.getNotification();
      if (notificationValue != null) {
        notification(notificationValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Traveler#getAge() age} attribute.
     * @param age The value for age (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder age(@Nullable Integer age) {
      this.age = age;
      return this;
    }

    /**
     * Initializes the value for the {@link Traveler#getTravelCard() travelCard} attribute.
     * @param travelCard The value for travelCard (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder travelCard(@Nullable String travelCard) {
      this.travelCard = travelCard;
      return this;
    }

    /**
     * Initializes the value for the {@link Traveler#getEmail() email} attribute.
     * @param email The value for email (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    /**
     * Initializes the value for the {@link Traveler#getMessengerId() messengerId} attribute.
     * @param messengerId The value for messengerId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messengerId(@Nullable String messengerId) {
      this.messengerId = messengerId;
      return this;
    }

    /**
     * Initializes the value for the {@link Traveler#getNotification() notification} attribute.
     * @param notification The value for notification (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder notification(@Nullable TelroNoNotification notification) {
      this.notification = notification;
      return this;
    }

    public ImmutableTraveler build() {
      return new ImmutableTraveler(age, travelCard, email, messengerId, notification);
    }
  }
}
