/*
 * A read-only provider record with an id, a label and a url. There are no setters, so these fields
 * are only filled by the nested converter from the client directions Provider.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class Provider implements Serializable {

    private String id;
    private String label;
    private String url;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Copies the three fields one to one from the client object, which must not be null.
     */
    public static class CreateFromProvider implements Adapters.Convert<com.velbemex.resaclient.directions.Provider, Provider> {

        @Override
        public Provider from(com.velbemex.resaclient.directions.Provider provider) {
            Provider bo = new Provider();

            bo.id = provider.getId();
            bo.label = provider.getLabel();
            bo.url = provider.getUrl();

            return bo;
        }
    }
}
