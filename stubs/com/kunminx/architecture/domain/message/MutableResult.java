// Stand-in for UnPeek-LiveData's MutableResult (com.kunminx.architecture.domain.message), not served: LiveData whose observers get only values set after they subscribe.
package com.kunminx.architecture.domain.message;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class MutableResult<T> extends MutableLiveData<T> {
    private final boolean allowNullValue;
    private int version;
    private final Map<Observer<? super T>, Subscriber> subscribers = new HashMap<>();

    public MutableResult() {
        allowNullValue = false;
    }

    public MutableResult(T value) {
        super(value);
        allowNullValue = false;
    }

    private MutableResult(boolean allowNullValue) {
        this.allowNullValue = allowNullValue;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, subscriber(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(subscriber(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Subscriber s = observer instanceof MutableResult.Subscriber ? (Subscriber) observer : subscribers.get(observer);
        if (s != null) subscribers.remove(s.observer);
        super.removeObserver(s != null ? s : observer);
    }

    @Override
    public void setValue(T value) {
        if (value == null && !allowNullValue) return;
        version++;
        super.setValue(value);
    }

    /** Clears the held value without delivering it to anyone. */
    public void clean() {
        super.setValue(null);
    }

    private Subscriber subscriber(Observer<? super T> observer) {
        Subscriber s = subscribers.get(observer);
        if (s == null) {
            s = new Subscriber(observer);
            subscribers.put(observer, s);
        }
        return s;
    }

    private final class Subscriber implements Observer<T> {
        final Observer<? super T> observer;
        int seen = version;

        Subscriber(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T value) {
            if (version > seen) {
                seen = version;
                observer.onChanged(value);
            }
        }
    }

    public static class Builder<T> {
        private boolean allowNullValue;

        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.allowNullValue = allowNullValue;
            return this;
        }

        public MutableResult<T> create() {
            return new MutableResult<>(allowNullValue);
        }
    }
}
