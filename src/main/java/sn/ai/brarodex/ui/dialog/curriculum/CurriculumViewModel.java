/*
 * Backs a dialog that shows a lesson number, theme title and description through bindable fields,
 * and offers three click commands. Closing fires the base view model's dialog-fragment event. The
 * phase command opens PhaseActivity and leaves the dialog showing. The topic command opens
 * TopicActivity and then fires the same close event.
 */
package sn.ai.brarodex.ui.dialog.curriculum;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.brarodex.ui.activity.phase.PhaseActivity;
import sn.ai.brarodex.ui.activity.topic.TopicActivity;

public class CurriculumViewModel extends BaseViewModel<DataRepository> {

    /**
     * Default display text; later set() calls on these fields update the bound views.
     */
    public ObservableField<String> classNum= new ObservableField<>("课时1");
    public ObservableField<String> themeTitle= new ObservableField<>("主题对话");
    public ObservableField<String> themeDesc= new ObservableField<>("Saving Awareness 节约…");
    public BindingCommand<Void> closeClick;
    public BindingCommand<Void> phaseSetClick;
    public BindingCommand topicClick;

    public CurriculumViewModel(@NonNull Application application, DataRepository repository) {
        super( application, repository );
        closeClick = new BindingCommand<>( new BindingAction() {
            @Override
            public void call() {
                getUc().getDialogFragmentEvent().call();
            }
        } );

        phaseSetClick = new BindingCommand<>( new BindingAction() {
            @Override
            public void call() {
                // No close event is fired here, so the dialog stays up underneath the new
                // activity.
                ActivityUtils.startActivity(PhaseActivity.class);
            }
        } );

        topicClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The activity is started before the close event, reusing the event closeClick
                // fires.
                ActivityUtils.startActivity(TopicActivity.class);
                getUc().getDialogFragmentEvent().call();//关闭
            }
        });


    }
}
