// Stand-in for Adjust's Flutter plugin (com.adjust.sdk.flutter), which no registry serves: its
// static deep-link entry hands the link to the Adjust Android SDK (com.adjust.sdk:adjust-android).
package com.adjust.sdk.flutter;

import android.content.Context;
import android.net.Uri;

import com.adjust.sdk.Adjust;

public class AdjustSdk {
    public static void appWillOpenUrl(Uri url, Context context) {
        Adjust.appWillOpenUrl(url, context);
    }
}
