package com.zenratec.fatzoo.presentation.global

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

/**
 * Base of the presenters: the subscriptions a presenter connects live until it is destroyed.
 */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    private val disposables = CompositeDisposable()

    protected fun connect(disposable: Disposable) {
        disposables.add(disposable)
    }

    @JvmName("connectSelf")
    protected fun Disposable.connect() = connect(this)

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
