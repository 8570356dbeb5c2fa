package com.velbemex.resaclient.telrono;

/**
 * Consults the price alerts of an e-mail address.
 */
public interface TelroNoConsultQuery {
    String getEmail();
}
