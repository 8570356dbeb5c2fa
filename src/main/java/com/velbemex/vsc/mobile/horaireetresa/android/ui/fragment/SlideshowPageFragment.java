/*
 * One page of a slideshow: the factory stores three string resource ids in the arguments, onCreate
 * copies them into fields, and onActivityCreated writes them into the inflated template's text
 * views. A header id of zero hides the header view instead of setting its text. Each change of the
 * user-visible hint reports the page as displayed to Crashlytics metrics.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.observer.CrashlyticsMetricsObserver;

public class SlideshowPageFragment extends BaseErrorFragment {

    private static final String TEXT_HEADER = "TEXT_HEADER";
    private static final String TEXT_MAIN = "TEXT_MAIN";
    private static final String TEXT_SECONDARY = "TEXT_SECONDARY";

    /**
     * Resource ids copied from the arguments in onCreate. Bundle.getInt returns 0 for an absent
     * key, so 0 stands for "no header" in onActivityCreated.
     */
    private int headerTextId;
    private int mainTextId;
    private int secondaryTextId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.slideshow_pager_template, container, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only the header is optional. The main and secondary ids are passed straight to getText
        // with no zero check, so they must be real string resources.
        if (headerTextId != 0) {
            TextView headerTextView = getView().findViewById(R.id.slideshow_header_index_textview);
            headerTextView.setText(getText(headerTextId));
        } else {
            getView().findViewById(R.id.slideshow_header_index_textview).setVisibility(View.GONE);
        }

        TextView fragmentTextView = getView().findViewById(R.id.slideshow_main_index_textview);
        fragmentTextView.setText(getText(mainTextId));

        TextView secondaryTextView = getView().findViewById(R.id.slideshow_secondary_index_textview);
        secondaryTextView.setText(getText(secondaryTextId));
    }

    /**
     * Create a new slideshow page fragment
     *
     * @param headerText    the header text of the page
     * @param mainText      the main text of the page
     * @param secondaryText the secondary text of the page
     * @return the page fragment instance
     */
    public static SlideshowPageFragment newInstance(int headerText, int mainText, int secondaryText) {
        // Pass 0 as headerText to build a page with its header hidden, for example newInstance(0,
        // R.string.x, R.string.y).
        SlideshowPageFragment slideshowPageFragment = new SlideshowPageFragment();

        // Arguments of the fragment
        Bundle args = new Bundle();
        args.putInt(TEXT_HEADER, headerText);
        args.putInt(TEXT_MAIN, mainText);
        args.putInt(TEXT_SECONDARY, secondaryText);

        slideshowPageFragment.setArguments(args);
        return slideshowPageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get provided resources from arguments
        headerTextId = getArguments().getInt(TEXT_HEADER);
        mainTextId = getArguments().getInt(TEXT_MAIN);
        secondaryTextId = getArguments().getInt(TEXT_SECONDARY);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The report is sent on every call, whether the page is becoming visible or hidden, and
        // before the framework updates its hint.
        CrashlyticsMetricsObserver.reportDisplayed(this);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
