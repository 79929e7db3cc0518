/*
 * Backs the home screen with observable fields and click commands for data binding. On creation it
 * fills the fields with today's date, a VIP flag and a random topic from two network requests, the
 * saved language person and a random sentence from a bundled asset. The commands open chat or role
 * screens, start a chat from the topic, or speak the sentence. Speaking converts the text to an
 * audio file through TextToVoiceManager and plays it on a shared AudioPlayer, switching the voice
 * icon and animation flag. Saving a card needs write-storage permission, and the view learns of a
 * grant through the storageGranted event.
 */
package sn.ai.brarodex.ui.fragment.home;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;

import app.preset.PresetData;
import sn.ai.libcoremodel.manage.listener.OnPlayListener;
import listener.OnTextToVoiceListener;
import sn.ai.libcoremodel.utils.RxUtils;
import sn.ai.libcoremodel.utils.DialogStyle;
import tts.TextToVoiceManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.libcoremodel.entity.SceneList;
import sn.ai.libcoremodel.entity.SentenceBean;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.role.RoleActivity;
import sn.ai.brarodex.ui.activity.room.ChatActivity;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.GsonUtils;

public class HomeViewModel extends BaseViewModel<DataRepository> {

    /**
     * One-shot events the view observes; storageGranted fires once storage permission is
     * confirmed, whether it was already held or has just been granted.
     */
    public static class UiEvents {
        public SingleLiveEvent<Void> storageGranted = new SingleLiveEvent<>();
    }


    public ObservableField<String> monthStr = new ObservableField<>();

    public ObservableField<String> weekStr = new ObservableField<>();

    /**
     * True for non-VIP users and false for VIP users, set from the user-info response; it stays
     * null until that request succeeds.
     */
    public ObservableField<Boolean> isVisibleVipPro = new ObservableField<>();

    public ObservableField<SceneList.ListBean> mRandTopic = new ObservableField<>();

    public ObservableField<Integer> imgRound = new ObservableField<>(13);

    public ObservableField<LanguagePerson> languagePersonField = new ObservableField<>();

    /**
     * The gray icon marks the idle state; toSpeck switches to the blue one while playing, and the
     * stop, completion and error callbacks restore gray.
     */
    public ObservableField<Drawable> isVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.mipmap.speckicon_gray4));
    public ObservableField<Boolean> isVoiceAnima = new ObservableField<>(false);


    /**
     * First topic from the random-topic request; it stays null if the request fails or returns an
     * empty list, and toDayTopic then does nothing.
     */
    private SceneList.ListBean mTodayTopic;
    public ObservableField<SentenceBean> sentence = new ObservableField<>();
    /**
     * Kept in step with languagePersonField; set by initLanguageData and by LanguagePerson
     * messages, and passed unchanged to ChatActivity.startWithPerson.
     */
    public LanguagePerson mLanguagePerson;


    public BindingCommand<Void> playEverySentenceClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads the field twice; the null check keeps the second read from dereferencing an
            // unset sentence.
            if (sentence.get() != null) {
                textToVoice(sentence.get().getSentence());
            }

        }
    });



    public BindingCommand<Void> freeTalkClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ChatActivity.startWithPerson(mLanguagePerson);
        }
    });



    public BindingCommand<Void> changePersonClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(RoleActivity.class);
        }
    });



    public BindingCommand<Void> saveClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checked against the current top activity; when the permission is missing, an
            // explanatory dialog is shown before any system request is made.
            if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionStorage();
            } else {
                uc.storageGranted.call();
            }
        }
    });

    public BindingCommand<Void> speckDaySentenceClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            toDayTopic();
        }
    });
    private AudioPlayer mAudioPlayer;
    public UiEvents uc;

    public HomeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        uc = new UiEvents();

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before initLanguageData runs, so a LanguagePerson message received later
        // overrides the preset chosen from the saved abbreviation; both fields are updated
        // together.
        Messenger.getDefault().register(this, LanguagePerson.class, languagePerson -> {
            languagePersonField.set(languagePerson);
            mLanguagePerson = languagePerson;
        });
        // Built once from the top activity and reused by every toSpeck call.
        mAudioPlayer = new AudioPlayer(ActivityUtils.getTopActivity());
        // The date, language and sentence steps run synchronously; the user-info and topic
        // requests complete later and update their fields when they return.
        initDate();
        getUserInfo();
        getRandTopic();
        initLanguageData();
        getRandomSentence();
    }



    /**
     * Parses the bundled asset on every call and picks a uniform random index; with 30 entries,
     * nextInt(30) returns 0 to 29.
     */
    private void getRandomSentence() {
        String json = ResourceUtils.readAssets2String("every_sentence.json");
        List<SentenceBean> sceneList = GsonUtils.fromJson(json, GsonUtils.getListType(SentenceBean.class));
        Random random = new Random();
        sentence.set(sceneList.get(random.nextInt(sceneList.size())));


    }

    /**
     * The first topic of a successful result is stored by setRandTopicData; on failure the error
     * message is shown as a toast and the topic fields are left unchanged.
     */
    private void getRandTopic() {
        addSubscribe(//订阅
                HttpWrapper.getRandTopic()
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(bean -> setRandTopicData(bean), throwable -> toast(throwable.getMessage()))
        );
    }

    private void initLanguageData() {
        List<LanguagePerson> languagePersons = PresetData.listMultilingualPersons();
        // TextUtils.isEmpty treats both null and "" as empty, so a missing saved value falls back
        // to "en".
        String lastPerson = !TextUtils.isEmpty(SystemStateJudge.getVoicePerson()) ? SystemStateJudge.getVoicePerson() : "en";
        // The loop does not break, so if several presets share the abbreviation the last one wins;
        // if none match, both fields keep their previous values.
        for (int i = 0; i < languagePersons.size(); i++) {
            if (languagePersons.get(i).getLanguageAbbreviation().equals(lastPerson)) {
                mLanguagePerson = languagePersons.get(i);
                languagePersonField.set(languagePersons.get(i));
            }
        }
    }

    /**
     * Only the first element is used; an empty list leaves the previous topic in place.
     */
    private void setRandTopicData(List<SceneList.ListBean> bean) {
        if (!bean.isEmpty()) {
            mRandTopic.set(bean.get(0));
            mTodayTopic = bean.get(0);
        }

    }

    private void initDate() {

        Calendar calendar = Calendar.getInstance();
        Date currentTime = calendar.getTime();
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // %tB and %tA give the full month and weekday names, in English because of Locale.US; the
        // day of the month follows a typographic apostrophe with no space.
        String monthStr = String.format(Locale.US, "%tB", currentTime);
        String dayStr = String.format(Locale.US, "%tA", currentTime);
        this.monthStr.set(monthStr + "’" + currentDay);
        this.weekStr.set(dayStr);
    }

    private void getUserInfo() {
        addSubscribe(//订阅
                HttpWrapper.getUserInfo()
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(userBean -> {
                            // VIP users get false, which hides the pro prompt; all other users get
                            // true.
                            if (userBean.getVip().isVip()) {//vip用户
                                isVisibleVipPro.set(false);

                            } else {
                                isVisibleVipPro.set(true);

                            }
                            // Shares the user with other Messenger subscribers and caches it in
                            // SystemStateJudge after the flag is set.
                            Messenger.getDefault().send(userBean);
                            SystemStateJudge.setUser(userBean);
                        }, throwable -> toast(throwable.getMessage()))
        );
    }

    public void toDayTopic() {
        if (mTodayTopic != null) {
            // Copies the topic's prompt, id, description, icon and title into a new message, which
            // ChatActivity opens with null as its second argument.
            ChatMessage chatMessage = new ChatMessage(1);
            chatMessage.setUpMsg(mTodayTopic.getPrompt());
            chatMessage.setSocketType(0);
            chatMessage.setPromptId(mTodayTopic.getId());
            chatMessage.setSceneDesc(mTodayTopic.getDescription());
            chatMessage.setSceneImageUrl(mTodayTopic.getIcon());
            chatMessage.setSceneTitle(mTodayTopic.getTitle());
            chatMessage.setRead(true);
            ChatActivity.startWithMessage(chatMessage, null);

        }

    }


    //存储权限
    private void showPermissionStorage() {
        // The request itself is made only from the OK button, so the user sees why storage is
        // needed before the system prompt appears.
        MessageDialog.build()
                .setStyle(DialogStyle.style())
                .setTheme(DialogX.THEME.DARK)
                .setTitle("权限申请说明")
                .setMessage(AppUtils.getAppName() + "存储权限，以便您能保存卡片！")
                .setOkButton("我知道了")
                .setOkTextInfo(new TextInfo().setFontColor(Utils.getApp().getColor(R.color.my_sub_text_color)))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        permissionStorage();
                        return false;
                    }
                })
                .setTheme(DialogX.THEME.LIGHT)
                .show();

    }

    //存储权限
    private void permissionStorage() {
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; the save
                        // event fires only in that case.
                        if (all) {
                            uc.storageGranted.call();
                        }

                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // never is true when the permission was permanently denied; the system
                        // prompt can no longer appear, so the app's permission settings page is
                        // opened instead.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            ToastUtils.showShort("获取存储权限失败");
                        }
                    }
                });
    }


    //句子转换为声音
    private void textToVoice(String mMessage) {
        // A single shared instance; each call replaces its listener, so only the latest caller
        // receives the result.
        TextToVoiceManager manager = TextToVoiceManager.getInstance();
        manager.convert(mMessage, SystemStateJudge.getVoiceToneSex());
        manager.setListener(new OnTextToVoiceListener() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(String path) {
                toSpeck(path);

            }
        });


    }



    private void toSpeck(String mSubPath) {
        // The playing state is set before playback starts, so the icon turns blue immediately.
        isVoiceAnima.set(true);
        isVoiceImage.set(Utils.getApp().getDrawable(R.mipmap.speckicon_blue3));
        mAudioPlayer.setDataSource(mSubPath);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);
        // The listener is attached after start, and stop, completion and error all restore the
        // same idle icon and animation state.
        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long time) {

            }

            @Override
            public void onStop() {
                isVoiceAnima.set(false);
                isVoiceImage.set(Utils.getApp().getDrawable(R.mipmap.speckicon_gray4));
            }

            @Override
            public void onCompletion() {
                isVoiceAnima.set(false);
                isVoiceImage.set(Utils.getApp().getDrawable(R.mipmap.speckicon_gray4));
            }

            @Override
            public void onError(String message) {
                isVoiceAnima.set(false);
                isVoiceImage.set(Utils.getApp().getDrawable(R.mipmap.speckicon_gray4));
            }
        });
    }





}
