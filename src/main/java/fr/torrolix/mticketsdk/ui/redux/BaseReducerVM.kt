/*
 * Base view model for an action-to-state pipeline: actions pushed into the actions subject are
 * reduced by the subclass, one at a time, and come out on a single shared state stream.
 */
package fr.torrolix.mticketsdk.ui.redux

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

@Suppress("PropertyName", "LocalVariableName", "MemberVisibilityCanBePrivate")
abstract class BaseReducerVM<A, S> : ViewModel() {
    companion object Factory : ViewModelProvider.NewInstanceFactory()

    val actions: PublishSubject<A> = PublishSubject.create<A>()
    val state: Observable<S>

    init {
        // Each action is reduced on its own; the resulting state stream is shared between observers
        state = actions.flatMap { action -> Observable.just(action).reduce() }.share()
    }

    abstract fun Observable<A>.reduce(): Observable<S>

    /**
     * Only onNext is forwarded, so completion of the source never closes actions; disposing the
     * result detaches just this source.
     */
    open fun sendAction(action: Observable<A>): Disposable {
        @Suppress("RemoveExplicitTypeArguments")
        return action.subscribe(actions::onNext)
    }
}
