/*
 * Binds the relative_texts layout, a RelativeLayout holding nine text views and one linear info
 * layout. inflate passes no parent, inflateAttached accepts one, and both hand the new root to
 * bind. bind looks up the ten children in a fixed order and stops at the first one missing,
 * throwing with its resource name. Otherwise it stores all ten as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class RelativeTextsBinding implements ViewBinding {
    private final RelativeLayout root;
    public final TextView confirmTransactionNumber;
    public final LinearLayout confirmTransactionCardVoucherContainer;
    public final TextView confirmTransactionPrice;
    public final TextView confirmTransactionDate;
    public final TextView confirmTransactionVendor;
    public final TextView confirmTransactionAuthorizationId;
    public final TextView confirmTransactionOperation;
    public final TextView confirmTransactionCardVoucherId;
    public final TextView confirmTransactionCardVoucherAmount;
    public final TextView ninthText;

    /**
     * Parameter order differs from field order. The info layout arrives fourth, between the third
     * and fourth texts, and becomes confirmTransactionCardVoucherContainer. Texts one to eight map
     * to number, price, date, vendor, authorization ID, operation, voucher ID and voucher amount,
     * and the ninth keeps its own name.
     */
    private RelativeTextsBinding(RelativeLayout root, TextView firstText, TextView secondText, TextView thirdText, LinearLayout infoLayout, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText) {
        this.root = root;
        this.confirmTransactionNumber = firstText;
        this.confirmTransactionPrice = secondText;
        this.confirmTransactionDate = thirdText;
        this.confirmTransactionCardVoucherContainer = infoLayout;
        this.confirmTransactionVendor = fourthText;
        this.confirmTransactionAuthorizationId = fifthText;
        this.confirmTransactionOperation = sixthText;
        this.confirmTransactionCardVoucherId = seventhText;
        this.confirmTransactionCardVoucherAmount = eighthText;
        this.ninthText = ninthText;
    }

    public static RelativeTextsBinding bind(View rootView) {
        // i tracks the lookup in progress. For example, if the first three texts and the info
        // layout are found but the fourth text is missing, i equals R.id.relative_texts_fourth
        // when the throw runs and the message carries that name.
        int i = R.id.relative_texts_first;
        TextView firstText = (TextView) rootView.findViewById(i);
        if (firstText != null) {
            i = R.id.relative_texts_second;
            TextView secondText = (TextView) rootView.findViewById(i);
            if (secondText != null) {
                i = R.id.relative_texts_third;
                TextView thirdText = (TextView) rootView.findViewById(i);
                if (thirdText != null) {
                    i = R.id.relative_texts_info;
                    LinearLayout infoLayout = (LinearLayout) rootView.findViewById(i);
                    if (infoLayout != null) {
                        i = R.id.relative_texts_fourth;
                        TextView fourthText = (TextView) rootView.findViewById(i);
                        if (fourthText != null) {
                            i = R.id.relative_texts_fifth;
                            TextView fifthText = (TextView) rootView.findViewById(i);
                            if (fifthText != null) {
                                i = R.id.relative_texts_sixth;
                                TextView sixthText = (TextView) rootView.findViewById(i);
                                if (sixthText != null) {
                                    i = R.id.relative_texts_seventh;
                                    TextView seventhText = (TextView) rootView.findViewById(i);
                                    if (seventhText != null) {
                                        i = R.id.relative_texts_eighth;
                                        TextView eighthText = (TextView) rootView.findViewById(i);
                                        if (eighthText != null) {
                                            i = R.id.relative_texts_ninth;
                                            TextView ninthText = (TextView) rootView.findViewById(i);
                                            if (ninthText != null) {
                                                // The root cast happens only after all ten children
                                                // exist, so a root of the wrong type surfaces as
                                                // ClassCastException, not as the missing-view
                                                // exception.
                                                return new RelativeTextsBinding((RelativeLayout) rootView, firstText, secondText, thirdText, infoLayout, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static RelativeTextsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated view gets no layout parameters from a parent.
        // attachToParent false means addView is never reached with that null parent.
        return inflateAttached(inflater, null, false);
    }

    public static RelativeTextsBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView after inflation, so the returned view, and with it the
        // binding root, is the RelativeLayout rather than parent. Passing attachToParent true with
        // a null parent fails at addView.
        View view = inflater.inflate(R.layout.relative_texts, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
