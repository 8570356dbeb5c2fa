/*
 * Base for request payloads that sets language and country from the default locale when each
 * request is constructed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import java.util.Locale;

public abstract class BaseHRARequest {
    public String language;
    public String country;

    protected BaseHRARequest() {
        Locale locale = Locale.getDefault();
        language = locale.getLanguage();
        country = locale.getCountry();
    }

}
