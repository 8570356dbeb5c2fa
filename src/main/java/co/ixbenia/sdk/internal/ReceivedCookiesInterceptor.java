/*
 * OkHttp interceptor that sends each request unchanged and then reads the response's Set-Cookie
 * headers. It adds every header that passes IxbeNiaUtils.isValidCookie to the cookie set held in
 * SharedStorage, writes the merged set back, and returns the response untouched.
 */
package co.ixbenia.sdk.internal;

import android.content.Context;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class ReceivedCookiesInterceptor implements Interceptor {
    private final Context context;

    ReceivedCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        Response response = chain.proceed(request);
        if (!response.headers("Set-Cookie").isEmpty()) {
            SharedStorage sharedStorage = new SharedStorage(context);
            Set<String> storedCookie = sharedStorage.getStoredCookie();
            if (storedCookie == null) {
                storedCookie = new HashSet<>();
            } else {
                // New cookies are added to a fresh HashSet copy, not to the set that storage
                // returned.
                storedCookie = new HashSet<>(storedCookie);
            }
            if (!response.headers("Set-Cookie").isEmpty()) {
                for (String header : response.headers("Set-Cookie")) {
                    if (IxbeNiaUtils.isValidCookie(header)) {
                        // Because this is a set, a header string identical to one already stored
                        // is kept only once.
                        storedCookie.add(header);
                    }
                }
            }
            sharedStorage.storeCookie(storedCookie);
        }
        return response;
    }
}
