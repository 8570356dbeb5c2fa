/*
 * Carries a photo-update outcome: a nullable picture URL and an Alert list that is never null and
 * holds no null elements. The Builder collects alerts in a mutable ArrayList and build hands a
 * detached unmodifiable list to the private constructor. The with-methods return this or a new
 * instance, copyOf reuses instances of this class, and the static helpers at the end give every
 * input the same final list form.
 */
package com.velbemex.resaclient.account;

import android.annotation.Nullable;

import com.velbemex.resaclient.Alert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableUpdatePhotoResult implements UpdatePhotoResult {
  private final @Nullable String pictureURL;
  private final List<Alert> alerts;

  private ImmutableUpdatePhotoResult(
      @Nullable String pictureURL,
      List<Alert> alerts) {
    this.pictureURL = pictureURL;
    this.alerts = alerts;
  }

  @Override
  public @Nullable String getPictureURL() {
    return pictureURL;
  }

  @Override
  public List<Alert> getAlerts() {
    return alerts;
  }

  public final ImmutableUpdatePhotoResult withPictureURL(@Nullable String value) {
    // Returns this when the URL matches the current one by Objects.equals, null included.
    if (Objects.equals(this.pictureURL, value)) return this;
    return new ImmutableUpdatePhotoResult(value, this.alerts);
  }

  /**
   * Always builds a new instance; a null element throws NullPointerException with the message
   * element.
   */
  public final ImmutableUpdatePhotoResult withAlerts(Alert... elements) {
    List<Alert> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableUpdatePhotoResult(this.pictureURL, newValue);
  }

  public final ImmutableUpdatePhotoResult withAlerts(Iterable<? extends Alert> elements) {
    // Returns this only for the very list this instance holds.
    if (this.alerts == elements) return this;
    List<Alert> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableUpdatePhotoResult(this.pictureURL, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdatePhotoResult
        && equalTo((ImmutableUpdatePhotoResult) another);
  }

  private boolean equalTo(ImmutableUpdatePhotoResult another) {
    // Alert lists compare with List.equals, so order and count both matter.
    return Objects.equals(pictureURL, another.pictureURL)
        && alerts.equals(another.alerts);
  }

  @Override
  public int hashCode() {
    // With a null URL (hash 0) and an empty alert list (hash 1), h is 5381 * 33 = 177573, then
    // 177573 * 33 + 1 = 5859910.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(pictureURL);
    h += (h << 5) + alerts.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "UpdatePhotoResult{"
        + "pictureURL=" + pictureURL
        + ", alerts=" + alerts
        + "}";
  }

  public static ImmutableUpdatePhotoResult copyOf(UpdatePhotoResult instance) {
    if (instance instanceof ImmutableUpdatePhotoResult) {
      return (ImmutableUpdatePhotoResult) instance;
    }
    return ImmutableUpdatePhotoResult.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable String pictureURL;
    private List<Alert> alerts = new ArrayList<Alert>();

    private Builder() {
    }

    public final Builder from(UpdatePhotoResult instance) {
      Objects.requireNonNull(instance, "instance");
      String pictureURLValue = instance.getPictureURL();
      if (pictureURLValue != null) {
        pictureURL(pictureURLValue);
      }
      // Appends rather than replaces, so alerts already in the builder stay ahead of the copied
      // ones.
      addAllAlerts(instance.getAlerts());
      return this;
    }

    public final Builder pictureURL(@Nullable String pictureURL) {
      this.pictureURL = pictureURL;
      return this;
    }

    public final Builder addAlerts(Alert element) {
      this.alerts.add(Objects.requireNonNull(element, "alerts element"));
      return this;
    }

    public final Builder addAlerts(Alert... elements) {
      for (Alert element : elements) {
        this.alerts.add(Objects.requireNonNull(element, "alerts element"));
      }
      return this;
    }

    /**
     * Clears first; a null iterable then throws in the loop and leaves the builder with no alerts.
     */
    public final Builder alerts(Iterable<? extends Alert> elements) {
      this.alerts.clear();
      return addAllAlerts(elements);
    }

    /**
     * A null element throws, but elements added before it stay in the builder.
     */
    public final Builder addAllAlerts(Iterable<? extends Alert> elements) {
      for (Alert element : elements) {
        this.alerts.add(Objects.requireNonNull(element, "alerts element"));
      }
      return this;
    }

    public ImmutableUpdatePhotoResult build() {
      // clone is true because the builder keeps using its list, so later adds do not reach this
      // instance.
      return new ImmutableUpdatePhotoResult(pictureURL, createUnmodifiableList(true, alerts));
    }
  }

  /**
   * An empty Collection returns the shared empty list at once; with the (true, false) flags used
   * here, a null element throws.
   */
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

  /**
   * Sizes 0 and 1 map to the shared empty list or a singleton; longer lists are copied when clone
   * is true, or trimmed and wrapped in place when false.
   */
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
}
