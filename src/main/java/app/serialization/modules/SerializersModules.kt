/*
 * Declares the serializers module that tells kotlinx.serialization which concrete classes may
 * stand behind three open base types, so values of those types can be encoded and decoded by their
 * serial names. Each polymorphic block has its own registry, so a class listed under two bases can
 * be resolved through either one.
 */
package app.serialization.modules

import app.mobile.model.BookingConfirmation
import app.mobile.model.DeepLinkAccount
import app.mobile.model.DelayedResult
import app.mobile.model.HistorizableCredentials
import app.mobile.model.LoginResult
import app.mobile.model.MobileAccountCard
import app.mobile.model.MobileDeepLinkAfterSale
import app.mobile.model.MobileDeepLinkWishes
import app.mobile.model.MobileNextTravels
import app.mobile.model.MobilePayment
import app.mobile.model.MobileQueryCvvForm
import app.mobile.model.MobileTrainAvailableAlertReply
import app.mobile.model.ModelBase
import app.mobile.model.QueryNewCardForm
import app.mobile.model.Redirection3DSecure
import app.mobile.model.SearchResult
import app.mobile.model.SelectedProposals
import app.mobile.model.SncfAgentLoginForm
import app.mobile.model.TrainAvailableAlert
import app.mobile.model.TrainAvailableAlerts
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

val serializersModule = SerializersModule {
    // Decoding a DelayedResult whose type name is not registered here fails, so a new result type
    // must be added to this list.
    polymorphic(DelayedResult::class) {
        subclass(SearchResult::class, SearchResult.serializer())
        subclass(SelectedProposals::class, SelectedProposals.serializer())
        subclass(BookingConfirmation::class, BookingConfirmation.serializer())
        subclass(MobilePayment::class, MobilePayment.serializer())
        subclass(MobileAccountCard::class, MobileAccountCard.serializer())
        subclass(Redirection3DSecure::class, Redirection3DSecure.serializer())
        subclass(MobileNextTravels::class, MobileNextTravels.serializer())
        subclass(MobileDeepLinkAfterSale::class, MobileDeepLinkAfterSale.serializer())
        subclass(MobileDeepLinkWishes::class, MobileDeepLinkWishes.serializer())
        subclass(LoginResult::class, LoginResult.serializer())
        subclass(TrainAvailableAlert::class, TrainAvailableAlert.serializer())
        subclass(TrainAvailableAlerts::class, TrainAvailableAlerts.serializer())
        subclass(MobileTrainAvailableAlertReply::class, MobileTrainAvailableAlertReply.serializer())
    }

    // The two deep link classes also appear under DelayedResult; registering them again here is
    // required for values typed as HistorizableCredentials.
    polymorphic(HistorizableCredentials::class) {
        subclass(MobileDeepLinkAfterSale::class, MobileDeepLinkAfterSale.serializer())
        subclass(MobileDeepLinkWishes::class, MobileDeepLinkWishes.serializer())
        subclass(DeepLinkAccount::class, DeepLinkAccount.serializer())
    }
    // Quick reply deep links name their deep link as contextual.
    contextual(HistorizableCredentials::class, PolymorphicSerializer(HistorizableCredentials::class))

    // Within this module, only these three form classes can be decoded where the declared type is
    // ModelBase.
    polymorphic(ModelBase::class) {
        subclass(QueryNewCardForm::class, QueryNewCardForm.serializer())
        subclass(MobileQueryCvvForm::class, MobileQueryCvvForm.serializer())
        subclass(SncfAgentLoginForm::class, SncfAgentLoginForm.serializer())
    }
}
