/*
 * Backs the friend-chat screen. On creation it sets the date label, requests the interest-type
 * dictionary and the unread-message count, and requests the count again whenever an "unread_count"
 * message arrives. Results are handled on the main thread. The types go out as a one-shot event
 * from which FriendActivity builds its tabs, and the count fills the badge fields. A failed
 * request shows its error message as a toast.
 */
package sn.ai.brarodex.ui.activity.friend;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Calendar;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.msg.MsgActivity;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

/**
 * 好友聊天: date label, unread badge and the talk types that FriendActivity turns into tabs.
 */
public class FriendViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> monthStr = new ObservableField<>();
    public ObservableField<String> unReadCount = new ObservableField<>();
    /**
     * Starts false, so the badge stays hidden until a positive count arrives.
     */
    public ObservableField<Boolean> isVisibleRed = new ObservableField<>(false);

    public UiEvents uiEvents = new UiEvents();

    public static class UiEvents {
        //聊天类型
        public SingleLiveEvent<DictData> typeEvent = new SingleLiveEvent<>();
    }

    //点击消息
    public BindingCommand msgClick = new BindingCommand(() -> ActivityUtils.startActivity(MsgActivity.class));

    public FriendViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(Utils.getApp().getString(R.string.friend_title));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initDate();
        getData();
        getUnReadMsgCount();
        // Registered against this instance, so later "unread_count" messages call
        // getUnReadMsgCount again without recreating the model.
        Messenger.getDefault().register(this, "unread_count", this::getUnReadMsgCount);
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        // %tB with Locale.US gives the full English month name, e.g. "March", whatever the device
        // language.
        String month = String.format(Locale.US, "%tB", calendar.getTime());
        // The day of the month follows a typographic apostrophe: March 5 becomes "March’5".
        monthStr.set(month + "’" + calendar.get(Calendar.DATE));
    }

    private void getData() {
        addSubscribe(HttpWrapper.getDictData("interestType")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dictData -> uiEvents.typeEvent.setValue(dictData),
                        throwable -> toast(throwable.getMessage())));
    }

    private void getUnReadMsgCount() {
        addSubscribe(HttpWrapper.talkUnReadCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unR -> {
                    unReadCount.set(String.valueOf(unR));
                    // Null or zero hides the badge; 3 shows it.
                    isVisibleRed.set(unR != null && unR > 0);
                }, throwable -> toast(throwable.getMessage())));
    }
}
