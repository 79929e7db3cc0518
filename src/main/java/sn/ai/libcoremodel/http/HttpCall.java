package sn.ai.libcoremodel.http;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import sn.ai.libcoremodel.entity.LoginBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/**
 * 请求的结果: an Observable of one answer.
 */
public class HttpCall<T> extends Observable<T> {
    private final Observable<T> source;

    /** The call runs on an IO thread; one disposed while it runs (its I/O interrupted) delivers nothing. */
    HttpCall(Callable<T> call) {
        this.source = Observable.<T>create(emitter -> {
            T value;
            try {
                value = call.call();
            } catch (Throwable t) {
                emitter.tryOnError(t);
                return;
            }
            emitter.onNext(value);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /**
     * 刷新token: the renewed login is kept, and its token goes with the requests that follow.
     */
    public Observable<T> refresh() {
        return doOnNext(value -> {
            LoginBean login = (LoginBean) value;
            SystemStateJudge.setToken(login.getToken());
            SystemStateJudge.setLogin(login);
        });
    }
}
