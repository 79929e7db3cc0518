/*
 * Backs the logout confirmation dialog. Confirm sends the log-off request, and cancel raises the
 * base class's dialog-fragment event.
 */
package sn.ai.brarodex.ui.dialog.logout;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.ui.activity.login.LoginActivity;

import sn.ai.libcoremodel.utils.RxUtils;

//退出
public class LogoutViewModel extends BaseViewModel<DataRepository> {
    public LogoutViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    //退出登录
    public BindingCommand confirmClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            logOff();
        }
    });

    public BindingCommand cancelClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getUc().getDialogFragmentEvent().call();
        }
    });

    /**
     * Shows the loading dialog, then posts the log-off request on the scheduler transformer. On
     * success it clears the login state, opens LoginActivity and finishes every other activity. On
     * failure it hides the loading dialog and shows the error message as a toast.
     */
    private void logOff() {
        //开始数据请求
        showDialog();
        addSubscribe(HttpWrapper.postLogOff().compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    SystemStateJudge.exitLogin();
                    ActivityUtils.startActivity(LoginActivity.class);
                    // Login is started before the others are finished, so it ends up as the only
                    // remaining screen.
                    ActivityUtils.finishOtherActivities(LoginActivity.class);
                }, error -> {
                    dismissDialog();
                    toast(error.getMessage());
                }));
    }
}
