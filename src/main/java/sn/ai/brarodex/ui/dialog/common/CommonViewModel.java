/*
 * Holds the text shown by CommonDialog as observable fields for data binding, and turns the two
 * bound button commands into left and right SingleLiveEvents that CommonDialog observes.
 */
package sn.ai.brarodex.ui.dialog.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;

public class CommonViewModel extends BaseViewModel<DataRepository> {

  public ObservableField<String> contentMsg = new ObservableField<>();
  public ObservableField<String> leftButtonStr = new ObservableField<>();
  public ObservableField<String> rightButtonStr = new ObservableField<>();
  public ObservableField<String> tileMsg = new ObservableField<>();
  /**
   * The layout binds this command; calling it fires leftEvent, which CommonDialog observes.
   */
  public BindingCommand leftButtonClick = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      uc.leftEvent.call();
    }
  });
  public BindingCommand rightButtonClick = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      uc.rightEvent.call();
    }
  });
  public UiEvents uc = new UiEvents();

  public CommonViewModel(@NonNull Application application, DataRepository model) {
    super(application, model);
  }

  /**
   * CommonDialog calls this once from initData. Null strings are stored as given.
   */
  public void setDialogStr(String title, String content, String leftButtonText,
      String rightButtonText) {
    tileMsg.set(title);
    contentMsg.set(content);
    leftButtonStr.set(leftButtonText);
    rightButtonStr.set(rightButtonText);
  }

  public static class UiEvents {

    /**
     * These events are declared raw; CommonDialog's observers treat them as Void events.
     */
    public SingleLiveEvent leftEvent = new SingleLiveEvent<Void>();
    public SingleLiveEvent rightEvent = new SingleLiveEvent<Void>();
  }
}
