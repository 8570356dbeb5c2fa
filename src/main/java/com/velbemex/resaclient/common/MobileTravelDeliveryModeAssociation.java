/*
 * Declares an immutable value of an id, a chosen delivery mode and two string lists, all nullable.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import com.velbemex.resaclient.SkipNulls;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface MobileTravelDeliveryModeAssociation {

  @Nullable
  String getId();

  /**
   * The immutable builder drops null elements from this list.
   */
  @Nullable
  @SkipNulls
  List<String> getAvailableDeliveryModes();

  @Nullable
  String getChosenDeliveryMode();

  @Nullable
  @SkipNulls
  List<String> getTravelIds();

}
