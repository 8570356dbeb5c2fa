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

}
