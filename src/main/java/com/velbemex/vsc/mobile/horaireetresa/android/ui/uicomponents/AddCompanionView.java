/*
 * Shows one traveler as a selectable row with avatar, display name, a subtitle of age rank or
 * passenger type plus an optional card label, and a check mark when selected. The constructor
 * inflates the row layout and binds its child views, after which bindTraveler fills them for a
 * traveler. A selected row fades its avatar and title and stops taking clicks.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.cardtype.AgeRankResourcesKt;
import app.cardtype.BradeLiaUtilsKt;
import app.cardtype.PassengerTypeResourcesKt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.PassengerHelper;

public class AddCompanionView extends FrameLayout {

    @BindView(R.id.add_passenger_item_layout)
    View mMainLayout;
    @BindView(R.id.add_passenger_item_image)
    ImageView mImage;
    @BindView(R.id.add_passenger_item_title_layout)
    View mTitleLayout;
    @BindView(R.id.add_passenger_item_title)
    TextView mName;
    @BindView(R.id.add_passenger_item_text_layout)
    View mSubTextLayout;
    @BindView(R.id.add_passenger_item_text)
    TextView mAgeRank;
    @BindView(R.id.add_passenger_item_separator)
    View mSeparator;
    @BindView(R.id.add_passenger_item_commercial_card)
    TextView mBradeLia;
    @BindView(R.id.add_passenger_item_check)
    View mSelectedCheck;

    /**
     * Replaced on every bindTraveler call; when null, clicks do nothing.
     */
    private OnCompanionClickListener listener;

    public AddCompanionView(Context context) {
        this(context, null);
    }

    public AddCompanionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddCompanionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // inflate attaches the layout to this view and returns this, so root is the row itself and
        // both the binding and the layout params below apply to the whole row.
        final View root = inflate(context, R.layout.view_add_passenger_item, this);
        ButterKnife.bind(this, root);
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void bindTraveler(Traveler traveler, boolean selected, OnCompanionClickListener listener) {
        this.listener = listener;
        PassengerHelper.INSTANCE.displayAvatar(getContext(), traveler, mImage, true);
        mName.setText(traveler.getDisplayName());
        updateSubText(traveler);
        // setOnClickListener marks the view clickable, so updateSelectedState must run after it
        // for setClickable(false) to hold on selected rows.
        setOnTravelerClickListener(traveler, selected);
        updateSelectedState(selected);
    }

    /**
     * Selected rows show the check, refuse clicks and drop avatar and title to 30% opacity;
     * unselected rows get full opacity and clickability back.
     */
    private void updateSelectedState(boolean selected) {
        if (selected) {
            mSelectedCheck.setVisibility(VISIBLE);
            mMainLayout.setClickable(false);
            mImage.setAlpha(0.3f);
            mTitleLayout.setAlpha(0.3f);
        } else {
            mSelectedCheck.setVisibility(GONE);
            mMainLayout.setClickable(true);
            mImage.setAlpha(1f);
            mTitleLayout.setAlpha(1f);
        }
    }

    private void setOnTravelerClickListener(final Traveler traveler, final boolean selected) {
        mMainLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured selected flag repeats the clickability guard, so a selected row
                // never reports a click.
                if (listener != null && !selected) {
                    listener.onCompanionClick(traveler);
                }
            }
        });
    }

    /**
     * Separator and card label start hidden on each call, so a reused row does not keep them from
     * a previous traveler.
     */
    private void updateSubText(Traveler traveler) {
        mSubTextLayout.setVisibility(VISIBLE);
        mSeparator.setVisibility(GONE);
        mBradeLia.setVisibility(GONE);
        // Human travelers show their age rank and, unless the card type is NO_CARD, a separator
        // and the card label; other passenger types show only a type label.
        if (traveler.profile.passengerType == PassengerType.HUMAN) {
            mAgeRank.setText(AgeRankResourcesKt.getAgeRankResId(traveler.profile.ageRank));
            if (traveler.profile.bradeLia.type != BradeLiaType.NO_CARD) {
                mSeparator.setVisibility(View.VISIBLE);
                mBradeLia.setVisibility(VISIBLE);
                mBradeLia.setText(BradeLiaUtilsKt.labelResId(traveler.profile.bradeLia.type));
            }
        } else {
            // Maps the app's PassengerType to the core PassengerType by constant name; valueOf
            // throws IllegalArgumentException if the core enum has no constant of that name.
            mAgeRank.setText(PassengerTypeResourcesKt.resId(
                    com.velbemex.core.model.common.PassengerType.valueOf(traveler.profile.passengerType.name())));
        }
    }

    public interface OnCompanionClickListener {
        void onCompanionClick(Traveler traveler);
    }
}
