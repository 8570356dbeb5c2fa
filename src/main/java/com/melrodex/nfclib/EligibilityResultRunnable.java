/*
 * Converts the agent's Eligibility object into a library EligibilityResponse and always reports it
 * as a success. Melrodex queues one for each onEligibility answer.
 */
package com.melrodex.nfclib;

import com.melrodex.nfcagent.Eligibility;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;

public final class EligibilityResultRunnable implements Runnable {
    private final Callback callback;
    private final Eligibility eligibility;

    public EligibilityResultRunnable(Eligibility eligibility, Callback callback) {
        this.eligibility = eligibility;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Result and status are mapped separately through their own fromCode, and eligibility is
        // dereferenced without a null check.
        Eligibility eligibility = this.eligibility;
        EligibilityResponse eligibilityResponse = new EligibilityResponse(
                EligibilityCode.fromCode(eligibility.getResult()),
                ServiceNfcInstanceStatus.fromCode(eligibility.getStatus()));
        this.callback.onSuccess(eligibilityResponse);
    }
}
