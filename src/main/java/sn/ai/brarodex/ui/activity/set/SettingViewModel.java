/*
 * Backs the settings screen. On creation it sets the toolbar title and asks the server for a
 * version. A successful reply stores a VersionBean and sets isUpdateVersion. The version row's
 * command then reads that bean: with no bean it shows a tip, otherwise it starts a download
 * through AllenVersionChecker. The other commands open the feedback, report and privacy-policy
 * pages, the account-cancellation dialog, or a logout confirmation that clears the login state and
 * leaves only LoginActivity running. Pending download missions are cancelled in onDestroy.
 */
package sn.ai.brarodex.ui.activity.set;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;

import com.blankj.utilcode.util.AppUtils;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.utils.DialogStyle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import sn.ai.libcoremodel.base.BaseDialogFragment;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.VersionBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.DialogLogoutBinding;
import sn.ai.brarodex.ui.activity.feedback.FeedbackActivity;
import sn.ai.brarodex.ui.activity.login.LoginActivity;
import sn.ai.brarodex.ui.activity.suggestion.ReportActivity;
import sn.ai.brarodex.ui.activity.web.WebActivity;
import sn.ai.brarodex.ui.dialog.logout.LogoutDialog;
import sn.ai.brarodex.ui.dialog.logout.LogoutViewModel;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;
import sn.ai.libcoremodel.http.Backend;

public class SettingViewModel extends ToolbarViewModel<DataRepository> {

    public SettingViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * The version name is read once, when the view model is constructed.
     */
    public ObservableField<String> appVersion = new ObservableField<>("V " + AppUtils.getAppVersionName());
    /**
     * This is only set to true by a successful versionCheck reply. It goes back to false if the
     * check fails.
     */
    public ObservableField<Boolean> isUpdateVersion = new ObservableField<>(false);//是否有新版本

    private String privacyStr;
    /**
     * This stays null until a version check succeeds. updateVersion treats null as meaning no
     * update is offered.
     */
    private VersionBean mVersionBean;

    //版本更新
    public BindingCommand versionClick = new BindingCommand(() -> {
        updateVersion();
    });

    //意见反馈
    public BindingCommand feedbackClick = new BindingCommand(() -> {
        ActivityUtils.startActivity(FeedbackActivity.class);
    });

    //隐私政策
    public BindingCommand privacyClick = new BindingCommand(() -> {
        // The page title comes from a string resource. The URL is Backend.url applied to the path
        // carrying the key=privacy query.
        WebActivity.launchWebPage(Utils.getApp().getString(R.string.privacy_policy), Backend.url("/api/admin/base/open/html?key=privacy"));
    });

    //投诉建议
    public BindingCommand complaintClick = new BindingCommand(() -> {
        ActivityUtils.startActivity(ReportActivity.class);
    });
    //注销
    public BindingCommand writeOffClick = new BindingCommand(() -> {
        // The dialog is attached to whichever activity is on top, because a view model holds no
        // activity of its own. init must run before show.
        BaseDialogFragment<DialogLogoutBinding, LogoutViewModel> writeOffDialog = new LogoutDialog();
        writeOffDialog.init(ActivityUtils.getTopActivity());
        writeOffDialog.show();
    });

    //退出登录
    public BindingCommand logoutClick = new BindingCommand(() -> {
        showOutLoginDialog();
    });

    /**
     * This needs a non-null mVersionBean, which updateVersion checks before calling it. The title
     * joins versionName and version with no separator, so "Release" and "1.2" give "Release1.2".
     */
    private UIData crateUIData() {
        UIData uiData = UIData.create();
        uiData.setTitle(mVersionBean.getVersionName() + mVersionBean.getVersion());
        uiData.setDownloadUrl(mVersionBean.getUrl());
        uiData.setContent(mVersionBean.getDescription());
        return uiData;
    }

    //退出登录
    private void showOutLoginDialog() {
        // Both buttons use the same text colour resource. Only the OK button has a listener, so
        // cancelling just closes the dialog.
        MessageDialog.build().setStyle(DialogStyle.style()).setTitle("退出登录")
                .setMessage("退出以后，您将无法使用app,确定退出当前账号")
                .setOkButton("确定退出")
                .setCancelButton("再想想")
                .setCancelTextInfo(new TextInfo().setFontColor(Utils.getApp().getColor(R.color.dialog_button_text)))
                .setOkTextInfo(new TextInfo().setFontColor(Utils.getApp().getColor(R.color.dialog_button_text)))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // The login state is cleared first. LoginActivity is started before the
                        // others are finished, so there is still an activity left once
                        // finishOtherActivities closes everything except LoginActivity.
                        SystemStateJudge.exitLogin();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishOtherActivities(LoginActivity.class);
                        // Returning false lets DialogX close the dialog as usual after the click.
                        return false;
                    }
                })
                .setTheme(DialogX.THEME.LIGHT)
                .show();

    }


    //    检查版本更新
    private void updateVersion() {
        // The bean stays null until a check succeeds. A tap while the request is still pending, or
        // after it failed, also shows this tip.
        if (mVersionBean == null) {
            TipDialog.show("已是最近版本!");
            return;
        }
        // The download uses the URL and text already held in the bean, without a new request.
        // executeMission runs against the top activity.
        AllenVersionChecker.getInstance().downloadOnly(crateUIData()).executeMission(ActivityUtils.getTopActivity());
    }

    //    检查版本更新
    private void versionCheck() {
        // The subscription is registered through addSubscribe. The reply is observed on the main
        // thread, so the observable field and mVersionBean are written on the UI thread.
        addSubscribe(HttpWrapper.versionCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            // Any successful emission is treated as a new version. The bean is not
                            // compared with the installed version here.
                            LogUtils.i("新版本=" + bean.getVersionName());
                            isUpdateVersion.set(true);
                            mVersionBean = bean;
                        }
                        , throwable -> {
                            // On failure only the flag is reset. A bean stored by an earlier
                            // success is kept.
                            isUpdateVersion.set(false);
                            LogUtils.e(throwable.getMessage());
                        }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.setting));
        // The check starts once per view model creation, right after the title is set.
        versionCheck();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This cancels any download started from updateVersion, so it does not outlive the screen.
        AllenVersionChecker.getInstance().cancelAllMission();
    }
}
