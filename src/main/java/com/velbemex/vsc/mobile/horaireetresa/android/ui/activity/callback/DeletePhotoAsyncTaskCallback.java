/*
 * Reports a photo deletion outcome: success takes nothing, and failure receives a
 * ServiceException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;

public interface DeletePhotoAsyncTaskCallback {
	void onPhotoDeletionSuccess();

	void onPhotoDeletionFailure(ServiceException e);
}
