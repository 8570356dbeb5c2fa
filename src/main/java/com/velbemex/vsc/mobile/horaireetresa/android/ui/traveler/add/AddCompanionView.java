/*
 * Renders one companion row and reports taps on it. The constructor inflates the row and binds its
 * child views. bind then fills avatar, name and subtitle, and sets how the row looks and acts when
 * selected. The view can be bound again with another traveler, so every bind call sets each
 * visibility and alpha it touches.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.PassengerTypeExtensionsKt;

import app.cardtype.AgeRankResourcesKt;
import app.cardtype.BradeLiaUtilsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;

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
     * Replaced on every bind; the click handler reads this field when tapped, so it always calls
     * the latest listener.
     */
    private OnCompanionClickListener listener;

    public AddCompanionView(Context context) {
        this(context, null);
    }

    public AddCompanionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with this view as root attaches the layout and returns this view, so v is this row
     * and ButterKnife fills the annotated fields from it.
     */
    public AddCompanionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = FrameLayout.inflate(context, R.layout.view_add_passenger_item, this);
        ButterKnife.bind(this, v);

        // Makes the row fill the parent's width and wrap its content's height.
        v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Order is avatar, name, subtitle, click handler and then selected styling, which also toggles
     * clickability.
     */
    public void bind(Traveler traveler, boolean selected, OnCompanionClickListener listener) {
        this.listener = listener;
        PassengerRules.INSTANCE.setAvatar(traveler, mImage, true);
        mName.setText(traveler.getDisplayName());
        bindSubText(traveler);
        bindClickListener(traveler, selected);
        updateSelectedState(selected);
    }

    /**
     * Hides separator and card first and shows the subtitle, so a row reused after showing a card
     * does not keep it.
     */
    private void bindSubText(Traveler traveler) {
        mSubTextLayout.setVisibility(VISIBLE);
        mSeparator.setVisibility(GONE);
        mBradeLia.setVisibility(GONE);
        Profile profile = traveler.profile;
        PassengerType passengerType = profile.passengerType;
        // Humans get an age-rank label. A card label and separator appear only when the card type
        // is not NO_CARD. Any other passenger type gets its type label.
        if (passengerType == PassengerType.HUMAN) {
            mAgeRank.setText(AgeRankResourcesKt.getAgeRankResId(profile.ageRank));
            if (profile.bradeLia.type != BradeLiaType.NO_CARD) {
                mSeparator.setVisibility(VISIBLE);
                mBradeLia.setVisibility(VISIBLE);
                mBradeLia.setText(BradeLiaUtilsKt.resourceId(profile.bradeLia.type));
            }
        } else {
            mAgeRank.setText(PassengerTypeExtensionsKt.resId(passengerType));
        }
    }

    /**
     * selected is captured at bind time; the tap is ignored for a selected row even if the row is
     * made clickable again.
     */
    private void bindClickListener(final Traveler traveler, final boolean selected) {
        mMainLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null && !selected) {
                    listener.onCompanionClick(traveler);
                }
            }
        });
    }

    /**
     * Selected rows show the check mark, stop taking taps and dim avatar and title to 30 percent;
     * unselected rows undo each of these.
     */
    private void updateSelectedState(boolean selected) {
        if (selected) {
            mSelectedCheck.setVisibility(VISIBLE);
            mMainLayout.setClickable(false);
            mImage.setAlpha(0.3F);
            mTitleLayout.setAlpha(0.3F);
        } else {
            mSelectedCheck.setVisibility(GONE);
            mMainLayout.setClickable(true);
            mImage.setAlpha(1F);
            mTitleLayout.setAlpha(1F);
        }
    }

    public interface OnCompanionClickListener {
        void onCompanionClick(Traveler companion);
    }

}
