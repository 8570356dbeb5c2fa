/*
 * Fetches the current crisis notice from the crisis service and turns it into a CrisisMessage
 * holding its label and detail link. A missing response, an empty label or a ServiceException all
 * give null, so callers only need a null check.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.core.model.proposal.CrisisMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.CrisisServiceClient;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONCrisisResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public final class InitializationBusinessService {

    /**
     * Fetches the current crisis message from the server.
     *
     * @return a crisis message if exists, null otherwise.
     */
    public static CrisisMessage checkCrisis() {
        CrisisMessage crisisMessage = null;
        CrisisServiceClient client = new CrisisServiceClient();
        try {
            // The request is sent with no argument. A ServiceException from it is caught below and
            // logged, not rethrown.
            JSONCrisisResponse crisisResponse = client.executeGet(null);
            // A response whose label is null or empty counts as no crisis, even when a detail link
            // is present.
            if (crisisResponse != null && !StringUtils.isEmpty(crisisResponse.label)) {
                Log.i("A crisis message has been found : " + crisisResponse.label);
                crisisMessage = new CrisisMessage(crisisResponse.label, crisisResponse.detailLink);
            } else {
                Log.i("No crisis message  found");
            }

        } catch (ServiceException e) {
            Log.i("Could not retrieve the crisis message");
        }
        return crisisMessage;
    }
}
