/*
 * One page of folder proofs and commercial cards; hasAnotherPage tells whether more follow.
 */
package com.velbemex.core.model.aftersale.proof

import java.io.Serializable

data class FoldersProofs(val folders: List<FolderProof>,
						 val commercialCards: List<BradeLiaProof>,
						 val hasAnotherPage: Boolean) : Serializable
