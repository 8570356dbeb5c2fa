/*
 * Cover-flow carousel that turns item clicks into traveler or companion callbacks and keeps the
 * adapter's selection in step. Every constructor calls init, which installs one item-click
 * listener. setAdapter keeps a typed reference to the adapter for that listener. On a click, the
 * wrapper stored in the clicked view's tag is sent to the registered callback, then marked
 * selected in the adapter, and a redraw is posted.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.TravelerCoverFlowAdapter;

public class TravelerCoverFlow extends CoverFlow {

    /**
     * May be null; while it is, clicks neither call back nor change the selection.
     */
    TravelerCoverFlowOnClickListener mListener;
    TravelerCoverFlowAdapter         mAdapter;

    public interface TravelerCoverFlowOnClickListener {
        void onTravelerClick(TravelerCoverFlowAdapter.TravelerWrapper traveler);
        void onCompanionClick(TravelerCoverFlowAdapter.CompanionWrapper companion);
    }

    public void setTravelerCoverFlowOnClickListener(TravelerCoverFlowOnClickListener listener) {
        mListener = listener;
    }

    public TravelerCoverFlow(Context context) {
        super(context);
        init();
    }

    public TravelerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TravelerCoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setAdapter(TravelerCoverFlowAdapter adapter) {
        super.setAdapter(adapter);
        // The click handler dereferences mAdapter once a listener is set, so setAdapter must be
        // called before clicks arrive.
        mAdapter = adapter;
    }

    public void init() {
        setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> av, View selectedView, int pos, long id) {
                if (mListener != null) {
                    // Relies on each item view's tag holding its TravelerWrapper; any other tag
                    // fails the cast.
                    TravelerCoverFlowAdapter.TravelerWrapper traveler = (TravelerCoverFlowAdapter.TravelerWrapper) selectedView.getTag();

                    // Companion wrappers go to onCompanionClick; every other wrapper goes to
                    // onTravelerClick.
                    if (traveler instanceof TravelerCoverFlowAdapter.CompanionWrapper) {
                        mListener.onCompanionClick((TravelerCoverFlowAdapter.CompanionWrapper) traveler);
                    }
                    else {
                        mListener.onTravelerClick(traveler);
                    }

                    // Selection is updated after the callback in both branches, and postInvalidate
                    // schedules the redraw that shows it.
                    mAdapter.setSelected(traveler);
                    postInvalidate();
                }

            }
        });
    }
}
