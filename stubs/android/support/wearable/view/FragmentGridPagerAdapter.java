// Stand-in for the Wear OS support library (com.google.android.support:wearable), which no registry
// serves: a grid of pages, each a platform Fragment, shown by GridViewPager.
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.drawable.Drawable;

public abstract class FragmentGridPagerAdapter {

    private final FragmentManager fragmentManager;

    public FragmentGridPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getFragment(int row, int col);

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    /** No background unless the subclass gives one. */
    public Drawable getBackgroundForPage(int row, int column) {
        return null;
    }

    /** Puts the page's fragment into the pager, in place of the page shown before. */
    void showPage(GridViewPager pager, int row, int col) {
        fragmentManager.beginTransaction()
                .replace(pager.getId(), getFragment(row, col))
                .commitAllowingStateLoss();
        pager.setBackground(getBackgroundForPage(row, col));
    }
}
