/*
 * Edits the nickname. onCreate shows the confirm menu and fills nick from the current user.
 * confirmClick sends the updated user info when nick is not empty and finishes the screen once the
 * server replies, or finishes straight away when it is empty. A successful update sends "user"
 * through Messenger.
 */
package sn.ai.brarodex.ui.activity.user.nick;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.command.BindingConsumer;

import sn.ai.libcoremodel.utils.RxUtils;

import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

public class NickViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Character count of the typed nickname, kept as a string for binding; typing "Ann" sets it to
     * "3".
     */
    public ObservableField<String> nu = new ObservableField<>("0");
    public ObservableField<String> nick = new ObservableField<>();
    public NickViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @SuppressWarnings("all")
    public BindingCommand nickChangListener = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String string) {
            nu.set(String.valueOf(string.length()));
        }
    });


    private void updateUserNick(String nickName) {
        UserBean.InfoBean user = SystemStateJudge.getUser().getInfo();
        // The nickname is set on the user info object before it is sent to the server.
        user.setNickName(nickName);
        addSubscribe(HttpWrapper.updateUserInfo(user)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(resp -> {
                    dismissDialog();
                    // Sends "user" through Messenger before finishing; on error the screen stays
                    // open with the error's message shown as a toast.
                    Messenger.getDefault().sendNoMsg("user");
                    getUc().getFinishEvent().call();
                }, error -> {
                    dismissDialog();
                    toast(error.getMessage());
                }));
    }

    @Override
    public void confirmClick() {
        String nickName = nick.get();
        // A null or empty nickname sends nothing and just closes the screen.
        if (!TextUtils.isEmpty(nickName)) {
            updateUserNick(nickName);
        } else {
            getUc().getFinishEvent().call();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isVisibleMenu.set(true);
        // Shows the toolbar menu as a confirm action, which routes taps to confirmClick.
        toolbarViewModel.menuText.set(Utils.getApp().getString(R.string.menu_confirm));
        menuDrawable.set(Utils.getApp().getDrawable(R.drawable.ic_menu));
        menuTextColor.set(Utils.getApp().getColor(R.color.menu_text_color));
        title.set(Utils.getApp().getString(R.string.nick_title));
        UserBean user = SystemStateJudge.getUser();
        // Expects a logged-in user with info; the current nickname pre-fills the field.
        nick.set(user.getInfo().getNickName());
    }
}
