/*
 * Immutable, Gson-mapped quotation entry of a SelectedOutward; every attribute is @Nullable, so a
 * builder requires none.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface SelectedQuotation {

  @Nullable
  String getSegmentId();

  @Nullable
  String getPassengerId();

  @Nullable
  String getPassengerType();

  /**
   * The JSON key is fixed as returnMandatory, and the boxed Boolean keeps an absent value apart
   * from false.
   */
  @SerializedName(value = "returnMandatory")
  @Nullable
  Boolean isReturnMandatory();

  @Nullable
  String getFareCode();

  @Nullable
  String getFareSpecificRule();

  @Nullable
  String getClassOfService();

  @Nullable
  String getClassOfServiceLevel();

  @Nullable
  String getFareSequence();
}
