/*
 * Binds rows of the recent-search cursor to RecentSearchView items. RecentSearchDAO turns each row
 * into a RecentSearch, once when a view is created and again on every rebind. The cursor always
 * comes from RecentSearchDAO.getAllCursor(): at construction, in refresh(), and when filtering.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.dao.RecentSearchDAO;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RecentSearchView;

public class RecentSearchAdapter extends CursorAdapter {

    RecentSearchView.OnRecentSearchViewListener mViewListener;

    public RecentSearchAdapter(final Context context, final RecentSearchView.OnRecentSearchViewListener viewListener) {

        // The default constructor queries the DAO at once, with auto-requery off.
        this(context, getSearchesCursor(), false, viewListener);
    }

    public RecentSearchAdapter(final Context context, final Cursor cursor, final boolean autoRequery,
            final RecentSearchView.OnRecentSearchViewListener viewListener) {

        super(context, cursor, autoRequery);
        mViewListener = viewListener;
    }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {

        final RecentSearchView view =
                new RecentSearchView(context, RecentSearchDAO.getRecentSearchFromCursor(cursor));
        // The listener is set only when a view is created, so a recycled view keeps it and
        // bindView only swaps the search.
        view.setOnRecentSearchViewListener(mViewListener);
        return view;
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {

        final RecentSearch search = RecentSearchDAO.getRecentSearchFromCursor(cursor);
        ((RecentSearchView) view).setRecentSearch(search);
    }

    @Override
    public Cursor runQueryOnBackgroundThread(final CharSequence constraint) {

        // The constraint is ignored, so filtering always yields every stored search.
        return getSearchesCursor();
    }

    public void refresh() {
        // changeCursor swaps in a fresh query and closes the previous cursor.
        changeCursor(getSearchesCursor());
    }

    private static Cursor getSearchesCursor() {

        return (new RecentSearchDAO()).getAllCursor();
    }
}
