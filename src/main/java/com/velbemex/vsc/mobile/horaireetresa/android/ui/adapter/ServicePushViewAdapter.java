package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ServicesPushView;

import java.util.List;

/**
 * Grid adapter over ready-built service push tiles: each position shows its own tile, which keeps
 * its tag for the click handler.
 */
public class ServicePushViewAdapter extends BaseAdapter {

    private final List<ServicesPushView> pushViews;

    public ServicePushViewAdapter(List<ServicesPushView> pushViews) {
        this.pushViews = pushViews;
    }

    @Override
    public int getCount() {
        return pushViews.size();
    }

    @Override
    public ServicesPushView getItem(int position) {
        return pushViews.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return pushViews.get(position);
    }
}
