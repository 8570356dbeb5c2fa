/*
 * Activity base that connects its own action subject to a reducer view model in onCreate and
 * renders each emitted state on the main thread, clearing both subscriptions in onDestroy. States
 * emitted before subscribing are not replayed.
 */
package fr.torrolix.mticketsdk.ui.redux

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

@Suppress("LeakingThis", "unused")
@SuppressLint("Registered")
abstract class BaseUiActivity<A, S, R : BaseReducerVM<A, S>> : BaseActivity() {

    private lateinit var reducer: R
    private val actions = PublishSubject.create<A>()
    val disposables = CompositeDisposable()

    abstract fun reducerViewModel(): R

    fun addAction(uiAction: A) {
        // Posting defers the emission to a later message on this thread's Looper, so actions added
        // during onCreate arrive after both subscriptions exist.
        Handler().post { actions.onNext(uiAction) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        reducer = reducerViewModel()
        reducer.sendAction(actions).addTo(disposables)
        reducer.state.observeOn(AndroidSchedulers.mainThread()).subscribe { render(it) }.addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    abstract fun render(state: S)
}
