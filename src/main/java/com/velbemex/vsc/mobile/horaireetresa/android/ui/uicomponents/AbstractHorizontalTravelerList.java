/*
 * Base for a vertical block that shows a titled, horizontally scrolling list of traveler cards
 * plus two optional info lines. The constructor inflates the layout into this view and binds the
 * four child views. A subclass then calls initList, which builds the CardTravelerAdapter and fills
 * the title and info texts from the subclass's abstract getters. updateTravelers and
 * getNbTravelers both use the adapter, which is only created in initList, so initList has to run
 * first.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.CardTravelerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.List;

public abstract class AbstractHorizontalTravelerList extends LinearLayout {

    @BindView(R.id.horizontal_traveler_list_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.horizontal_traveler_list_title) TextView mListTitle;
    @BindView(R.id.horizontal_traveler_list_info_title) TextView mAdditionalInfoTitle;
    @BindView(R.id.horizontal_traveler_list_info) TextView mAdditionalInfo;
    /**
     * Stored by initList before the adapter is built, because the adapter constructor takes both
     * this value and travelerTitle.
     */
    private int travelerMode;
    private String travelerTitle;
    private CardTravelerAdapter adapter;

    public AbstractHorizontalTravelerList(@NonNull Context context) {
        this(context, null);
    }

    public AbstractHorizontalTravelerList(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractHorizontalTravelerList(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as parent attaches the layout's children here; that has to
        // happen before bind so the ids can be found.
        inflate(getContext(), R.layout.view_horizontal_traveler_list, this);
        ButterKnife.bind(this, this);
    }

    protected void initList(List<Traveler> travelerList, boolean showAddIcon, int travelerMode, String travelerTitle, boolean showOptionButton, CardTravelerAdapter.CardTravelerListener listener) {
        setOrientation(LinearLayout.VERTICAL);

        this.travelerMode = travelerMode;
        this.travelerTitle = travelerTitle;
        createAdapter(travelerList, showAddIcon, showOptionButton, listener);

        // Read after createAdapter so that a subclass title can use getNbTravelers, which depends
        // on the adapter.
        mListTitle.setText(getTitle());

        showAdditionalInfo();
    }

    private void createAdapter(List<Traveler> travelerList, boolean showAddIcon, boolean showOptionButton, CardTravelerAdapter.CardTravelerListener listener) {
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(horizontalLayoutManager);

        adapter = new CardTravelerAdapter(getContext(), travelerList, showAddIcon, showOptionButton, travelerMode, travelerTitle, listener);
        mRecyclerView.setAdapter(adapter);

        // Starts the list scrolled to its last position; with three items it shows position 2.
        mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    public void updateTravelers(List<Traveler> travelers) {
        adapter.setTravelers(travelers);
        adapter.notifyDataSetChanged();

        // Re-scrolls and recomputes the title because the item count, and so any count-based
        // title, may have changed.
        mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);

        mListTitle.setText(getTitle());
    }

    private void showAdditionalInfo() {
        String additionalInfoTitle = getAdditionalInfoTitle();
        // Only ever makes the views visible; an empty text leaves each view with whatever
        // visibility the layout gives it.
        if (StringUtils.isNotEmpty(additionalInfoTitle)) {
            mAdditionalInfoTitle.setText(additionalInfoTitle);
            mAdditionalInfoTitle.setVisibility(VISIBLE);
        }

        String additionalInfo = getAdditionalInfo();
        if (StringUtils.isNotEmpty(additionalInfo)) {
            mAdditionalInfo.setText(additionalInfo);
            mAdditionalInfo.setVisibility(VISIBLE);
        }
    }

    /**
     * One less than the adapter's item count, so an adapter holding four items reports three.
     */
    protected int getNbTravelers() {
        return adapter.getItemCount() - 1;
    }

    protected abstract String getTitle();

    protected abstract String getAdditionalInfoTitle();

    protected abstract String getAdditionalInfo();
}
