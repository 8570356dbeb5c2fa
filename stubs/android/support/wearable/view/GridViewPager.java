// Stand-in for the Wear OS support library (com.google.android.support:wearable), which no registry
// serves: shows one page of a FragmentGridPagerAdapter at a time; a horizontal fling moves to the
// next or previous column, a vertical one to the next or previous row.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class GridViewPager extends FrameLayout {

    private FragmentGridPagerAdapter adapter;
    private int row;
    private int col;
    private final GestureDetector gestureDetector;

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Pages change only on a fling, one page at a time and with no drag or scroll
                // animation, unlike the library's pager, which moves the pages with the finger.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    return moveTo(row, col + (velocityX < 0 ? 1 : -1));
                }
                return moveTo(row + (velocityY < 0 ? 1 : -1), 0);
            }
        });
    }

    public void setAdapter(FragmentGridPagerAdapter adapter) {
        this.adapter = adapter;
        row = 0;
        col = 0;
        if (adapter.getRowCount() > 0 && adapter.getColumnCount(0) > 0) {
            adapter.showPage(this, 0, 0);
        }
    }

    private boolean moveTo(int newRow, int newCol) {
        if (adapter == null || newRow < 0 || newRow >= adapter.getRowCount()
                || newCol < 0 || newCol >= adapter.getColumnCount(newRow)) {
            return false;
        }
        row = newRow;
        col = newCol;
        adapter.showPage(this, row, col);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
