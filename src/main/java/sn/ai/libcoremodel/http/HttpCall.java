package sn.ai.libcoremodel.http;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import sn.ai.libcoremodel.entity.LoginBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/**
 * 请求的结果: an Observable of one answer.
 */
public class HttpCall<T> extends Observable<T> {
    private final Observable<T> source;

    HttpCall(Observable<T> source) {
        this.source = source;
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
