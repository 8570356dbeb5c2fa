/*
 * Row that only shows the divider_item layout and binds no data. The single shared FACTORY
 * inflates a new holder for each call, using the parent's context.
 */
package io.didomi.sdk.ui.dialog.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.LayoutIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DividerViewHolder extends RecyclerView.ViewHolder {
    public static final DividerViewHolderFactory FACTORY = new DividerViewHolderFactory(null);

    public static final class DividerViewHolderFactory {
        private DividerViewHolderFactory() {
        }

        public DividerViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final DividerViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // With attachToRoot false, the inflated root gets layout params from the parent but is
            // not added to it. The RecyclerView attaches the holder's view itself.
            View layout = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.divider_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(layout, "view");
            return new DividerViewHolder(layout);
        }
    }

    public DividerViewHolder(View rootView) {
        super(rootView);
        Intrinsics.checkNotNullParameter(rootView, "rootView");
    }
}
