package com.velbemex.vsc.mobile.horaireetresa.android.enums;

/**
 * Variants of the login and account-creation flows; the LOGIN_OR_CREATION_PUSH_ pair names which
 * side the combined flow switches to.
 */
public enum LoginFlow {
    /** Nominal login flow*/
    LOGIN,
    /** Login with redirection to home */
    LOGIN_REDIRECT_HOME,
    /** Login without redirection */
    LOGIN_NO_REDIRECT,
    /** Nominal creation flow */
    CREATION,
    /** Login or creation flow, switch to creation */
    LOGIN_OR_CREATION_PUSH_CREATION,
    /** Login or creation flow, switch to login */
    LOGIN_OR_CREATION_PUSH_LOGIN,
    /** Creation with handling of duplicate */
    CREATION_DUPLICATE,
    /** KIS login flow */
    LOGIN_KIS,
}
