/*
 * Holds the feedback form's contact field and description and sets the screen title. On submit it
 * requires both fields to be non-empty, then sends them through HttpWrapper.feedbackSubmit.
 * Success shows a toast and finishes the screen, and failure shows the error message; both first
 * close the progress dialog.
 */
package sn.ai.brarodex.ui.activity.feedback;

import android.app.Application;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

public class FeedbackViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> touchWay = new ObservableField<>();
    public ObservableField<String> feedbackDesc = new ObservableField<>();

    public FeedbackViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The title text comes from a string resource and is set when the view model is created.
        setTitleText(Utils.getApp().getString(R.string.p0));
    }

    //反馈
    public BindingCommand submitClick = new BindingCommand(this::submitFeedback);

    private void submitFeedback() {
        // The contact is checked before the description, so with both empty only the contact
        // prompt appears. TextUtils.isEmpty treats null as empty, but whitespace-only text passes.
        if (TextUtils.isEmpty(touchWay.get())){
            toast("请填写联系方式！");
            return;
        }
        if (TextUtils.isEmpty(feedbackDesc.get())){
            toast("反馈内容不能为空！");
            return;
        }
        showDialog();
        addSubscribe(HttpWrapper.feedbackSubmit(touchWay.get(), feedbackDesc.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSubmitSuccess,
                        this::handleSubmitError));
    }

    private void handleSubmitSuccess(String response){
        dismissDialog();
        toast(Utils.getApp().getString(R.string.m0));
        // The screen finishes only on success; on error the user stays on the form with their
        // input kept.
        getUc().getFinishEvent().call();
    }

    private void handleSubmitError(Throwable throwable){
        dismissDialog();
        toast(throwable.getMessage());
    }


}
