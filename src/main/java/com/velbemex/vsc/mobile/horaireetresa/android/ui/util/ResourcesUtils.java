package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class ResourcesUtils {

    /**
     * Returns the string of the given name.
     *
     * @param context      the context
     * @param resourceName the name of the string
     * @return the string referred by the given name
     */
    public static String getStringResourceByName(Context context, String resourceName) {
        // getIdentifier returns 0 for an unknown name, and getString(0) throws
        // Resources.NotFoundException. Names resolve in the context's own package.
        return context.getString(context.getResources()
                .getIdentifier(resourceName, "string", context.getPackageName()));
    }

    /**
     * Returns the drawable of the given name.
     *
     * @param context      the context
     * @param resourceName the name of the drawable
     * @return the drawable referred by the given name
     */
    public static Drawable getDrawableByName(Context context, String resourceName) {
        // Same rule here: an unknown name gives id 0, and ContextCompat.getDrawable then throws.
        return ContextCompat.getDrawable(context, context.getResources()
                .getIdentifier(resourceName, "drawable", context.getPackageName()));
    }

}
