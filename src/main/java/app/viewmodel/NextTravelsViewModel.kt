package app.viewmodel

import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial name of the shared multiplatform model, independent of this package
@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.NextTravelsViewModel")
data class NextTravelsViewModel(val travels: List<JourneyViewModel>, override val contentDescription: String? = "", override val delay: Long = 0L, override var storable: Boolean = true) : BotAction, DelayedContent, StorableModel
