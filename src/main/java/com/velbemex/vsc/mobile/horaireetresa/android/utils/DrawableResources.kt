package com.velbemex.vsc.mobile.horaireetresa.android.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object DrawableResources {
    /**
     * return the drawable based on its resource name
     */
    fun getDrawable(context: Context, resourceName: String): Drawable? =
        ContextCompat.getDrawable(
            context,
            context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        )

    /**
     * return the drawable id from its resource name
     */
    fun getDrawableId(context: Context, resourceName: String): Int {
        // getIdentifier returns 0 when no drawable has that name. Callers must check for 0 before
        // using the id.
        return context.resources.getIdentifier(resourceName, "drawable", context.packageName)
    }

    /**
     * return the string id from its resource name
     */
    fun getStringId(context: Context, resourceName: String): Int {
        // Returns 0 when no string has that name.
        return context.resources.getIdentifier(resourceName, "string", context.packageName)
    }

    /**
     * return the string from its resource name
     */
    fun getStringByName(context: Context, resourceName: String): String =
        context.getString(context.resources.getIdentifier(resourceName, "string", context.packageName))

}
