/*
 * Shows one supplementary service as a read-only row. The constructor inflates the layout returned
 * by getLayoutId, stores the service, then calls setUp. setUp fills the title, icon and optional
 * note from the service's code, then chooses the text on the right-hand indicator. That text is
 * the included label when the service has no further options. Otherwise it is the formatted
 * reserved total when the service is reserved, replaced by the free label when the service is also
 * free. Any layout returned by an override must still contain both text view ids that setUp looks
 * up.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.MainThread;
import android.support.annotation.StringRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSupplementaryService;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class SupplementaryServiceSummaryView extends RelativeLayout {

    TextView mTitleView;
    TextView mIndicatorView;

    MobileSupplementaryService mSupplementaryService;

    public SupplementaryServiceSummaryView(Context context, MobileSupplementaryService supplementaryService) {
        this(context, null, supplementaryService);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SupplementaryServiceSummaryView(Context context, AttributeSet attrs,
            MobileSupplementaryService supplementaryService) {
        super(context, attrs);

        // Inflation has to come before setUp, because setUp finds the title and indicator views in
        // the inflated hierarchy. getLayoutId runs from the constructor, so an override executes
        // before any subclass fields are initialised.
        inflate(getContext(), getLayoutId(), this);

        // The service is stored before setUp because setUp dereferences it and its code with no
        // null check.
        mSupplementaryService = supplementaryService;

        setUp();
    }

    @MainThread
    @LayoutRes
    protected int getLayoutId() {
        return R.layout.supplementaryservice_onduty;
    }

    @MainThread
    protected void setUp() {
        mTitleView = (TextView) findViewById(R.id.titreSupplementaryService);
        mIndicatorView = (TextView) findViewById(R.id.labelOPtionSupSelected);

        mTitleView.setText(mSupplementaryService.code.labelResId);
        mTitleView.setCompoundDrawablesWithIntrinsicBounds(mSupplementaryService.code.iconResId, 0, 0, 0);
        addTitleNote(mSupplementaryService.code.noteResId);

        // There are three outcomes: no more options shows the included label; options plus a
        // reservation shows the price; options without a reservation leaves the indicator text as
        // the layout defines it.
        if (!mSupplementaryService.hasMoreOptions()) {
            setIncluded();
        } else if (mSupplementaryService.isReserved()) {
            // totalReservedPrice is boxed with Double.valueOf before being formatted in euros.
            final String price = StringUtils.priceFormatInEuros(getContext(),
                    Double.valueOf(mSupplementaryService.totalReservedPrice));
            mIndicatorView.setText(price);
            mIndicatorView.setTextAppearance(getContext(), 2131624658);

            // The free check runs after the price is written, so a free reserved service ends up
            // showing the free label instead of its price.
            if (mSupplementaryService.isFree()) {
                setFreeMention();
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void setFreeMention() {
        mIndicatorView.setText(R.string.supplementaryService_free);
        mIndicatorView.setTextAppearance(getContext(), 2131624654);
    }

    /**
     * @param note the note to append to the title, ignored if null or empty
     */
    public void addTitleNote(String note) {
        // A null or empty note is ignored. Otherwise the note goes on a new line under the title,
        // with the small note style spanning its whole length.
        if (note != null && note.length() > 0) {
            SpannableString noteSpannable = new SpannableString(note);
            noteSpannable.setSpan(new TextAppearanceSpan(getContext(), R.style.titleNoteStyle_small), 0, note.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTitleView.append("\n");
            mTitleView.append(noteSpannable);
        }
    }

    /**
     * @param noteResId 0 if no note
     */
    private void addTitleNote(@StringRes int noteResId) {
        // Zero means no note. The resource text is converted to a plain String, so any styling in
        // the resource is dropped before the small-note span is applied.
        if (noteResId != 0) {
            addTitleNote(getContext().getText(noteResId).toString());
        }
    }

    @SuppressWarnings("deprecation")
    private void setIncluded() {
        mIndicatorView.setText(R.string.included);
        mIndicatorView.setTextAppearance(getContext(), R.style.priceIncluded);
    }
}
