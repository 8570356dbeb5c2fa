package com.velbemex.vsc.mobile.horaireetresa.android.service;

import android.app.IntentService;
import android.content.Intent;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.AvatarFileHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

import java.io.IOException;

public class DownloadPhotoService extends IntentService {

	public DownloadPhotoService() {
		super("DownloadService");
	}

	/**
	 * This method is invoked on the worker thread with a request to process.
	 * Only one Intent is processed at a time, but the processing happens on a
	 * worker thread that runs independently from other application logic.
	 * So, if this code takes a long time, it will hold up other requests to
	 * the same IntentService, but it will not hold up anything else.
	 * When all requests have been handled, the IntentService stops itself,
	 * so you should not call {@link #stopSelf}.
	 *
	 * @param intent The value passed to {@link
	 *               Context#startService(Intent)}.
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		// fileName is both the key for the local check and the download target.
		String avatarUri = intent.getStringExtra("uri");
		String fileName = intent.getStringExtra("filename");

		if (AvatarFileHelper.isStoredLocally(getApplicationContext(), fileName)) {
			Logger.info("File already in local for remote avatar");
		} else {
			Logger.info("Downloading remote avatar avatarUri: " + avatarUri);
			try {
				// A failed download is only logged; there is no retry and no result is reported to
				// the caller.
				AvatarFileHelper.download(getApplicationContext(), avatarUri, fileName, 0);
			} catch (IOException e) {
				Logger.error("Couldn't retrieve the companion remote avatar!", e); //$NON-NLS-1$
			}
		}
	}
}
