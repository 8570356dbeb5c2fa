/*
 * Inflates the purposes footer row from holder_purposes_footer through its Factory and puts a
 * message into the footer's text view with bindMessage.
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
 * A [RecyclerView.ViewHolder] that layouts the purposes footer
 */
public final class PurposesFooterViewHolder extends RecyclerView.ViewHolder {

    private final View rootView;
    private final TextView messageView;

    public PurposesFooterViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        // Uses purposes_message, the same view id the message holder uses; the cast assumes this
        // view is a TextView in the footer layout.
        View findViewById = rootView.findViewById(ViewIds.purposes_message);
        this.messageView = (TextView) findViewById;
    }

    public final void bindMessage(String message) {
        this.messageView.setText(message);
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        public final PurposesFooterViewHolder create(ViewGroup parent) {
            // Inflated with attachToRoot false, so RecyclerView attaches the row while the parent
            // still supplies its layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.holder_purposes_footer, parent, false);
            return new PurposesFooterViewHolder(view);
        }
    }
}
