package com.velbemex.core.ui.components.listblock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.core.ui.components.traveler.TravelerViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.List;

/**
 * A titled block listing travelers, with an add action until the list reaches its maximum size;
 * past it the maximum message is shown instead. Subclasses give the title.
 */
public abstract class ListBlockView extends LinearLayout {

    private final TextView titleView;
    private final LinearLayout rowsContainer;
    private final TextView addView;
    private final TextView messageView;

    public ListBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        addView(titleView);
        rowsContainer = new LinearLayout(context);
        rowsContainer.setOrientation(VERTICAL);
        addView(rowsContainer);
        addView = new TextView(context);
        addView.setText(R.string.common_add);
        addView(addView);
        messageView = new TextView(context);
        addView(messageView);
    }

    protected abstract String getTitle();

    /**
     * Shows the items. The add action is offered when addable and fewer than maxItems are listed;
     * otherwise maxItemsMessage is shown. selectedPosition marks a row as selected (null: none),
     * emptyMessage is shown when there are no items (null: nothing).
     */
    public void setItems(List<TravelerViewData> items, boolean addable, int maxItems, String maxItemsMessage,
                         boolean selectable, boolean editable, ListBlockAdapter.Listener listener,
                         Integer selectedPosition, String emptyMessage) {
        titleView.setText(getTitle());
        ListBlockAdapter adapter = new ListBlockAdapter(items, selectable, editable, listener);
        rowsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            boolean selected = selectedPosition != null && selectedPosition == i;
            rowsContainer.addView(adapter.createRow(rowsContainer, i, selected));
        }
        boolean full = items.size() >= maxItems;
        addView.setVisibility(addable && !full ? VISIBLE : GONE);
        addView.setOnClickListener(v -> listener.onAddClicked());
        String message = items.isEmpty() ? emptyMessage : (full ? maxItemsMessage : null);
        messageView.setText(message);
        messageView.setVisibility(message != null ? VISIBLE : GONE);
    }
}
