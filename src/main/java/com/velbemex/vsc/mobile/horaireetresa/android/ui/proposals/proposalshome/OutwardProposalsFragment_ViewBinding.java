/*
 * Binds the fragment's view fields to views looked up by id in a supplied root view, and clears
 * those fields again on unbind. It extends the parent fragment binding: the constructor calls
 * super first, so inherited fields are bound before these, and unbind clears these fields before
 * handing off to the parent's unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.UserWishesSummaryView;

public class OutwardProposalsFragment_ViewBinding extends AbstractProposalsFragment_ViewBinding {

	/**
	 * Kept so unbind can reach the fields; set to null once bindings are cleared.
	 */
	private OutwardProposalsFragment target;

	@UiThread
	public OutwardProposalsFragment_ViewBinding(OutwardProposalsFragment target, View source) {
		super(target, source);
		this.target = target;

		// Throws if the id is absent from source; the string names the field in that error.
		target.mProposalsSolutionsView = Utils.findRequiredView(source, R.id.proposition_outward_proposals_solutions, "field 'mProposalsSolutionsView'");
		// Also casts the found view to the given class.
		target.mPushListView = Utils.findRequiredViewAsType(source, R.id.propositions_push_list, "field 'mPushListView'", ViewGroup.class);
		target.mAgeSettingsView = Utils.findRequiredView(source, R.id.age_setting, "field 'mAgeSettingsView'");
		target.mUserWishesSummaryView = Utils.findRequiredViewAsType(source, R.id.user_wishes_summary_container, "field 'mUserWishesSummaryView'", UserWishesSummaryView.class);
		target.mPassengersRecyclerView = Utils.findRequiredViewAsType(source, R.id.age_setting_passengers, "field 'mPassengersRecyclerView'", RecyclerView.class);
		target.mAgeSettingOkButton = Utils.findRequiredViewAsType(source, R.id.age_setting_ok_button, "field 'mAgeSettingOkButton'", Button.class);
	}

	@Override
	public void unbind() {
		OutwardProposalsFragment target = this.target;
		// A second unbind call fails here instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mProposalsSolutionsView = null;
		target.mPushListView = null;
		target.mAgeSettingsView = null;
		target.mUserWishesSummaryView = null;
		target.mPassengersRecyclerView = null;
		target.mAgeSettingOkButton = null;

		super.unbind();
	}
}
