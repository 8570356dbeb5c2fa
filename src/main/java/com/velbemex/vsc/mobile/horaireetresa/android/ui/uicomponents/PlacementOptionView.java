/*
 * Offers a titled, single-choice row of placement options, backed by LinkedRadioButton items in a
 * HorizontalListView. setPlacementOptions installs the adapter and a click handler that leaves
 * only the tapped radio checked. getCheckedCode and setCheckedCode read and write the choice
 * through that adapter, so both rely on setPlacementOptions having run first. Across state saves,
 * only the checked code is stored, in SavedState, and reapplied on restore; the children's own
 * state is neither saved nor restored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.linkedradiobutton.HorizontalListView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.linkedradiobutton.LinkedRadioButton;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.linkedradiobutton.LinkedRadioButtonListAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.List;

public class PlacementOptionView extends LinearLayout {

    private TextView mTitleView;

    private HorizontalListView mOptionList;

    public PlacementOptionView(Context context) {
        this(context, null);
    }

    public PlacementOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.placement_option_layout, this);

        mTitleView = (TextView) findViewById(R.id.title);
        mOptionList = (HorizontalListView) findViewById(R.id.option_list);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    /**
     * The adapter and the listener share the same list instance, so flipping checked flags in the
     * listener changes what the adapter draws.
     */
    public void setPlacementOptions(final List<LinkedRadioButton> radios) {
        final LinkedRadioButtonListAdapter adapter =
                new LinkedRadioButtonListAdapter(getContext(), radios);
        mOptionList.setAdapter(adapter);
        mOptionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The index runs from 0 to size-1; for example, tapping position 1 of three radios
                // leaves the checked states as false, true, false.
                for (int index = 0; index <= radios.size() - 1; index++) {
                    radios.get(index).setChecked(position == index);
                }
                // Redraws the rows so the new checked states become visible.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the code of the first checked radio that has a non-empty code, or null when none
     * qualifies; a checked radio with an empty code is skipped.
     */
    @Nullable
    public String getCheckedCode() {
        ListAdapter adapter = mOptionList.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            LinkedRadioButton linkedRadioButton = (LinkedRadioButton) adapter.getItem(i);
            if (linkedRadioButton != null && linkedRadioButton.isChecked()
                    && StringUtils.isNotEmpty(linkedRadioButton.getCode())) {
                return linkedRadioButton.getCode();
            }
        }
        return null;
    }

    /**
     * Checks every radio whose code equals checkedCode and leaves the others as they are; a null
     * code changes nothing.
     */
    public void setCheckedCode(String checkedCode) {
        ListAdapter adapter = mOptionList.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            LinkedRadioButton linkedRadioButton = (LinkedRadioButton) adapter.getItem(i);
            if (checkedCode != null && checkedCode.equals(linkedRadioButton.getCode())) {
                linkedRadioButton.setChecked(true);
            }
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        // Only the checked code is added on top of the superclass state.
        return new SavedState(superState, getCheckedCode());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the SavedState built by onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setCheckedCode(savedState.getChecked());
    }

    /**
     * Freezing only this view stops the children from saving their own state under their ids, so
     * the selection travels only through SavedState.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchFreezeSelfOnly(container);
    }

    /**
     * Mirrors the save side: the children receive no restore call of their own.
     */
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    /**
     * Parcelable wrapper that adds the checked code, which may be null, to the base view state.
     */
    static class SavedState extends BaseSavedState {
        String checkedCode;

        public SavedState(Parcel source) {
            super(source);
            this.checkedCode = source.readString();
        }

        public SavedState(Parcelable superState, String checkedCode) {
            super(superState);
            this.checkedCode = checkedCode;
        }

        public String getChecked() {
            return checkedCode;
        }

        /**
         * Writes the superclass state first and the code second; the Parcel constructor reads them
         * back in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(checkedCode);
        }

        /**
         * Required by Parcelable so the framework can rebuild SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
