/*
 * Hands each proposals query to the injected ProposalsService and returns its result unchanged,
 * adding no caching or error handling of its own.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.login;

import com.velbemex.resaclient.proposals.ProposalsQuery;
import com.velbemex.resaclient.proposals.ProposalsResult;
import com.velbemex.resaclient.proposals.ProposalsService;

public class ProposalsSearch {
    private ProposalsService service;
    public ProposalsSearch(ProposalsService service) {
        this.service = service;
    }

    public ProposalsResult search(ProposalsQuery query) {
        return service.search(query);
    }
}
