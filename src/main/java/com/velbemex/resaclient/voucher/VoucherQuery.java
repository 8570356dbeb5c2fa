/*
 * Immutable voucher query: a required voucher id, insurance and delivery-mode association lists,
 * and optional reference strings. The builder collects values, build checks the id, and the
 * constructor snapshots the builder's lists. The built query therefore never changes, even if the
 * builder is reused.
 */
package com.velbemex.resaclient.voucher;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.MobileTravelDeliveryModeAssociation;
import com.velbemex.resaclient.finalization.OrderItemInsurancesAssociation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable implementation of {@link AbstractVoucherQuery},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class VoucherQuery extends AbstractVoucherQuery {
  private final String voucherId;
  private final List<OrderItemInsurancesAssociation> orderItemInsurancesAssociations;
  private final @Nullable String pnrReference;
  private final @Nullable String nameReference;
  private final List<MobileTravelDeliveryModeAssociation> deliveryModes;

  private VoucherQuery(Builder builder) {
    this.voucherId = builder.voucherId;
    // Copies into a new unmodifiable list, so later changes to the builder's list do not reach
    // this query, and callers of the getter cannot modify it.
    this.orderItemInsurancesAssociations = Collections.unmodifiableList(new ArrayList<>(builder.orderItemInsurancesAssociations));
    this.pnrReference = builder.pnrReference;
    this.nameReference = builder.nameReference;
    // Same snapshot as above, for the delivery modes.
    this.deliveryModes = Collections.unmodifiableList(new ArrayList<>(builder.deliveryModes));
  }

  @Override
  public String getVoucherId() {
    return voucherId;
  }

  @Override
  public List<OrderItemInsurancesAssociation> getOrderItemInsurancesAssociations() {
    return orderItemInsurancesAssociations;
  }

  @Override
  public @Nullable String getPnrReference() {
    return pnrReference;
  }

  @Override
  public @Nullable String getNameReference() {
    return nameReference;
  }

  @Override
  public List<MobileTravelDeliveryModeAssociation> getDeliveryModes() {
    return deliveryModes;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link VoucherQuery} instances; the voucher id is required.
   */
  public static final class Builder {
    private String voucherId;
    /**
     * Lists start empty. If no setter is called, the built query holds empty lists, never null.
     */
    private final List<OrderItemInsurancesAssociation> orderItemInsurancesAssociations = new ArrayList<>();
    private @Nullable String pnrReference;
    private @Nullable String nameReference;
    private final List<MobileTravelDeliveryModeAssociation> deliveryModes = new ArrayList<>();

    private Builder() {
    }

    /**
     * Accepts null; a null id is only caught when build is called.
     */
    public final Builder voucherId(String voucherId) {
      this.voucherId = voucherId;
      return this;
    }

    /**
     * Replaces the list rather than appending: it is cleared first. Elements are not checked for
     * null, and a null iterable throws NullPointerException in the loop.
     */
    public final Builder orderItemInsurancesAssociations(Iterable<? extends OrderItemInsurancesAssociation> elements) {
      this.orderItemInsurancesAssociations.clear();
      for (OrderItemInsurancesAssociation element : elements) {
        this.orderItemInsurancesAssociations.add(element);
      }
      return this;
    }

    public final Builder pnrReference(@Nullable String pnrReference) {
      this.pnrReference = pnrReference;
      return this;
    }

    public final Builder nameReference(@Nullable String nameReference) {
      this.nameReference = nameReference;
      return this;
    }

    /**
     * Same replace-on-call behaviour as the insurance setter.
     */
    public final Builder deliveryModes(Iterable<? extends MobileTravelDeliveryModeAssociation> elements) {
      this.deliveryModes.clear();
      for (MobileTravelDeliveryModeAssociation element : elements) {
        this.deliveryModes.add(element);
      }
      return this;
    }

    public VoucherQuery build() {
      // The voucher id is the only required attribute. An unset or null id makes build throw
      // instead of producing a query.
      if (voucherId == null) {
        throw new IllegalStateException("Cannot build VoucherQuery, some of required attributes are not set [voucherId]");
      }
      return new VoucherQuery(this);
    }
  }
}
