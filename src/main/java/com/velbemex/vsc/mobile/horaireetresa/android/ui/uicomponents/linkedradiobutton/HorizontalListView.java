/*
 * An AdapterView that lays out every adapter row in one horizontal line, with no scrolling and no
 * recycling. setAdapter and each data change of the adapter call rebuild, which throws away all
 * children and asks the adapter for a fresh view per position. onMeasure then picks the width of
 * each child, and onLayout places the children left to right in child order. Selection is not
 * supported: getSelectedView returns null and setSelection does nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.linkedradiobutton;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Shows every row of its adapter side by side on one line. With an exact width the rows share it
 * equally; otherwise each row takes its own width. A tap on a row goes to the item click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;

    /**
     * Both a change and an invalidation rebuild every row, so the rows always match the adapter's
     * current count.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * The old adapter is unregistered first, so its later changes no longer rebuild this view.
     */
    @Override
    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /**
     * AdapterView's addView throws, so children are added with addViewInLayout. Layout is
     * requested once at the end, not once per child.
     */
    private void rebuild() {
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                final int position = i;
                // A null convertView means each rebuild inflates every row anew.
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    // A row with no layout params gets wrap-content params here.
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                addViewInLayout(child, i, params, true);
                // The lambda captures the position of this pass, which stays right because any
                // data change rebuilds all rows.
                child.setOnClickListener(v -> performItemClick(v, position, adapter.getItemId(position)));
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Sharing needs an exact width and at least one child, so the division below never divides
        // by zero.
        boolean shared = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && count > 0;
        // Shared widths drop the remainder: 301 px across 3 rows gives 100 px each, leaving 1 px
        // empty at the right.
        int childWidthSpec = shared
                ? MeasureSpec.makeMeasureSpec(available / count, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // Rows are measured as wrap-content against the parent's height, less the vertical
        // padding.
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(),
                LayoutParams.WRAP_CONTENT);
        int width = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
            width += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the sum when the parent allows it. Under AT_MOST 200 with 5 rows of 60
        // px, the width becomes 200 and the last rows are cut off.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every row is top-aligned at the top padding and keeps its measured size.
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }
}
