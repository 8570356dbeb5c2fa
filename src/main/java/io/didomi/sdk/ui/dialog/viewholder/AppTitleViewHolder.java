/*
 * Inflates the app title header row through its Factory, keeps the title view found at
 * construction, and sets its text with bindTitle.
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
 * A [RecyclerView.ViewHolder] that layouts the app title header
 */
public final class AppTitleViewHolder extends RecyclerView.ViewHolder {

    private final View rootView;
    private final TextView titleView;

    public AppTitleViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        // The cast assumes the layout's app_title view is a TextView.
        View findViewById = rootView.findViewById(ViewIds.app_title);
        this.titleView = (TextView) findViewById;
    }

    /**
     * Update the header title
     *
     * @param title the new title
     */
    public final void bindTitle(String title) {
        this.titleView.setText(title);
    }

    /**
     * Factory class for this view holder
     */
    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        /**
         * Inflated with attachToRoot false, so RecyclerView attaches the row itself while the
         * parent still supplies its layout params.
         */
        public final AppTitleViewHolder create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.holder_app_title, parent, false);
            return new AppTitleViewHolder(view);
        }
    }
}
