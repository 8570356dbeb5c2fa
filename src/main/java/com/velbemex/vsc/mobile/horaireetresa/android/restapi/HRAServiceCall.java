package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import com.velbemex.resaclient.Callback;

/**
 * A service request wrapped so that HRASessionServiceExecutor can issue it again after a new
 * login.
 */
interface HRAServiceCall {
	public void call(Callback callback);
}
