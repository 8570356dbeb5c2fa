/*
 * Row that shows one text block from the legal_description_item layout. The shared FACTORY
 * inflates the layout and wraps it. The constructor finds the text view once, so later
 * setDescription calls just replace its text.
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

public final class LegalDescriptionViewHolder extends RecyclerView.ViewHolder {
    public static final LegalDescriptionViewHolderFactory FACTORY = new LegalDescriptionViewHolderFactory(null);
    private final TextView descriptionView;

    public static final class LegalDescriptionViewHolderFactory {
        private LegalDescriptionViewHolderFactory() {
        }

        public LegalDescriptionViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final LegalDescriptionViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View layout = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.legal_description_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(layout, "view");
            return new LegalDescriptionViewHolder(layout);
        }
    }

    public LegalDescriptionViewHolder(View rootView) {
        super(rootView);
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // The lookup is checked at construction, so a layout without the legal_description id
        // fails at once instead of on the first bind.
        View viewById = rootView.findViewById(ViewIds.legal_description);
        Intrinsics.checkNotNullExpressionValue(viewById, "rootView.findViewById(R.id.legal_description)");
        this.descriptionView = (TextView) viewById;
    }

    /**
     * The text must be non-null, and an empty string simply clears the view. The same holder can
     * be rebound many times, each call overwriting the previous text.
     */
    public final void setDescription(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.descriptionView.setText(text);
    }
}
