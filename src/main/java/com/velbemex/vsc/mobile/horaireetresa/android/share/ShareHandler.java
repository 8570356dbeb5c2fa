/*
 * Common contract for sharing: each handler turns a request into a message for one channel.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.share;

import androidx.fragment.app.FragmentActivity;

import com.velbemex.vsc.mobile.horaireetresa.android.share.content.ShareRequest;

public interface ShareHandler {

	void share(FragmentActivity activity, ShareRequest shareRequest);

}
