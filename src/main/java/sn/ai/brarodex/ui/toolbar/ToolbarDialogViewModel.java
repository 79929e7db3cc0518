/*
 * Base view model for dialogs that have a toolbar. It holds the title text and a back command that
 * closes the dialog. Subclasses must supply getToolbarViewModel, and onCreate stores its result in
 * toolbarViewModel. inputMethod hides the soft keyboard of whichever activity is on top.
 */
package sn.ai.brarodex.ui.toolbar;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseModel;
import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;

public  abstract class ToolbarDialogViewModel<M extends BaseModel> extends BaseViewModel<M>{

    public ObservableField<String> title = new ObservableField<>();

    public ToolbarDialogUiEvents uc = new ToolbarDialogUiEvents();
    /**
     * Null until onCreate runs.
     */
    public ToolbarDialogViewModel toolbarViewModel;

    public static class ToolbarDialogUiEvents {
        /**
         * Fired by the back command so a view can react before the dialog closes.
         */
        public SingleLiveEvent closeEvent = new SingleLiveEvent<>();
    }

    public ToolbarDialogViewModel(@NonNull Application application) {
        super(application);
    }

    public ToolbarDialogViewModel(@NonNull Application application, M m) {
        super(application, m);
    }

    /**
     * 关闭弹窗
     */
    public BindingCommand backOnClick = new BindingCommand(() -> {
        // Order on back: closeEvent observers first, then the dismiss hook, then the base class's
        // dialog event.
        uc.closeEvent.call();
        dismiss();
        getUc().getDialogFragmentEvent().call();
    });



    /**
     * Hook with no body here; subclasses may override it to run during the back command.
     */
    public void dismiss() {

    }

    public void setTitleText(String titleText){
         title.set(titleText);
    }


    public abstract ToolbarDialogViewModel getToolbarViewModel();

    public void inputMethod(){
        // Uses the top activity instead of this dialog's own window, so it needs an activity in
        // the foreground.
        InputMethodManager imm = (InputMethodManager) com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow only hides the keyboard, and it runs only while the input
        // method is active.
        if (imm.isActive()) {
            //如果开启
            imm.hideSoftInputFromWindow(com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                    .getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after base creation so that subclass state is ready when getToolbarViewModel runs.
        toolbarViewModel = getToolbarViewModel();
    }
}
