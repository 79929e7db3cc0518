/*
 * Backs the phonetic screen. It parses phonetic.json from assets, turns either the vowel or the
 * consonant entries into PhoneticItemViewModel rows in observableList, and gives those rows
 * playback, recording and microphone-permission handling. Rows call back into playVoice,
 * startRecord, stopRecord and setPosition. When one row plays, the view model stops the other
 * rows, and setPosition resets them. A single AudioPlayer created in onCreate serves every row.
 * Each startRecord makes a new WaveRecorder plus a one-minute timer whose last tick stops any row
 * still recording.
 */
package sn.ai.brarodex.ui.fragment.phonetic;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.core.Observable;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.entity.PhoneticBean;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.libcoremodel.manage.recoder.WaveRecorder;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;

import sn.ai.libcoremodel.manage.listener.OnPlayListener;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.libcoremodel.utils.DialogStyle;

import sn.ai.brarodex.ui.fragment.phonetic.PhoneticItemViewModel;

public class PhoneticViewModel extends BaseViewModel<DataRepository> {

    /**
     * Appearance values bound by the layout. Each is read from app resources once, when the view
     * model is constructed.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> itemBg = new ObservableField(Utils.getApp().getDrawable(R.drawable.phonetic_item_bg));

    public ObservableField<Integer> textColor1 = new ObservableField(Utils.getApp().getColor(R.color.phonetic_text_color1));
    public ObservableField<Integer> textColor2 = new ObservableField(Utils.getApp().getColor(R.color.phonetic_text_color2));
    public ObservableField<Boolean> isVisibleLine = new ObservableField<>(true);

    //返回按钮的点击事件
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        // Raises the base class finish event; the view layer observes it to close the screen.
        @Override
        public void call() {
            getUc().getFinishEvent().call();
        }
    });

    //给RecyclerView添加ObservableList
    public ObservableList<PhoneticItemViewModel> observableList = new ObservableArrayList<>();

    //给RecyclerView添加ItemBinding
    public ItemBinding<PhoneticItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.phonetic_item));


    /**
     * Null until getData runs; setTitleType checks this before reading it.
     */
    private PhoneticBean mBean;
    private AudioPlayer mAudioPlayer;
    private WaveRecorder recorder;
    /**
     * Holds the most recent recording timer. Each startTime call overwrites it, and stopRecord and
     * onDestroy remove it.
     */
    private Disposable mSubscribe;

    public PhoneticViewModel(@NonNull Application application,  DataRepository repository) {
        super(application, repository);
    }

    /**
     * Clears the list and rebuilds it, so switching tabs discards the old rows and whatever state
     * they held. Each row gets this view model for callbacks. An empty list leaves the screen
     * empty.
     */
    private void setListData(List<PhoneticBean.Consonant> beans) {
        observableList.clear();
        for (PhoneticBean.Consonant consonant : beans) {
            PhoneticItemViewModel itemViewModel = new PhoneticItemViewModel(PhoneticViewModel.this, consonant);
            observableList.add(itemViewModel);
        }
    }

    /**
     * intervalRange emits 1 through 60 at one-second steps starting immediately, and the map turns
     * them into 2 through 61. Only the last value, 61, emitted about 59 seconds in, passes the
     * check and stops recording.
     */
    private void startTime() {
        mSubscribe = Observable.intervalRange(1, 60, 0L, 1, TimeUnit.SECONDS)
                .map(aLong -> aLong + 1)

                .subscribe(aLong -> {
                    if (aLong > 60) {
                        stopTimeRecord();
                    }
                });
        // Registered with the base class so removeSubscribe can take it out again in stopRecord or
        // onDestroy.
        addSubscribe(mSubscribe);
    }

    /**
     * Walks every row and stops only those still recording, so rows that are idle or playing are
     * left alone.
     */
    private void stopTimeRecord() {
        for (PhoneticItemViewModel itemViewModel : observableList) {
            if (itemViewModel.isRecording()) {
                itemViewModel.stop();
            }
        }
    }

    /**
     * Shows a rationale dialog first. On OK, recording starts at once if the microphone is already
     * granted; otherwise the system request runs through checkRecodeAudioPermission.
     */
    public void applyVoicePermission(PhoneticItemViewModel itemViewModel) {
        MessageDialog.build().setStyle(DialogStyle.style()).setTheme(DialogX.THEME.LIGHT).setTitle("权限申请说明")
                .setMessage(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用")
                .setOkButton("我知道了").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.RECORD_AUDIO)) {
                            itemViewModel.startRecord();
                        } else {
                            checkRecodeAudioPermission(itemViewModel);
                        }
                        return false;
                    }
                }).show();
    }

    public void checkRecodeAudioPermission(PhoneticItemViewModel itemViewModel) {
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Recording starts only when every requested permission was granted, not
                        // on a partial grant.
                        if (allGranted){
                            itemViewModel.startRecord();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // When the user chose not to be asked again, the request dialog cannot
                        // show any more, so the user is sent to the app's permission settings
                        // page.
                        if (doNotAskAgain) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予录音权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        }else {
                            ToastUtils.showShort("获取录音权限失败");
                        }
                    }
                });
    }

    public void getData() {
        // Reads the asset on the calling thread. The fragment calls this from initView, before the
        // first setTitleType.
        String json = ResourceUtils.readAssets2String("phonetic.json");
        mBean = GsonUtils.fromJson(json, PhoneticBean.class);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // One player per view model, reused by every row's playVoice call.
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check is needed because startTime may never have run, which leaves mSubscribe null.
        if (mSubscribe != null) {
            removeSubscribe(mSubscribe);
        }
    }

    public void playVoice(String path, PhoneticItemViewModel itemViewModel) {
        mAudioPlayer.setDataSource(path);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);

        // Stop, completion and error all return the calling row to its stopped state, so its play
        // indicator does not stay on.
        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                itemViewModel.stop();
            }

            @Override
            public void onProgress(long percent) {

            }

            @Override
            public void onCompletion() {
                itemViewModel.stop();
            }

            @Override
            public void onError(String error) {
                itemViewModel.stop();
            }
        });

        // Compares by reference and stops every other row, so only the row that asked to play is
        // left playing.
        for (PhoneticItemViewModel _itemViewModel : observableList) {
            if (_itemViewModel != itemViewModel) {
                _itemViewModel.stop();
            }
        }
    }


    /**
     * Resets every row except the given one, leaving the selected row's state untouched.
     */
    public void setPosition(int position, PhoneticItemViewModel itemViewModel) {
        for (PhoneticItemViewModel _itemViewModel : observableList) {
            if (_itemViewModel != itemViewModel) {
                _itemViewModel.reset();
            }
        }
    }

    public void setTitleType(int type) {
        if (mBean == null) {
            return;
        }

        // Only 0 selects vowels; any other value, for example 1 or 5, selects consonants.
        if (type == 0) {
            setListData(mBean.getVowel());
        } else {
            setListData(mBean.getConsonant());
        }
    }

    public void startRecord(String recordPath) {
        // Each call creates a new recorder for the given path and replaces the previous reference,
        // then starts the 60-second timer.
        recorder = new WaveRecorder(recordPath);
        recorder.startRecording();
        startTime();
    }

    public void stopRecord() {
        // Does nothing if no recording was ever started. Otherwise it stops the recorder and
        // removes the current timer, so the timeout no longer fires.
        if (recorder != null) {
            recorder.stopRecording();
            removeSubscribe(mSubscribe);
        }
    }
}
