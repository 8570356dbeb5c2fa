/*
 * Builds the explicit Intents that open the add-traveler and edit screens, and four pickers for
 * age rank, BradeLia type, fidelity program and passenger type. Each factory sets the target
 * activity and writes its arguments as extras under fixed keys that the target reads back. Every
 * picker gets the same three things: the available choices as a Serializable list, the current
 * choice, and the shared INTENT_EXTRA_FROM_ACCOUNT_SPACE flag. The current choice is not marked
 * non-null, so a null value is stored as a null extra.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.intents;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.feature.common.screen.bradelia.BradeLiaListActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add.AddTravelerActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.agerank.AgeRankListActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity.FidelityProgramListActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.type.PassengerTypeListActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.human.EditHumanActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.pet.EditPetActivity;

import java.io.Serializable;
import java.util.List;

public final class TravelerIntents {

	@NonNull
	static Intent createAddTravelerIntent(@NonNull Context context, @Nullable List<Traveler> selectedTravelerList) {
		Intent intent = new Intent(context, AddTravelerActivity.class);
		intent.putExtra("INTENT_EXTRA_SELECTED_TRAVELER_LIST", (Serializable) selectedTravelerList);
		intent.putExtra("INTENT_EXTRA_ADD_PASSENGER_FROM_HOME", true);
		return intent;
	}

	@NonNull
	static Intent createEditHumanIntent(@NonNull Context context, @NonNull Traveler humanTraveler, boolean savable, boolean isFirstEdition) {
		Intent intent = new Intent(context, EditHumanActivity.class);
		intent.putExtra("INTENT_EXTRA_TRAVELER", humanTraveler);
		intent.putExtra("INTENT_EXTRA_SAVABLE", savable);
		intent.putExtra("INTENT_EXTRA_FIRST_EDITION", isFirstEdition);
		return intent;
	}

	@NonNull
	static Intent createEditPetIntent(@NonNull Context context, @NonNull PetTraveler petTraveler, boolean isEditable, boolean isFirstEdition) {
		Intent intent = new Intent(context, EditPetActivity.class);
		intent.putExtra("INTENT_EXTRA_TRAVELER", petTraveler);
		intent.putExtra("INTENT_EXTRA_SAVABLE", isEditable);
		intent.putExtra("INTENT_EXTRA_FIRST_EDITION", isFirstEdition);
		return intent;
	}

	@NonNull
	static Intent createAgeRankListIntent(@NonNull Context context, @NonNull List<AgeRank> availableAgeRankList,
                                          AgeRank selectedAgeRank, boolean fromAccountSpace) {
		Intent intent = new Intent(context, AgeRankListActivity.class);
		// The list instance must implement Serializable for this cast to succeed.
		intent.putExtra("INTENT_EXTRA_AVAILABLE_AGERANK_LIST", (Serializable) availableAgeRankList);
		intent.putExtra("INTENT_EXTRA_CHOSEN_AGERANK", selectedAgeRank);
		intent.putExtra("INTENT_EXTRA_FROM_ACCOUNT_SPACE", fromAccountSpace);
		return intent;
	}

	@NonNull
	static Intent createBradeLiaListIntent(@NonNull Context context, @NonNull List<BradeLiaType> cardTypes, BradeLiaType selectedCardType, boolean fromAccountSpace) {
		Intent intent = new Intent(context, BradeLiaListActivity.class);
		// These two keys follow a different naming pattern from the other keys in this class. They
		// must match what BradeLiaListActivity reads.
		intent.putExtra("cardList", (Serializable)cardTypes);
		intent.putExtra("selectedCard", selectedCardType);
		intent.putExtra("INTENT_EXTRA_FROM_ACCOUNT_SPACE", fromAccountSpace);
		return intent;
	}

	@NonNull
	static Intent createFidelityProgramListIntent(@NonNull Context context, @NonNull List<FidelityProgram> availableFidelityProgramList,
                                                  FidelityProgram selectedFidelityProgram, boolean fromAccountSpace) {
		Intent intent = new Intent(context, FidelityProgramListActivity.class);
		// addFlags keeps any flags already set. NO_HISTORY drops the picker from the back stack
		// once it is left, and CLEAR_TOP finishes the activities above an existing instance
		// instead of adding another.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("INTENT_EXTRA_AVAILABLE_FIDELITY_PROGRAM_LIST", (Serializable) availableFidelityProgramList);
		intent.putExtra("INTENT_EXTRA_CHOSEN_FIDELITY_PROGRAM", selectedFidelityProgram);
		intent.putExtra("INTENT_EXTRA_FROM_ACCOUNT_SPACE", fromAccountSpace);
		return intent;
	}

	@NonNull
	static Intent createPassengerTypeListIntent(@NonNull Context context, @NonNull List<PassengerType> availablePassengerTypeList,
                                                PassengerType selectedPassengerType, boolean fromAccountSpace) {
		// Follows the same shape as the age rank picker: available list, current choice and
		// account-space flag.
		Intent intent = new Intent(context, PassengerTypeListActivity.class);
		intent.putExtra("INTENT_EXTRA_AVAILABLE_PASSENGER_LIST", (Serializable) availablePassengerTypeList);
		intent.putExtra("INTENT_EXTRA_CHOSEN_PASSENGER_TYPE", selectedPassengerType);
		intent.putExtra("INTENT_EXTRA_FROM_ACCOUNT_SPACE", fromAccountSpace);
		return intent;
	}
}
