package sn.ai.brarodex.ui.dialog.logout;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;

import s8.a_2;
import s8.b_2;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.ui.activity.login.LoginActivity;

import rx.SchedulerProvider;

//退出
public class LogoutViewModel extends BaseViewModel<DataRepository> {
    public LogoutViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    //退出登录
    public b_2 confirmClick = new b_2(new a_2() {
        @Override
        public void call() {
            logOff();
        }
    });

    public b_2 cancelClick = new b_2(new a_2() {
        @Override
        public void call() {
            getUc().getDialogFragmentEvent().call();
        }
    });

    /**
     * Shows progress, then posts the log-off request. On success, local login state is cleared
     * before the ActivityUtils calls. On error, the progress dialog closes, the message is
     * toasted, and the login state is left as it was.
     */
    private void logOff() {
        //开始数据请求
        showDialog();
        addSubscribe(HttpWrapper.postLogOff().q(SchedulerProvider.applySchedulers())
                .x(response -> {
                    SystemStateJudge.exitLogin();
                    ActivityUtils.o(LoginActivity.class);
                    ActivityUtils.e(LoginActivity.class);
                }, error -> {
                    dismissDialog();
                    toast(error.getMessage());
                }));
    }
}
