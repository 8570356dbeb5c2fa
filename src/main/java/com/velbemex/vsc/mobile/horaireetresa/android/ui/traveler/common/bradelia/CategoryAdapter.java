/*
 * Adapts a list of card categories for a platform list: one row per entry, in list order, each
 * showing the text resource held in the category's labelId. Rows are reused when the list offers
 * one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.bradelia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaCategory;

import java.util.List;

/**
 * One row per card category, showing the category's label.
 */
class CategoryAdapter extends BaseAdapter {

    /**
     * Used only to inflate the row layout.
     */
    private final Context context;
    /**
     * Read at every call and never copied, so changes to the list show up once the list view
     * redraws.
     */
    private final List<BradeLiaCategory> categories;

    CategoryAdapter(Context context, List<BradeLiaCategory> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are stable only while the list order does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the right layout, so only its title is reset below.
        View row = convertView != null ? convertView : View.inflate(context, R.layout.bradelia_category_item, null);
        ((TextView) row.findViewById(R.id.category_title)).setText(categories.get(position).labelId);
        return row;
    }
}
