/*
 * Finds the row's title text view in the item view by id when invoked, serving as the one-time
 * initializer of a lazy field.
 */
package io.didomi.sdk.vendors.viewholder;

import android.view.View;
import android.widget.TextView;

import io.didomi.sdk.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TitleViewLookup extends Lambda<TextView> implements Function0<TextView> {
    final View $itemView;

    @Override // kotlin.jvm.functions.Function0
    public final TextView invoke() {
        return (TextView) this.$itemView.findViewById(ViewIds.titleView);
    }

    TitleViewLookup(View itemView) {
        super(0);
        this.$itemView = itemView;
    }
}
