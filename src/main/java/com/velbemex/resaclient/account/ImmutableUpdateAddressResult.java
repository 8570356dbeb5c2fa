/*
 * Carries an address-update outcome: a nullable Address and a nullable list of proposed addresses,
 * where a null list and an empty list stay distinct. The Builder leaves the list null until an add
 * method first runs, then collects elements into an ArrayList that build copies into an
 * unmodifiable list. Null elements are dropped, not rejected, on each path into the list, both in
 * the builder and in the with-methods.
 */
package com.velbemex.resaclient.account;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.Address;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableUpdateAddressResult implements UpdateAddressResult {
  private final @Nullable Address address;
  private final @Nullable List<Address> rNVPProposals;

  private ImmutableUpdateAddressResult(
      @Nullable Address address,
      @Nullable List<Address> rNVPProposals) {
    this.address = address;
    this.rNVPProposals = rNVPProposals;
  }

  @Override
  public @Nullable Address getAddress() {
    return address;
  }

  @Override
  public @Nullable List<Address> getRNVPProposals() {
    return rNVPProposals;
  }

  public final ImmutableUpdateAddressResult withAddress(@Nullable Address address) {
    // Compares by reference, so an Address that is equal but a distinct object still produces a
    // new instance.
    if (this.address == address) return this;
    return new ImmutableUpdateAddressResult(address, this.rNVPProposals);
  }

  public final ImmutableUpdateAddressResult withRNVPProposals(@Nullable Address... elements) {
    // A null array sets the list to null. Otherwise nulls are dropped: (a, null, b) gives [a, b],
    // and (null, null) gives an empty list rather than null, because Arrays.asList reports size 2,
    // the loop keeps nothing and size 0 maps to the shared empty list.
    if (elements == null) {
      return new ImmutableUpdateAddressResult(
          this.address,
          null);
    }
    List<Address> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true));
    return new ImmutableUpdateAddressResult(this.address, newValue);
  }

  public final ImmutableUpdateAddressResult withRNVPProposals(@Nullable Iterable<? extends Address> elements) {
    // Returns this only for the very list this instance holds; passing null stores a null list.
    if (this.rNVPProposals == elements) return this;
    List<Address> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableUpdateAddressResult(this.address, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateAddressResult
        && equalTo((ImmutableUpdateAddressResult) another);
  }

  private boolean equalTo(ImmutableUpdateAddressResult another) {
    // A null list equals only another null list, never an empty one.
    return Objects.equals(address, another.address)
        && Objects.equals(rNVPProposals, another.rNVPProposals);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(address);
    h += (h << 5) + Objects.hashCode(rNVPProposals);
    return h;
  }

  @Override
  public String toString() {
    return "UpdateAddressResult{"
        + "address=" + address
        + ", rNVPProposals=" + rNVPProposals
        + "}";
  }

  public static ImmutableUpdateAddressResult copyOf(UpdateAddressResult instance) {
    if (instance instanceof ImmutableUpdateAddressResult) {
      return (ImmutableUpdateAddressResult) instance;
    }
    return ImmutableUpdateAddressResult.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable Address address;
    private @Nullable List<Address> rNVPProposals = null;

    private Builder() {
    }

    public final Builder from(UpdateAddressResult instance) {
      Objects.requireNonNull(instance, "instance");
      Address addressValue = instance.getAddress();
      if (addressValue != null) {
        address(addressValue);
      }
      // Copies the list only when the source's is non-null and appends it to any proposals already
      // in the builder; an empty source list still turns a null builder list into an empty one.
      List<Address> rNVPProposalsValue = instance.getRNVPProposals();
      if (rNVPProposalsValue != null) {
        addAllRNVPProposals(rNVPProposalsValue);
      }
      return this;
    }

    public final Builder address(@Nullable Address address) {
      this.address = address;
      return this;
    }

    /**
     * Creates the list even when the element is null, so builder().addRNVPProposals((Address)
     * null).build() has an empty, non-null list.
     */
    public final Builder addRNVPProposals(Address element) {
      if (this.rNVPProposals == null) {
        this.rNVPProposals = new ArrayList<Address>();
      }
      if (element != null) this.rNVPProposals.add(element);
      return this;
    }

    public final Builder addRNVPProposals(Address... elements) {
      if (this.rNVPProposals == null) {
        this.rNVPProposals = new ArrayList<Address>();
      }
      for (Address element : elements) {
        if (element != null) this.rNVPProposals.add(element);
      }
      return this;
    }

    /**
     * Null resets the list to null; anything else starts a fresh list and discards earlier
     * proposals.
     */
    public final Builder rNVPProposals(@Nullable Iterable<? extends Address> elements) {
      if (elements == null) {
        this.rNVPProposals = null;
        return this;
      }
      this.rNVPProposals = new ArrayList<Address>();
      return addAllRNVPProposals(elements);
    }

    public final Builder addAllRNVPProposals(Iterable<? extends Address> elements) {
      // Unlike rNVPProposals, this throws NullPointerException on a null iterable instead of
      // clearing.
      Objects.requireNonNull(elements, "rNVPProposals element");
      if (this.rNVPProposals == null) {
        this.rNVPProposals = new ArrayList<Address>();
      }
      for (Address element : elements) {
        if (element != null) this.rNVPProposals.add(element);
      }
      return this;
    }

    public ImmutableUpdateAddressResult build() {
      // With clone set, later adds on the builder leave the built instance unchanged.
      return new ImmutableUpdateAddressResult(
          address,
          rNVPProposals == null ? null : createUnmodifiableList(true, rNVPProposals));
    }
  }

  /**
   * Always called with checkNulls false and skipNulls true, so nulls are skipped.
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
   * Lists of 0 or 1 elements become the shared empty list or a singleton; longer ones are copied
   * when clone is true, or trimmed and wrapped without copying when false.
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
