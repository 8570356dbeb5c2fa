package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Date;
import java.util.List;

public class ActivityUtils {

	/**
	 * Enable disable the view one by one, skipping the excluded ids unless one of their parents is excluded too.
	 */
	public static void enableDisableView(View view, boolean enabled, List<Integer> viewIdsNotIncluded) {
		// An excluded view is skipped with its whole subtree, unless one of its ancestors is also
		// listed. Example: ids [10, 20] with 20 inside 10. Calling on 20 toggles it, because 10 is
		// listed. Calling from a root stops at 10, so 20 is never reached.
		if (viewIdsNotIncluded.contains(view.getId()) && !isParent(view.getParent(), viewIdsNotIncluded)) {
			return ;
		}
		view.setEnabled(enabled);
		if ( view instanceof ViewGroup ) {
			ViewGroup group = (ViewGroup)view;
			for ( int idx = 0 ; idx < group.getChildCount() ; idx++ ) {
				enableDisableView(group.getChildAt(idx), enabled, viewIdsNotIncluded);
			}
		}
	}

	/**
	 * Walks up the ancestors and stops at the first parent that is not a ViewGroup. A null parent
	 * gives false.
	 */
	public static boolean isParent(ViewParent view, List<Integer> viewIds) {
		boolean result = false;
		if (view instanceof ViewGroup) {
			ViewGroup mView = (ViewGroup) view;
			if (viewIds.contains(mView.getId())) {
				result = true;
			} else {
				result = isParent(mView.getParent(), viewIds);
			}
		}
		return result;
	}

	/**
	 * Does nothing for a null view or a missing id. A found view that is not a TextView throws
	 * ClassCastException.
	 */
	public static void setTextViewText(View view, int resource, CharSequence text){
		if (view != null) {
			TextView tv = (TextView) view.findViewById(resource);
			if (tv != null) {
				tv.setText(text);
			}
		}
	}
	
	/**
	 * Returns the trimmed text, or null when the layout or its EditText is missing.
	 */
	public static String getTextInputLayoutText(View view, int resource){
		TextInputLayout textInputLayout = ButterKnife.findById(view, resource);
		if (textInputLayout!=null && textInputLayout.getEditText()!=null) {
			return textInputLayout.getEditText().getText().toString().trim();
		}
		return null;
	}
	
	public static void setTextInputLayoutText(Activity activity, int resource, CharSequence text) {
		if (activity != null) {
			TextInputLayout textInputLayout = ButterKnife.findById(activity, resource);
			if (textInputLayout!=null && textInputLayout.getEditText()!=null) {
				textInputLayout.getEditText().setText(text);
			}
		}
	}


	public static void setTextInputLayoutText(View view, int resource, CharSequence text){
		if (view != null) {
			TextInputLayout textInputLayout = ButterKnife.findById(view, resource);
			if (textInputLayout!=null && textInputLayout.getEditText()!=null) {
				textInputLayout.getEditText().setText(text);
			}
		}
	}
	
	public static CharSequence getFormattedPrice(Context context, Double price, int colorId) {

		Spannable retour = new SpannableString(StringUtils.priceFormatInEuros(context, price));
		// Exclusive edges keep text inserted at either end unstyled. The whole price is colored
		// and bold.
		retour.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(context.getResources(), colorId, null)), 0, retour.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		retour.setSpan(new StyleSpan(Typeface.BOLD),0, retour.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return retour;
	}
	
	public static CharSequence getTransactionDate(Context context, Date transactionDate) {
		String tDate =DateFormatUtils.formatTransaction(transactionDate, context);
		return SpannableUtils.makeBoldColoredSpannable(context, R.string.shopper_confirmation_transaction_date_label_label, R.color.text_label, tDate);
	}

	public static CharSequence getTransactionAuthorization(Context context, String transactionAuthorizationId) {
		return SpannableUtils.makeBoldColoredSpannable(context, R.string.shopper_confirmation_transaction_number_label_label, R.color.text_label, transactionAuthorizationId);
	}
	
	public static CharSequence getFormattedOD(Context context, String origin, String destination, int colorResId) {
		// Builds "origin - destination". A null origin throws in the StringBuilder constructor.
		StringBuilder od = new StringBuilder(origin).append(" - ").append(destination);
		Spannable retour = new SpannableString(od);
		retour.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(context.getResources(), colorResId, null)), 0, retour.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		retour.setSpan(new StyleSpan(Typeface.BOLD),0, retour.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return retour;
	}

	/**
	 * The first item equal to type is selected, without animation. Returns false, leaving the
	 * selection unchanged, when type is null or not found.
	 */
	public static <T extends Enum<?>> boolean setSelectionInSpinner(Spinner currentSpinner, T type) {
		boolean selected = false;
		if (type != null) {
			for (int i = 0; i < currentSpinner.getCount(); i++) {
				// The cast is unchecked. Because of erasure it cannot fail here, and equals
				// decides the match.
				T item = (T) currentSpinner.getItemAtPosition(i);
				if (type.equals(item)) {					
					currentSpinner.setSelection(i, false);
					selected = true;
					break;
				}
			}
		}
		return selected;
	}

	/**
	 * Return true if the activity is alive, ie not in it's destroying event or I has been already destroy.
	 * @param context context which can possibly be an activity.
	 * @return true if the activity is not finishing, and not destroyed. false otherwise.
     */
	public static boolean isActivityAlive(Context context){
		// A context that is not a FragmentActivity counts as alive, since both checks return false
		// for it.
		return (!isActivityFinishing(context) && !isActivityDestroyed(context));
	}

	/**
	 * Return if this activity is finishing. false if the context is not an activity.
	 * @param context the context tested, if this context is not an instance of an activity.
	 * @return true if this activity is finishing. false if the context is not an activity.
     */
	public static boolean isActivityFinishing(Context context){
		// Obtain the object as an activity.
		return ((context != null) && (context instanceof FragmentActivity) &&
				((FragmentActivity) context).isFinishing());
	}

	/**
	 * Return if this activity is destroyed. false if the context is not an activity.
	 * @param context the context tested, if this context is not an instance of an activity.
	 * @return true if this activity is destroyed.  false if the context is not an activity.
	 */
	public static boolean isActivityDestroyed(Context context){
		// isDestroyed exists only from API 17, so below that an activity is never reported
		// destroyed. Only FragmentActivity is recognized.
		if( (context != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)){
			// Obtain the object as an activity.
			return ((context instanceof FragmentActivity) && ((FragmentActivity) context).isDestroyed());
		}else{
			return false;
		}
	}

}
