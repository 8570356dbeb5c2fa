package co.ixbenia.sdk.internal;

import java.io.IOException;
import java.util.Set;

import m.f0;
import m.h0;
import m.z;

class AddCookiesInterceptor implements z {

    private final SharedStorage storage;

    AddCookiesInterceptor(SharedStorage storage) {
        this.storage = storage;
    }

    @Override
    public h0 intercept(final z.a chain) throws IOException {
        final f0.a builder = chain.request().i();
        final Set<String> preferences = storage.getStoredCookie();
        // With no stored cookie the request is passed on with its headers unchanged.
        if (preferences == null || preferences.isEmpty()) {
            return chain.a(builder.b());
        }
        final String[] stringArray = preferences.toArray(new String[0]);
        if (stringArray == null || stringArray.length < 1) {
            return chain.a(builder.b());
        }
        final String existingCookies = chain.request().d("Cookie");
        builder.g("Cookie");
        // Only the first element of the stored set is merged with the request's existing Cookie
        // value.
        builder.a("Cookie", IxbeNiaUtils.mergeCookie(stringArray[0], existingCookies));
        return chain.a(builder.b());
    }

}
