package app.net.provider

import app.chat.view.ChatResponseMapper
import app.net.bot.BotJsonCodec
import app.serialization.modules.serializersModule

/** Shared [ChatResponseMapper] instance. */
val logger = ChatResponseMapper()

/** Shared [BotJsonCodec] instance. */
val codec = BotJsonCodec(serializersModule)
