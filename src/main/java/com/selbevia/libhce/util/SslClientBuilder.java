/*
 * Builds the OkHttp client for the eligibility server in one call. When a certificate is given,
 * the client gets a trust store holding only that certificate. An interceptor then adds the API
 * key and basic-auth headers to each request. A null or empty value switches off its part.
 */
package com.selbevia.libhce.util;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The HTTP client of the eligibility server: it trusts only the server's certificate when one is
 * given, and sends the API key and the basic-auth credentials that are set.
 */
public final class SslClientBuilder {
    private SslClientBuilder() {
    }

    public static OkHttpClient createClient(Context context, String url, String certificate, String apiKey,
                                            String user, String password) throws GeneralSecurityException, java.io.IOException {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Without a certificate, the builder keeps OkHttp's default platform trust.
        if (certificate != null && !certificate.isEmpty()) {
            Certificate cert = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(Base64.decode(certificate, Base64.DEFAULT)));
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with nulls creates an empty key store; no entry can be set before the store
            // is loaded.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("hceServer", cert);
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            // The default algorithm's factory returns an X509TrustManager first. OkHttp needs that
            // trust manager together with the socket factory.
            X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new X509TrustManager[]{trustManager}, null);
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        }
        builder.addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            if (apiKey != null && !apiKey.isEmpty()) {
                // header() replaces any apikey header the request already carried.
                request.header("apikey", apiKey);
            }
            if (user != null && !user.isEmpty()) {
                // The header is sent only when a user is set. A null password becomes empty, so
                // with user u and no password the header encodes "u:".
                request.header("Authorization", Credentials.basic(user, password == null ? "" : password));
            }
            return chain.proceed(request.build());
        });
        return builder.build();
    }
}
