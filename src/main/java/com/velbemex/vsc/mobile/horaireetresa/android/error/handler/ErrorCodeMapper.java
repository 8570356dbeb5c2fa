/*
 * Turns two kinds of failure, a core Error and a ServiceException, into the app's legacy Error
 * bean. Each failure is first reduced to an error code, then the code, text and service are handed
 * to ErrorMapper. A code already carried by the failure wins. Otherwise the failure type is
 * translated into a fixed code, with ERR_9001 as the catch-all. mapCode skips this resolution and
 * builds the bean from a bare code, which is how aggregated alert codes become messages. All
 * methods are static and keep no state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.error.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velbemex.core.model.ErrorCodes;
import com.velbemex.core.model.ErrorType;
import com.velbemex.core.model.RemoteErrorType;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;

import app.error.model.ErrorMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

public class ErrorCodeMapper {
    @NonNull
    public static Error mapCoreError(Context context, com.velbemex.core.model.Error error) {
        // Logs the whole error with its stack before mapping, so the cause is still recorded even
        // though only code, label and service reach the bean.
        Logger2.logWarningWithThrowable("Handle error", error);

        String errorCode = resolveErrorCode(error);
        String service   = error.getService();
        String label     = error.getLabel();
        // The label is passed as the text for the code's message, and the service is carried into
        // the resulting legacy Error.
        return ErrorMappingKt.toLegacyError(ErrorMapper.createWithArgs(context, errorCode, label, service));
    }

    @NonNull
    public static Error mapServiceException(Context context, ServiceException exception){
        Logger2.logWarningWithThrowable("Handle error", exception);

        String errorCode = resolveServiceErrorCode(exception);
        String service   = exception.service;
        // The exception's message takes the place that the label holds in mapCoreError.
        String message = exception.message;
        return ErrorMappingKt.toLegacyError(ErrorMapper.createWithArgs(context, errorCode, message, service));
    }

    public static Error mapCode(Context context, String code){
        return ErrorMappingKt.toLegacyError(ErrorMapper.create(context, code));
    }

    /**
     * Example: an error with an empty code whose type is a RemoteErrorType with reason
     * EXPIRED_SESSION resolves to ERR_9003. The same error with code "ERR_42" returns "ERR_42"
     * unchanged. Any non-remote type with no code gives ERR_9001.
     */
    public static String resolveErrorCode(com.velbemex.core.model.Error error) {
        ErrorType errorType = error.getExceptionType();
        String code = error.getCode();
        Logger2.logInfo("Handle error => " + errorType);
        // A code sent with the error is kept as is and logged at error level; the mapping below
        // only fills in a code when none came back.
        if (StringUtils.isNotEmpty(code)) {
            Logger2.logError("Handle error => Generic Exception handling [code=" + code + ", errorType=" + errorType + "]");
        } else {
            if (errorType instanceof RemoteErrorType) {
                switch (((RemoteErrorType) errorType).getReason()) {
                    case NETWORK_NO_NETWORK:
                        code = "ERR_NO_NETWORK";
                        break;
                    case NETWORK_ERROR:
                        code = "ERR_NETWORK";
                        break;
                    case NETWORK_TIMEOUT_ERROR:
                        // Timeout and JSON failures take their code from the name of a shared
                        // ErrorCodes enum constant rather than a literal.
                        code = ErrorCodes.Backend.ERR_9992.name();
                        break;
                    case EXPIRED_SESSION:
                        code = "ERR_9003";
                        break;
                    case MODULE_DEACTIVATION_EXCEPTION:
                        code = "ERR_DISABLED_MODULE";
                        break;
                    case WAF_CAPTCHA_EXCEPTION:
                        code = "ERR_WAF_CAPTCHA";
                        break;
                    case MUR_TECHNICAL_ERROR:
                        code = "ERR_MUR_TECHNICAL_ERROR";
                        break;
                    case MUR_EMPTY_ADDRESS:
                        code = "WRN_MUR_EMPTY_ADDRESS";
                        break;
                    case MUR_EMPTY_ITINERARY:
                        code = "WRN_MUR_EMPTY_ITINERARY";
                        break;
                    case JSON_ERROR:
                        code = ErrorCodes.App.ERR_APP_PARSING_ERROR.name();
                        break;
                    // Reasons not listed here fall back to the generic ERR_9001.
                    default:
                        code = "ERR_9001";
                        break;
                }
            } else {
                code = "ERR_9001";
            }
        }
        return code;
    }

    /**
     * Same table as resolveErrorCode, but keyed on the exception's type string with exact,
     * case-sensitive matches. Two spellings of the timeout type both map to ERR_9992. There is no
     * JSON case here, so a parsing failure without a code becomes ERR_9001.
     */
    private static String resolveServiceErrorCode(ServiceException exception) {
        String code;
        Logger2.logInfo("Handle error => " + exception.exceptionType);
        // As in the core path, a code supplied with the exception beats any type-based code.
        if (StringUtils.isNotEmpty(exception.code)) {
            Logger2.logError("Handle error => Generic Exception handling : " + exception.exceptionType);
            code = exception.code;
        } else if ("NetworkError".equals(exception.exceptionType)) {
            code = "ERR_NETWORK";
        } else if ("NetworkNoNetwork".equals(exception.exceptionType)) {
            code = "ERR_NO_NETWORK";
        } else if ("NetworkConnTimeoutError".equals(exception.exceptionType) ||
                "NETWORK_TIMEOUT_ERROR".equals(exception.exceptionType)) {
            code = ErrorCodes.Backend.ERR_9992.name();
        } else if ("ExpiredSession".equals(exception.exceptionType)) {
            code = "ERR_9003";
        } else if ("moduleDeactivationException".equals(exception.exceptionType)) {
            code = "ERR_DISABLED_MODULE";
        } else if ("WafCaptchaException".equals(exception.exceptionType)) {
            code = "ERR_WAF_CAPTCHA";
        } else if ("MurTechnicalError".equals(exception.exceptionType)) {
            code = "ERR_MUR_TECHNICAL_ERROR";
        } else if ("MurEmptyAddress".equals(exception.exceptionType)) {
            code = "WRN_MUR_EMPTY_ADDRESS";
        } else if ("MurEmptyItinerary".equals(exception.exceptionType)) {
            code = "WRN_MUR_EMPTY_ITINERARY";
        } else {
            code = "ERR_9001";
        }
        return code;

    }
}
