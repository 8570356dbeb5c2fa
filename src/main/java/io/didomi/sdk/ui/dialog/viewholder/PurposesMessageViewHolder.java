/*
 * Inflates the purposes message row from holder_purposes_message through its Factory and sets the
 * row's text with bindMessage.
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
 * A [RecyclerView.ViewHolder] that layouts the purposes message
 */
public final class PurposesMessageViewHolder extends RecyclerView.ViewHolder {

    private final View rootView;
    private final TextView messageView;

    public PurposesMessageViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        // The cast assumes purposes_message is a TextView in this layout.
        View findViewById = rootView.findViewById(ViewIds.purposes_message);
        this.messageView = (TextView) findViewById;
    }

    public final void bindMessage(String message) {
        this.messageView.setText(message);
    }

    /**
     * Single shared factory; its private constructor makes this field the only instance.
     */
    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        public final PurposesMessageViewHolder create(ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself; the
            // parent is passed only for layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.holder_purposes_message, parent, false);
            return new PurposesMessageViewHolder(view);
        }
    }
}
