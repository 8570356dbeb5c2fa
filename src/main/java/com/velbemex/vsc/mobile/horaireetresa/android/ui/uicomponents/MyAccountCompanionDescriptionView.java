/*
 * Builds a read-only summary card for one companion: avatar, display name, age rank label,
 * reduction card label and fidelity card label, all set once in the constructor. The companion is
 * stored as the view's tag, so code holding the view can get it back with getTag. A companion with
 * no avatar gets the default avatar, and a child under four with no card is labelled as a child on
 * knees instead of as having no card.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.FidelityProgramExtensionsKt;

import app.cardtype.AgeRankResourcesKt;
import app.cardtype.BradeLiaUtilsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;

public class MyAccountCompanionDescriptionView extends FrameLayout {

    public MyAccountCompanionDescriptionView(Context context, Companion companion) {
        this(context, null, companion);
    }

    public MyAccountCompanionDescriptionView(Context context, AttributeSet attrs, Companion companion) {
        this(context, attrs, 0, companion);
    }

    public MyAccountCompanionDescriptionView(Context context, AttributeSet attrs, int defStyle, Companion companion) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.myaccount_item_compagnon_description, this);

        setTag(companion);

        ImageView avatarImageView = (ImageView) findViewById(R.id.avatar_image);
        if (companion.getAvatar() != null) {
            // The avatar is scaled to a square whose sides are default_thumbnail_size pixels.
            int thumbSize = getResources().getDimensionPixelSize(R.dimen.default_thumbnail_size);
            Bitmap thumb = PhotoUtils.getAsThumbnail(companion.getAvatar(), thumbSize, thumbSize);
            avatarImageView.setImageBitmap(thumb);
        } else {
            avatarImageView.setImageResource(R.drawable.default_avatar);
        }

        TextView displayNameTextView = (TextView) findViewById(R.id.display_name_text);
        displayNameTextView.setText(companion.getDisplayName());

        TextView ageRank = (TextView) findViewById(R.id.age_rank_text);
        // companion.profile must be non-null, since its fields are read directly here and below.
        ageRank.setText(AgeRankResourcesKt.getAgeRankResId(companion.profile.ageRank));

        int commercialCartResId = BradeLiaUtilsKt.labelResId(companion.profile.bradeLia.type);
        // A child under four with NO_CARD gets the CHILD_ON_KNEES label; only the displayed text
        // changes, and the profile keeps NO_CARD.
        if (AgeRank.CHILD_UNDER_FOUR.equals(companion.profile.ageRank)
                && BradeLiaType.NO_CARD.equals(companion.profile.bradeLia.type)) {
            commercialCartResId = BradeLiaUtilsKt.labelResId(BradeLiaType.CHILD_ON_KNEES);
        }
        TextView bradeLiaTextView = (TextView) findViewById(R.id.commercial_card_text);
        bradeLiaTextView.setText(commercialCartResId);

        TextView fidelityCardTextView = (TextView) findViewById(R.id.fidelity_card_text);
        fidelityCardTextView.setText(FidelityProgramExtensionsKt.labelResId(companion.profile.fidelityCard));
    }

}
