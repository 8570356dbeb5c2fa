package io.didomi.sdk.ui.dialog.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.LayoutIds;

/**
 * A [RecyclerView.ViewHolder] that layouts an Empty view.
 *
 *
 * There is no setup in this [RecyclerView.ViewHolder], this is static view.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    /**
     * There is nothing to look up or bind. The layout is shown exactly as inflated.
     */
    public EmptyViewHolder(View rootView) {
        super(rootView);
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        /**
         * The view is inflated against the parent but not attached. RecyclerView adds it.
         */
        public final EmptyViewHolder create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.holder_empty, parent, false);
            return new EmptyViewHolder(view);
        }
    }
}
