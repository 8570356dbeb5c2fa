package com.velbemex.resaclient.telrono;

/**
 * Asks for the proposals matching a price alert.
 */
public interface TelroNoProposalsQuery {
    String getUuid();
}
