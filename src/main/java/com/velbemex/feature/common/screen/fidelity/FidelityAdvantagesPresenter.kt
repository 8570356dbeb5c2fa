/*
 * Presenter contract for the fidelity advantages screen, adding nothing to Startable.
 */
package com.velbemex.feature.common.screen.fidelity

import app.hra.base.Startable

interface FidelityAdvantagesPresenter : Startable
