/*
 * Callbacks for activity creation, optionally with a ScreenContext, and for activity start.
 */
package com.solraren.android.sdk;

import android.app.Activity;

public interface ActivityListener {

    void onActivityCreated(Activity activity);

    void onActivityCreated(Activity activity, ScreenContext context);

    void onActivityStarted(Activity activity);

}
