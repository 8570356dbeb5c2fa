/*
 * Provides a reusable transformer that subscribes upstream work on the I/O scheduler and delivers
 * results on a configurable scheduler, which is a single shared thread by default.
 */
package com.cysafen.sdk.ugap.common.http.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class RxThreadManager {

    /**
     * Both schedulers are mutable and are read each time the transformer is applied, so changes
     * affect streams composed afterwards.
     */
    var mainSchedulers: Scheduler = Schedulers.single()
    var ioScheduler: Scheduler = Schedulers.io()

    fun <T : Any> applyAsync(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable: Observable<T> ->
            observable.subscribeOn(ioScheduler)
                .observeOn(mainSchedulers)
        }
    }
}
