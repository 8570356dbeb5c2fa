package com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.SupportLoadingDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DigestUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Date;

/**
 * Static UI helpers. All progress dialogs share the tag "PROGRESSDIALOG_TAG", so at most one is
 * shown per activity at a time.
 */
public final class ActivityHelper {

    /**
     * Popup box with Yes or No buttons
     * 
     * @param context
     *            : current Activity
     * @param textId
     *            : text to show in the pop up
     * @param yesTextId
     *            : text to show in the button Yes
     * @param noTextId
     *            : text to show in the button No
     * @param intent
     *            : Intent which contains the Activity to start when clicking in
     *            the button Yes
     */
    public static void showYesNoDialogBox(final Context context, int textId, int yesTextId, int noTextId,
            final Intent intent) {
        // With no "No" intent, the No button only cancels the dialog.
        showYesNoDialogBox(context, textId, yesTextId, noTextId, intent, null);
    }

    public static void showYesNoDialogBox(final Context context, int textId, int yesTextId, int noTextId,
            final Intent yesIntent, final Intent noIntent) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setInverseBackgroundForced(true);
        
        // Not cancelable, so the back key does not close it. The user must pick one of the two
        // buttons.
        builder.setMessage(textId).setCancelable(false)
                .setPositiveButton(yesTextId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // on start l'activity suivante
                        context.startActivity(yesIntent);
                    }
                }).setNegativeButton(noTextId, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // si on n'a pas intent pour le non
                        if (noIntent != null) {
                            context.startActivity(noIntent);
                        } else {
                            dialog.cancel();
                        }
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }
    
    /**
     * Scrolls the center scroll view back to the top.
    */
    public static void scrollTop(Activity context) {
        // The layout may not contain scrollViewCenter. In that case nothing happens.
        final ScrollView scroll = (ScrollView) context.findViewById(R.id.scrollViewCenter);

        if (scroll != null) {
            scroll.scrollTo(0, 0);
        }
    }
    
    /**
     * Hide the whole screen. THe activity parameter is null safe. After call, we need to
     * call {@link #showWholeScreen(Activity)} manually.
     * @param activity
     */
    public static void hideWholeScreen(Activity activity) {
    	// Does nothing when the activity is null or finishing, or when the view is absent. Calling
    	// it twice has no further effect.
    	if (activity != null && !activity.isFinishing()) {
			final View scrollView = activity.findViewById(R.id.scrollViewCenter);
			
			if(scrollView != null) {
				activity.findViewById(R.id.scrollViewCenter).setVisibility(View.GONE);
			}
		}
    }
    
    /**
     * Show the whole screen. THe activity parameter is null safe.
     * @param activity
     */
    public static void showWholeScreen(Activity activity) {
    	if (activity != null && !activity.isFinishing()) {
			final View scrollView = activity.findViewById(R.id.scrollViewCenter);
			
			if(scrollView != null) {
				scrollView.setVisibility(View.VISIBLE);
			}
		}
    }

    /**
     * From the code of a train type (like 'TGV'), return the corresponding resource Id for the icon.
     * @param context used to access the resources
     * @param trainType the type of the train, like 'TGV'
     * @return the resource ID of the icon. Return the generic train icon resource ID if the drawable was not found.
     */
    public static int getTrainIconResource(Context context, String trainType) {
        // trainType must be non-null. For example, "TGV" looks up the drawable "type_tgv" in the
        // resources package.
        String resName = "type_" + trainType.toLowerCase();
        int iconResourceId = context.getResources().getIdentifier(resName, "drawable", Environment.get().getResourcesPackageName(context));
        // Android's getIdentifier returns 0 when no resource of that name exists.
        if (iconResourceId == 0) {
            iconResourceId = R.drawable.generic_train_icon;
            Log.e("Train icon '" + resName + "' not found in the drawable resources");
        }
        return iconResourceId;
    }
    
    /**
     * Unlike gotoPlayStore, there is no web fallback here. The ActivityNotFoundException is thrown
     * to the caller when nothing handles market URIs.
     */
    public static void startGooglePlayStoreForPushRatings(Activity activity) {
        final String appPackageName = activity.getPackageName();
        
        String playstoreURI = "market://details?id=".concat(appPackageName);
        Log.d("Play store URI:" + playstoreURI);
        
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playstoreURI));
        // The store screen is cleared from this task when the task is reset, e.g. when it is
        // relaunched from the launcher.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        activity.startActivity(intent);
    }
    
    public static void dismissKeyboard(View view) {
        if (null != view) {
            final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    
    public static void showKeyboard(View view) {
        if (null != view) {
            final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Show a cancelable progress dialog box.
     *
     * @param activity
     * @param progressDialogMessage
     * @param cancelListener The listener on what to do when the dialog is canceled
     */
    public static void showProgressDialog(FragmentActivity activity, int progressDialogMessage, DialogInterface.OnCancelListener cancelListener) {
    	// Any existing dialog under the shared tag is removed in the same transaction. Showing a
    	// new one therefore replaces it instead of stacking.
    	if(activity != null && !activity.isFinishing()) {
    		FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
    		
    		// remove progress dialog if present
			final Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("PROGRESSDIALOG_TAG");
			
			if (prev != null) {
				ft.remove(prev);
			}
			
			// create and display the progress dialog
			final DialogFragment newFragment = SupportLoadingDialogFragment.newInstance(progressDialogMessage, cancelListener);
            // Cancelable, so the back key can dismiss it. Pass a cancelListener to react to that.
            newFragment.setCancelable(true);
			if (activity.isFinishing()) {
				Log.v("Activity was finishing, then dialog was not shown");
			} else {
				ft.add(newFragment, "PROGRESSDIALOG_TAG");

                // using commitAllowingStateLoss instead of commit because the progress dialog can be shown
                // while the app is in background, which would throw an IllegalStateException.
                ft.commitAllowingStateLoss();
			}
    	} else {
    		Log.e("Activity was null or finishing, then dialog was not shown.");
    	}
    }

    /**
     * Show a non cancelable progress dialog box.
     *
     * @param activity
     * @param progressDialogMessage
     */
    public static void showNonCancellableProgressDialog(FragmentActivity activity, int progressDialogMessage) {
        if(activity != null && !activity.isFinishing()) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

            // remove progress dialog if present
            final Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("PROGRESSDIALOG_TAG");

            if (prev != null) {
                ft.remove(prev);
            }

            // create and display the progress dialog
            final DialogFragment newFragment = SupportLoadingDialogFragment.newInstance(progressDialogMessage, null);
            // Back key and outside touches cannot close it. Only dismissProgressDialog removes it.
            newFragment.setCancelable(false);
            if (activity.isFinishing()) {
                Log.v("Activity was finishing, then dialog was not shown");
            } else {
                ft.add(newFragment, "PROGRESSDIALOG_TAG");

                // using commitAllowingStateLoss instead of commit because the progress dialog can be shown
                // while the app is in background, which would throw an IllegalStateException.
                ft.commitAllowingStateLoss();
            }
        } else {
            Log.e("Activity was null or finishing, then dialog was not shown.");
        }
    }

    /**
     * Show a non cancelable loading dialog for the proposals search
     * @param activity
     * @param origin
     * @param destination
     * @param nbPassengers
     * @param travelDate
     * @param isInward
     */
    public static void showProposalsProgressDialog(FragmentActivity activity, Station origin, Station destination, int nbPassengers, Date travelDate, boolean isInward) {
        if(activity != null && !activity.isFinishing()) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

            // remove progress dialog if present
            final Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("PROGRESSDIALOG_TAG");

            if (prev != null) {
                ft.remove(prev);
            }

            // create and display the progress dialog
            // ProposalsLoadingDialogFragment is androidx and reports to a ProposalsBaseActivity: a support host shows the
            // plain loading dialog (as AbstractProposalsFragment).
            final DialogFragment newFragment = SupportLoadingDialogFragment.newInstance(R.string.common_loading, null);
            // Not cancelable, like showNonCancellableProgressDialog.
            newFragment.setCancelable(false);
            if (activity.isFinishing()) {
                Log.v("Activity was finishing, then dialog was not shown");
            } else {
                ft.add(newFragment, "PROGRESSDIALOG_TAG");

                // using commitAllowingStateLoss instead of commit because the progress dialog can be shown
                // while the app is in background, which would throw an IllegalStateException.
                ft.commitAllowingStateLoss();
            }
        } else {
            Log.e("Activity was null or finishing, then dialog was not shown.");
        }
    }

    /**
     * Dismiss the progress dialog box.
     *
     * @param activity
     */
    public static void dismissProgressDialog(FragmentActivity activity) {
    	// While the activity is finishing, the dialog is left in place and only an error is
    	// logged.
    	if(activity != null && !activity.isFinishing()) {
			// Whatever fragment holds the shared tag must be a DialogFragment, or this cast
			// throws.
			DialogFragment prev = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PROGRESSDIALOG_TAG");
			
			if (prev != null) {
				FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
				ft.remove(prev);

                // using commitAllowingStateLoss instead of commit because the progress dialog can be dismissed
                // while the app is in background, which would throw an IllegalStateException
				ft.commitAllowingStateLoss();
			}
    	} else {
    		Log.e("Activity was null or finishing, then dialog was not closed.");
    	}
    }
    
	/** Check if the card is correct : must have no fidelity program or must pass Luhn check. */
	public static boolean checkFidCardNumberValidity(Activity activity, FidelityProgram fidelityProgram, int idEditText) {
		// idEditText must name an EditText in this activity's layout. Surrounding spaces are
		// trimmed before the check.
		final EditText fidCardNumberView = (EditText) activity.findViewById(idEditText);
		final String fidNumber = fidCardNumberView.getText().toString().trim();
		return ActivityHelper.checkFidCardNumberValidity(activity, fidelityProgram, fidNumber);
    }

    public static boolean checkFidCardNumberValidity(Activity activity, FidelityProgram fidelityProgram, String fidNumber) {
        boolean isValid = false;
        // NO_PROGRAM is always valid, even with an empty number.
        if (FidelityProgram.NO_PROGRAM.equals(fidelityProgram)) {
            isValid = true;
        } else if (!StringUtils.isEmpty(fidNumber)) {
            String prefix = fidelityProgram.prefix;
            StringBuilder sb = new StringBuilder().append(prefix).append(fidNumber);
            String cardNumber = sb.toString();
            // Prefix and number must total exactly 17 characters. With a 4-character prefix, the
            // number must have 13. Any other length is invalid without running Luhn.
            if (cardNumber.length() == 17) {
                isValid = DigestUtils.doLuhn(cardNumber);
            }
        }

        return isValid;
    }

	/** Check if the fidelity number is already used by the main user or by one of the companions */
	public static boolean checkFidNumberAlreadyUsed(Context context, HumanTraveler travelerBeingChecked, FidelityProgram fidelityProgram, String fidNumber) {
		// Fid number = card number
		final String fullFidNumber = new StringBuilder().append(fidelityProgram.prefix).append(fidNumber).toString();
		
		// check main user
		final User user = SharedPreferencesBusinessService.getPreferredUser(context);
		// Without a preferred user, companions are not checked either, and the result is false.
		if (user == null) {
			// user not logged in, all good
			return false;
		}
		
		// The traveler being checked is skipped, so their own card is not reported as a duplicate.
		// This depends on equals().
		if (!user.equals(travelerBeingChecked) && isFidUsed(user.profile, fidelityProgram, fullFidNumber)) {
            return true;
        }
		
        // stop at first occurrence
        return isFidUsedAmongCompanions(context, travelerBeingChecked, fidelityProgram, fullFidNumber);
	}

	public static boolean isFidUsedAmongCompanions(Context context, HumanTraveler travelerBeingChecked, FidelityProgram fidelityProgram, String fullFidNumber) {
		// Stops at the first companion holding the same full number.
		for (Companion companion : TravelerFacade.getCompanions()) {
			if(!companion.equals(travelerBeingChecked) && isFidUsed(companion.profile,fidelityProgram, fullFidNumber)){
				return true;
			}
		}

        return false;
	}

    public static boolean isFidUsed(Profile profile, FidelityProgram fidelityProgram, String fullFidNumber) {
        boolean isUsed = false;
        // NO_PROGRAM never counts as used.
        if (FidelityProgram.NO_PROGRAM.equals(fidelityProgram)) {
			isUsed = false;
		} else {
            // Uses the profile's own card prefix. The same number under a different prefix does
            // not match. profile.fidelityCard must be non-null on this path.
            String profileFullFidNumber = new StringBuilder().append(profile.fidelityCard.prefix).append(profile.fidelityProgramCardNumber).toString();
            isUsed = profileFullFidNumber.equals(fullFidNumber);
		}
        return isUsed;
    }

    public static void gotoPlayStore(Context context, String appPackageName) {
        try {
            // Tries the store app first. If no activity handles market URIs, it falls back to the
            // web store URL.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
 
}
