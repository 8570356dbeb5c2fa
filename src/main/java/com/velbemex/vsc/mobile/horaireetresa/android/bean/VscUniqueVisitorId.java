package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;

import app.masking.Hasher;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

import java.util.UUID;

/**
 * Unique visitor id: a UUID, optionally followed by a hashed email address and a timestamp.
 */
public class VscUniqueVisitorId {

	/**
	 * The unique visitor id has one of the following patterns :
	 *  - UUID only						AAAAAAAA-BBBB-CCCC-DDDD-EEEEEEEEEEEE
	 *  - UUID with email address		AAAAAAAA-BBBB-CCCC-DDDD-EEEEEEEEEEEE:hashed_email_address:timestamp
	 * 
	 * If no id is stored yet, a new UUID is generated and stored.
	 * 
	 * @return the stored unique visitor id, or the newly generated UUID
	 */
	public static String get() {
		// Throughout this class the id is read with getAppVariant and written with
		// setRegistrationId.
		String visitorId = AppPreferences2.INSTANCE.getUniqueVisitorId();

		if (StringUtils.isEmpty(visitorId)) {
			visitorId = UUID.randomUUID().toString();

			// Must be stored before appendEmail, which re-reads the stored value. On this first
			// call the bare UUID is returned even when an email was appended.
			AppPreferences2.INSTANCE.setUniqueVisitorId(visitorId);
			
			String currentEmail = AppPreferences2.INSTANCE.getDeviceId();
			if (StringUtils.isNotEmpty(currentEmail)) {
				appendEmail(currentEmail);
			}
		}
		Logger2.logDebug("VSC Unique Visitor ID:" + AppPreferences2.INSTANCE.getUniqueVisitorId());
		return visitorId;
	}

	/**
	 * Appends the hashed email address and a timestamp to the stored UUID, replacing any previous ones.
	 * 
	 * @param email
	 *            Email address to append
	 */
	public static void appendEmail(String email) {
		String uniqueVisitorId = AppPreferences2.INSTANCE.getUniqueVisitorId();
		if (uniqueVisitorId != null) {
			// Only the part before the first ':' is kept, so a previous hash and timestamp are
			// replaced, not stacked. For example, "uuid:h1:100" becomes "uuid:h2:<now>".
			String[] splitValues = uniqueVisitorId.split(":");
			StringBuilder builder = new StringBuilder(splitValues[0]);
			appendEmailAndTimestamp(builder, email);
			AppPreferences2.INSTANCE.setUniqueVisitorId(builder.toString());
		}
	}
	
	/**
	 * Appends ':', the hashed lower-case email address, ':' and the current time in ms.
	 */
	private static void appendEmailAndTimestamp(StringBuilder builder, String email) {
		builder.append(':');
		// Lower-casing first gives the same hash for addresses that differ only in case.
		builder.append(Hasher.sha256(email.toLowerCase()));
		builder.append(':');
		builder.append(System.currentTimeMillis());
	}

	/**
	 * Remove the email address
	 */
	public static void removeEmail() {
		String uniqueVisitorId = AppPreferences2.INSTANCE.getUniqueVisitorId();
		if (uniqueVisitorId != null) {
			String[] splitValues = uniqueVisitorId.split(":");
			AppPreferences2.INSTANCE.setUniqueVisitorId(splitValues[0]);
		}
	}

	/**
	 * @return the UUID portion of the unique visitor id. If the ID has never been set, it is generated.
	 */
	public static String getUUID() {
		String uniqueVisitorId = get();
		String[] splitValues = uniqueVisitorId.split(":");
		String uuid = splitValues[0];
		Logger2.logDebug("VSC Unique Visitor ID UUID:" + uuid);
		return uuid;
	}

	public static String getEmail() {
		String uniqueVisitorId = get();
		String[] splitValues = uniqueVisitorId.split(":");
		// Only a three-part id carries a hash. A bare UUID yields "".
		String emailHash = splitValues.length == 3 ? splitValues[1] : "";

		Logger2.logDebug("VSC Unique Visitor email:" + emailHash);
		return emailHash;
	}

	/**
	 * @return true if an id is stored and it differs from the stored reference value
	 */
	public static boolean mustBeResent(){
		return AppPreferences2.INSTANCE.getUniqueVisitorId() != null && !AppPreferences2.INSTANCE.getUniqueVisitorId().equals(AppPreferences2.INSTANCE.getSentVisitorId());
	}
}
