/*
 * Describes an exchange quote response, which Immutables turns into a builder-backed
 * implementation and Gson adapters; order and after-sale report are required, and list elements
 * may not be null.
 */
package com.velbemex.resaclient.aftersale.exchange;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation;
import com.velbemex.resaclient.common.MobileAfterSaleReport;
import com.velbemex.resaclient.common.MobileOrder;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface QuoteExchangeResult {

  /**
   * The JSON key "mobileOrder" is bound here, so renaming the method leaves the wire format
   * unchanged.
   */
  @SerializedName("mobileOrder")
  MobileOrder getOrder();

  @SerializedName("mobileAfterSaleReport")
  MobileAfterSaleReport getAfterSaleReport();

  List<DeliveryModeCreditCardAssociation> getDeliveryModeCreditCardAssociations();

}
