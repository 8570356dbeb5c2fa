/*
 * Request payload naming a PNR reference and any linked PNRs.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import java.util.List;

public class JSONMQCRequest extends BaseHRARequest {
    public String pnrReference;
    public List<String> linkedPnrs;

}
