/*
 * Looks up string and drawable resources by name in the app's own package, turning the name into a
 * resource id at run time.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class ResourcesUtils {
    public static String getStringResourceByName(Context context, String resourceName) {
        // If no resource has that name, getIdentifier returns 0 and the lookup that follows throws
        // Resources.NotFoundException.
        return context.getString(context.getResources().getIdentifier(resourceName, "string", context.getPackageName()));
    }

    public static Drawable getDrawableByName(Context context, String resourceName) {
        return ContextCompat.getDrawable(context, context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName()));
    }
}
