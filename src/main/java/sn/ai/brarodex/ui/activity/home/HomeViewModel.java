package sn.ai.brarodex.ui.activity.home;

import android.app.Application;

import androidx.annotation.NonNull;

import app.chat.ImSocketManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.manage.SystemStateJudge;

public class HomeViewModel extends BaseViewModel<DataRepository> {

    public HomeViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    private void endTalk(){
        // The response value is discarded. Only the call itself matters.
        addSubscribe(HttpWrapper.endTalk().observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                }, throwable -> {
                }));
    }

    private void getFreeMessageCount(){
        // On success the server's "freeCount" value is stored. On failure a toast is shown and the
        // stored count stays as it was.
        addSubscribe(HttpWrapper.getCommParam("freeCount").observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    SystemStateJudge.setFreeCount(s);
                }, throwable -> toast(throwable.getMessage())));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with ImSocketManager.getInstance().disconnect() in onDestroy.
        ImSocketManager.getInstance().connect();
        // endTalk runs each time an "end_talk" message is sent while this model is registered.
        Messenger.getDefault().register(this, "end_talk", this::endTalk);
        getFreeMessageCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImSocketManager.getInstance().disconnect();
    }
}
