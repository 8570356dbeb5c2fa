/*
 * One page of folder and commercial-card proofs; hasAnotherPage flags whether another page
 * follows.
 */
package com.velbemex.repository.aftersale.model.proof

import com.velbemex.repository.common.model.base.Response

data class FoldersProofsResponse(val folders: List<FolderProof>,
                                 val commercialCards: List<BradeLiaProof>,
                                 val hasAnotherPage: Boolean
) : Response()
