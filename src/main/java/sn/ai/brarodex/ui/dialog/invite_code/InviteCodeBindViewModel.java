/*
 * Handles the invite-code dialog: the code bound to inviteCode is submitted either by the confirm
 * button or by the keyboard's Done action. exchangeCode sends it through
 * HttpWrapper.bindInviteCode while a progress dialog is shown. On success it broadcasts a WeiXin
 * message through Messenger and closes the dialog. On failure it hides the progress dialog and
 * shows the error message as a toast.
 */
package sn.ai.brarodex.ui.dialog.invite_code;

import android.app.Application;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.entity.WeiXin;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;

import sn.ai.libcoremodel.utils.RxUtils;

public class InviteCodeBindViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> inviteCode=new ObservableField<>();
    public BindingCommand closeClick = new BindingCommand(() -> getUc().getDialogFragmentEvent().call());
    public BindingCommand sendKeyBoardActionClick = new BindingCommand(o -> {
        // The command receives the editor action id as an Object; actions other than Done, such as
        // Next, are ignored.
        int anInt = (int) o;
        if (anInt == EditorInfo.IME_ACTION_DONE) {
            exchangeCode();
        }
    });


    public BindingCommand confirmClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
         exchangeCode();
        }
    });

    private void exchangeCode() {
        // Only null is rejected here; an empty string is still sent to the server.
        if(inviteCode.get()==null){
            return;
        }
        showDialog();
        // The request is registered through addSubscribe, so its lifetime is tied to this view
        // model.
        addSubscribe(HttpWrapper.bindInviteCode(inviteCode.get())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(bindCodeResponse -> {
                    // The response body is not used; the values (3, 0, "") go as-is to whatever
                    // listens for WeiXin messages.
                    WeiXin weiXin = new WeiXin(3, 0, "");
                    Messenger.getDefault().send(weiXin);
                    dismissDialog();
                    // The dialog closes only on success; on failure it stays open so the code can
                    // be corrected.
                    getUc().getDialogFragmentEvent().call();
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    public InviteCodeBindViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
