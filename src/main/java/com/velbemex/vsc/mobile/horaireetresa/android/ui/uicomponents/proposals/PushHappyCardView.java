/*
 * A frame layout that inflates a layout holding one button, binds it, marks itself as important
 * for accessibility and sets the button text from a string resource styled with two color
 * resources. Clicks do nothing until a caller supplies a listener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import androidx.core.view.ViewCompat;

import app.ui.text.SpannableTextUtils;

/**
 * A view showing a button that displays the Happy Card of the day
 */
public class PushHappyCardView extends FrameLayout {

    @BindView(R.id.push_happy_card_button) Button button;

    public PushHappyCardView(Context context) {
        this(context, null);
    }

    public PushHappyCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PushHappyCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.push_happy_card, this);
        // Binding must follow inflate so the button exists; updateInfoText below needs the bound
        // button.
        ButterKnife.bind(this);
        ViewCompat.setImportantForAccessibility(this, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        updateInfoText();
    }

    private void updateInfoText() {
        String info = getContext().getString(R.string.propositions_tgvmax_research_info);
        // SpannableTextUtils applies the two colors to parts of the info text and returns the
        // styled text.
        button.setText(SpannableTextUtils.styleHappyCardText(getContext(), info, R.color.tgv_max_blue, R.color.tgv_max_yellow));
    }

    /**
     * Replaces any earlier listener on the button.
     */
    public void setOnClickDisplayHappyCardOfTheDay(OnClickListener onClickListener) {
        button.setOnClickListener(onClickListener);
    }

}
