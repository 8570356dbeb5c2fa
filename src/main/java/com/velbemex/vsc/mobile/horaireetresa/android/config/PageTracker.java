package com.velbemex.vsc.mobile.horaireetresa.android.config;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.EspressoDorrivanLog;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils;

import app.ui.dimens.Logger2;

import java.util.Map;

/**
 * Class controlling the page tracking hierarchy
 */
public class PageTracker {

    /**
     * to make singleton, and easy to get and reuse
     */
    private static PageTracker instance = null;

    private static StringBuffer path = null;
    private static String lastPageName = null;

    public PageTracker() {
        super();
    }

    public static synchronized PageTracker getInstance() {
        if (instance == null) {
            instance = new PageTracker();
        }

        return instance;
    }

    /**
     * Created lazily and static, so every instance appends to the same path.
     */
    static StringBuffer getPath() {
        if (path == null) {
            path = new StringBuffer();
        }
        return path;
    }

    public static String getLastPageName() {
        if (lastPageName == null) {
            lastPageName = "None";
        }
        return lastPageName;
    }

    /**
     * Only emits anything while EspressoDorrivanLog.isEspressoTest() is true. The referrer comes
     * from "my.click.name" when ignoreCase is set, otherwise from "my.referrer". A missing key
     * becomes the text "null". A null pageName is sent as "".
     */
    public void trackPage(String pageName, Map<String, Object> actions, boolean ignoreCase) {
        if (EspressoDorrivanLog.isEspressoTest()) {
            String referrer = String.valueOf(actions.get(ignoreCase ? "my.click.name" : "my.referrer"));
            String clearPageName = pageName == null ? "" : pageName;
            // The %s placeholders are filled with the referrer and the serialized actions map below.
            String dorrivanMessage = "[%s][{\"values\":%s}]";

            // This writes into the caller's map. It must happen before serializing so that
            // pageName is part of the JSON.
            actions.put("pageName", clearPageName);

            try {
                String json = JSONUtils.toJson(actions, true);
                dorrivanMessage = String.format(dorrivanMessage, referrer, json);
                EspressoDorrivanLog.logDorrivan(dorrivanMessage);
            } catch (Exception e) {
                Logger2.logErrorWithThrowable("Json exception", e);
            }
        }
    }

    /**
     * Each segment ends with '/', so "home" then "search" gives "home/search/". The segment also
     * becomes the last page name.
     */
    protected void addPathSegment(String pageName) {
        getPath().append(pageName).append('/');
        lastPageName = pageName;
    }
}
