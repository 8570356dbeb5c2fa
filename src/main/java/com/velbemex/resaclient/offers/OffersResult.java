/*
 * Immutable Gson-mapped result pairing a nullable Offers payload with a list of Alert values.
 */
package com.velbemex.resaclient.offers;

import android.annotation.Nullable;

import com.velbemex.resaclient.Alert;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface OffersResult {
  @Nullable
  Offers getOffers();

  List<Alert> getAlerts();
}
