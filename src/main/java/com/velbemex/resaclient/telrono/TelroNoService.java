/*
 * Exposes five operations (consult, create, delete, eligible, proposals), each taking its own
 * query object. A blocking form returns the result type directly, and the matching callback form
 * delivers that same type to the Callback. Delete is the exception: it returns nothing when
 * blocking and uses Callback<Void> otherwise.
 */
package com.velbemex.resaclient.telrono;

import com.velbemex.resaclient.Callback;

/**
 * Price alert operations. Each has a blocking form and a callback form.
 */
public interface TelroNoService {
    void consult(TelroNoConsultQuery telroNoConsultQuery, Callback<TelroNoConsultResult> callback);

    void create(TelroNoCreateQuery telroNoCreateQuery, Callback<TelroNoCreateResult> callback);

    /**
     * No result object is delivered; the callback is typed to Void.
     */
    void delete(TelroNoDeleteQuery telroNoDeleteQuery, Callback<Void> callback);

    TelroNoEligibilityResult eligible(TelroNoEligibilityQuery telroNoEligibilityQuery);

    void eligible(TelroNoEligibilityQuery telroNoEligibilityQuery, Callback<TelroNoEligibilityResult> callback);

    TelroNoProposalsResult proposals(TelroNoProposalsQuery telroNoProposalsQuery);

    void proposals(TelroNoProposalsQuery telroNoProposalsQuery, Callback<TelroNoProposalsResult> callback);

    TelroNoConsultResult consult(TelroNoConsultQuery telroNoConsultQuery);

    TelroNoCreateResult create(TelroNoCreateQuery telroNoCreateQuery);

    void delete(TelroNoDeleteQuery telroNoDeleteQuery);
}
