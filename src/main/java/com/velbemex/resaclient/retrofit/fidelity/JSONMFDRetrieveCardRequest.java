/*
 * Copies the lookup values of a FidelityQuery into public fields so that the card retrieval call
 * can send them as its JSON body.
 */
package com.velbemex.resaclient.retrofit.fidelity;

import com.velbemex.resaclient.fidelity.FidelityQuery;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

import java.util.Date;

public class JSONMFDRetrieveCardRequest extends ResaJSONRestRequest {

    public String fidelityNumber;
    public String password;
    public String qrCode;
    public String email;
    public Date lastUpdateDate;

    /**
     * A null query fails with a NullPointerException at the first getter. The Date is stored by
     * reference, not copied.
     */
    public JSONMFDRetrieveCardRequest(FidelityQuery fidelityQuery) {
        this.fidelityNumber = fidelityQuery.getFidelityNumber();
        this.password = fidelityQuery.getPassword();
        this.qrCode = fidelityQuery.getQRCode();
        this.email = fidelityQuery.getEmail();
        this.lastUpdateDate = fidelityQuery.getLastUpdateDate();
    }
}
