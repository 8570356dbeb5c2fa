/*
 * Wraps the list of BradeLia entries, under commercialCards, as a Response subclass.
 */
package com.velbemex.repository.proposal.bradelia.model

import com.velbemex.repository.common.model.base.Response

data class BradeLiaResponse(val commercialCards: List<BradeLia>) : Response()
