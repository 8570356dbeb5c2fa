/*
 * Static UI helpers for activities. They show, hide and scroll the wholescreen view, show or hide
 * the soft keyboard, and run one shared progress dialog fragment. They also find train icons, open
 * the Play Store and validate fidelity card numbers. The screen and dialog methods do nothing when
 * the activity is null or not alive according to ActivityUtils. The show and dismiss progress
 * methods cooperate only through the fragment tag "PROGRESSDIALOG_TAG": showing replaces whatever
 * dialog holds that tag, and dismissing removes it. The fidelity checks build a full number by
 * putting the program prefix before the typed digits, then test its format or look for it among
 * the stored preferred user and companions.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.SupportLoadingDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DigestUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public final class ActivityHelper {

	public static void scrollTop( final Activity act ) {
		if ( act != null && ActivityUtils.isActivityAlive( act ) ) {
			// The cast assumes the wholescreen id is a ScrollView in every layout that has it; a
			// layout without the id is skipped.
			final ScrollView scroll = (ScrollView) act.findViewById( R.id.wholescreen );
			if ( scroll != null ) {
				scroll.scrollTo( 0, 0 );
			}
		}
	}

	public static void hideWholeScreen( final Activity act ) {
		if ( act != null && ActivityUtils.isActivityAlive( act ) ) {
			final View scrollView = act.findViewById( R.id.wholescreen );
			if ( scrollView != null ) {
				// GONE also removes the view from layout, unlike INVISIBLE; showWholeScreen sets
				// it back to VISIBLE.
				act.findViewById( R.id.wholescreen ).setVisibility( View.GONE );
			}
		}
	}

	public static void showWholeScreen( final Activity act ) {
		if ( act != null && ActivityUtils.isActivityAlive( act ) ) {
			final View scrollView = act.findViewById( R.id.wholescreen );
			if ( scrollView != null ) {
				scrollView.setVisibility( View.VISIBLE );
			}
		}
	}

	/**
	 * Builds a drawable name from the lower-cased train type, so "TGV" looks up "type_tgv", and
	 * resolves it in the package given by Environment.
	 */
	public static int getTrainIconResource( final Context context, final String trainType ) {
		String nameId = "type_" + trainType.toLowerCase();
		int result = context.getResources().getIdentifier( nameId, "drawable", Environment.get().getResourcesPackageName( context ) );
		// getIdentifier returns 0 when no resource of that name exists, so an unknown type falls
		// back to the TER icon and is logged instead of failing.
		if ( result == 0 ) {
			result = R.drawable.type_ter;
			Log.e( "Train icon '" + nameId + "' not found in the drawable resources" );
		}
		return result;
	}

	/**
	 * Opens the app's own store page through the market scheme. startActivity throws
	 * ActivityNotFoundException when no app handles that scheme; gotoPlayStore is the variant with
	 * a web fallback.
	 */
	public static void startGooglePlayStoreForPushRatings( final Activity activity ) {
		final String packageName = activity.getPackageName();
		final String playstoreURI = "market://details?id=" + packageName;

		Log.d( "Play store URI:" + playstoreURI );

		final Intent myAppInStoreIntent = new Intent( Intent.ACTION_VIEW, Uri.parse( playstoreURI ) );
		// When the task is later reset, the store activity is cleared from it, so returning to the
		// app does not land back on the store.
		myAppInStoreIntent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET );
		activity.startActivity( myAppInStoreIntent );
	}


	public static void dismissKeyboard( final View view ) {
		if( view != null ) {
			final InputMethodManager inputMgr = (InputMethodManager) view.getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
			// The view is used only for its context and window token; the flag value 0 adds no
			// condition on hiding.
			inputMgr.hideSoftInputFromWindow( view.getWindowToken(), 0 );
		}
	}

	public static void showKeyboard( final View view ) {
		if( view != null ) {
			final InputMethodManager inputMgr = (InputMethodManager) view.getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
			// SHOW_IMPLICIT marks the request as not made explicitly by the user, so the system
			// may decline to show the keyboard.
			inputMgr.showSoftInput( view, InputMethodManager.SHOW_IMPLICIT );
		}
	}


	/**
	 * Shows a cancellable loading dialog with the given message resource and cancel listener,
	 * replacing any dialog already under the shared tag.
	 */
	public static void showProgressDialog( final FragmentActivity activity, final int message, final DialogInterface.OnCancelListener cancelListener ) {
		if ( activity != null && ActivityUtils.isActivityAlive( activity ) ) {
			FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

			Fragment prev = activity.getSupportFragmentManager().findFragmentByTag( "PROGRESSDIALOG_TAG" );

			if ( prev != null ) {
				// The old dialog is removed in the same transaction that adds the new one, so at
				// most one dialog holds the tag at a time.
				ft.remove( prev );
			}

			DialogFragment progressDialogFragment = SupportLoadingDialogFragment.newInstance( message, cancelListener );
			progressDialogFragment.setCancelable( true );
			// Finishing is checked again here, and then the transaction is never committed, so the
			// previous dialog stays on screen too.
			if ( ActivityUtils.isActivityFinishing( activity ) ) {
				Log.v( "Activity was finishing, then dialog was not shown" );
			}
			else {
				ft.add( progressDialogFragment, "PROGRESSDIALOG_TAG" );
				// commitAllowingStateLoss avoids the IllegalStateException a plain commit throws
				// after the activity state has been saved, at the cost of the change possibly
				// being lost on restore.
				ft.commitAllowingStateLoss();
			}
		}
		else {
			Log.e( "Activity was null or finishing, then dialog was not shown." );
		}
	}

	/**
	 * Same replace-and-add steps as showProgressDialog, but without a cancel listener and not
	 * cancellable, so the user cannot close it and it stays until dismissProgressDialog is called.
	 */
	public static void showNonCancellableProgressDialog( final FragmentActivity activity, final int message ) {
		if ( activity != null && ActivityUtils.isActivityAlive( activity ) ) {
			FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

			Fragment prev = activity.getSupportFragmentManager().findFragmentByTag( "PROGRESSDIALOG_TAG" );

			if ( prev != null ) {
				ft.remove( prev );
			}

			DialogFragment progressDialogFragment = SupportLoadingDialogFragment.newInstance( message, null );
			progressDialogFragment.setCancelable( false );
			if ( ActivityUtils.isActivityFinishing( activity ) ) {
				Log.v( "Activity was finishing, then dialog was not shown" );
			}
			else {
				ft.add( progressDialogFragment, "PROGRESSDIALOG_TAG" );
				ft.commitAllowingStateLoss();
			}
		}
		else {
			Log.e( "Activity was null or finishing, then dialog was not shown." );
		}

	}

	public static void dismissProgressDialog( final FragmentActivity activity ) {
		if ( activity != null && ActivityUtils.isActivityAlive( activity ) ) {
			// The cast assumes only the progress methods use this tag. When no fragment holds it,
			// the call does nothing.
			DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag( "PROGRESSDIALOG_TAG" );
			if ( fragment != null ) {
				FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
				ft.remove( fragment );
				ft.commitAllowingStateLoss();
			}
		}
		else {
			Log.e( "Activity was null or finishing, then dialog was not closed." );
		}
	}

	/**
	 * Reads and trims the text of the EditText with the given id, so the activity's layout must
	 * contain that view, then applies the string rule below.
	 */
	public static boolean checkFidCardNumberValidity( final Activity activity, final FidelityProgram selectedFidelityCard, final int fidelityProgramCardNumber ) {
		final EditText fidCardNumberView = ((EditText) activity.findViewById( fidelityProgramCardNumber ));
		final String fidNumber = fidCardNumberView.getText().toString().trim();

		return checkFidCardNumberValidity( selectedFidelityCard, fidNumber );
	}

	/**
	 * Choosing no program always passes, even with an empty number. With any other program, an
	 * empty number fails, and otherwise the prefix plus the number must be 17 characters long and
	 * pass DigestUtils.doLuhn.
	 */
	public static boolean checkFidCardNumberValidity( final FidelityProgram selectedFidelityCard, final String fidNumber ) {
		boolean result = true;
		if ( ! FidelityProgram.NO_PROGRAM.equals( selectedFidelityCard ) ) {
			if ( StringUtils.isEmpty( fidNumber ) ) {
				result = false;
			}
			else {
				final StringBuilder sb = new StringBuilder();
				sb.append( selectedFidelityCard.prefix ).append( fidNumber );

				String string = sb.toString();

				// For a 4-character prefix, the typed part must have exactly 13 characters.
				if ( string.length() != 17 || ! DigestUtils.doLuhn( string ) ) {
					result = false;
				}
			}
		}
		return result;
	}

	/**
	 * Checks if the combination of fidNumber and fidelityProgram exist for another HumanTraveler
	 * from the ones stocked in Preferences
	 *
	 * @param context Context
	 * @param ht The human traveler checked
	 * @param fidelityProgram Provider
	 * @param fidNumber The fid card number.
	 * @return true or false.
	 */
	public static boolean checkFidNumberAlreadyUsed( final Context context, final HumanTraveler ht, final FidelityProgram fidelityProgram, final String fidNumber ) {
		// Compares against prefix plus number, so the same digits under two different programs do
		// not clash.
		String fullFidNumber = fidelityProgram.prefix + fidNumber;

		User preferedUser = SharedPreferencesBusinessService.getPreferredUser( context );
		// The stored preferred user counts only when it is not ht itself. Because of the grouping,
		// companions are checked only when a preferred user is stored; with none, the result is
		// false.
		return ( preferedUser != null && ( ( ! preferedUser.equals( ht ) && isFidUsed( preferedUser.profile, fidelityProgram, fullFidNumber ) )
				|| isFidUsedAmongCompanions( context, ht, fidelityProgram, fullFidNumber ) ) );
	}

	/**
	 * Walks TravelerFacade's companions, skips ht by equals, and stops at the first whose profile
	 * holds the same full number. The context is not read.
	 */
	public static boolean isFidUsedAmongCompanions( Context context, HumanTraveler ht, FidelityProgram fidelityProgram, String fullFidNumber ) {
		boolean result = false;
		for ( Companion c : TravelerFacade.getCompanions() ) {
			if ( ! c.equals( ht ) ) {
				if ( isFidUsed( c.profile, fidelityProgram, fullFidNumber ) ) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Returns false whenever the given program is no program. Otherwise it rebuilds the profile's
	 * own full number from the profile's card prefix and number and compares the two strings
	 * exactly.
	 */
	public static boolean isFidUsed( Profile profile, FidelityProgram fidelityProgram, String fullFidNumber ) {
		boolean result = false;
		if ( ! FidelityProgram.NO_PROGRAM.equals( fidelityProgram ) ) {
			StringBuilder existingFidNumber = new StringBuilder();
			existingFidNumber.append( profile.fidelityCard.prefix ).append( profile.fidelityProgramCardNumber );

			result = existingFidNumber.toString().equals( fullFidNumber );
		}
		return result;
	}

	public static void gotoPlayStore( final Context context, final String appPackageName ) {
		try {
			// The market scheme opens the store app when one is installed.
			context.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "market://details?id=" + appPackageName ) ) );
		}
		catch ( final ActivityNotFoundException e ) {
			// With no app for the market scheme, the same package page is opened in whatever
			// handles web links. If that too is missing, the exception escapes to the caller.
			context.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "https://play.google.com/store/apps/details?id=" + appPackageName ) ) );
		}
	}

}
