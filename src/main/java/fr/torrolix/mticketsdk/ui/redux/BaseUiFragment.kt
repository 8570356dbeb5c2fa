package fr.torrolix.mticketsdk.ui.redux

import android.os.Bundle
import android.os.Handler
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

@Suppress("PropertyName", "LocalVariableName")
abstract class BaseUiFragment<A, S, R : BaseReducerVM<A, S>> : BaseFragment() {

    lateinit var reducer: R
    val actions = PublishSubject.create<A>()
    val disposables = CompositeDisposable()

    abstract fun reducerViewModel(): R

    fun addAction(uiAction: A) {
        // Posting instead of emitting directly means an action raised from inside render reaches
        // the reducer only after render returns.
        Handler().post { actions.onNext(uiAction) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions follow the view's lifetime, and clear() rather than dispose() keeps the
        // container usable when onViewCreated runs again for a new view.
        disposables.clear()
    }

    /**
     * @param savedInstanceState if non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        reducer = reducerViewModel()

        reducer.sendAction(actions).addTo(disposables)
        reducer.state.observeOn(AndroidSchedulers.mainThread()).subscribe(this::render).addTo(disposables)
    }

    /**
     * A cada evento, retorno do reducer, este metodo é responsável por renderizar a View.
     * Exemplo, cada item que está dentro do objeto State que deve mudar a view deve ser setado.
     *
     * @param state Objeto que possui a informação que deve ser renderizada
     */
    abstract fun render(state: S)
}
