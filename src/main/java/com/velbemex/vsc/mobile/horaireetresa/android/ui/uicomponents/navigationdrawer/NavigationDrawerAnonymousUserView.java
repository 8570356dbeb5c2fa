package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.navigationdrawer;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * We do not need to display the user image so this class has no image view to
 * display it.
 */
public class NavigationDrawerAnonymousUserView extends AbstractNavigationDrawerHeaderView {

    public NavigationDrawerAnonymousUserView(Context context) {
        this(context, null);
    }

    public NavigationDrawerAnonymousUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationDrawerAnonymousUserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout is attached to this view here, so it must come before the findViewById call
        // below.
        inflate(context, R.layout.navigationdrawer_user_anonymous, this);

        TextView clickHereForAnAccountTextView = (TextView)findViewById(R.id.clickHereForAnAccountTextView);

        // ClickHereLink
        clickHereForAnAccountTextView.setText(buildNoAccountFormatedText());
    }


    /**
     * Builds the no-account text, with the "click here" part in bold and colored.
     * @return the styled text
     */
    private CharSequence buildNoAccountFormatedText() {
        String noAccountQuestion = getResources().getString(R.string.navigation_drawer_interrogate_client_without_shopper_account);
        String clickHere = getResources().getString(R.string.navigation_drawer_interrogate_client_without_shopper_account_here);
        StringBuilder stringBuilder = new StringBuilder(noAccountQuestion);
        // The style runs from the end of the question to the end of the text, so the joining space
        // is styled too. Example: an 11-character question and "here" give a 16-character text,
        // styled from 11 to 16.
        stringBuilder.append(' ').append(clickHere);
        SpannableStringBuilder sb = new SpannableStringBuilder(stringBuilder);

        StyleSpan bss = new StyleSpan(Typeface.BOLD); // Span to make text bold
        ForegroundColorSpan fcs = new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.background_header, null)); // Span to change text color

        // With inclusive edges, text later inserted at either end of the range also takes bold and
        // the color.
        sb.setSpan(bss, noAccountQuestion.length(), stringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); // make the "click here" part bold
        sb.setSpan(fcs, noAccountQuestion.length(), stringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); // change the "click here" part color

        return sb;
    }

    /**
     * This header has no checked state, so the call is ignored.
     */
    @Override
    public void setChecked(boolean b) {
        // nop
    }
}
