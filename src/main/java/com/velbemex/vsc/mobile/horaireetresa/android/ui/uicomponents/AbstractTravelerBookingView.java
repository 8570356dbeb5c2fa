/*
 * Builds a card for one traveler from the booking_passenger_put_view layout. The constructor
 * inflates it, hides the delete button unless removal is allowed, then fills the name, the age or
 * passenger-type label, the discount card and the fidelity card from the traveler's profile. It
 * also tags the view with its wrapper. Subclasses choose the avatar image and wire the delete
 * button, and can call buildIcon to draw the avatar with a corner removal badge. Filling can
 * change the traveler itself: for a human passenger, a card type the rules reject is reset to no
 * card.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;
import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.FidelityProgramExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.PassengerTypeExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import app.cardtype.AgeRankResourcesKt;
import app.cardtype.BradeLiaUtilsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.TravelerCoverFlowAdapter.TravelerWrapper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CommercialCardsUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.GraphicsUtils;

/** Displays traveler booking information. */
public abstract class AbstractTravelerBookingView extends LinearLayout {
	/**
	 * Final and assigned before the view is filled, so buildIcon sees the right value even when
	 * setupAvatarView calls it during construction.
	 */
	private final boolean mShowRemovalIcon;

	/** Call if listener must be attached to delete button. */
	public abstract void setOnClickDeleteButton(View.OnClickListener listener);

	protected abstract int getNoPictureResId();

	/**
	 * Called from the base constructor, before any field initializers of the subclass have run, so
	 * an implementation must not depend on the subclass's own fields.
	 */
	abstract void setupAvatarView(Traveler passenger, ImageView avatarImageView);

	public AbstractTravelerBookingView(Context context, TravelerWrapper traveler, int passengerNumber,
			boolean showRemovalIcon) {
		super(context);
		inflate(context, R.layout.booking_passenger_put_view, this);
		mShowRemovalIcon = showRemovalIcon;
		if (!mShowRemovalIcon) {
        		findViewById(R.id.passenger_delete_button).setVisibility(View.GONE);
		}
		setBackgroundResource(R.drawable.pax_background);
		setupPassengerView(passengerNumber, traveler);
	}

	private void setupPassengerView(int passengerNumber, TravelerWrapper travelerWrapper) {
		setUpPassengerViewContent(travelerWrapper.getData(), passengerNumber);
		// Stored under TravelerWrapperTag so that code holding only this view can get back the
		// wrapper it displays.
		setTag(R.id.TravelerWrapperTag, travelerWrapper);
	}

	/** Filling view content with traveler informations. */
	private void setUpPassengerViewContent(Traveler currentPassenger, int passengerNumber) {
		// NAME
		if (StringUtils.isNotEmpty(currentPassenger.getDisplayName())) {
			((TextView) findViewById(R.id.passenger_name)).setText(currentPassenger.getDisplayName());
		} else {
			// If the passenger has no name, a default numbered name is displayed
			String msg = String.format(getContext().getString(R.string.traveler_default_name),
					passengerNumber + 2);
			((TextView) findViewById(R.id.passenger_name)).setText(msg);
		}

		// AGE RANK
		if (currentPassenger.profile.passengerType.equals(PassengerType.HUMAN)) {
			((TextView) findViewById(R.id.passenger_age)).setText(AgeRankResourcesKt.getAgeRankResId(currentPassenger.profile.ageRank));
		} else {
			((TextView) findViewById(R.id.passenger_age)).setText(PassengerTypeExtensionsKt.resId(currentPassenger.profile.passengerType));
		}

		// Commercial card
		// Prevent unsupported card to be displayed.
		if (currentPassenger.profile.passengerType.equals(PassengerType.HUMAN)
				&& !PassengerRules.isCardTypeAllowed(getContext(), currentPassenger.profile.ageRank,
						currentPassenger.profile.bradeLia.type)) {
			// This writes into the traveler's profile, so the rejected card is dropped from the
			// shared data as well as from the label shown here.
			currentPassenger.profile.bradeLia.type = BradeLiaType.NO_CARD;
		}
		// Display the good card
		int bradeLiaLabelResource = BradeLiaUtilsKt.labelResId(currentPassenger.profile.bradeLia.type);
		// For young child without card we display the child on knees label
		if (AgeRank.CHILD_UNDER_FOUR.equals(currentPassenger.profile.ageRank)
				&& BradeLiaType.NO_CARD.equals(currentPassenger.profile.bradeLia.type)) {
			// For example, a CHILD_UNDER_FOUR passenger whose card is NO_CARD, including one just
			// reset above, gets the child-on-knees label instead of the no-card one.
			bradeLiaLabelResource = BradeLiaUtilsKt.labelResId(BradeLiaType.CHILD_ON_KNEES);
		}
		// Finally set the label
		((TextView) findViewById(R.id.passenger_age_card)).setText(bradeLiaLabelResource);

		// Fidelity card
		((TextView) findViewById(R.id.passenger_vogo_card))
				.setText(FidelityProgramExtensionsKt.labelResId(currentPassenger.profile.fidelityCard));

		// Avatar view setup
		ImageView avatarImageView = ((ImageView) findViewById(R.id.passenger_avatar_image));
		// The subclass decides which image to show; buildIcon is available to it for the version
		// with the removal badge.
		setupAvatarView(currentPassenger, avatarImageView);
	}

	/**
	 * It provides the bitmap of the avatar and its suppression icon.
	 *
	 * @param avatar
	 *            avatar bitmap
	 * @return the avatar, with the suppression icon when shown, resized to the avatar size
	 */
	protected Bitmap buildIcon(Bitmap avatar) {
		Bitmap bitmapToDisplay = avatar;

		if (mShowRemovalIcon) {
			Bitmap deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.traveler_delete_icon);
			// The badge is a third of the avatar width. For example, a 300-pixel avatar gets a
			// 100-pixel icon placed at x = 200, y = 0, in its top-right corner.
			int newSuppressionIconSize = avatar.getWidth() / 3;

			deleteIcon = GraphicsUtils.resize(deleteIcon, newSuppressionIconSize, newSuppressionIconSize);
            int xSuppressionIcon = avatar.getWidth() - deleteIcon.getWidth();

            // The avatar is cropped to a circle only in this branch; without the badge it is
            // simply resized below.
            bitmapToDisplay = GraphicsUtils.getCircleBitmap(getContext(), avatar, false);
            bitmapToDisplay = GraphicsUtils.fusion(bitmapToDisplay, deleteIcon, xSuppressionIcon, 0f);
		}

        // Whatever the source size, the result is scaled to the avatar dimension, so the badge
        // shrinks or grows in proportion with it.
        int finalSize = getResources().getDimensionPixelSize(R.dimen.traveler_cvc_avatar_size);
		bitmapToDisplay = GraphicsUtils.resize(bitmapToDisplay, finalSize, finalSize);

		return bitmapToDisplay;
	}

}
