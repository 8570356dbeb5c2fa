/*
 * Reads the threshold distance dimension from the item view's resources, in pixels as a float, and
 * boxes it for a lazy value that isVisibleEnough compares against the row's position.
 */
package io.didomi.sdk.vendors.viewholder;

import android.view.View;

import io.didomi.sdk.DimenIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ThresholdDimenLookup extends Lambda<Float> implements Function0<Float> {
    final View $itemView;

    @Override // kotlin.jvm.functions.Function0
    public Float invoke() {
        return Float.valueOf(getThresholdDistance());
    }

    public final float getThresholdDistance() {
        return this.$itemView.getResources().getDimension(DimenIds.thresholdDistance);
    }

    ThresholdDimenLookup(View itemView) {
        super(0);
        this.$itemView = itemView;
    }
}
