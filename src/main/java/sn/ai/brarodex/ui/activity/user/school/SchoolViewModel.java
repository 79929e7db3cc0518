/*
 * Holds the school text bound to the screen, prefilled from the current user's info in onCreate.
 * Saving puts a non-empty value on that info object and sends it with updateUserInfo. On success
 * it broadcasts a "user" message and finishes the screen, and on failure it shows the error.
 */
package sn.ai.brarodex.ui.activity.user.school;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.utils.RxUtils;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

/**
 * 学校
 *
 */
public class SchoolViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> school = new ObservableField<>();
    public BindingCommand saveClick;//保存

    public SchoolViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        saveClick = new BindingCommand(()->{
            String schoolStr = school.get();
            // A null or empty entry shows a toast and sends no request.
            if (!TextUtils.isEmpty(schoolStr)) {
                updateUserSchool(schoolStr);
            }else{
                toast("\u6700\u5c11\u9009\u62e9\u4e00\u4e2a\u5b66\u6821\u54e6!");
            }
        });
    }

    private void updateUserSchool(String school) {
        UserBean.InfoBean infoBean = SystemStateJudge.getUser().getInfo();
        infoBean.setSchool(school);
        addSubscribe( HttpWrapper.updateUserInfo(infoBean ).compose(RxUtils.schedulersTransformer()).subscribe(next -> {
            // Both outcomes dismiss the dialog before reacting.
            dismissDialog();
            // Posts a message with no payload under the "user" token before the finish event
            // closes the screen.
            Messenger.getDefault().sendNoMsg("user");
            getUc().getFinishEvent().call();
        }, throwable -> {
            dismissDialog();
            toast(throwable.getMessage());
        }) );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.title.set(Utils.getApp().getString(R.string.title_school));
        UserBean.InfoBean infoBean = SystemStateJudge.getUser().getInfo();
        // A null stored school leaves the field empty, and the save check then rejects it.
        school.set(infoBean.getSchool());
    }
}
