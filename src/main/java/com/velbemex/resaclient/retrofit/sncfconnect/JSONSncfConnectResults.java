/*
 * Response type for the account calls: Empty reads the reply as a rest result whose convert()
 * gives null, a Void value.
 */
package com.velbemex.resaclient.retrofit.sncfconnect;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.retrofit.DefaultJSONRestResult;

public class JSONSncfConnectResults {

    private JSONSncfConnectResults() {
    }

    static class Empty extends DefaultJSONRestResult implements Adapters.SelfConvert<Void> {
        @Override
        public Void convert() {
            return null;
        }
    }
}
