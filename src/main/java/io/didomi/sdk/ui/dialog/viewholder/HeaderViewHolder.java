/*
 * Row that only shows the header_item layout, with nothing to bind. The shared FACTORY builds each
 * holder by inflating that layout against the given parent.
 */
package io.didomi.sdk.ui.dialog.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.LayoutIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public static final HeaderViewHolderFactory FACTORY = new HeaderViewHolderFactory(null);

    public static final class HeaderViewHolderFactory {
        private HeaderViewHolderFactory() {
        }

        public HeaderViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final HeaderViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because the RecyclerView adds row views itself. Attaching here
            // as well would add the view to the parent twice.
            View layout = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.header_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(layout, "view");
            return new HeaderViewHolder(layout);
        }
    }

    public HeaderViewHolder(View rootView) {
        super(rootView);
        Intrinsics.checkNotNullParameter(rootView, "rootView");
    }
}
