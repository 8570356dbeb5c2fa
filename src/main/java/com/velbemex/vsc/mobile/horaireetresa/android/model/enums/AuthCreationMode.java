/*
 * String constants naming ways an authentication was created, grouped under an annotation kept
 * only in source, so it adds nothing at runtime.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AuthCreationMode {
  String FIRST_TIME = "firstTime";
  String VSC = "VSC";
  String OUI = "OUI";
  String CONNECT = "CONNECT";
  String DEGRADED ="degraded";
}
