/*
 * Shows the account's saved human companions and pets as one list sorted by display name, with
 * buttons to add either kind and a long press to delete a row. Views are bound in onCreateView,
 * then onActivityCreated builds the rows and wires the buttons. Every edit, add and delete event
 * goes to the hosting activity, which onAttach casts to MyAccountCompanionsCallback.
 * initCompanionsList re-reads TravelerFacade and rebuilds all rows each time, so both refresh and
 * a successful deletion redraw the whole list. A deletion passes through a confirmation dialog,
 * then a REST call, then a rebuild only if the fragment is still attached.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Callback;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountCompanionsCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MyAccountCompanionDescriptionView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MyAccountPetDescriptionView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;

import java.util.List;
import java.util.TreeMap;

public class MyAccountCompanionsFragment extends Fragment {

    @BindView(R.id.companions_list_empty)
    TextView mCompanionsEmptyTextView;
    /**
     * The list container may be absent from the inflated layout, which is why initCompanionsList
     * checks it before clearing it.
     */
    @BindView(R.id.companions_list)
    @Nullable
    ViewGroup mCompanionsLayout;
    @BindView(R.id.button_account_add_human_companion)
    Button mAddHumanButton;
    @BindView(R.id.button_account_add_pet_companion)
    Button mAddPetButton;

    /**
     * Set in onAttach; every row click, add button and successful deletion is reported through it.
     */
    private MyAccountCompanionsCallback mHandler;

    /**
     * Created in onCreate and used only by the deletion failure callbacks to show the error.
     */
    ErrorMessageHandler errorMessageHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mParentView = null;
        // The finally block reports the display to tracking even if inflation or binding throws;
        // the exception still propagates and nothing is returned.
        try {
            mParentView = inflater.inflate(R.layout.fragment_my_account_companions, container, false);
            ButterKnife.bind(this, mParentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }

        return mParentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Instantiation des companions existants
        initCompanionsList();
        // Initialisation des boutons
        initButtons();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // A host that does not implement MyAccountCompanionsCallback fails here with a
        // ClassCastException, before any row or button can use mHandler.
        mHandler = (MyAccountCompanionsCallback) activity;
    }

    /**
     * Initialise la liste des traveler companion sauvegardes, triee par nom affiche.
     */
    private void initCompanionsList() {
        // Clearing first keeps repeated calls from refresh or after a deletion from duplicating
        // rows.
        if (mCompanionsLayout != null) {
          mCompanionsLayout.removeAllViews();
        }

        List<Companion> companions = TravelerFacade.getCompanions();
        List<Pet> pets = TravelerFacade.getPets();

        // The empty message shows only when both lists are empty; in that branch the add buttons
        // keep their current visibility.
        if(!companions.isEmpty() || !pets.isEmpty()){
            mCompanionsEmptyTextView.setVisibility(View.GONE);

            // Tri par nom affiche ; l'index suffixe evite l'ecrasement des homonymes
            TreeMap<String, Traveler> sortedCompanions = new TreeMap<>();
            for (int i = 0; i < companions.size(); i++) {
                Companion companion = companions.get(i);
                // The key is the uppercased name plus the item's index, so two companions named
                // "Ann" at indexes 0 and 1 become "ANN0" and "ANN1" and both stay in the map. Keys
                // compare as strings, so "ANN10" sorts before "ANN2".
                sortedCompanions.put(companion.getDisplayName().toUpperCase() + i, companion);
            }
            for (int i = 0; i < pets.size(); i++) {
                Pet pet = pets.get(i);
                // Pet suffixes continue after the companion indexes: with 3 companions, the first
                // pet gets suffix 3, so no pet key can collide with a companion key of the same
                // name.
                sortedCompanions.put(pet.getDisplayName().toUpperCase() + (companions.size() + i), pet);
            }

            // TreeMap values come back in ascending key order, which yields the uppercase
            // alphabetical display; a Traveler that is neither a Companion nor a Pet is skipped.
            for (Traveler traveler : sortedCompanions.values()) {
                View companionView;
                if(traveler instanceof Companion) {
                    companionView = inflateCompanion((Companion) traveler);
                } else if(traveler instanceof Pet) {
                    companionView = inflatePet((Pet)traveler);
                } else {
                    continue;
                }
                mCompanionsLayout.addView(companionView);
            }

            // Both kinds count together toward the shared limit checked in
            // setAddCompanionsButtonsVisibility.
            int nbCompanions = companions.size() + pets.size();
            setAddCompanionsButtonsVisibility(nbCompanions);
        } else {
            mCompanionsEmptyTextView.setVisibility(View.VISIBLE);
        }
        // This runs after the count check, so it overrides a VISIBLE pet button whenever pets are
        // disabled in the module configuration.
        if (!ModuleConfig.getInstance().isPetsAvailable()) {
            Log.d("Pets unavailable so force hide the add pet button");
            mAddPetButton.setVisibility(View.GONE);
        }
    }


    /**
     * Inflate the view to create a item in ui with data from an Companion
     *
     * @param companion Human Companion entry
     */
    private View inflateCompanion(final Companion companion) {
        // A click opens editing through the host using the companion id; a long press asks for
        // deletion.
        final MyAccountCompanionDescriptionView companionView = new MyAccountCompanionDescriptionView(getActivity(), companion);

        companionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.onLaunchEditHumanCompanion(companion.id);
            }
        });
        companionView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                confirmDeleteCompanion(companion);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });

        return companionView;
    }

    /**
     * Inflate the view to create a item in ui with data from an Companion
     *
     * @param pet Pet Companion entry
     */
    public View inflatePet(final Pet pet) {
        // Same wiring as inflateCompanion, but routed to the pet edit and pet deletion paths.
        final MyAccountPetDescriptionView petView = new MyAccountPetDescriptionView(getActivity(), pet);

        petView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.onLaunchEditPetCompanion(pet.id);
            }
        });
        petView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                confirmDeletePet(pet);
                return true;
            }
        });

        return petView;
    }

    /**
     * Initialise les listener sur les differents boutons de la page
     */
    private void initButtons() {
        mAddHumanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.onLaunchAddHumanCompanion();
            }
        });
        mAddPetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.onLaunchAddPetCompanion();
            }
        });
    }

    /**
     * Both add buttons hide together once the total reaches 15: for example, 10 companions plus 5
     * pets hides them, while 14 in total shows them.
     */
    private void setAddCompanionsButtonsVisibility(int nbCompanions) {
        int maxCompanions = 15;
        if (nbCompanions >= maxCompanions ) {
            mAddHumanButton.setVisibility(View.GONE);
            mAddPetButton.setVisibility(View.GONE);
        } else {
            mAddHumanButton.setVisibility(View.VISIBLE);
            mAddPetButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets the host rebuild the list from TravelerFacade, for example after it adds or edits a
     * companion.
     */
    public void refresh() {
        initCompanionsList();
    }

    private void confirmDeleteCompanion(final Companion companion) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Because the dialog is not cancelable, back and outside touches do not dismiss it; only
        // yes or no closes it.
        builder.setMessage(R.string.delete_companion).setCancelable(false)
                .setPositiveButton(getText(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface promptDialog, final int id) {
                                deleteCompanion(companion);
                            }
                        })
                .setNegativeButton(getText(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface promptDialog, final int id) {
                        promptDialog.cancel();
                    }
                });
        final AlertDialog promptDialog;
        promptDialog = builder.create();
        promptDialog.show();
    }

    private void deleteCompanion(final Companion companion) {
        ActivityHelper.showProgressDialog(getActivity(), R.string.progress_delete_companion, null);
        // The progress dialog is dismissed first in both callbacks, so it never stays on screen
        // whatever the outcome.
        RestClient.instance().getAccountService().deleteCompanion(getContext(), companion, new Callback<Void>() {
            @Override
            public void success(Void value) {
                ActivityHelper.dismissProgressDialog(getActivity());
                // A screen left before the answer has no rows to rebuild.
                if (!isAdded()) {
                    return;
                }
                // The list is rebuilt before the host is notified.
                initCompanionsList();
                mHandler.onCompanionDeletedFromList();
            }

            @Override
            public void failure(RuntimeException error) {
                ActivityHelper.dismissProgressDialog(getActivity());
                // On failure the list is not rebuilt, so the row stays visible.
                errorMessageHandler.handleException(getActivity(), error);
            }
        });
    }

    private void confirmDeletePet(final Pet pet) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.delete_pet).setCancelable(false)
                .setPositiveButton(getText(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface promptDialog, final int id) {
                                deletePet(pet);
                            }
                        })
                .setNegativeButton(getText(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface promptDialog, final int id) {
                        promptDialog.cancel();
                    }
                });
        final AlertDialog promptDialog = builder.create();
        promptDialog.show();
    }

    private void deletePet(final Pet pet) {
        ActivityHelper.showProgressDialog(getActivity(), R.string.progress_delete_pet, null);
        // Pets are removed through the same deleteCompanion service call used for human
        // companions.
        RestClient.instance().getAccountService().deleteCompanion(getContext(), pet, new Callback<Void>() {
            @Override
            public void success(Void value) {
                ActivityHelper.dismissProgressDialog(getActivity());
                // Same guard as for companions: a detached fragment skips the rebuild and the host
                // notification.
                if (!isAdded()) {
                    return;
                }
                initCompanionsList();
                mHandler.onCompanionDeletedFromList();
            }

            @Override
            public void failure(RuntimeException error) {
                ActivityHelper.dismissProgressDialog(getActivity());
                errorMessageHandler.handleException(getActivity(), error);
            }
        });
    }
}
