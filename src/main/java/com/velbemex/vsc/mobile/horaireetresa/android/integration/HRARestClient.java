package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import android.text.TextUtils;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.WsException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.BaseHRARequest;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils.JSONException;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;

/**
 * Abstract class to define common criteria of HRA Rest clients.
 * 
 * @param <REQUEST>
 *            Defines the java Bean which contains request data
 * @param <RESPONSE>
 *            Defines the java Bean which contains response data
 * 
 */
public abstract class HRARestClient<REQUEST extends BaseHRARequest, RESPONSE> extends AbstractHTTPClient {

	/**
	 * Base URL shared by every client, since the field is static; subclasses append their service
	 * path to it at each call.
	 */
	static String whrUrl;

	/**
	 * Default constructor.
	 */
	protected HRARestClient() {
	}

	/**
	 * @see HttpResponse
	 * @param url
	 * @param requestObject
	 * @param serviceShortname
	 * @param responseClass
	 * @return
	 * @throws ServiceException
	 */
	protected static <T> T post(final String url, final BaseHRARequest requestObject, final String serviceShortname,
			final Class<T> responseClass) throws ServiceException {

		try {
			// Both header reads run before analyseEntity, so the correlation and server IDs are
			// stored even when the body holds a service error and analyseEntity throws.
			HttpRequestBase httpRequest = preparePostRequest(url, requestObject);
			// Send Request
			final HttpResponse response = send(httpRequest);
			// Extract correlation ID and set value in environment
			setCorrelationId(response);
			// Extract Server ID and set value in environment
			setServerId(response);
			// Analyse request result
			return analyseEntity(response, responseClass, serviceShortname);
		} catch (final JSONException e) {

			Log.e("Error while deserializing JSON", e);

			// Only JSONException from building the request gets here; analyseEntity turns its own
			// parse failures into "JsonError". Callers therefore only ever see ServiceException.
			final ServiceException serviceException = new ServiceException.Builder()
					.setExceptionType("JSON_DESERIALIZATION").setCode("JSON_DESERIALIZATION").setService(url)
					.setMessage("Error while deserializing JSON. See stacktrace logged above.").build();

			throw serviceException;
		}

	}

	protected static <T> T get(final String url, String query, final String serviceShortname,
			final Class<T> responseClass) throws ServiceException {

		try {
			// Unlike post, this path never records the correlation or server ID.
			final HttpRequestBase httpRequest = prepareGetRequest(url, query);

			// Send Request
			final HttpResponse response = send(httpRequest);

			// Analyse request result
			return analyseEntity(response, responseClass, serviceShortname);

		} catch (final JSONException e) {

			Log.e("Error while deserializing JSON", e);

			final ServiceException serviceException = new ServiceException.Builder()
					.setExceptionType("JSON_DESERIALIZATION").setCode("JSON_DESERIALIZATION").setService(url)
					.setMessage("Error while deserializing JSON. See stacktrace logged above.").build();

			throw serviceException;
		}

	}

	private static HttpRequestBase preparePostRequest(final String url, final BaseHRARequest requestObject)
			throws JSONException {
		// The bean is serialized inside the wrapper, so it sits one level down under the wrapper's
		// request field rather than at the top of the body.
		final RequestWsWrapper requestWsWrapper = new RequestWsWrapper(requestObject);

		// Generate JSON Data
		final String json = JSONUtils.toJson(requestWsWrapper, false);

		if (Log.DEBUG) {
			Log.d("[URL]: " + url);
			Log.d("[JSON REQUEST]" + json);
		}

		// Prepare request
		final HttpPost request = new HttpPost(url);

		// With a null request the JSON is still built but no entity is attached, so the POST goes
		// out without a body. An encoding failure is only logged and also leaves the body empty.
		if (requestObject != null) {
			// Add Data
			try {
				final StringEntity data = new StringEntity(json, "UTF-8");
				data.setContentType("application/json");
				request.setEntity(data);
			} catch (java.nio.charset.UnsupportedCharsetException e) {
				Log.e("Error in service client", e);
			}
		}
		return request;
	}

	private static HttpGet prepareGetRequest(final String url, final String query) throws ServiceException,
			JSONException {

		String querstring = "";
		if (query != null) {
			try {
				// The whole query is encoded as one value, so '=' and '&' are escaped too: "a=b c"
				// becomes "?a%3Db+c".
				querstring = "?" + URLEncoder.encode(query, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				Log.e("UnsupportedEncodingException:", e);
				throw new ServiceException.Builder().setExceptionType("JsonError").build();
			}
		}

		final String completeUrl = url + querstring;
		Log.d("HTTP REQUEST: " + completeUrl);
		return new HttpGet(completeUrl);
	}

	/**
	 * Extract correlationId from response header and set value in
	 * {@link Environment}
	 * 
	 * @param response
	 */
	private static void setCorrelationId(final HttpResponse response) {
		final Header[] cookiesHeaders = response.getHeaders("Set-Cookie");

		// Every Set-Cookie header is scanned and each match overwrites the stored ID, so the last
		// matching cookie wins.
		for (Header cookieHeader : cookiesHeaders) {

			final int correlationIdLabelPos = cookieHeader.getValue().indexOf("x-vsc-correlation-id");

			if (correlationIdLabelPos != -1) {
				// For "x-vsc-correlation-id=abc; Path=/", start is just after '=' and end is at
				// ';', giving "abc".
				final int correlationIdValueStartPos = cookieHeader.getValue().indexOf("=", correlationIdLabelPos) + 1;
				int correlationIdValueEndPos = cookieHeader.getValue().indexOf(";", correlationIdLabelPos);
				// Cookie without attributes: the value runs to the end of the header
				if (correlationIdValueEndPos == -1) {
					correlationIdValueEndPos = cookieHeader.getValue().length();
				}

				Environment.get().setCorrelationId(
						cookieHeader.getValue().substring(correlationIdValueStartPos, correlationIdValueEndPos));

				Log.d("Cookie x-vsc-correlation-id=" + Environment.get().getCorrelationId());

			}

		}

	}

	/**
	 * Extract serverId from response header and set value in {@link Environment}
	 * 
	 * @param response
	 */
	private static void setServerId(final HttpResponse response) {
		final Header serverHeader = response.getFirstHeader("x-vsc-instance-id-response");
		// Only the first header counts; without it the previously stored server ID is kept.
		if (serverHeader != null) {
			final String serverIdValue = serverHeader.getValue();

			Environment.get().setServerId(serverIdValue);

			Log.d("ServerId=" + Environment.get().getServerId());
		}
	}

	/**
	 * Handle entity and return the response of the WebService in JSON format.
	 * 
	 * @param <T>
	 * @param response
	 * @param responseClass
	 * @param serviceShortname
	 * @return
	 * @throws ServiceException
	 */
	private static <T> T analyseEntity(final HttpResponse response, final Class<T> responseClass,
			final String serviceShortname) throws ServiceException {

		final HttpEntity entity = response.getEntity();

		// A missing entity is reported without the service short name, unlike the empty-body case
		// below.
		if (entity == null) {
			Log.e("Empty HTTP Entity");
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
				final WsException wsException = JSONUtils.fromJson(result, WsException.class);

				if (wsException != null) {
					handleException(wsException, serviceShortname);
				}
			}

			final T T = JSONUtils.fromJson(result, responseClass);

			return T;
		} catch (final IOException | JSONException e) {
			Log.e("JSON_ERROR: Exception", e);
			throw new ServiceException.Builder().setExceptionType("JsonError").setService(serviceShortname).build();
		} finally {
			// The stream is closed on every path; a failed close is only logged so it cannot hide
			// the real outcome.
			if (instream != null) {
				try {
					instream.close();
				} catch (IOException e) {
					Log.e("JSON_ERROR: IOException", e);
				}
			}
		}
	}

	/**
	 * Always throws. The session is flushed before the exception is built, and a code such as
	 * "ERR-42" is reported as "ERR_42".
	 */
	private static void handleException(final WsException wsException, final String serviceShortname)
			throws ServiceException {
		final String exceptionType = wsException.exceptionType;
		// Clear session
		if ("ExpiredSession".equals(exceptionType)) {
			flushSession();
		}

		// Replace '-' by '_' in the exception code
		String exceptionCode = wsException.code;
		if (exceptionCode != null) {
			exceptionCode = exceptionCode.replace('-', '_');
		}

		final String message = wsException.message;

		Log.e("Remote service exception : " + exceptionType + " (" + exceptionCode + ") - " + message);

		throw new ServiceException.Builder().setExceptionType(exceptionType).setService(serviceShortname)
				.setCode(exceptionCode).setMessage(message).setAlternativeUrl(wsException.alternativeUrl).build();
	}

	/**
	 * Execute service and return response
	 * 
	 * @param request
	 * @return the response of the WebService.
	 * @throws ServiceException
	 */
	public RESPONSE execute(final REQUEST request) throws ServiceException {
		// Always a POST, using the subclass's path, short name and response class.
		return post(getServicePath(), request, getServiceShortName(), getResponseClass());
	}

	/**
	 * Execute GET and return response
	 * 
	 * @param query
	 * @return the response of the WebService.
	 * @throws ServiceException
	 */
	public RESPONSE executeGet(final String query) throws ServiceException {
		return get(getServicePath(), query, getServiceShortName(), getResponseClass());
	}

	protected abstract String getServiceShortName();

	protected abstract String getServicePath();

	protected abstract Class<RESPONSE> getResponseClass();

	public static String getWhrUrl() {
		return whrUrl;
	}

	public static void setServerUrl(String _whrUrl) {
		// TextUtils.equals treats two nulls as equal, so the session is flushed only when the URL
		// really changes.
		if (!TextUtils.equals(_whrUrl, whrUrl)) {
			HRARestClient.whrUrl = _whrUrl;
			flushSession();
		}
	}

	static class RequestWsWrapper {

		public BaseHRARequest request;

		RequestWsWrapper(BaseHRARequest request) {
			this.request = request;
		}

	}

}
