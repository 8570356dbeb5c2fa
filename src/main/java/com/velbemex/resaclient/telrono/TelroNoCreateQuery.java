package com.velbemex.resaclient.telrono;

/**
 * Creates a price alert.
 */
public interface TelroNoCreateQuery {
    Alert getAlert();
}
