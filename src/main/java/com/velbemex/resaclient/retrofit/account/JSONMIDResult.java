/*
 * JSON result carrying one identified user; convert returns that field exactly as read, null
 * included, so the result fits the adapters' self-conversion.
 */
package com.velbemex.resaclient.retrofit.account;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

final class JSONMIDResult extends ResaJSONRestResult implements Adapters.SelfConvert<IdentifiedUser> {
    public IdentifiedUser identifiedUser;

    @Override
    public IdentifiedUser convert() {
        return identifiedUser;
    }
}
