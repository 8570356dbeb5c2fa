/*
 * Companion card built on AbstractTravelerBookingView. It supplies the default picture, turns the
 * traveler's avatar or that default into the icon through buildIcon, and connects the
 * companion_delete button. The card as a whole is not clickable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.TravelerCoverFlowAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.GraphicsUtils;

public class CompanionBookingView extends AbstractTravelerBookingView {

    public CompanionBookingView(final Activity activity,
                                final TravelerCoverFlowAdapter.TravelerWrapper traveler,
                                final int passengerNumber,
                                final boolean showRemovalIcon) {
        super(activity, traveler, passengerNumber, showRemovalIcon);
        // Set after super so it overrides whatever the base constructor set. Deletion goes only
        // through the delete button.
        setClickable(false);
    }

    @Override
    protected int getNoPictureResId() {
        return R.drawable.vs_default_companion_profil_picture;
    }

    private Bitmap createRemovalAvatar(Traveler traveler) {
        // If the traveler has no avatar, the default drawable is decoded and resized to a square
        // of companion_picture_default_size pixels. Either bitmap then goes through buildIcon.
        Bitmap removalAvatar = traveler.getAvatar();

        if (removalAvatar == null) {
            removalAvatar = BitmapFactory.decodeResource(getResources(), getNoPictureResId());
            int size = getResources().getDimensionPixelSize(R.dimen.companion_picture_default_size);
            removalAvatar = GraphicsUtils.resize(removalAvatar, size, size);
        }
        return buildIcon(removalAvatar);
    }

    @Override
    void setupAvatarView(Traveler traveler, ImageView avatarView) {
        final Bitmap removalAvatar = createRemovalAvatar(traveler);
        avatarView.setImageBitmap(removalAvatar);
    }

    @Override
    public void setOnClickDeleteButton(View.OnClickListener listener) {
        // The listener is attached to the delete view, not to the whole card.
        findViewById(R.id.companion_delete).setOnClickListener(listener);
    }
}
