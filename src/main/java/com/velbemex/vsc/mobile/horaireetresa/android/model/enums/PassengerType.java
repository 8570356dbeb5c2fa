/*
 * Kinds of passenger: a human, a small pet or a big pet.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum PassengerType {
  HUMAN,
  SMALL_PET,
  BIG_PET;
}
