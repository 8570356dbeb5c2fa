/*
 * Event subtype that carries screen size, density and page details. The Builder collects values
 * through chained setters, and build copies them once into final fields through the constructor.
 * Every Builder sets event type 9 in its own constructor, so all instances built this way share
 * that type. The builder's getters let the ReplayConfig constructor read its values after the base
 * Event constructor has run.
 */
package com.solraren.android.sdk;

public class ReplayConfig extends Event {

    public final int widthPx;
    public final int heightPx;

    public final int densityDpi;

    public final String screenName;
    public final String path;
    public final String title;
    public final String url;
    /**
     * @param builder The event builder.
     */
    public ReplayConfig(Builder builder) {
        // The base Event fields come from the same builder first. The fields below are then
        // copied, so later changes to the builder do not affect this instance.
        super(builder);
        screenName = builder.getScreenName();
        title = builder.getTitle();
        url = builder.getUrl();
        path = builder.getPath();
        widthPx = builder.getWidthPx();
        heightPx = builder.getHeightPx();
        densityDpi = builder.getDensityDpi();
    }


    public int getWidthPx() {
        return widthPx;
    }
    public int getHeightPx() {
        return heightPx;
    }
    public int getDensityDpi() {
        return densityDpi;
    }
    public String getScreenName() {
        return screenName;
    }
    public String getPath() { return path; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }

    public static class Builder extends Event.Builder<ReplayConfig> {

        public int widthPx;
        public int heightPx;
        public int densityDpi;

        /**
         * Only screenName and url have setters here. path and title are public fields that must be
         * assigned directly, or they stay null in the built event.
         */
        public String screenName;
        public String path;
        public String title;
        public String url;

        public Builder() {
            super();
            // fixed event type of this kind of event
            setEventType(9);
        }

        public Builder setScreenName(String screenName) {
            this.screenName = screenName;
            return this;
        }
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
        public Builder setWidthPx(int widthPx) {
            this.widthPx = widthPx;
            return this;
        }
        public Builder setHeightPx(int heightPx) {
            this.heightPx = heightPx;
            return this;
        }
        public Builder setDensityDpi(int densityDpi) {
            this.densityDpi = densityDpi;
            return this;
        }

        @Override
        public ReplayConfig build() {
            return new ReplayConfig(this);
        }


        public int getWidthPx() {
            return widthPx;
        }
        public int getHeightPx() {
            return heightPx;
        }
        public int getDensityDpi() {
            return densityDpi;
        }
        public String getScreenName() {
            return screenName;
        }
        public String getTitle() { return title; }
        public String getUrl() { return url; }
        public String getPath() { return path; }
    }
}
