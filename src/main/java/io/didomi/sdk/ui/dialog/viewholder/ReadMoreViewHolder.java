/*
 * Shows a read-more section with a title and a description, both set together by bind. Its Factory
 * inflates holder_read_more for a given parent.
 */
package io.didomi.sdk.ui.dialog.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.LayoutIds;
import io.didomi.sdk.ViewIds;

/**
 * A [RecyclerView.ViewHolder] that layouts read more section
 */
public final class ReadMoreViewHolder extends RecyclerView.ViewHolder {

    private final TextView titleView;
    private final TextView descriptionView;

    public ReadMoreViewHolder(View rootView) {
        super(rootView);
        // Both text views are looked up once and cast to TextView, so the layout must provide
        // TextViews under these ids.
        View findViewById = rootView.findViewById(ViewIds.read_more_title);
        this.titleView = (TextView) findViewById;
        View findViewById2 = rootView.findViewById(ViewIds.read_more_description);
        this.descriptionView = (TextView) findViewById2;
    }

    /**
     * Each call overwrites both texts, so a recycled holder keeps nothing from its previous item.
     */
    public final void bind(String title, String description) {
        this.titleView.setText(title);
        this.descriptionView.setText(description);
    }

    /**
     * Single shared factory; its private constructor makes this field the only instance.
     */
    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        /**
         * Inflated with attachToRoot false, so RecyclerView attaches the row while the parent
         * still supplies its layout params.
         */
        public final ReadMoreViewHolder create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.holder_read_more, parent, false);
            return new ReadMoreViewHolder(view);
        }
    }
}
