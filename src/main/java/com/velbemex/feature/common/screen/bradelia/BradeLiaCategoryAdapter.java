/*
 * Lists card categories, one row per entry, with each row showing the label that
 * getBradeLiaLabelId gives for its category. Item ids are simply positions.
 */
package com.velbemex.feature.common.screen.bradelia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.common.IdRes;
import app.common.LayoutRes;
import app.cardtype.BradeLiaResourcesKt;

import java.util.List;

public class BradeLiaCategoryAdapter extends BaseAdapter {

    private List<BradeLiaCategory> categories;
    private final Context context;

    public BradeLiaCategoryAdapter(Context context, List<BradeLiaCategory> categories) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BradeLiaCategory category = categories.get(position);

        // A fresh row is inflated on every call and convertView is not used, so nothing carries
        // over from a previously shown category.
        View rootView = View.inflate(context, LayoutRes.bradeLiaCategoryItem, null);
        ((TextView) rootView.findViewById(IdRes.categoryTitle)).setText(
                context.getString(BradeLiaResourcesKt.getBradeLiaLabelId(category)));

        return rootView;
    }

}
