/*
 * Adds a stored cookie to each outgoing OkHttp request. The interceptor reads the cookie set from
 * SharedStorage. When the set is not empty, it replaces the request's Cookie header with the
 * stored cookie merged with any value the request already carried.
 */
package co.ixbenia.sdk.internal;

import java.io.IOException;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class AddCookiesInterceptor implements Interceptor {

    private final SharedStorage storage;

    AddCookiesInterceptor(SharedStorage storage) {
        this.storage = storage;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();
        final Set<String> preferences = storage.getStoredCookie();
        // With nothing stored, the request goes on unchanged, because the builder was made from
        // the original request.
        if (preferences == null || preferences.isEmpty()) {
            return chain.proceed(builder.build());
        }
        // Only the first element the set's iterator yields is used as the stored cookie.
        final String[] stringArray = preferences.toArray(new String[0]);
        if (stringArray == null || stringArray.length < 1) {
            return chain.proceed(builder.build());
        }
        final String existingCookies = chain.request().header("Cookie");
        // Removing the header first leaves a single Cookie header. The old value is not lost,
        // since it is passed into the merge on the next line.
        builder.removeHeader("Cookie");
        builder.addHeader("Cookie", IxbeNiaUtils.mergeCookie(stringArray[0], existingCookies));
        return chain.proceed(builder.build());
    }

}
