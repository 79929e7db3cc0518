/*
 * Holds the character-picking screen's talk command: toTalkClick closes any open ChatActivity,
 * then fires a single live event that RoleActivity observes to start a new chat with the centred
 * person.
 */
package sn.ai.brarodex.ui.activity.role;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.brarodex.ui.activity.room.ChatActivity;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

/**
 * 角色选择
 */
public class RoleViewModel extends ToolbarViewModel<DataRepository> {
    //封装一个界面发生改变的观察者
    public UiEvents uc = new UiEvents();
    public static class UiEvents {
        /**
         * Untyped event with no payload; call() only signals the observer.
         */
        public SingleLiveEvent liveEvent = new SingleLiveEvent();
    }
    
    public RoleViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
    
    /**
     * 点击事件
     */
    public BindingCommand toTalkClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closing existing ChatActivity instances before RoleActivity starts a new one keeps
            // chat screens from stacking up.
            ActivityUtils.finishActivity(ChatActivity.class);
            uc.liveEvent.call();
        }
    });
    
}
