/*
 * Backs station autocompletion with a database cursor. Each typed constraint runs a station query
 * in the device language, rows are read into Station beans and shown in StationView rows, and a
 * chosen row converts to the station label. The content-observer flag makes the adapter get
 * notified when the cursor's content changes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationView;

import java.util.Locale;

public class StationCursorAdapter extends CursorAdapter {

    public StationCursorAdapter(Context context, Cursor cursor) {
        super(context, cursor, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        CharSequence value;
        // A cursor positioned before the first or after the last row has no current station, so an
        // empty string is returned instead of reading one.
        if (cursor.isAfterLast() || cursor.isBeforeFirst()) {
            value = "";
        } else {
            Station station = StationService.readStation(cursor);
            value = station.label;
        }
        return value;
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // Null or empty input yields a null cursor, which leaves the list empty rather than
        // running the query.
        if (constraint != null && constraint.length() > 0) {
            // Only the language part of the default locale is passed, for example "fr" for fr_FR.
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            return StationService.findStationsCursor(constraint.toString(), language);
        }
        return null;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Assumes every view came from newView, that is, it is a StationView.
        Station station = StationService.readStation(cursor);
        ((StationView) view).setStation(station);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return new StationView(context);
    }

}
