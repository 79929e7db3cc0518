/*
 * Starts the app behind the splash screen. If privacy consent has not been recorded, it shows the
 * consent dialog. Disagreeing ends the process. Agreeing runs AppStartup, saves the consent and
 * continues. Continuing starts a one-second timer that opens HomeActivity or LoginActivity and
 * then finishes the splash. A logged-in user's profile is also fetched alongside the timer.
 */
package sn.ai.brarodex.ui.activity.splash;

import android.app.Application;
import android.os.Process;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import sn.ai.brarodex.ui.dialog.agreement.DialogListener;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.login.LoginActivity;
import sn.ai.brarodex.ui.dialog.agreement.RegisterPrivacyDialog;

import startup.AppStartup;

public class SplashViewModel extends BaseViewModel<DataRepository> {
    /**
     * This holds only the timer subscription and is cleared in onCleared. The user-info request
     * goes through addSubscribe instead.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate() {
        super.onCreate();
        if (!SystemStateJudge.hasAgreePrivacyAgreement()) {
            showPrivacyDialog();
        } else {
            loadData();
        }
    }

    //显示隐私提示对话框
    private void showPrivacyDialog() {
        RegisterPrivacyDialog dialog = new RegisterPrivacyDialog();
        dialog.setCallback(new DialogListener() {
            @Override
            public void onDisagree() {
                // The screen is finished before the process is killed. Nothing after this line in
                // the app runs.
                finish();
                Process.killProcess(Process.myPid());
            }

            @Override
            public void onAgree() {
                // The startup work is deferred until consent is given. It runs before the consent
                // flag is saved and before the timer starts.
                AppStartup.init(ActivityUtils.getTopActivity());
                SystemStateJudge.setAgreePrivacyAgreement(true);
                loadData();
            }
        });
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
    }

    public void loadData() {
        start();
        // The user fetch runs at the same time as the timer, so navigation does not wait for it.
        if (SystemStateJudge.isLogin()) {
            getUserInfo();
        }
    }

    public SplashViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    protected void onCleared() {
        mCompositeDisposable.clear();
        super.onCleared();
    }

    private void start() {
        // This waits an initial 1000 ms, and take(1) keeps only the first tick, so
        // goToMainActivity runs once, one second after loadData.
        Disposable disposable = Observable.interval(1000L, 0L, TimeUnit.MILLISECONDS)
                .take(1L)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l ->
                        goToMainActivity());
        mCompositeDisposable.add(disposable);
    }

    private void goToMainActivity() {
        // The login state is read when the timer fires, not when loadData ran.
        if (SystemStateJudge.isLogin())
            ActivityUtils.startActivity(HomeActivity.class);
        else
            ActivityUtils.startActivity(LoginActivity.class);
        // This finish event tells the splash activity to close, so Back does not return to it.
        getUc().getFinishEvent().call();
    }

    private void getUserInfo() {
        // The profile is stored whenever the reply arrives, even after navigation. Errors are only
        // logged.
        addSubscribe(HttpWrapper.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> SystemStateJudge.setUser(user), e -> LogUtils.e(e.getMessage())));
    }
}
