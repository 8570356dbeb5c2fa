/*
 * Fragment for the terms-of-sale step. It shows a message with a highlighted link, and tapping the
 * message opens the terms URL through an intent. The continue button tells the host activity
 * through CgvListener. About 100 ms after the view is created, the keyboard is hidden. onAttach
 * casts the host context to CgvListener, so the activity must implement it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.LinkTextHelper;
import app.ui.pass.UiHelper;
import app.common.IntentFactory;

public class MyAccountCGVFragment extends BaseFragment {

    /**
     * The host activity implements this. It receives onContinue when the user accepts and goes on.
     */
    public interface CgvListener {
        void onContinue();
    }

    @BindView(R.id.my_account_cgv_message)
    TextView mCgvMessageView;

    @BindView(R.id.my_account_cgv_continue_btn)
    Button mContinueBtn;

    /**
     * Set in onAttach. A click on continue calls it directly.
     */
    CgvListener listener;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        View root;
        try {
            root = inflater.inflate(R.layout.fragment_my_account_cgv, container, false);
            setUnbinder(ButterKnife.bind(this, root));
        } finally {
            // In a finally block, so the fragment registers on the event bus even if inflating or
            // binding fails.
            EventBus.getInstance().register(this);
        }
        return root;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spannable is built from the message resource, the primary color and the highlighted
        // word resource.
        final SpannableString message = LinkTextHelper.buildLinkText(getActivity(), R.string.account_first_time_CGV_message, R.color
                .primary_color, getString(R.string.cgv_first_time_OUI));

        mCgvMessageView.setText(message);
        // The listener is on the whole TextView, so a tap anywhere on the message opens the terms
        // URL.
        mCgvMessageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(IntentFactory.viewUrlIntent(getString(R.string.url_cgv_vsc)));
            }
        });

        mContinueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                listener.onContinue();
            }
        });

        // new Handler() uses the looper of the calling thread, here the UI thread. hideKeyboard
        // therefore runs on that thread after a 100 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UiHelper.hideKeyboard(getView());
            }
        }, 100);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement CgvListener.
        listener = (CgvListener) context;
    }
}
