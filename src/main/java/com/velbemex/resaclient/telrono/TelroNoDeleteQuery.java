package com.velbemex.resaclient.telrono;

/**
 * Deletes a price alert, giving the reason.
 */
public interface TelroNoDeleteQuery {
    String getUuid();

    String getReason();
}
