/*
 * Carries a photo-deletion outcome: a nullable response code and an Alert list that is never null
 * and holds no null elements. The Builder gathers alerts in a mutable ArrayList, and build passes
 * a detached unmodifiable list to the private constructor, so later builder calls leave built
 * instances alone. The with-methods and copyOf return new or existing instances without changing
 * any, and the two static helpers at the end turn each input into that final list form.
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

public final class ImmutableDeletePhotoResult implements DeletePhotoResult {
  private final @Nullable Integer responseCode;
  private final List<Alert> alerts;

  private ImmutableDeletePhotoResult(
      @Nullable Integer responseCode,
      List<Alert> alerts) {
    this.responseCode = responseCode;
    this.alerts = alerts;
  }

  @Override
  public @Nullable Integer getResponseCode() {
    return responseCode;
  }

  @Override
  public List<Alert> getAlerts() {
    return alerts;
  }

  public final ImmutableDeletePhotoResult withResponseCode(@Nullable Integer value) {
    if (Objects.equals(this.responseCode, value)) return this;
    return new ImmutableDeletePhotoResult(value, this.alerts);
  }

  /**
   * Always creates a new instance, even when the elements match the current list; a null element
   * throws NullPointerException with the message element.
   */
  public final ImmutableDeletePhotoResult withAlerts(Alert... elements) {
    List<Alert> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDeletePhotoResult(this.responseCode, newValue);
  }

  public final ImmutableDeletePhotoResult withAlerts(Iterable<? extends Alert> elements) {
    // Returns this only when given the very list this instance holds, such as its own getAlerts
    // result.
    if (this.alerts == elements) return this;
    List<Alert> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDeletePhotoResult(this.responseCode, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeletePhotoResult
        && equalTo((ImmutableDeletePhotoResult) another);
  }

  private boolean equalTo(ImmutableDeletePhotoResult another) {
    return Objects.equals(responseCode, another.responseCode)
        && alerts.equals(another.alerts);
  }

  @Override
  public int hashCode() {
    // With a null code (hash 0) and no alerts (an empty list hashes to 1), h is 5381 * 33 =
    // 177573, then 177573 * 33 + 1 = 5859910.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(responseCode);
    h += (h << 5) + alerts.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DeletePhotoResult{"
        + "responseCode=" + responseCode
        + ", alerts=" + alerts
        + "}";
  }

  public static ImmutableDeletePhotoResult copyOf(DeletePhotoResult instance) {
    if (instance instanceof ImmutableDeletePhotoResult) {
      return (ImmutableDeletePhotoResult) instance;
    }
    return ImmutableDeletePhotoResult.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable Integer responseCode;
    private List<Alert> alerts = new ArrayList<Alert>();

    private Builder() {
    }

    public final Builder from(DeletePhotoResult instance) {
      Objects.requireNonNull(instance, "instance");
      Integer responseCodeValue = instance.getResponseCode();
      if (responseCodeValue != null) {
        responseCode(responseCodeValue);
      }
      // Alerts are appended, not replaced, so a builder that already has alerts keeps them ahead
      // of the copied ones.
      addAllAlerts(instance.getAlerts());
      return this;
    }

    public final Builder responseCode(@Nullable Integer responseCode) {
      this.responseCode = responseCode;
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
     * Clears first, so this replaces the collected alerts; a null iterable then throws in the
     * loop, leaving the builder with no alerts.
     */
    public final Builder alerts(Iterable<? extends Alert> elements) {
      this.alerts.clear();
      return addAllAlerts(elements);
    }

    /**
     * A null element stops the loop with NullPointerException, but elements added before it stay
     * in the builder.
     */
    public final Builder addAllAlerts(Iterable<? extends Alert> elements) {
      for (Alert element : elements) {
        this.alerts.add(Objects.requireNonNull(element, "alerts element"));
      }
      return this;
    }

    public ImmutableDeletePhotoResult build() {
      return new ImmutableDeletePhotoResult(responseCode, createUnmodifiableList(true, alerts));
    }
  }

  /**
   * An empty Collection returns the shared empty list at once; otherwise elements go into a new
   * ArrayList. Here the flags are always (true, false), so a null element throws instead of being
   * skipped.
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
   * Sizes 0 and 1 become the shared empty list or a singleton. Longer lists are copied when clone
   * is true, which build needs because the builder keeps its own list, or trimmed and wrapped in
   * place when false, which the with-methods use on the fresh list from createSafeList.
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
