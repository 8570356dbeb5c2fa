/*
 * Row that shows a section title from the purposes_section_item layout. The shared FACTORY
 * inflates the layout against the parent and wraps it. The constructor finds the title view once,
 * so setTitle only swaps the text on each bind.
 */
package io.didomi.sdk.ui.dialog.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.LayoutIds;
import io.didomi.sdk.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurposesSectionViewHolder extends RecyclerView.ViewHolder {
    public static final PurposesSectionViewHolderFactory FACTORY = new PurposesSectionViewHolderFactory(null);
    private final TextView titleView;

    public static final class PurposesSectionViewHolderFactory {
        private PurposesSectionViewHolderFactory() {
        }

        public PurposesSectionViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final PurposesSectionViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View layout = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.purposes_section_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(layout, "view");
            return new PurposesSectionViewHolder(layout);
        }
    }

    public PurposesSectionViewHolder(View rootView) {
        super(rootView);
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // The check fails at construction if the layout lacks the purposes_section_title id, and
        // the cast fails if that view is not a TextView.
        View viewById = rootView.findViewById(ViewIds.purposes_section_title);
        Intrinsics.checkNotNullExpressionValue(viewById, "rootView.findViewById(R.id.purposes_section_title)");
        this.titleView = (TextView) viewById;
    }

    /**
     * The text must be non-null. A recycled holder reused for another section just has its title
     * overwritten.
     */
    public final void setTitle(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.titleView.setText(text);
    }
}
