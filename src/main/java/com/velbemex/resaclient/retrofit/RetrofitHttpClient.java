/*
 * Carries out each Retrofit request on an OkHttp client. It checks connectivity, copies the
 * headers, adds cookies from the CookieHandler and sends the body, then stores the response
 * cookies and reads the whole body into memory before the OkHttp response is closed. Either the
 * connectivity manager or the cookie handler may be null, which skips its step; DefaultRestClient
 * passes no cookie handler.
 */
package com.velbemex.resaclient.retrofit;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpMethod;
import okio.BufferedSink;
import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedOutput;

/**
 * Retrofit client that runs the calls on OkHttp. A call made while the {@link ConnectivityManager}
 * reports no connection fails with an IOException, which Retrofit reports as a network error.
 * Cookies go through the CookieHandler as with HttpURLConnection: it is given every response
 * header, in the case the server sent.
 */
class RetrofitHttpClient implements Client {

    private final OkHttpClient client;
    private final ConnectivityManager connectivityManager;
    private final CookieHandler cookieHandler;

    RetrofitHttpClient(OkHttpClient client, ConnectivityManager connectivityManager, CookieHandler cookieHandler) {
        this.client = client;
        this.connectivityManager = connectivityManager;
        this.cookieHandler = cookieHandler;
    }

    @Override
    public Response execute(Request request) throws IOException {
        // Fails before any network work; Retrofit reports an IOException as a network
        // RetrofitError.
        if (connectivityManager != null && !connectivityManager.isConnected()) {
            throw new IOException("No network connection");
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        for (Header header : request.getHeaders()) {
            // Headers whose value is null are dropped, for example a ResaRestClient header whose
            // config string was never set.
            if (header.getValue() != null) {
                builder.addHeader(header.getName(), header.getValue());
            }
        }
        URI uri = URI.create(request.getUrl());
        if (cookieHandler != null) {
            // The handler is asked for the request's cookie headers, given an empty map of request
            // headers. Each non-empty list becomes one header, so ["a=1", "b=2"] under Cookie
            // gives "a=1; b=2".
            for (Map.Entry<String, List<String>> cookies : cookieHandler.get(uri, Collections.<String, List<String>>emptyMap()).entrySet()) {
                if (!cookies.getValue().isEmpty()) {
                    builder.addHeader(cookies.getKey(), String.join("; ", cookies.getValue()));
                }
            }
        }
        RequestBody body = request.getBody() == null ? null : new TypedOutputBody(request.getBody());
        // OkHttp rejects methods such as POST or PUT without a body, so an empty one is supplied;
        // GET keeps a null body.
        if (body == null && HttpMethod.requiresRequestBody(request.getMethod())) {
            body = RequestBody.create(new byte[0], null);
        }
        builder.method(request.getMethod(), body);

        // try-with-resources closes the OkHttp response, which is why the body is copied into a
        // byte array before returning.
        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            List<Header> headers = new ArrayList<>();
            Map<String, List<String>> headerFields = new LinkedHashMap<>();
            for (int i = 0; i < response.headers().size(); i++) {
                String name = response.headers().name(i);
                headers.add(new Header(name, response.headers().value(i)));
                // Groups repeated header names, such as several Set-Cookie lines, into one list in
                // arrival order, the map shape that CookieHandler.put takes.
                headerFields.computeIfAbsent(name, key -> new ArrayList<>()).add(response.headers().value(i));
            }
            if (cookieHandler != null) {
                // Uses the URL of the final request, which after a redirect differs from the one
                // asked for, so cookies are filed under the host that sent this response.
                cookieHandler.put(response.request().url().uri(), headerFields);
            }
            ResponseBody responseBody = response.body();
            TypedByteArray typedBody = null;
            if (responseBody != null) {
                MediaType contentType = responseBody.contentType();
                typedBody = new TypedByteArray(contentType == null ? null : contentType.toString(), responseBody.bytes());
            }
            // The reported URL is likewise the final one, after any redirect.
            return new Response(response.request().url().toString(), response.code(), response.message(), headers, typedBody);
        }
    }

    private static class TypedOutputBody extends RequestBody {
        private final TypedOutput output;

        TypedOutputBody(TypedOutput output) {
            this.output = output;
        }

        @Override
        public MediaType contentType() {
            // MediaType.parse returns null when the MIME type cannot be parsed.
            return MediaType.parse(output.mimeType());
        }

        @Override
        public long contentLength() {
            // A negative length from the TypedOutput tells OkHttp that the length is unknown.
            return output.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            output.writeTo(sink.outputStream());
        }
    }
}
