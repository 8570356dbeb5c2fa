package app.mobile.model

import kotlinx.serialization.Serializable

/**
 * Classe de base abstraite et sérialisable des modèles.
 */

@Serializable
abstract class ModelBase {
    abstract val inputSource: InputMethod
}
