/*
 * Clickable list row for one supplementary service of a travel association, and it can be redrawn
 * at any time. setUp stores the association and the number of small-pet travellers, then calls
 * draw. draw reads the merged service and sets the icon, title, notes, optional alert, enabled
 * state and indicator text. Each draw restores the original title colours and icon, and the
 * mAlertLayout flag lets it undo the alert positioning. The title text is reset before notes are
 * appended, so repeated setUp calls do not pile notes up.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.error.XmlBasedErrorFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSupplementaryService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.SupplementaryServiceType;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class SupplementaryServiceView extends RelativeLayout {

    TextView mTitleView;
    TextView mIndicatorView;
    /**
     * Captured once right after inflation, before any draw can grey the title, so draw can always
     * restore the layout's own colours.
     */
    ColorStateList mTitleDefaultColors;
    /**
     * True while the title and indicator use the alert arrangement; only then does a later draw
     * without an alert undo those rules.
     */
    boolean mAlertLayout;

    MobileTravelSupplementaryServiceAssociation mTravelSupplementaryService;
    MobileSupplementaryService mSupplementaryService;

    /**
     * Number of small-pet travellers, used only to decide on and word the pet disclaimer under the
     * title.
     */
    int mSmallPetPassengersCount;

    public SupplementaryServiceView(Context context) {
        this(context, null);
    }

    public SupplementaryServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.supplementaryservice_onduty, this);

        // Base background
        setClickable(true);
        setBackgroundResource(R.drawable.background_list_item);

        mTitleView = (TextView) findViewById(R.id.titreSupplementaryService);
        mIndicatorView = (TextView) findViewById(R.id.labelOPtionSupSelected);
        mTitleDefaultColors = mTitleView.getTextColors();

        if (mTravelSupplementaryService != null) {
            draw();
        }
    }

    /**
     * Nothing is drawn until this runs. Calling it again fully redraws the row for the new
     * association and count.
     */
    @MainThread
    public void setUp(MobileTravelSupplementaryServiceAssociation travelSupplementaryService,
            int smallPetPassengersCount) {

        mSmallPetPassengersCount = smallPetPassengersCount;

        mTravelSupplementaryService = travelSupplementaryService;

        draw();
    }

    private void draw() {
        // The merged service drives the texts, enabled state and price. The association itself
        // supplies the icon code and the outward and inward legs for the pet check.
        mSupplementaryService = mTravelSupplementaryService.getMergedSupplementaryService();

        mTitleView.setCompoundDrawablesWithIntrinsicBounds(mTravelSupplementaryService.getCode().iconResId, 0, 0, 0);
        // Restores the default colour in case an earlier unavailable draw greyed the title.
        mTitleView.setTextColor(mTitleDefaultColors);

        // title and note
        setTitle();
        addTitleNote();

        // alert
        TextView alert = (TextView) findViewById(R.id.alertSupplementaryService);
        // A non-empty alert code is turned into a message by the XML error factory, and the alert
        // view is shown with it.
        if (StringUtils.isNotEmpty(mSupplementaryService.alertCode)) {
            Error error = XmlBasedErrorFactory.build(getContext(), mSupplementaryService.alertCode);
            alert.setText(error.message);
            alert.setVisibility(View.VISIBLE);

            // move the title to the top of the layout
            LayoutParams params = (LayoutParams) mTitleView.getLayoutParams();
            // Passing 0 as the anchor removes a rule, so the title stops being vertically centred
            // and is pinned to the top of the row instead.
            params.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // align the price with the title
            params = (LayoutParams) mIndicatorView.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            params.addRule(RelativeLayout.ALIGN_TOP, R.id.titreSupplementaryService);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.titreSupplementaryService);
            mAlertLayout = true;
        } else {
            alert.setVisibility(View.GONE);

            // center the title and the price again, if an earlier alert moved them
            if (mAlertLayout) {
                mAlertLayout = false;
                LayoutParams params = (LayoutParams) mTitleView.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                params = (LayoutParams) mIndicatorView.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_TOP, 0);
                params.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
            }
        }

        // set enable
        setEnabled(mSupplementaryService.isAvailable() && mSupplementaryService.hasMoreOptions());

        // set price
        if (mSupplementaryService.isAvailable()) {
            if (mSupplementaryService.hasMoreOptions()) {
                if (mSupplementaryService.isSelected()) {
                    final String price = StringUtils.priceFormatInEuros(getContext(),
                            Double.valueOf(mSupplementaryService.getTotalSelectedPrice()));

                    mIndicatorView.setTextAppearance(getContext(), 2131624657);
                    mIndicatorView.setText(price);

                    setSmallPetPassengersNote();
                } else {
                    setAvailable();
                    if (mSupplementaryService.isFree()) {
                        setFreeMention();
                    }
                }
            } else {
                setIncluded();
            }
        } else {
            setUnavailable();
            ((TextView) findViewById(R.id.titreSupplementaryService))
                    .setTextColor(ResourcesCompat.getColor(getResources(), R.color.atos_gray_dark, null));

            // This replaces the icon set at the start of draw; the next draw puts the normal icon
            // back.
            mTitleView.setCompoundDrawablesWithIntrinsicBounds(mTravelSupplementaryService.getCode().iconTimelineResId, 0, 0, 0);
        }
    }

    @MainThread
    private void setTitle() {
        // setText replaces the whole title, which wipes notes appended by earlier draws before new
        // ones are added.
        mTitleView.setText(mSupplementaryService.code.labelResId);
    }

    @MainThread
    private void setIncluded() {
        mIndicatorView.setText(R.string.included);
        mIndicatorView.setTextAppearance(getContext(), R.style.priceIncluded);
    }

    @SuppressWarnings("deprecation")
    @MainThread
    private void setUnavailable() {
        mIndicatorView.setText(R.string.supplementaryService_unavailable);
        mIndicatorView.setTextAppearance(getContext(), R.style.priceUnavailable);
    }

    @SuppressWarnings("deprecation")
    @MainThread
    private void setAvailable() {
        mIndicatorView.setText(R.string.supplementaryService_from);
        mIndicatorView.setTextAppearance(getContext(), R.style.priceAvailableFrom);
    }

    @MainThread
    private void setFreeMention() {
        SpannableString noteSpannable = new SpannableString(getResources().getText(
                R.string.supplementaryservice_freemention));
        noteSpannable.setSpan(new TextAppearanceSpan(getContext(), 2131624652), 0,
                noteSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The free mention goes on a second line, after the "from" text that setAvailable has just
        // written.
        mIndicatorView.append("\n");
        mIndicatorView.append(noteSpannable);
    }

    @MainThread
    private void setSmallPetPassengersNote() {
        // The note is added only for BAG or BENF, and only when each leg's selected count equals
        // the small-pet count. For example, with 2 small pets, outward selected 2 and no inward
        // leg, the plural note is added with 2 filled in.
        if ((SupplementaryServiceType.BAG.equals(mSupplementaryService.code)
                || SupplementaryServiceType.BENF.equals(mSupplementaryService.code))
                && isNumberOfSmallPetsMatchesSelectedBagNumber(mTravelSupplementaryService.outwardSupplementaryService,
                        mSmallPetPassengersCount)
                && isNumberOfSmallPetsMatchesSelectedBagNumber(mTravelSupplementaryService.inwardSupplementaryService,
                        mSmallPetPassengersCount)) {
            // A count of 0 adds nothing, even though legs with 0 selected match it.
            if (mSmallPetPassengersCount == 1) {
                addTitleNote(R.string.supplementaryservice_smallpetdisclaimer_sing);
            } else if (mSmallPetPassengersCount > 1) {
                String smallPetNote = getResources().getString(R.string.supplementaryservice_smallpetdisclaimer_plur,
                        mSmallPetPassengersCount);
                addTitleNote(smallPetNote);
            }
        }
    }

    @MainThread
    public boolean isNumberOfSmallPetsMatchesSelectedBagNumber(@Nullable MobileSupplementaryService supplementaryService,
            int smallPetPassengersCount) {
        // A null leg counts as matching, so a missing leg never blocks the note.
        return supplementaryService == null || supplementaryService.selected == smallPetPassengersCount;
    }

    /**
     * @param note the note to append to the title, ignored if null or empty
     */
    @MainThread
    private void addTitleNote(String note) {
        if (note != null && note.length() > 0) {
            SpannableString noteSpannable = new SpannableString(note);
            noteSpannable.setSpan(new TextAppearanceSpan(getContext(), R.style.titleNoteStyle_small), 0, note.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTitleView.append("\n");
            mTitleView.append(noteSpannable);
        }
    }

    private void addTitleNote() {
        // The note resource comes from the merged service's code; 0 means no note.
        addTitleNote(mSupplementaryService.code.noteResId);
    }

    /**
     * @param noteResId 0 if no note
     */
    private void addTitleNote(@StringRes int noteResId) {
        if (noteResId != 0) {
            addTitleNote(getContext().getText(noteResId).toString());
        }
    }
}
