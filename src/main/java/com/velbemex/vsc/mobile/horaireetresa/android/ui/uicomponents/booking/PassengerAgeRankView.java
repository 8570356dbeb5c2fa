/*
 * Shows a passenger's age rank as a label and reports taps on its layout to an AgeRankListener.
 * bind sets vertical orientation, stores the listener, shows the rank and installs the click
 * handler; setAgeRank can later change the rank on its own.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import app.cardtype.AgeRankResourcesKt;

public class PassengerAgeRankView extends LinearLayout {

    @BindView(R.id.view_passenger_age_rank_layout)
    View mAgeRankLayout;

    @BindView(R.id.view_passenger_age_rank_value)
    TextView mAgeRankText;

    private AgeRankListener listener;
    /**
     * Last non-null rank shown; it stays null until setAgeRank receives one.
     */
    AgeRank ageRank;

    public PassengerAgeRankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassengerAgeRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(getContext(), R.layout.view_passenger_age_rank, this);
        ButterKnife.bind(this, this);
    }

    private void setupClickListener() {
        // Each bind installs a new handler, replacing the earlier one. The handler reads the
        // listener field at click time, so a null listener makes taps do nothing.
        mAgeRankLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onAgeRankClicked();
                }
            }
        });
    }

    public void bind(AgeRank ageRank, AgeRankListener listener) {
        setOrientation(VERTICAL);
        this.listener = listener;
        setAgeRank(ageRank);
        setupClickListener();
    }

    public interface AgeRankListener {

        void onAgeRankClicked();

    }

    public void setAgeRank(AgeRank ageRank){
        // A null rank is ignored, leaving both the stored rank and the label as they were.
        if (ageRank != null) {
            this.ageRank = ageRank;
            mAgeRankText.setText(AgeRankResourcesKt.getAgeRankResId(ageRank));
        }
    }

    public AgeRank getAgeRank() {
        return ageRank;
    }
}
