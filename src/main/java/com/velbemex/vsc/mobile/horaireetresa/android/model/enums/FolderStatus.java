/*
 * Status of a booking folder: active or cancelled.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum FolderStatus {
  ACTIVE,
  CANCELLED
}
