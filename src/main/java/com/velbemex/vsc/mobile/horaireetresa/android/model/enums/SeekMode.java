/*
 * Ways to seek a booking: by pnr and name, or by pnr, train and date.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum SeekMode {
  PNR_NAME,
  PNR_TRAIN_DATE
}
