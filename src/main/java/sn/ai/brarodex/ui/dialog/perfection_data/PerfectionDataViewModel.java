/*
 * Backs the dialog that prompts the user to complete their profile. The confirm command starts
 * UserInfoActivity and then fires the base view model's dialog-fragment event. The cancel command
 * only fires that event.
 */
package sn.ai.brarodex.ui.dialog.perfection_data;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.brarodex.ui.activity.user.UserInfoActivity;

public class PerfectionDataViewModel extends BaseViewModel<DataRepository> {

    public BindingCommand perfectionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(UserInfoActivity.class);
            // The activity start comes first, so confirm and cancel both finish on the same event,
            // and only confirm adds the launch.
            getUc().getDialogFragmentEvent().call();
        }
    });

    public BindingCommand cancelClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getUc().getDialogFragmentEvent().call();
        }
    });
    public PerfectionDataViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }



}
