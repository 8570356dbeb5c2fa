/*
 * Builds a read-only summary card for one pet: an avatar thumbnail or the default pet picture, the
 * name formatted by StringUtils.formatFirstName, and a label for its passenger type. Everything is
 * set once in the constructor, and the pet is stored as the view's tag for later retrieval with
 * getTag.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.PassengerTypeExtensionsKt;

public class MyAccountPetDescriptionView extends FrameLayout {

    public MyAccountPetDescriptionView(Context context, Pet pet) {
        this(context, null, pet);
    }
    
    public MyAccountPetDescriptionView(Context context, AttributeSet attrs, Pet pet) {
        this(context, attrs, 0, pet);
    }

    public MyAccountPetDescriptionView(Context context, AttributeSet attrs, int defStyle, Pet pet) {
        super(context, attrs, defStyle);

        // With this view as root, inflate attaches the layout and returns the root itself, so
        // lookups on container search the same children that findViewById on this view would.
        View container = inflate(context, R.layout.myaccount_item_pet_description, this);

        setTag(pet);

        ImageView avatarImageView = (ImageView) container.findViewById(R.id.avatar_image);
        if (pet.getAvatar() != null) {
            // The thumbnail is a square whose sides are default_thumbnail_size pixels.
            int thumbSize = getResources().getDimensionPixelSize(R.dimen.default_thumbnail_size);
            Bitmap thumb = PhotoUtils.getAsThumbnail(pet.getAvatar(), thumbSize, thumbSize);
            avatarImageView.setImageBitmap(thumb);
        } else {
            avatarImageView.setImageResource(R.drawable.default_pet_a);
        }

        TextView displayNameTextView = (TextView) container.findViewById(R.id.display_name_text);
        displayNameTextView.setText(StringUtils.formatFirstName(pet.name));

        TextView ageRank = (TextView) container.findViewById(R.id.passenger_type_text);
        ageRank.setText(PassengerTypeExtensionsKt.resId(pet.profile.passengerType));
    }

}
