/*
 * Sends voice command requests to the voice server as GET calls and turns each reply into a
 * JSONVoiceCommandResponse. query serializes the request to JSON and URL-encodes it into the path.
 * get then builds the HttpGet, sends it through the inherited send and hands the reply to
 * analyseEntity. A 418 status returns the shared TEAPOT object. Other replies are read in full,
 * checked for an empty body and for a server error body, then parsed. Failures surface as
 * ServiceException, and an ExpiredSession error first clears the session through flushSession.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.WsException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONVoiceCommandRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONVoiceCommandResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils.JSONException;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Client for the voice command service.
 */
public final class VoiceRestClient extends AbstractHTTPClient {

	/**
	 * Resolved once, when the class is initialized, so a later change to voice_server_url is not
	 * seen by this field.
	 */
	private static final String VOICE_URL = EnvConfig.getString("voice_server_url") + "/query/";

	/* Response returned when the server answers HTTP 418 (I'm a teapot). */
	public static final JSONVoiceCommandResponse TEAPOT = new JSONVoiceCommandResponse() {
		// The same instance is returned for every 418, so callers can compare the result with
		// TEAPOT by identity.
		@Override
		public boolean isEnable() {
			return false;
		}
	};

	/**
	 * @see HttpResponse
	 * @param url
	 * @param query
	 * @param serviceShortname
	 * @return
	 * @throws ServiceException
	 */
    private static JSONVoiceCommandResponse get(final String url, final String query, final String serviceShortname)
			throws ServiceException {

		try {
			// query() passes null as the query, so the URL already holds the encoded JSON and is
			// sent as is.
			final HttpRequestBase httpRequest = prepareGetRequest(url, query);

			// Send Request
			final HttpResponse response = send(httpRequest);

			// Analyse request result
			return analyseEntity(response, serviceShortname);

		} catch (final JSONException e) {

			Log.e("Error while deserializing JSON", e);

			// Here the service field holds the full URL, while errors raised inside analyseEntity
			// carry the short name instead.
			final ServiceException serviceException = new ServiceException.Builder()
					.setExceptionType("JSON_DESERIALIZATION").setCode("JSON_DESERIALIZATION").setService(url)
					.setMessage("Error while deserializing JSON. See stacktrace logged above.").build();

			throw serviceException;
		}

	}

	private static HttpGet prepareGetRequest(final String url, final String query) throws ServiceException,
			JSONException {

		String querstring = "";
		if (query != null) {
			try {
				// URLEncoder turns spaces into '+' and '/' into %2F. For example, "a b/c" becomes
				// "?a+b%2Fc".
				querstring = "?" + URLEncoder.encode(query, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				Log.e("UnsupportedEncodingException:", e);
				// Java requires every platform to support UTF-8, so this branch should not run in
				// practice.
				throw new ServiceException.Builder().setExceptionType("JsonError").build();
			}
		}

		final String completeUrl = url + querstring;
		Log.d("HTTP REQUEST: " + completeUrl);
		return new HttpGet(completeUrl);
	}

	/**
	 * Handle entity and return the response of the WebService in JSON format.
	 * 
	 * @param response
	 * @param serviceShortname
	 * @return
	 * @throws ServiceException
	 */
	private static JSONVoiceCommandResponse analyseEntity(final HttpResponse response, final String serviceShortname)
			throws ServiceException {

		// Handle I'm a teapot
		if (response.getStatusLine().getStatusCode() == 418) {
			// This check comes before the entity is read, so a 418 reply never reaches the
			// empty-body or JSON error paths.
			return TEAPOT;
		}

		final HttpEntity entity = response.getEntity();

		if (entity == null) {
			Log.e("Empty HTTP Entity");
			// Thrown before the try block, so no service name is attached, unlike the empty-body
			// case below.
			throw new ServiceException.Builder().setExceptionType("HttpEmptyResponse").build();
		}

		InputStream instream = null;
		try {
			instream = entity.getContent();

			final String result = StreamUtils.convertStreamToString(instream);

			if (Log.DEBUG) {
				Log.d("[JSON RESPONSE]: " + result.replace(",", ",\n"));
			}

			// Handle empty response
			if (emptyResult(result)) {
				Log.e("Empty HTTP response");
				throw new ServiceException.Builder().setExceptionType("HttpEmptyResponse").setService(serviceShortname)
						.build();
			}

			// Handle errors
			if (result.contains("\"exceptionType\"")) {
				// The substring test is a cheap pre-check. If a WsException object is produced,
				// handleException always throws, so the parse below runs only when no error object
				// was produced.
				final WsException wsException = JSONUtils.fromJson(result, WsException.class);

				if (wsException != null) {
					handleException(wsException, serviceShortname);
				}
			}

			return JSONUtils.fromJson(result, JSONVoiceCommandResponse.class);
		} catch (final IOException | JSONException e) {
			// An IOException from reading the stream and a JSONException from either parse both
			// become a JsonError tagged with the short name.
			Log.e("JSON_ERROR: Exception", e);
			throw new ServiceException.Builder().setExceptionType("JsonError").setService(serviceShortname).build();
		} finally {
			// Closed in finally so the stream is released on success and on every exception. A
			// failed close is only logged, so it cannot hide the original exception.
			if (instream != null) {
				try {
					instream.close();
				} catch (IOException e) {
					Log.e("JSON_ERROR: IOException", e);
				}
			}
		}
	}

	private static void handleException(final WsException wsException, final String serviceShortname)
			throws ServiceException {
		final String exceptionType = wsException.exceptionType;
		// Clear session
		if ("ExpiredSession".equals(exceptionType)) {
			// The session is cleared before the exception is thrown, so it is already flushed when
			// the caller sees ExpiredSession.
			flushSession();
		}

		// Replace '-' by '_' in the exception code
		String exceptionCode = wsException.code;
		if (exceptionCode != null) {
			// For example, a code "AB-12" becomes "AB_12".
			exceptionCode = exceptionCode.replace('-', '_');
		}

		final String message = wsException.message;

		Log.e("Remote service exception : " + exceptionType + " (" + exceptionCode + ") - " + message);

		// This method always throws, and alternativeUrl is passed through unchanged.
		throw new ServiceException.Builder().setExceptionType(exceptionType).setService(serviceShortname)
				.setCode(exceptionCode).setMessage(message).setAlternativeUrl(wsException.alternativeUrl).build();
	}

	/**
	 * Creates the complete voice request url and query it.
	 * 
	 * @return voice service response
	 * @throws JSONException
	 * @throws UnsupportedEncodingException
	 * @throws ServiceException
	 */
	public static JSONVoiceCommandResponse query(final JSONVoiceCommandRequest request) throws JSONException,
			UnsupportedEncodingException, ServiceException {
		// Generate JSON Data
		String json = JSONUtils.toJson(request, false);
		
		// Slashes are restored after encoding, so the JSON goes into the path with literal '/'.
		// For example, {"a":"x/y"} becomes %7B%22a%22%3A%22x/y%22%7D.
		json = URLEncoder.encode(json, "UTF-8").replaceAll("%2F", "/");
		

		// The serialized request is the path itself, so the query is null and no '?' is appended.
		return get(VOICE_URL + json, null, "VoiceRESTClient");
	}
}
