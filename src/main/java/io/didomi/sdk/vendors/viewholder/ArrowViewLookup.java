/*
 * Supplies the row's arrow image by finding it in the item view by id when invoked; it serves as
 * the initializer of a lazy value, so the lookup runs only once.
 */
package io.didomi.sdk.vendors.viewholder;

import android.view.View;
import android.widget.ImageView;

import io.didomi.sdk.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ArrowViewLookup extends Lambda<ImageView> implements Function0<ImageView> {
    final View $itemView;

    @Override // kotlin.jvm.functions.Function0
    public final ImageView invoke() {
        return (ImageView) this.$itemView.findViewById(ViewIds.arrowView);
    }

    ArrowViewLookup(View itemView) {
        super(0);
        this.$itemView = itemView;
    }
}
