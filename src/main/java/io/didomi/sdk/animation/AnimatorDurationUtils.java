/*
 * Returns the device's global animator duration scale for multiplying animation lengths, or 1.0
 * when the setting is unset or the API level is below 17.
 */
package io.didomi.sdk.animation;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorDurationUtils {
    public static final float getAnimatorDurationScale(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return Build.VERSION.SDK_INT >= 17 ? Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) : 1.0f;
    }
}
