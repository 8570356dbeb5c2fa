package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class StreamUtils {

	/**
	 * Converti un flux d'entrée au format String à l'aide du charset UTF-8
	 * 
	 * @param is
	 *            flux source
	 * @return flux au format String
	 * @throws IOException
	 */
	public static String convertStreamToString(InputStream is) throws IOException {
		// Lines are re-joined with '\n', whatever the original line ending was. A trailing newline
		// is dropped.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8192);
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			// The first line is appended without a separator, so no leading newline appears.
			if ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			while ((line = reader.readLine()) != null) {
				sb.append('\n').append(line);
			}
		} catch (IOException e) {
			Log.e("Convert stream error", e);
			throw e;
		} finally {
			try {
				is.close();
				reader.close();
			} catch (IOException e) {
				Log.e("Convert stream error", e);
			}
		}
		return sb.toString();
	}

}
