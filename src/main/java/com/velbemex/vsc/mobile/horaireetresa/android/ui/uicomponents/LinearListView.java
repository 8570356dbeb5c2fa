/*
 * Lays out every item of a ListAdapter as a direct child of this LinearLayout, optionally putting
 * an ImageView showing a divider drawable between items. setAdapter registers an observer, so each
 * change to the adapter's data re-runs display. display hands the views it kept earlier back to
 * getView as convertView, and it adds children only for positions it has no view for yet. Item
 * click and long-click listeners are attached to each view, and only while the layout itself is
 * clickable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.ArrayList;

public class LinearListView extends LinearLayout {

    /**
     * Views returned by the adapter, indexed by item position; display passes entry i back to
     * getView as the convertView for position i.
     */
    ArrayList<View> mCurrentScrap = new ArrayList<>();
    Drawable mDivider;
    int mDividerHeight;
    ListAdapter mListAdapter;
    AdapterDataSetObserver mDataSetObserver;
    OnItemClickListener mOnItemClickListener;
    OnItemLongClickListener mOnItemLongClickListener;

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = null;

        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.LinearListView, 0, 0);

            // Attribute 0: divider drawable, attribute 1: divider height
            mDivider = a.getDrawable(0);
            // The dimension is read as a float and truncated, defaulting to 0; display uses it as
            // the top margin of each divider view rather than as the divider's own height.
            mDividerHeight = (int) a.getDimension(1, 0);

        } finally {
            // The null check covers obtainStyledAttributes throwing before a is assigned; the
            // TypedArray must be recycled after use.
            if (a != null) {
                a.recycle();
            }
        }
    }

    public LinearListView(Context context) {
        this(context, null);
    }

    /**
     * Detaches the observer from the previous adapter, then empties the scrap list and the
     * children so display rebuilds every row; listAdapter must not be null, since
     * registerDataSetObserver is called on it.
     */
    public void setAdapter(ListAdapter listAdapter) {
        if (mListAdapter != null && mDataSetObserver != null) {
            mListAdapter.unregisterDataSetObserver(mDataSetObserver);
        }

        mListAdapter = listAdapter;
        mDataSetObserver = new AdapterDataSetObserver();
        mListAdapter.registerDataSetObserver(mDataSetObserver);

        mCurrentScrap.clear();
        removeAllViews();
        display();
    }

    public void setDivider(Drawable drawable) {
        mDivider = drawable;
    }

    private void display() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // One params object is shared by every divider added in this pass.
        params.setMargins(0, mDividerHeight, 0, 0);

        View newView;
        View oldView;
        int count = mListAdapter.getCount();

        for (int i = 0; i < count; i++) {
            oldView = null;
            // Positions past the end of the scrap list get null, so the adapter creates a fresh
            // view for them.
            if (mCurrentScrap.size() > i) {
                oldView = mCurrentScrap.get(i);
            }

            newView = mListAdapter.getView(i, oldView, this);

            // Listeners are bound again on every pass, so each view's captured position matches
            // its adapter position.
            if (isClickable()) {
                final int position = i;
                if (mOnItemClickListener != null) {
                    setOnClickListenerToView(newView, position);
                }

                if (mOnItemLongClickListener != null) {
                    setOnLongClickListenerToView(newView, position);
                }
            }

            // Children are added only for a position with no scrap view. For example, 3 items with
            // a divider give item0, div, item1, div, item2, while 3 items without one give item0,
            // item1, item2.
            if (oldView == null) {
                mCurrentScrap.add(i, newView);
                // The first item gets no divider before it.
                if (i > 0 && mDivider != null) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setImageDrawable(mDivider);
                    addView(imageView, params);
                }

                this.addView(newView);
            }

        }

        // Items past the new count, and the divider before each, are removed.
        if (mCurrentScrap.size() > count) {
            // Everything after the last kept item is removed, including each dropped item and the
            // divider before it. For example, shrinking from 3 items to 1 with dividers: item0
            // sits at index 0, so removeViews(1, 4) drops div, item1, div, item2. With count 0,
            // every child is removed.
            int first = count > 0 ? indexOfChild(mCurrentScrap.get(count - 1)) + 1 : 0;
            removeViews(first, getChildCount() - first);
            // Trims the scrap list so its size equals count again.
            mCurrentScrap.subList(count, mCurrentScrap.size()).clear();
        }
    }

    public ListAdapter getAdapter() {
        return mListAdapter;
    }

    /**
     * When not clickable, the call is ignored and the listener is not stored. Otherwise every
     * child, dividers included, gets its child index as its position.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        if (isClickable()) {
            mOnItemClickListener = listener;
            int count = getChildCount();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    setOnClickListenerToView(getChildAt(i), i);
                }
            }
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        if (isClickable()) {
            mOnItemLongClickListener = listener;
            int count = getChildCount();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    setOnLongClickListenerToView(getChildAt(i), i);
                }
            }
        }
    }

    private void setOnLongClickListenerToView(View view, final int position) {
        view.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position is passed both as position and as id.
                return mOnItemLongClickListener.onItemLongClick(LinearListView.this, v, position, position);
            }
        });
    }

    private void setOnClickListenerToView(View view, final int position) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(LinearListView.this, v, position, position);
            }
        });
    }

    /**
     * Enabling applies the stored listeners to every child again. Disabling only marks each child
     * not clickable and leaves its listeners in place.
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);

        if (clickable) {
            setOnItemClickListener(mOnItemClickListener);
            setOnItemLongClickListener(mOnItemLongClickListener);
        } else {
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                getChildAt(i).setClickable(false);
            }
        }
    }

    /**
     * Both a data change and an invalidation rebuild the layout through display, which reuses the
     * scrap views.
     */
    class AdapterDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            display();
        }

        @Override
        public void onInvalidated() {
            display();
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(ViewGroup parent, View view, int position, long id);
    }

    public interface OnItemLongClickListener {
        public boolean onItemLongClick(ViewGroup parent, View view, int position, long id);
    }
}
