/*
 * Paired outcome callbacks: success receives a photo URL string, and failure receives a
 * ServiceException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;

public interface UploadPhotoAsyncTaskCallback {
	void onPhotoUpdateSuccess(String photoUrl);

	void onPhotoUpdateFailure(ServiceException e);
}
