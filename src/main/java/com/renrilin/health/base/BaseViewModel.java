/*
 * One CompositeDisposable gathers each registered subscription, and onCleared ends them together.
 */
package com.renrilin.health.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of the app's view models: subscriptions registered here are disposed when the view model
 * is cleared.
 */
public class BaseViewModel extends ViewModel {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void register(Disposable disposable) {
        // After onCleared, a newly registered disposable is disposed at once, as
        // CompositeDisposable does once disposed.
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.dispose();
    }
}
