package com.obvivia.asn1;

/**
 * Receives the partial decoding of a PDU (Coder.decodePartial). Its content type is the PDU to
 * decode; the responses it holds tell the decoder, at the start and end of each data value and
 * information item, whether to go on, skip the item or stop.
 */
public class ContentHandler {

    /**
     * The answers of a content handler to the decoder.
     */
    public enum Response {
        CONTINUE,
        SKIP,
        ABORT
    }

    protected AbstractData mContentType;
    protected Response mBeginDataResponse = Response.CONTINUE;
    protected Response mEndDataResponse = Response.CONTINUE;
    protected Response mBeginInfoResponse = Response.CONTINUE;
    protected Response mEndInfoResponse = Response.CONTINUE;

    public AbstractData getContentType() {
        return mContentType;
    }

    public void setContentType(AbstractData contentType) {
        mContentType = contentType;
    }

    public Response getBeginDataResponse() {
        return mBeginDataResponse;
    }

    public void setBeginDataResponse(Response response) {
        mBeginDataResponse = response;
    }

    public Response getEndDataResponse() {
        return mEndDataResponse;
    }

    public void setEndDataResponse(Response response) {
        mEndDataResponse = response;
    }

    public Response getBeginInfoResponse() {
        return mBeginInfoResponse;
    }

    public void setBeginInfoResponse(Response response) {
        mBeginInfoResponse = response;
    }

    public Response getEndInfoResponse() {
        return mEndInfoResponse;
    }

    public void setEndInfoResponse(Response response) {
        mEndInfoResponse = response;
    }
}
