package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Toast;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CalendarBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.AgendasAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class AgendaHelper {

	/**
	 * If a favourite agenda exists the push runs at once. Otherwise the push runs later, only if
	 * the user picks an agenda in the dialog.
	 */
	public static void manageAgenda( final Context context, final MobileFolder folder, final boolean optionMode, final View v ) {

		// Si la synchronisation avec l'agenda d'un PNR a déjà eu lieu, alors on indique à l'utilisateur que c'est déjà fait.
		if ( folder.isAgendaSynchronized() ) {
			Toast.makeText( context, R.string.traveler_agenda_synchronization_already_done, Toast.LENGTH_LONG ).show();
		}
		else {
			final Handler.Callback callback = new Handler.Callback() {

				@Override
				public boolean handleMessage( final Message msg ) {
					pushToCalendar( context, folder, optionMode, v, msg );
					return false;
				}
			};

			// Récupération de l'agenda auquel sont associés les voyageurs par défaut.
			Agenda favorite = Agenda.getFavorite( context );
			if ( favorite == null ) {
				// Sinon, on demande à l'utilisateur.
				chooseAgendaAndCallBackPushEvent( context, callback );
			}
			else {
				// The Message only carries the "AGENDA" bundle entry. It never goes through a
				// Handler, so the callback runs synchronously on this thread.
				final Message msg = new Message();
				msg.getData().putSerializable( "AGENDA", favorite );
				callback.handleMessage( msg );
			}
		}
	}

	public static void manageAgenda( final Context context, final MobileOrderItem orderItem, final boolean optionMode, final View v ) {

		// Si la synchronisation avec l'agenda d'un PNR a déjà eu lieu, alors on indique à l'utilisateur que c'est déjà fait.
		boolean alreadySynchronized = true;
		// The order counts as synchronized only when every folder is. An empty set also counts as
		// synchronized.
		final Set<MobileFolder> allFolders = orderItem.getAllFolders();
		for ( MobileFolder folder : allFolders ) {
			if ( ! folder.isAgendaSynchronized() ) {
				alreadySynchronized = false;
				break;
			}
		}
		if ( alreadySynchronized ) {
			Toast.makeText( context, R.string.traveler_agenda_synchronization_already_done, Toast.LENGTH_LONG ).show();
		}
		else {
			final Handler.Callback callback = new Handler.Callback() {

				@Override
				public boolean handleMessage( final Message msg ) {
					// Pushes every folder not yet synchronized. Each push shows its
					// own toast and overwrites v's tag, so the last pushed folder decides the tag.
					for ( MobileFolder folder : allFolders ) {
						if ( ! folder.isAgendaSynchronized() ) {
							pushToCalendar( context, folder, optionMode, v, msg );
						}
					}
					return false;
				}
			};

			// Récupération de l'agenda auquel sont associés les voyageurs par défaut.
			Agenda favorite = Agenda.getFavorite( context );
			if ( favorite == null ) {
				// Sinon, on demande à l'utilisateur.
				chooseAgendaAndCallBackPushEvent( context, callback );
			}
			else {
				final Message msg = new Message();
				msg.getData().putSerializable( "AGENDA", favorite );
				callback.handleMessage( msg );
			}
		}
	}

	/**
	 * msg must hold an Agenda under "AGENDA". On success v's tag becomes true and the folder is
	 * stored among My Tickets. On failure the tag becomes false.
	 */
	public static void pushToCalendar( final Context context, final MobileFolder folder, final boolean optionMode, final View v, final Message msg ) {

		// Récupération de l'agenda auquel ajouter l'événement.
		final Agenda pushToMe = (Agenda) msg.getData().get( "AGENDA" );

		// Ajout de l'événement à l'agenda correspondant.
		final boolean wasPushed = CalendarBusinessService.pushEventToCalendar( context, pushToMe, folder, optionMode );
		if ( wasPushed ) {
			Toast.makeText( context, R.string.agenda_event_pushed, Toast.LENGTH_LONG ).show();
			// Modification du tag pour indiquer que la synchronisation a bien été effectué.
			v.setTag( true );
			// Le PNR passe en 'At Home'
			final List<MobileFolder> ticketAtHome = Collections.singletonList( folder );
			SharedPreferencesBusinessService.putIntoMyTickets( context, ticketAtHome );
		}
		else {
			Toast.makeText( context, R.string.agenda_not_able_to_push_event, Toast.LENGTH_LONG ).show();
			v.setTag( false );
		}
	}

	public static void chooseAgendaAndCallBackPushEvent( final Context context, final Handler.Callback callback ) {

		final AgendasAdapter adapter = new AgendasAdapter( context, Agenda.getAll() );
		final View view = View.inflate( context, R.layout.agenda_choice_dialog, null );
		final CheckBox checkbox = (CheckBox) view.findViewById( R.id.agenda_choice_dialog_checkbox );
		final ListView list = (ListView) view.findViewById( R.id.agenda_choice_dialog_list );
		list.setAdapter( adapter );

		final AlertDialog dialog = new AlertDialog.Builder( context ).setTitle( null ).setView( view ).show();

		list.setOnItemClickListener( new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick( final AdapterView< ? > parent, final View view, final int position, final long id ) {
				final Agenda agenda = (Agenda) adapter.getItem( position );
				// Ticking the box saves the chosen agenda as favourite before the id is checked,
				// whichever branch follows.
				if ( checkbox.isChecked() ) {
					agenda.setFavorite();
				}
				// An item id of -1 shows an error and closes the dialog without pushing anything.
				if ( id == -1 ) {
					Toast.makeText( context, R.string.error_calendars_list_null, Toast.LENGTH_LONG ).show();
					dialog.dismiss();
				}
				else {
					final Message msg = new Message();
					msg.getData().putSerializable( "AGENDA", agenda );
					callback.handleMessage( msg );
					dialog.dismiss();
				}
			}
		} );

	}

}
