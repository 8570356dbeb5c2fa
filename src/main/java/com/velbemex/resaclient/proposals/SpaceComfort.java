package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Information about space comfort
 */
@Gson.TypeAdapters
@Value.Immutable
public interface SpaceComfort {

  /**
   * Fare segmentation
   */
  @Nullable
  String getFareSegmentation();

  /**
   * Whether this item can be selected
   */
  @SerializedName(value = "selectable")
  @Nullable
  Boolean isSelectable();

  /**
   * Code
   */
  String getCode();

  /**
   * Type
   */
  @Nullable
  String getType();

  /**
   * Value
   */
  @Nullable
  String getValue();

  /**
   * Price
   */
  @Nullable
  Double getPrice();

  /**
   * Description, not part of equality
   */
  @Value.Auxiliary
  String getDescription();
}
