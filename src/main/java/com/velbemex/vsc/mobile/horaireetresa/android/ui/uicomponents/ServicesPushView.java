/*
 * Shows one promotional tile for an extra service, made of a title, a background image and a
 * foreground image in a FrameLayout. The constructors inflate the layout and look up the three
 * child views once. initComponents fills them from resource ids, and the static addPushView
 * creates, fills, tags and records a tile in one call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.List;

/**
 * Element graphique du panneau de push services
 */
public class ServicesPushView extends FrameLayout {

    // Valeurs de tag des vues de push
    public enum TagPush {
        /**
         * Each constant carries a fixed int from 1 to 4, read through getValue; these are explicit
         * values rather than ordinals, so reordering the constants does not change them.
         */
        VOITURE(1),
        HOTEL(2),
        TAXI(3),
        BAGAGE(4);
        private int value;

        TagPush(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * These three references are set once in the constructor and only written to by
     * initComponents.
     */
    private TextView mPushText;
    private ImageView mPushBackgroundImage;
    private ImageView mPushImage;

    public ServicesPushView(Context context) {
        this(context, null);
    }

    public ServicesPushView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. Inflating with this as root attaches the layout, and the three
     * lookups depend on its ids.
     */
    public ServicesPushView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);

        View view = inflate(context, R.layout.view_push_services, this);

        mPushText = (TextView) view.findViewById(R.id.push_text);
        mPushBackgroundImage = (ImageView) view.findViewById(R.id.push_background_image);
        mPushImage = (ImageView) view.findViewById(R.id.push_image);


    }

    /**
     * Takes resource ids in the order title, background image, foreground image, and must be
     * called after construction so the view references are set.
     */
    public void initComponents(int pushTilteResId,int pushBackgrounImgResId, int pushImgSrcResId) {
        mPushImage.setImageResource(pushImgSrcResId);
        mPushText.setText(pushTilteResId);
        mPushBackgroundImage.setImageResource(pushBackgrounImgResId);
    }

    /**
     * Sets tagView as the tile's tag as a boxed Integer, so that for example
     * TagPush.HOTEL.getValue() tags it 2. It appends the tile to the caller's non-null list and
     * returns the same tile, so it can also be added to a parent.
     */
    public static ServicesPushView addPushView(Context context, int tagView, int pushTilteResId, int pushBackgrounImgResId, int pushImgSrcResId, List<ServicesPushView> marketProposalList) {

        ServicesPushView servicePushView = new ServicesPushView(context);
        servicePushView.initComponents(pushTilteResId, pushBackgrounImgResId,pushImgSrcResId);
        servicePushView.setTag(tagView);
        marketProposalList.add(servicePushView);

        return servicePushView;
    }

}
