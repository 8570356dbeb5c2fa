/*
 * A base for HTTP service clients built on Apache HttpClient. send runs a request and retries it
 * within a five-second window. Each attempt goes through execute: it checks connectivity, builds a
 * new client with timeouts and the system proxy if any, sets the device and version headers, and
 * turns bad statuses and socket errors into ServiceExceptions. Those exceptions carry
 * exceptionType strings that XmlBasedErrorFactory.getCode maps to codes. All subclasses and calls
 * share the static state: a lazily built HttpContext whose cookie store comes from RestClient,
 * cleared by flushSession, and the useProxy and connected flags, which persist across requests.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import android.net.Proxy;
import android.os.Build;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.business.utils.DeviceType;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import app.ui.dimens.NetworkUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

public abstract class AbstractHTTPClient {

    /**
     * Created on first use by getHttpContext and cleared by reset, so the next request builds a
     * context bound to the cookie store current at that time.
     */
    private static HttpContext mHttpContext;

    /**
     * A header name read from config. When it is non-empty, each request sends it with the value
     * "true".
     */
    protected static final String mobileServiceHeaderSecure = EnvConfig.getString(R.string.header_mobile_service_secure);

    /**
     * Used by getHttpClient as the socket read timeout, which HttpClient takes in milliseconds.
     */
    private static final int socketTimeout = EnvConfig.getInteger(R.integer.env_socket_timeout);

    /**
     * When it is non-empty, it is sent as the correlation id header on each request.
     */
    private static final String mockMiCorrelationId = EnvConfig.getString(R.string.mock_mi_correlation_id);

    /**
     * send flips this after a failure made before any request has succeeded. The new value stays
     * in force for every client built after that.
     */
    protected static boolean useProxy = true;
    /**
     * Set true after the first successful execute, and nothing in this class sets it back to
     * false. So the proxy toggle in send can fire only until some request succeeds.
     */
    protected static boolean connected = false;

    protected AbstractHTTPClient() {};

    protected static HttpContext getHttpContext(){
        if(mHttpContext == null){
            mHttpContext = new BasicHttpContext();
            mHttpContext.setAttribute(ClientContext.COOKIE_STORE, getCookieStore());
        }
        return mHttpContext;
    }

    public static CookieStore getCookieStore() {
        return RestClient.getCompatCookieStore();
    }

    /**
     * Each call builds a new client. It has a 10,000 ms connect timeout and allows circular
     * redirects. It also turns off "Expect: 100-continue", so request bodies go out without
     * waiting for the server to accept them. The system proxy is used only when its port is
     * positive and useProxy is set.
     */
    protected static HttpClient getHttpClient() {

        final HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
        HttpConnectionParams.setSoTimeout(httpParameters, socketTimeout);
        httpParameters.setParameter(ClientPNames.ALLOW_CIRCULAR_REDIRECTS, true);

        final HttpClient httpClient = new DefaultHttpClient(httpParameters);

        httpClient.getParams().setParameter(CoreProtocolPNames.USE_EXPECT_CONTINUE, false);
        if (android.net.Proxy.getDefaultPort() > 0) {
            if (AbstractHTTPClient.useProxy) {
                final HttpHost proxy = new HttpHost(android.net.Proxy.getDefaultHost(), android.net.Proxy.getDefaultPort());
                httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
                Log.i("Default Proxy :" + android.net.Proxy.getDefaultHost() + ":" + android.net.Proxy.getDefaultPort());
            } else {
                Log.i("Default Proxy :" + android.net.Proxy.getDefaultHost() + ":" + android.net.Proxy.getDefaultPort() + " not used");
            }
        } else {
            Log.i("No default proxy found");
        }

        return httpClient;
    }

    /**
     * Each failed attempt waits 1 s, and no new attempt starts once 5000 ms have passed since the
     * first one. The first failure before any success flips useProxy and retries whatever the
     * error. After that, only "NetworkError" is retried, and any other type is thrown at once.
     * Example: offline, attempt one fails with NetworkNoNetwork, so the proxy flips; attempt two
     * fails the same way and is thrown.
     */
    protected static HttpResponse send(final HttpRequestBase http)
            throws ServiceException {

        HttpResponse response = null;
        ServiceException e2r = null;
        boolean triedProxyChange = false;

        // keep retrying for at most 5s
        final long startTime = System.currentTimeMillis();
        final long loopTime = 5000;

        while (response == null && (System.currentTimeMillis() - startTime) < loopTime) {
            try {
                response = execute(http);
                connected = true;
            } catch (final ServiceException e) {
                e2r = e;
                if (!triedProxyChange && !connected) {
                    Log.w("Proxy settings changed: useProxy=" + useProxy);
                    useProxy = !useProxy;
                    triedProxyChange = true;
                } else {
                    if (!"NetworkError".equals(e.exceptionType)) {
                        throw e2r;
                    }
                }
                Log.w("Retry the HTTP Request after an NETWORK_ERROR");
                try {
                    Thread.sleep(1000); // wait 1sec
                } catch (final InterruptedException ie) {
                    // An interrupted wait ends the retries and rethrows the failure of the current
                    // attempt.
                    throw e;
                }
            }
        }
        if (response != null) {
            return response;
        } else if (e2r != null) {
            // When the window runs out, the last failure is rethrown. The generic RESTCLIENT_ERROR
            // below is reached only if no attempt ran at all.
            throw e2r;
        } else {
            Log.e("RESTCLIENT_ERROR unknown error");
            throw new ServiceException.Builder()
                    .setExceptionType("RESTCLIENT_ERROR")
                    .setMessage("Http Client Error")
                    .build();
        }
    }

    /**
     * Only status 200 is accepted. A 403 becomes moduleDeactivationException, and any other status
     * becomes "<status> - HttpStatusError". For example a 500 gives "500 - HttpStatusError", which
     * getCode does not match. Both socket catches must come before the IOException catch, because
     * both exception types are IOExceptions and Java would reject them as unreachable.
     */
    private static HttpResponse execute(final HttpRequestBase http)
            throws ServiceException {

        try {
            checkNetworkStatus();

            final HttpClient client = getHttpClient();

            setupRequestHeaders(http);

            final long beginTime = System.currentTimeMillis();
            final HttpResponse httpresponse = client.execute(http, getHttpContext());
            Log.i("HTTP RESPONSE TIME: " + (System.currentTimeMillis() - beginTime) + "ms");

            final int status = httpresponse.getStatusLine().getStatusCode();
            if (status != HttpStatus.SC_OK) {
                Log.w("HTTP STATUS ERROR:" + status + " - " + httpresponse.getStatusLine().getReasonPhrase());
                if (status == HttpStatus.SC_FORBIDDEN) {
                    throw new ServiceException.Builder()
                            .setExceptionType("moduleDeactivationException")
                            .setMessage("Application deactivated")
                            .build();
                } else {
                    throw new ServiceException.Builder()
                            .setExceptionType(status + " - " + "HttpStatusError")
                            .build();
                }
            }

            return httpresponse;

        } catch (SocketTimeoutException e) {
            Log.e("SocketTimeoutException", e);
            throw new ServiceException.Builder()
                    .setExceptionType("NetworkConnTimeoutError")
                    .build();
        } catch (SocketException e) {
            // A message containing "unreachable" counts as no network, and send does not retry
            // that after its proxy toggle. Other socket errors become NetworkError, which send
            // does retry.
            if (e.getMessage() != null && e.getMessage().contains("unreachable")) {
                Log.e("SocketException: Network unreachable", e);
                throw new ServiceException.Builder()
                        .setExceptionType("NetworkNoNetwork")
                        .build();
            } else {
                Log.e("SocketException", e);
                throw new ServiceException.Builder()
                        .setExceptionType("NetworkError")
                        .build();
            }
        } catch (final IOException ioexception) {
            Log.e("IOException" + ioexception.getMessage(), ioexception);
            throw new ServiceException.Builder()
                    .setExceptionType("NetworkError")
                    .build();
        }
    }

    /**
     * Clears RestClient's cookies and drops the context, so the next request builds a new context
     * bound to the cookie store.
     */
    public static void flushSession(){
    	Log.i("Cookie flush, deleting http context");
        RestClient.clearCookies();
        reset();
    }

    private static void reset(){
        mHttpContext = null;
    }

    /**
     * setHeader replaces any header with the same name, so retries in send that pass the same
     * request object don't stack duplicate headers.
     */
    protected static void setupRequestHeaders(final HttpRequestBase http){

        http.setHeader("application-version", Environment.get().versionName + "-android");
        http.setHeader("X-Device-Type", "ANDROID");
        http.setHeader("X-Device-Os-Version", String.valueOf(Build.VERSION.SDK_INT));
        http.setHeader("X-Device-Identifier", VscUniqueVisitorId.getUUID());
        http.setHeader("application-user-agent", Environment.get().userAgent);

        if(StringUtils.isNotEmpty(mockMiCorrelationId)){
             http.setHeader("x-vsc-correlation-id", mockMiCorrelationId);
        }

        if(mobileServiceHeaderSecure != null && mobileServiceHeaderSecure.length() > 0){
            http.setHeader(mobileServiceHeaderSecure, "true");
        }

        http.setHeader("SSLClientCipher", "true");

        // Only when debug logging is on, the cookie store is locked while it is printed, so it is
        // not read while another thread changes it. This call can also create the shared context.
        if(Log.DEBUG) {
            final HttpContext httpContext = getHttpContext();
            final Object cookieStore = httpContext.getAttribute("http.cookie-store");
            if(cookieStore != null){
                synchronized (cookieStore) {
                    Log.d("ALL COOKIES: " + cookieStore);
                }
            }
        }
        
        final DeviceType deviceType = DeviceUtils.isTablet(HRA.getContext()) ? DeviceType.TABLET : DeviceType.SMARTPHONE;
        http.setHeader("X-Device-Class", deviceType.name());
        // Add app version header
        http.setHeader("X-HR-Version", Environment.get().versionName);

    }

    /**
     * Fails before any client is built. send does not retry the NetworkNoNetwork type it raises
     * unless the proxy toggle is still unused.
     */
    protected static void checkNetworkStatus() throws ServiceException{
        if (!NetworkUtils.isInternetConnected(HRA.getContext())) {
            Log.e("No network !");
            throw new ServiceException.Builder()
                    .setExceptionType("NetworkNoNetwork")
                    .build();
        }
    }

    protected static boolean emptyResult(final String result) {
        return StringUtils.isEmpty(result);
    }

}
