/*
 * An interface with no members. The fragment casts its activity to it and keeps the result.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.insurance

interface InsuranceHost
