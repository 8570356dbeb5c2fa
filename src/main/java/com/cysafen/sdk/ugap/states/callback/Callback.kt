package com.cysafen.sdk.ugap.states.callback

/**
 * Callback of the user's choice of technology (userSelectsSE, userSelectsHCE) in the SDK states.
 */
interface Callback
