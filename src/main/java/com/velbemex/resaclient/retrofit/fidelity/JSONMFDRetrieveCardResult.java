/*
 * Holds the fields returned by the card retrieval endpoint and turns them into an immutable
 * FidelityCard through convert, its SelfConvert hook.
 */
package com.velbemex.resaclient.retrofit.fidelity;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.fidelity.FidelityCard;
import com.velbemex.resaclient.fidelity.ImmutableFidelityCard;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

public class JSONMFDRetrieveCardResult extends ResaJSONRestResult implements Adapters.SelfConvert<FidelityCard> {

    public String qrCode;
    public String qrImage;
    public String password;
    /**
     * This is a primitive, so it stays false when no value is set, never null.
     */
    public boolean dematerializationEligible;

    @Override
    public FidelityCard convert() {
        return ImmutableFidelityCard.builder()
                .qRCode(qrCode)
                .qRImage(qrImage)
                .password(password)
                .isDematerializationEligible(dematerializationEligible)
                .build();
    }

}
