/*
 * Builds a tile with an image, a title and an interest line from resource ids, and gives the whole
 * tile one spoken description. The resource-id constructor inflates the layout into this frame,
 * looks up the three child views and passes the resolved strings to initComponents. The other
 * constructors inflate nothing. initComponents and setOnClickListener need the child views that
 * only the four-argument constructor finds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Component resume on the list of tickets
 */
public class TicketPushView extends FrameLayout {
    private TextView mPushTitleText;
    private TextView mPushinteresttext;
    private ImageView mPushImage;

    //==============================================================================================
    // CONSTRUCTOR
    //==============================================================================================

    public TicketPushView(Context context, int pushTilteResId, int pushInterestResId, int pushImgSrcResId) {
        // Chains through the two-argument constructor with null attributes, so the frame is built
        // with defStyle 0.
        this(context,(AttributeSet)null);
        // With this as the root, the layout's children are attached to the frame and the frame
        // itself is returned.
        View v = inflate(context, R.layout.item_push_ticket,this);
        mPushTitleText = (TextView) v.findViewById(R.id.push_title_text);
        mPushinteresttext = (TextView) v.findViewById(R.id.push_interest_text);
        mPushImage = (ImageView) v.findViewById(R.id.image_tripple_view);
        initComponents(context.getString(pushTilteResId),context.getString(pushInterestResId),pushImgSrcResId);

    }

    public TicketPushView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketPushView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initComponents(String pushTitle, String pushInterest, int pushImgSrcResId) {
        mPushImage.setImageResource(pushImgSrcResId);
        // The image is hidden from accessibility because the tile's content description already
        // carries its text.
        ViewCompat.setImportantForAccessibility(mPushImage, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mPushTitleText.setText(pushTitle);
        mPushinteresttext.setText(pushInterest);
        // For example, a title, an interest line and the push string are read as one phrase joined
        // by single spaces.
        setContentDescription(pushTitle + " " + pushInterest + " " + getResources().getString(R.string.push));
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes on the image only, not on the frame, so a tap elsewhere on the tile
        // does nothing.
        mPushImage.setOnClickListener(l);
    }
}
