/*
 * Types companion presenters as Startable so a CompanionView can hold one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base

import app.hra.base.Startable

interface CompanionPresenter : Startable
