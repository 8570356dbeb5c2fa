package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Debug catalog of the app's animations (the drawer's anim catalog entry): one row per animation
 * resource, named as in res/anim; tapping a row plays that animation on the row.
 */
public class AnimCatalogFragment extends SupportBaseFragment {

    public static AnimCatalogFragment newInstance() {
        return new AnimCatalogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<String> names = new ArrayList<>();
        final List<Integer> ids = new ArrayList<>();
        for (Field field : R.anim.class.getFields()) {
            try {
                int id = field.getInt(null);
                // Libraries' anim folders also hold interpolators, which are no animation: skipped.
                AnimationUtils.loadAnimation(inflater.getContext(), id);
                ids.add(id);
                names.add(field.getName());
            } catch (IllegalAccessException | RuntimeException e) {
                // not a playable view animation
            }
        }
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                row.startAnimation(AnimationUtils.loadAnimation(row.getContext(), ids.get(position)));
            }
        });
        return list;
    }
}
