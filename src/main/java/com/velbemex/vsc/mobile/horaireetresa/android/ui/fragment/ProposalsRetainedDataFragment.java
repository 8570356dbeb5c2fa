package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Proposals;

/**
 * Retain data so as to be aware of rotations
 *
 * Retain the proposals loader result across @{@link android.app.Activity} and @{@link android.app.Fragment} lifecycle changes.
 */
public class ProposalsRetainedDataFragment extends Fragment {

    private ServiceLoaderResult<Proposals> mRetainedResult = null;

    /**
     * The result lives in a plain field, not in the arguments, so it survives only while this
     * instance is retained; a copy rebuilt by the system after process death holds null.
     */
    public static ProposalsRetainedDataFragment newInstance(final ServiceLoaderResult<Proposals> segmentLoaderResult) {
        final ProposalsRetainedDataFragment retainedDataFragment = new ProposalsRetainedDataFragment();
        retainedDataFragment.mRetainedResult = segmentLoaderResult;
        return retainedDataFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // retain this fragment
        setRetainInstance(true);
    }

    /**
     * Null when the fragment was created without newInstance.
     */
    public ServiceLoaderResult<Proposals> getRetainedResult() {
        return mRetainedResult;
    }
}
