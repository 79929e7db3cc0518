/*
 * Backs the home screen. onCreate fills the month and weekday strings, requests user info to set
 * the VIP flag, fetches a random topic, picks the voice person from the saved setting (default
 * "en") and picks a random daily sentence from an asset. Playing the sentence goes through
 * textToVoice, which asks the synthesis manager for an audio URL, and then toSpeck, which plays it
 * through mAudioPlayer. toSpeck switches isVoiceAnima and isVoiceImage to the playing state, and
 * stop, completion or error switches them back. Saving runs from saveClick through the permission
 * dialog and request to uiEvents.saveEvent, which the fragment observes. LanguagePerson objects
 * posted on the default Messenger replace the selected person.
 */
package sn.ai.brarodex.ui.fragment.home;

import sn.ai.libcoremodel.permission.PermissionInterceptor;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.preset.PresetData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.GsonUtils;

import sn.ai.libcoremodel.utils.RxUtils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.command.BindingConsumer;

import sn.ai.libcoremodel.utils.DialogStyle;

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
import sn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.friend.FriendActivity;
import sn.ai.brarodex.ui.activity.role.RoleActivity;
import sn.ai.brarodex.ui.activity.room.ChatActivity;

import sn.ai.libcoremodel.manage.listener.AudioToTextCallback;
import sn.ai.libcoremodel.manage.listener.OnPlayListener;

/**
 * description ：首页
 */
public class HomeFragmentViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<String> monthStr = new ObservableField<>(); //月份
    public ObservableField<String> weekStr = new ObservableField<>();  //周几
    /**
     * Null until getUserInfo succeeds. After that it is true for a non-VIP user and false for a
     * VIP user.
     */
    public ObservableField<Boolean> isVisibleVipPro = new ObservableField<>();  //是否可见vip订阅
    /**
     * Holds the same first topic as mTodayTopic, exposed for binding.
     */
    public ObservableField<SceneList.ListBean> mRandTopic = new ObservableField<>();  //首页提示
    public ObservableField<Integer> imgRound = new ObservableField<>(13);  //保存图片圆角

    /**
     * Null until getRandTopic returns a non-empty list. While it is null, toDayTopic does nothing.
     */
    private SceneList.ListBean mTodayTopic;  //今日提示
    /**
     * Set by initLanguageData and by Messenger posts, and passed unchanged to ChatActivity by
     * freeTalkClick. It stays null if no preset matches the saved abbreviation and nothing has
     * been posted.
     */
    public LanguagePerson mLanguagePerson;  //选择语言人物

    /*首页语音切换*/
    public ObservableField<LanguagePerson> languagePersonField = new ObservableField<>();  //选中人物
    public ObservableField<Drawable> isVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_normal)); //语音图片样式
    public ObservableField<Boolean> isVoiceAnima = new ObservableField<>(false); //语音动画样式
    /**
     * Created in onCreate and stopped in onDestroy. toSpeck reuses the same instance for every
     * play.
     */
    private AudioPlayer mAudioPlayer;  //音频播放器

    //每天一句
    public ObservableField<SentenceBean> sentence = new ObservableField<>();

    //每天一句 - 点击
    public BindingCommand playEverySentenceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // No sentence is set until getRandomSentence has run in onCreate, so an earlier tap
            // does nothing.
            if (sentence.get() != null) {
                //开始转换语音
                textToVoice(sentence.get().getSentence());
            }
        }
    });

    //好友聊天
    public BindingCommand friendChatClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(FriendActivity.class);
        }
    });

    //自由聊天
    public BindingCommand freeTalkClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ChatActivity.startWithPerson(mLanguagePerson);
        }
    });
    //选择角色
    public BindingCommand changePersonClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(RoleActivity.class);
        }
    });
    //保存图片
    public BindingCommand saveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // If the permission is missing, an explanation dialog is shown first. Otherwise the
            // fragment is told to save straight away.
            if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionStorage();
            } else {
                uiEvents.saveEvent.call();
            }
        }
    });
    //每日发音
    public BindingCommand speckDaySentenceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            toDayTopic();
        }
    });

    public HomeFragmentViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each posted LanguagePerson updates both the bound field and the plain field that
        // freeTalkClick reads.
        Messenger.getDefault().register(this, LanguagePerson.class, new BindingConsumer<LanguagePerson>() {
            @Override
            public void call(LanguagePerson part) {
                languagePersonField.set(part);
                mLanguagePerson = part;
            }
        });
        // The player is created before the loaders below because the play commands depend on it.
        mAudioPlayer = new AudioPlayer(ActivityUtils.getTopActivity());
        // The two network requests run asynchronously, while the date, language and sentence setup
        // finishes synchronously inside onCreate.
        initDate();
        getUserInfo();
        getRandTopic();
        initLanguageData();
        getRandomSentence();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any playback still running when the view model is destroyed.
        mAudioPlayer.stop();
    }

    private void getRandomSentence() {
        //加载
        String userJson = ResourceUtils.readAssets2String("every_sentence.json");
        Type type = GsonUtils.getListType(SentenceBean.class);
        List<SentenceBean> userBeans = GsonUtils.fromJson(userJson, type);
        //随机生成一条
        int rand = new Random().nextInt(userBeans.size());
        sentence.set(userBeans.get(rand));
    }

    private void textToVoice(String string) {
        final SpeckMiniMaxCompoundManager instance = SpeckMiniMaxCompoundManager.getInstance();
        // onError below is empty, so a failed synthesis leaves the voice icon and animation
        // untouched.
        instance.setText(string, SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        instance.onAudioToTextListener(new AudioToTextCallback() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(String url) {
                toSpeck(url);
            }
        });
    }

    private void toSpeck(String url) {
        // The icon switches to the playing state before playback starts. The listener is attached
        // after start.
        isVoiceAnima.set(true);
        isVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
        mAudioPlayer.setDataSource(url);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);

        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onProgress(long l) {


            }

            @Override
            public void onStart() {


            }

            @Override
            public void onStop() {
                // stop, completion and error all restore the same idle icon and turn the animation
                // off.
                isVoiceAnima.set(false);
                isVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));

            }

            @Override
            public void onCompletion() {
                isVoiceAnima.set(false);
                isVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
            }

            @Override
            public void onError(String a) {
                isVoiceAnima.set(false);
                isVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
            }
        });

    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        Date time = calendar.getTime();
        // %tB and %tA with Locale.US give the full English month and weekday names. The day of
        // month follows the month after a right single quote with no space.
        String month = String.format(Locale.US, "%tB", time);
        String week = String.format(Locale.US, "%tA", time);
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        monthStr.set(month + "’" + date);
        weekStr.set(week);
    }

    /**
     * 获取用户信息、判断是否vip
     */
    private void getUserInfo() {

        addSubscribe(HttpWrapper.getUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(userBean -> {
                            // A VIP user hides the subscription prompt and a non-VIP user shows
                            // it. Either way, the user is stored in SystemStateJudge. A failed
                            // request shows the error message as a toast.
                            if (userBean.getVip().isVip()) {
                                isVisibleVipPro.set(false);
                            } else {
                                isVisibleVipPro.set(true);
                            }
                            SystemStateJudge.setUser(userBean);
                        }
                        , throwable -> toast(throwable.getMessage()))
        );

    }

    /**
     * 获取随机Topic
     */
    private void getRandTopic() {
        addSubscribe(HttpWrapper.getRandTopic()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(listBeans -> {
                    setRandTopicData(listBeans);
                }, throwable -> toast(throwable.getMessage()))
        );
    }

    private void setRandTopicData(List<SceneList.ListBean> listBeans) {
        // An empty list leaves both topic fields unchanged, which means null on the first load.
        if (!listBeans.isEmpty()) {
            mRandTopic.set(listBeans.get(0));
            mTodayTopic = listBeans.get(0);
        }
    }

    /**
     * 首页语音切换
     */
    private void initLanguageData() {
        List<LanguagePerson> languagePeople = PresetData.listMultilingualPersons();
        String languageAbbreviation;
        // Uses the saved voice abbreviation when it is non-empty, and falls back to "en"
        // otherwise.
        if (!TextUtils.isEmpty(SystemStateJudge.getVoicePerson())) {
            languageAbbreviation = SystemStateJudge.getVoicePerson();
        } else {
            //默认是英语
            languageAbbreviation = "en";
        }
        // The loop never breaks, so if several presets share an abbreviation, the last one wins.
        // If none match, both fields stay as they were.
        for (int i = 0; i < languagePeople.size(); i++) {
            if (languagePeople.get(i).getLanguageAbbreviation().equals(languageAbbreviation)) {
                mLanguagePerson = languagePeople.get(i);
                languagePersonField.set(languagePeople.get(i));
            }
        }
    }

    public UiEvents uiEvents = new UiEvents();

    /**
     * saveEvent is a SingleLiveEvent: each call() is delivered once to the observer that
     * initViewObservable registers in the fragment.
     */
    public static class UiEvents {
        //保存图片
        public SingleLiveEvent saveEvent = new SingleLiveEvent();
    }

    /**
     * The dialog explains why storage access is needed before the system prompt appears. Its OK
     * button starts permissionStorage, and returning false lets the dialog close.
     */
    private void showPermissionStorage() {
        MessageDialog.build()
                .setStyle(DialogStyle.style())
                .setTheme(DialogX.THEME.DARK)
                .setTitle("权限申请说明")
                .setMessage(AppUtils.getAppName() + "存储权限，以便您能保存卡片！")
                .setOkButton("我知道了")
                .setOkTextInfo(new TextInfo().setFontColor(Utils.getApp().getColor(R.color.theme_color)))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        permissionStorage();
                        return false;
                    }
                }).show();
    }


    /**
     *  申请存储权限
     */
    private void permissionStorage() {
        // The interceptor shows its explanation text alongside the request made through
        // XXPermissions.
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor(AppUtils.getAppName() + "申请储存权限以便能保存图片在本地等服务。拒绝或取消不影响其他功能使用"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The card is saved only when every requested permission is granted. A
                        // partial grant does nothing.
                        if (all) {
                            uiEvents.saveEvent.call();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial sends the user to the app's permission settings page
                        // for the denied permissions. Any other denial only shows a toast.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予录音权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            ToastUtils.showShort("获取录音权限失败");
                        }
                    }
                });
    }

    //开启今日话题对话
    public void toDayTopic() {
        // Does nothing until getRandTopic has stored a topic.
        if (mTodayTopic != null) {
            // Copies the topic's prompt, id, description, icon and title into the message and
            // marks it read before opening the chat with a null second argument.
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
}
