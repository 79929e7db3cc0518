/*
 * Backs the privacy dialog: exposes a welcome title and agree/decline commands, and on creation
 * fetches the "userAgreement" common parameter. Each command fires a SingleLiveEvent that
 * RegisterPrivacyDialog observes, and the fetched value is published on agreementUrlEvent.
 */
package sn.ai.brarodex.ui.dialog.agreement;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import com.blankj.utilcode.util.AppUtils;
import sn.ai.libcoremodel.utils.RxUtils;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;

public class RegisterPrivacyDialogViewModel extends BaseViewModel<DataRepository> {

  /**
   * Set in onCreate to a welcome line that includes the app name.
   */
  public ObservableField<String> title = new ObservableField<>();

  public BindingCommand yesClick = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      uc.yesEvent.call();
    }
  });
  public BindingCommand noClick = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      uc.noEvent.call();
    }
  });
  public RegisterPrivacyDialogViewModel(@NonNull Application application, DataRepository model) {
    super(application, model);
  }

  public UiEvents uc = new UiEvents();

  public static class UiEvents {

    /**
     * These events are declared raw, so the observers in the dialog cast them to typed Observers.
     */
    public SingleLiveEvent yesEvent = new SingleLiveEvent<Void>();
    public SingleLiveEvent noEvent = new SingleLiveEvent<Void>();
    public SingleLiveEvent privacyUrlEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent agreementUrlEvent = new SingleLiveEvent<String>();
  }

  /**
   * 获取用户协议
   */
  private void getAgreementData() {
    // On success the string is logged and pushed to the dialog; on failure the error message is
    // shown as a toast and no URL is published.
    addSubscribe(HttpWrapper
        .getCommParam("userAgreement")
        .compose(RxUtils.schedulersTransformer())
        .subscribe(s -> {
          com.blankj.utilcode.util.LogUtils.i(s);
          uc.agreementUrlEvent.setValue(s);
        }, throwable -> {
          toast(throwable.getMessage());
        }));
  }

  @Override
  public void onCreate() {
    super.onCreate();
    title.set("欢迎使用" + AppUtils.getAppName() + "!");
    // The fetch starts as soon as the view model is created, so the URL can arrive before or after
    // the dialog's observers are attached.
    getAgreementData();
  }
}
