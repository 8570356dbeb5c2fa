/*
 * Booking card for a human traveler, built on AbstractTravelerBookingView and made clickable in
 * its constructor. Its avatar is always the no-picture drawable, scaled to a square of size_xxxl
 * pixels and passed through buildIcon. The delete listener is attached to the cf_remove child.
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

public class TravelerBookingView extends AbstractTravelerBookingView {

	public TravelerBookingView(Activity context, TravelerCoverFlowAdapter.TravelerWrapper traveler, int passengerNumber,
			boolean trashVisibility) {
		super(context, traveler, passengerNumber, trashVisibility);
		setClickable(true);
	}

	@Override
	protected int getNoPictureResId() {
		return R.drawable.cf_ic_no_travelerpicture_600dp;
	}

	@Override
	void setupAvatarView(Traveler traveler, ImageView avatar) {
		// The traveler argument is not read; the bitmap always comes from getNoPictureResId.
		Bitmap bmImg = BitmapFactory.decodeResource(this.getResources(), getNoPictureResId());

		// The same pixel size is used for width and height, so the resized avatar is square.
		int height = this.getResources().getDimensionPixelSize(R.dimen.size_xxxl);

		bmImg = GraphicsUtils.resize(bmImg, height, height);

		avatar.setImageBitmap(buildIcon(bmImg));
	}

	@Override
	public void setOnClickDeleteButton(View.OnClickListener listener) {
		findViewById(R.id.cf_remove).setOnClickListener(listener);
	}
}
