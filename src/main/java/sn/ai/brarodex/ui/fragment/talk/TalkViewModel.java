package sn.ai.brarodex.ui.fragment.talk;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.brarodex.ui.activity.msg.MsgActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Holds the header state (date label and unread badge) and loads the talk type list that
 * TalkFragment turns into tabs.
 */
public class TalkViewModel extends BaseViewModel<DataRepository> {



    public TalkViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public ObservableField<String> monthStr = new ObservableField<>();

    public ObservableField<String> unReadCount = new ObservableField<>();
    public ObservableField<Boolean> isVisibleRed = new ObservableField<>(false);


    public static class UiEventHolder {
        /**
         * Raw SingleLiveEvent. TalkFragment observes it as List<DictData.Type>, so only such a
         * list may be posted.
         */
        public SingleLiveEvent event = new SingleLiveEvent();
    }

    public UiEventHolder uc = new UiEventHolder();


    public BindingCommand msgClick = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    //点击消息
                    ActivityUtils.startActivity(MsgActivity.class);
                }
            }
    );

    @Override
    public void onCreate() {
        super.onCreate();
        initDate();
        //请求接口返回类型数据
        getData();
        getUnReadMsgCount();
        // Re-queries the unread count whenever a message with the token "unread_count" is sent
        // through Messenger. The registration is held against this view model.
        Messenger.getDefault().register(this, "unread_count", new BindingAction() {
            @Override
            public void call() {
                //查询消息未读数
                getUnReadMsgCount();
            }
        });
    }

    private void getUnReadMsgCount() {
        addSubscribe(HttpWrapper.talkUnReadCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unR -> {
                    // The response is cast to Integer; any other type throws ClassCastException.
                    Integer unRead = (Integer) unR;
                    unReadCount.set(String.valueOf(unRead));
                    isVisibleRed.set(!TextUtils.isEmpty(unReadCount.get()));
                }));
    }

    private void getData() {
        // "interestType" is the dictionary key for talk types. On failure, the throwable's message
        // is shown as a toast.
        addSubscribe(HttpWrapper.getDictData("interestType")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dictData ->
                                setDictData((DictData) dictData)
                        , throwable -> toast(((Throwable) throwable).getMessage())));
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        // Locale.US forces English month names whatever the device locale is.
        String month = String.format(Locale.US, "%tB", calendar.getTime()); // January, February, ...
        int day = calendar.get(Calendar.DATE);   // 23
        String dayOfWeek = String.format(Locale.US, "%tA", calendar.getTime()); // Sunday, Monday, ...
        // Label is the month name, a typographic apostrophe, then the unpadded day number, e.g.
        // the month followed by ’23.
        monthStr.set(month + "’" + day);
    }

    private void setDictData(DictData dictData) {
        List<DictData.Type> types = dictData.getInterestType();
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there.
        uc.event.setValue(types);
    }


}
