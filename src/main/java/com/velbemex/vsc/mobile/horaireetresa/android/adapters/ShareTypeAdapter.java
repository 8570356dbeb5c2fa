/*
 * Lists share targets in a RecyclerView as text rows with an icon on the left, and each row's
 * click reports its target to a listener. Rows are inflated from a layout and hold one TextView.
 * Binding sets the label, the icon and a new click handler for the target at that position. The
 * listener can be set or replaced at any time, because each click handler reads the field when
 * clicked, not when bound.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.ShareTarget;

import java.util.List;

public class ShareTypeAdapter extends RecyclerView.Adapter<ShareTypeAdapter.ShareTypeViewHolder> {

    private Context context;
    private final List<ShareTarget> shareTypes;
    private ShareTypeListener listener;

    public ShareTypeAdapter(Context context, List<ShareTarget> shareTypes) {
        this.context = context;
        this.shareTypes = shareTypes;
    }

    /**
     * The returned handler captures the target but reads the listener field at click time, so
     * clicks before setListener are ignored and a later setListener also applies to rows already
     * bound.
     */
    private View.OnClickListener createItemClickListener(final ShareTarget shareTarget) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onShareTypeSelected(shareTarget);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(ShareTypeViewHolder holder, int position) {
        TextView textView = holder.getTextView();
        ShareTarget item = shareTypes.get(position);
        textView.setText(item.getLabelRes());
        // Only the start drawable is set; passing 0 for the other three clears them.
        textView.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
        // A fresh handler is created on each bind, so a recycled row reports the target of its
        // current position, not the one it first showed.
        textView.setOnClickListener(createItemClickListener(item));
    }

    @Override
    public ShareTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself; the
        // parent is still passed so the layout params from the XML are applied.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.view_sharetype_list_item, parent, false);
        ShareTypeViewHolder viewHolder = new ShareTypeViewHolder(v);
        return viewHolder;
    }

    public void setListener(ShareTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return shareTypes.size();
    }

    public interface ShareTypeListener {
        void onShareTypeSelected(ShareTarget shareTarget);
    }

    class ShareTypeViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        ShareTypeViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.fragment_share_list_item_view_textview);
        }

        public TextView getTextView() {
            return textView;
        }
    }
}
