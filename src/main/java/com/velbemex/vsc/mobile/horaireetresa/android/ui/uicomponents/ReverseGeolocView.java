/*
 * Shows one reverse-geocoded location as a clickable row: the constructor inflates the layout,
 * attaches a click handler, then shows the given location. A tap on the row passes the current
 * location to the DirectionsAutocompleteCallback, if one has been set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ReverseGeoloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.DirectionsAutocompleteCallback;

public class ReverseGeolocView extends FrameLayout {

    DirectionsAutocompleteCallback mCallback;
    ReverseGeoloc mReverseGeoloc;

    public ReverseGeolocView(final Context context, final ReverseGeoloc reverseGeoloc) {
        this(context, null, reverseGeoloc);
    }

    public ReverseGeolocView(final Context context, final AttributeSet attrs, final ReverseGeoloc reverseGeoloc) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_directions_reverse_geoloc, this);
        initListeners();
        setReverseGeoloc(reverseGeoloc);
    }

    public void setDirectionsAutocompleteCallback(final DirectionsAutocompleteCallback callback) {
        mCallback = callback;
    }

    /**
     * The location is stored before the text and the tag are refreshed, so a later tap and any
     * lookup by tag both see this object.
     */
    public void setReverseGeoloc(final ReverseGeoloc reverseGeoloc) {
        mReverseGeoloc = reverseGeoloc;
        initView();
        setTag(mReverseGeoloc);
    }


    private void initListeners() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Taps are ignored until a callback is set; the callback is read when the tap
                // happens, so setting it after construction works.
                if (mCallback != null) {
                    mCallback.onReverseGeolocLocationChosen(mReverseGeoloc);
                }
            }
        });
    }

    private void initView() {

        TextView addressTextView = (TextView) findViewById(R.id.view_directions_reverse_geoloc_address);
        // With a null location, the text from any earlier call stays as it was.
        if (mReverseGeoloc != null) {
            addressTextView.setText(mReverseGeoloc.getLabel());
        }

    }


}
