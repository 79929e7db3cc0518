/*
 * Backs the gender picker. Two tint fields and isSexMan describe which option is selected, and the
 * man and girl commands always switch all three together so they stay in agreement. onCreate turns
 * the toolbar menu into a confirm button and seeds the selection from the cached user's gender.
 * Confirm writes the choice as gender 1 or 2 into the user's info bean, sends it to the server,
 * and on success broadcasts a "user" message and closes the screen.
 */
package sn.ai.brarodex.ui.activity.user.sex;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

import sn.ai.libcoremodel.utils.RxUtils;

public class SexViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * The defaults show the man option selected, which matches isSexMan starting as true.
     */
    public ObservableField<Integer> manBackGroundTint= new ObservableField<>(R.color.color_accent);
    public ObservableField<Integer> girlBackGroundTint= new ObservableField<>(R.color.color_background);
    public ObservableField<Boolean> isSexMan= new ObservableField<>(true);

    public SexViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    ///添加点击事件
    public BindingCommand manClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
           manBackGroundTint.set(R.color.color_accent);
           girlBackGroundTint.set(R.color.color_background);
            isSexMan.set(true);
        }
    });

    public BindingCommand girlClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isSexMan.set(false);
            manBackGroundTint.set(R.color.color_background);
            girlBackGroundTint.set(R.color.color_accent);
        }
    });

    @Override
    public void confirmClick() {
        super.confirmClick();
        updateUserSex();
    }

    private void updateUserSex(){
        UserBean.InfoBean bean = SystemStateJudge.getUser().getInfo();
        // Boolean.TRUE.equals avoids unboxing a null, so true gives 1 and false or null gives 2.
        int  sex =  Boolean.TRUE.equals(isSexMan.get()) ? 1:2;
        bean.setGender(sex);
        addSubscribe(HttpWrapper.updateUserInfo(bean).compose(RxUtils.schedulersTransformer()).subscribe(s -> {
                dismissDialog();
                // Notifies listeners registered for the "user" token with no payload, then
                // finishes the activity through the base UI event.
                Messenger.getDefault().sendNoMsg("user");
                getUc().getFinishEvent().call();
        },throwable -> {
            // On failure the screen stays open with the current selection, and only the error
            // message is shown.
            dismissDialog();
            toast(throwable.getMessage());
        }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Shows the toolbar menu item and styles it as a confirm button before the title is set.
        isVisibleMenu.set(true);
        toolbarViewModel.menuText.set(Utils.getApp().getString(R.string.confirm));
        menuDrawable.set(Utils.getApp().getDrawable(R.drawable.menu_background));
        menuTextColor.set(Utils.getApp().getColor(R.color.color_menu_text));
        title.set(Utils.getApp().getString(R.string.sex_title));
        //获取用户状态
        UserBean userBean = SystemStateJudge.getUser();
        // With no cached user or no info, the defaults stay in place and the man option remains
        // selected.
        if (userBean != null && userBean.getInfo() != null) {
            int sex = userBean.getInfo().getGender();
            // Only gender 1 counts as man; any other value, such as 0 or 2, selects the girl
            // option.
            isSexMan.set(sex == 1);

            if(sex == 1){
                manBackGroundTint.set(R.color.color_accent);
                girlBackGroundTint.set(R.color.color_background);
            }else{
                manBackGroundTint. set(R.color.color_background);
                girlBackGroundTint.set(R.color.color_accent);
            }
        }
    }
}
