/*
 * Links an id to available and chosen delivery modes, plus cart item and travel id lists, as a
 * value object built through a Builder. All five attributes are optional. The three string lists
 * share one builder pattern: add one element, add many, or replace the whole list. build() runs no
 * checks. The constructor takes an unmodifiable copy of each non-null list, so one builder can
 * keep changing and produce further independent instances. equals and hashCode depend on every
 * field and compare lists by content and order.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Immutable implementation of {@link BasketItemDeliveryModeAssociation},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableBasketItemDeliveryModeAssociation implements BasketItemDeliveryModeAssociation {
  private final @Nullable String id;
  /**
   * Each list field is null when never set and may be empty when set from an empty iterable;
   * equals treats these as different values.
   */
  private final @Nullable List<String> availableDeliveryModes;
  private final @Nullable String chosenDeliveryMode;
  private final @Nullable List<String> cartItems;
  private final @Nullable List<String> travelIds;

  private ImmutableBasketItemDeliveryModeAssociation(Builder builder) {
    this.id = builder.id;
    // Copying into a fresh ArrayList before wrapping means later builder calls cannot change this
    // instance. The unmodifiable wrapper makes the getter's list throw
    // UnsupportedOperationException on mutation.
    this.availableDeliveryModes = builder.availableDeliveryModes == null ? null : Collections.unmodifiableList(new ArrayList<String>(builder.availableDeliveryModes));
    this.chosenDeliveryMode = builder.chosenDeliveryMode;
    this.cartItems = builder.cartItems == null ? null : Collections.unmodifiableList(new ArrayList<String>(builder.cartItems));
    this.travelIds = builder.travelIds == null ? null : Collections.unmodifiableList(new ArrayList<String>(builder.travelIds));
  }

  @Override
  public @Nullable String getId() {
    return id;
  }

  @Override
  public @Nullable List<String> getAvailableDeliveryModes() {
    return availableDeliveryModes;
  }

  @Override
  public @Nullable String getChosenDeliveryMode() {
    return chosenDeliveryMode;
  }

  @Override
  public @Nullable List<String> getCartItems() {
    return cartItems;
  }

  @Override
  public @Nullable List<String> getTravelIds() {
    return travelIds;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBasketItemDeliveryModeAssociation
        && equalTo((ImmutableBasketItemDeliveryModeAssociation) another);
  }

  private boolean equalTo(ImmutableBasketItemDeliveryModeAssociation another) {
    // Two associations match only if every field matches, including list order, so ["A","B"] and
    // ["B","A"] as availableDeliveryModes make them unequal.
    return Objects.equals(id, another.id)
        && Objects.equals(availableDeliveryModes, another.availableDeliveryModes)
        && Objects.equals(chosenDeliveryMode, another.chosenDeliveryMode)
        && Objects.equals(cartItems, another.cartItems)
        && Objects.equals(travelIds, another.travelIds);
  }

  @Override
  public int hashCode() {
    // h grows as h*33 plus each field's hash, wrapping on int overflow. A null field or list
    // contributes 0 at its step.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + Objects.hashCode(availableDeliveryModes);
    h += (h << 5) + Objects.hashCode(chosenDeliveryMode);
    h += (h << 5) + Objects.hashCode(cartItems);
    h += (h << 5) + Objects.hashCode(travelIds);
    return h;
  }

  @Override
  public String toString() {
    return "BasketItemDeliveryModeAssociation{"
        + "id=" + id
        + ", availableDeliveryModes=" + availableDeliveryModes
        + ", chosenDeliveryMode=" + chosenDeliveryMode
        + ", cartItems=" + cartItems
        + ", travelIds=" + travelIds
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableBasketItemDeliveryModeAssociation} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private @Nullable String id;
    /**
     * The three list fields start null, so an association built without touching them reports
     * absent lists rather than empty ones.
     */
    private @Nullable List<String> availableDeliveryModes = null;
    private @Nullable String chosenDeliveryMode;
    private @Nullable List<String> cartItems = null;
    private @Nullable List<String> travelIds = null;

    private Builder() {
    }

    public final Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    public final Builder addAvailableDeliveryModes(String element) {
      // Null elements are skipped, which keeps nulls out of every list this builder produces.
      if (element == null) return this;
      if (this.availableDeliveryModes == null) this.availableDeliveryModes = new ArrayList<String>();
      this.availableDeliveryModes.add(element);
      return this;
    }

    public final Builder addAllAvailableDeliveryModes(Iterable<? extends String> elements) {
      // The iterable itself must be non-null, because iterating null throws NullPointerException.
      for (String element : elements) {
        addAvailableDeliveryModes(element);
      }
      // Makes sure a list exists afterwards, so passing an empty iterable turns an absent list
      // into an empty one.
      if (this.availableDeliveryModes == null) this.availableDeliveryModes = new ArrayList<String>();
      return this;
    }

    public final Builder availableDeliveryModes(@Nullable Iterable<? extends String> elements) {
      if (elements == null) {
        this.availableDeliveryModes = null;
        return this;
      }
      // Starting from a fresh list makes this a replace: previous modes are dropped, then the
      // given ones are appended with nulls skipped. For example, ["X", null, "Y"] stores
      // ["X","Y"].
      this.availableDeliveryModes = new ArrayList<String>();
      return addAllAvailableDeliveryModes(elements);
    }

    public final Builder chosenDeliveryMode(@Nullable String chosenDeliveryMode) {
      this.chosenDeliveryMode = chosenDeliveryMode;
      return this;
    }

    public final Builder addCartItems(String element) {
      // Applies the same null skipping and lazy creation as addAvailableDeliveryModes, here to
      // cartItems.
      if (element == null) return this;
      if (this.cartItems == null) this.cartItems = new ArrayList<String>();
      this.cartItems.add(element);
      return this;
    }

    public final Builder addAllCartItems(Iterable<? extends String> elements) {
      for (String element : elements) {
        addCartItems(element);
      }
      if (this.cartItems == null) this.cartItems = new ArrayList<String>();
      return this;
    }

    public final Builder cartItems(@Nullable Iterable<? extends String> elements) {
      if (elements == null) {
        this.cartItems = null;
        return this;
      }
      // Replaces any earlier cart items; a null argument, handled above, clears the list back to
      // absent instead.
      this.cartItems = new ArrayList<String>();
      return addAllCartItems(elements);
    }

    public final Builder addTravelIds(String element) {
      if (element == null) return this;
      if (this.travelIds == null) this.travelIds = new ArrayList<String>();
      this.travelIds.add(element);
      return this;
    }

    public final Builder addAllTravelIds(Iterable<? extends String> elements) {
      for (String element : elements) {
        addTravelIds(element);
      }
      if (this.travelIds == null) this.travelIds = new ArrayList<String>();
      return this;
    }

    public final Builder travelIds(@Nullable Iterable<? extends String> elements) {
      if (elements == null) {
        this.travelIds = null;
        return this;
      }
      // Replaces any earlier travel ids, so ids added before this call are lost.
      this.travelIds = new ArrayList<String>();
      return addAllTravelIds(elements);
    }

    public ImmutableBasketItemDeliveryModeAssociation build() {
      // No attribute is required, so build() never throws, and it may be called again after more
      // changes.
      return new ImmutableBasketItemDeliveryModeAssociation(this);
    }
  }
}
