package com.melrodex.nfclib.receiver;

/** Operation list of an HCE service install/upgrade/remove */
public enum CardletOperation {
  /** Install Cardlet */
  INSTALL,
  /** Upgrade Cardlet */
  UPGRADE,
  /**Remove Cardlet */
  DELETE
}
