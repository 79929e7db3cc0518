/*
 * Keeps the home screen's background work. On creation it opens the session and IM sockets,
 * listens for "end_talk" and "user" messages on the Messenger bus, loads the free message count,
 * starts the Umeng push agent and registers its id with the server; on destruction it closes both
 * sockets. Each server call is an Rx stream handed to addSubscribe, and its result lands in
 * SystemStateJudge or goes back over the Messenger.
 */
package sn.ai.brarodex.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.umeng.message.PushAgent;

import java.util.ArrayList;

import sn.ai.libcoremodel.utils.RxUtils;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.GaoWord;
import sn.ai.libcoremodel.manage.SystemStateJudge;

import app.chat.SessionSocketManager;
import app.chat.ImSocketManager;

public class HomeViewModel extends BaseViewModel<DataRepository> {

    public UiEvents uc = new UiEvents();

    public ArrayList<GaoWord> beanList = null;

    public HomeViewModel(@NonNull Application application,
                         DataRepository model) {
        super(application, model);
    }
    /**
     * Sends the server the push registration id of the agent tied to the top activity; success and
     * failure are only logged.
     */
    private void bindPush(){
        addSubscribe(HttpWrapper.bindPush(PushAgent.getInstance(ActivityUtils.getTopActivity()).getRegistrationId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(o -> {
                    LogUtils.i("绑定成功");
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                }));
    }

    /**
     * Stores the "freeCount" parameter in SystemStateJudge; unlike the other calls, a failure is
     * shown to the user as a toast.
     */
    private void getFreeMessageCount() {
        addSubscribe(HttpWrapper.getCommParam("freeCount")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(o -> {
                    SystemStateJudge.setFreeCount(o);
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    private void getUserInfo() {
        // Called whenever a "user" message is sent: the stored user is refreshed each time and the
        // screens that show it get the fresh one.
        addSubscribe(HttpWrapper.getUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(o -> {
                    SystemStateJudge.setUser(o);
                    Messenger.getDefault().send(o);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                }));
    }

    private void endTalk() {
        // The response of ending a talk is ignored, and a failure is only logged.
        addSubscribe(HttpWrapper.endTalk()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(o -> {
                }, throwable -> LogUtils.e(throwable.getMessage())));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SessionSocketManager.getInstance().connect();
        ImSocketManager.getInstance().connect();
        // Both handlers are registered against this view model, so a message sent under either
        // token runs the matching server call.
        Messenger.getDefault().register(this, "end_talk", () -> {
            endTalk();
        });
        Messenger.getDefault().register(this, "user", () -> {
            getUserInfo();
        });
        getFreeMessageCount();
        // The push agent is started before bindPush reads its registration id.
        PushAgent.getInstance(ActivityUtils.getTopActivity()).onAppStart();
        bindPush();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These close the two socket connections opened in onCreate.
        SessionSocketManager.getInstance().disconnect();
        ImSocketManager.getInstance().disconnect();
    }

    // UI events observed by the view
    public static class UiEvents {
        public SingleLiveEvent singleEvent = new SingleLiveEvent<String>();
        public SingleLiveEvent<ArrayList<GaoWord>> wordsEvent = new SingleLiveEvent<>();

    }
}
