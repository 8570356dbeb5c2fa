package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

/**
 * Each constant uses the implicit no-argument constructor and carries no data.
 */
public enum DeliveryMode {

  OPTION(),

  TOD(),

  TODI(),

  BLS(),

  EAD(),

  EADU(),

  EADN(),

  EADI(),

  IAD(),

  ELT(),

  TKL(),

  TKD(),

  TKD_FLIXBUS(),

  TKD_BLABLABUS(),

  TKD_EUROSTAR(),

  PAH(),

  REC(),

  DIGITAL(),

  TKOUIBUS(),

  OUIGO(),

  DEMATERIALIZED(),

  PHYSICAL_TICKET();

  /**
   * String ids of the mode's legal mention for one passenger and for several; 0 when the mode has
   * none (the app holds no mention text for any mode).
   */
  public final int mentionSingleResId = 0;
  public final int mentionManyResId = 0;

}
