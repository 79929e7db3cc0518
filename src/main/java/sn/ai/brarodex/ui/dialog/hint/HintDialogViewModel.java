/*
 * Backs a hint dialog: two fixed text fields are bound for display, and the confirm command calls
 * SystemStateJudge.setHint(true) and then fires the shared dialog-fragment event.
 */
package sn.ai.brarodex.ui.dialog.hint;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.manage.SystemStateJudge;

public class HintDialogViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> modelName = new ObservableField<>("豆包企业版大模型算法");
    public ObservableField<String> modelArithmetic = new ObservableField<>("网信算备110108823483901230065号");
    public BindingCommand yesClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is set before the dialog event fires, so it is recorded whether or not the
            // dialog closes right away.
            SystemStateJudge.setHint(true);
            getUc().getDialogFragmentEvent().call();
        }
    });

    public HintDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
