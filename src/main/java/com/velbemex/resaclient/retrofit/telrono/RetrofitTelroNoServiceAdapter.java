/*
 * Exposes the alert service to callers through TelroNoService, backed by one Retrofit proxy built
 * in the constructor and shared by every call. Each operation has a blocking form that returns the
 * converted result. It also has an asynchronous form that passes a CallbackAdapter around the
 * caller's Callback to the matching Retrofit method. Consult, create and delete build a body from
 * the query first; eligibility and proposals send only URL values taken from the query.
 */
package com.velbemex.resaclient.retrofit.telrono;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.telrono.TelroNoConsultQuery;
import com.velbemex.resaclient.telrono.TelroNoConsultResult;
import com.velbemex.resaclient.telrono.TelroNoCreateQuery;
import com.velbemex.resaclient.telrono.TelroNoCreateResult;
import com.velbemex.resaclient.telrono.TelroNoDeleteQuery;
import com.velbemex.resaclient.telrono.TelroNoEligibilityQuery;
import com.velbemex.resaclient.telrono.TelroNoEligibilityResult;
import com.velbemex.resaclient.telrono.TelroNoProposalsQuery;
import com.velbemex.resaclient.telrono.TelroNoProposalsResult;
import com.velbemex.resaclient.telrono.TelroNoService;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.ResaRestClient;

import java.util.Iterator;

/**
 * Implements TelroNoService over the Retrofit interface. It builds request bodies, wraps them
 * with Adapters.convert, and converts each response back to the public result type.
 */
public class RetrofitTelroNoServiceAdapter implements TelroNoService {
    /**
     * Proxy generated by the rest client; it holds no per-call state here, so the methods can be
     * called in any order.
     */
    private final RetrofitTelroNoService mTelroNoService;

    public RetrofitTelroNoServiceAdapter(ResaRestClient resaRestClient) {
        mTelroNoService = resaRestClient.createService(RetrofitTelroNoService.class);
    }

    // Joins the passengers with commas for the path segment
    private String getPassengersAsString(TelroNoEligibilityQuery query) {
        // For passengers ["ADULT", "SENIOR"] this returns ADULT,SENIOR; a single passenger gives
        // no comma, and an empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (Iterator<String> it = query.getPassengers().iterator(); it.hasNext(); ) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.toString();
    }

    @Override
    public void consult(TelroNoConsultQuery telroNoConsultQuery, Callback<TelroNoConsultResult> callback) {
        // Adapters.convert turns the body object into the Request wrapper the Retrofit method
        // expects; the raw Request type lets it pass without a type argument.
        Request request = Adapters.convert(new JSONMPARequests.ConsultRequest(telroNoConsultQuery));
        mTelroNoService.consultAsync(request, new CallbackAdapter<>(callback));
    }

    @Override
    public void create(TelroNoCreateQuery telroNoCreateQuery, Callback<TelroNoCreateResult> callback) {
        Request request = Adapters.convert(new JSONMPARequests.CreateRequest(telroNoCreateQuery));
        mTelroNoService.createAsync(request, new CallbackAdapter<>(callback));
    }

    @Override
    public void delete(TelroNoDeleteQuery telroNoDeleteQuery, Callback<Void> callback) {
        Request request = Adapters.convert(new JSONMPARequests.DeleteRequest(telroNoDeleteQuery));
        // The uuid is passed to the path separately because the DeleteRequest body only holds the
        // reason.
        String uuid = telroNoDeleteQuery.getUuid();
        mTelroNoService.deleteAsync(uuid, request, new CallbackAdapter<>(callback));
    }

    @Override
    public TelroNoEligibilityResult eligible(TelroNoEligibilityQuery telroNoEligibilityQuery) {
        // The parsed EligibilityResult converts itself through SelfConvert, adding price
        // statistics only when the route is eligible.
        return Adapters.convert(mTelroNoService.eligible(
                telroNoEligibilityQuery.getOrigin(),
                telroNoEligibilityQuery.getDestination(),
                telroNoEligibilityQuery.isRoundTrip(),
                getPassengersAsString(telroNoEligibilityQuery),
                telroNoEligibilityQuery.getTravelClass()));
    }

    @Override
    public void eligible(TelroNoEligibilityQuery telroNoEligibilityQuery, Callback<TelroNoEligibilityResult> callback) {
        mTelroNoService.eligibleAsync(
                telroNoEligibilityQuery.getOrigin(),
                telroNoEligibilityQuery.getDestination(),
                telroNoEligibilityQuery.isRoundTrip(),
                getPassengersAsString(telroNoEligibilityQuery),
                telroNoEligibilityQuery.getTravelClass(),
                new CallbackAdapter<>(callback));
    }

    @Override
    public TelroNoProposalsResult proposals(TelroNoProposalsQuery telroNoProposalsQuery) {
        return Adapters.convert(mTelroNoService.proposals(
                telroNoProposalsQuery.getUuid()));
    }

    @Override
    public void proposals(TelroNoProposalsQuery telroNoProposalsQuery, Callback<TelroNoProposalsResult> callback) {
        // Proposals need only the uuid, so no request body is built.
        mTelroNoService.proposalsAsync(telroNoProposalsQuery.getUuid(), new CallbackAdapter<>(callback));
    }

    @Override
    public TelroNoConsultResult consult(TelroNoConsultQuery telroNoConsultQuery) {
        Request request = Adapters.convert(new JSONMPARequests.ConsultRequest(telroNoConsultQuery));
        // Builds the same body as the async consult, then converts the blocking response
        // immediately on the calling thread.
        return Adapters.convert(mTelroNoService.consult(request));
    }

    @Override
    public TelroNoCreateResult create(TelroNoCreateQuery telroNoCreateQuery) {
        Request request = Adapters.convert(new JSONMPARequests.CreateRequest(telroNoCreateQuery));
        return Adapters.convert(mTelroNoService.create(request));
    }

    @Override
    public void delete(TelroNoDeleteQuery telroNoDeleteQuery) {
        Request request = Adapters.convert(new JSONMPARequests.DeleteRequest(telroNoDeleteQuery));
        String uuid = telroNoDeleteQuery.getUuid();
        // The Empty response is discarded because the method returns nothing; any Retrofit error
        // from the blocking call propagates to the caller.
        mTelroNoService.delete(uuid, request);
    }
}
