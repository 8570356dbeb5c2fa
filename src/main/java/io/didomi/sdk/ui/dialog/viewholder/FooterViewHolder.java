/*
 * Row that only shows the footer_item layout and carries no data. Holders come from the shared
 * FACTORY, which inflates a fresh layout for each call.
 */
package io.didomi.sdk.ui.dialog.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.LayoutIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public static final FooterViewHolderFactory FACTORY = new FooterViewHolderFactory(null);

    public static final class FooterViewHolderFactory {
        private FooterViewHolderFactory() {
        }

        public FooterViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final FooterViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The parent supplies the context and layout params. Attaching is left to the
            // RecyclerView, so the view is not added to the parent here.
            View layout = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.footer_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(layout, "view");
            return new FooterViewHolder(layout);
        }
    }

    public FooterViewHolder(View rootView) {
        super(rootView);
        Intrinsics.checkNotNullParameter(rootView, "rootView");
    }
}
