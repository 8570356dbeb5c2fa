/*
 * Sets the accessibility description of each calendar cell from its date, formatted through
 * DateFormatUtils, but only when the cell is selectable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers;

import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

import java.util.Date;

public class AccessibilityCellDecorator implements CalendarCellDecorator {
    @Override
    public void decorate(CalendarCellView cellView, Date date) {
        if (cellView.isSelectable()) {
            cellView.setContentDescription(DateFormatUtils.formatDateAccessibility(date, cellView.getContext()));
        } else {
            // The description is cleared rather than left alone, so a cell that was selectable on
            // an earlier decorate call does not keep a stale date.
            cellView.setContentDescription(null);
        }
    }
}
