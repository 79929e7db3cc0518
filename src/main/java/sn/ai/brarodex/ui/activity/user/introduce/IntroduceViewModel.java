/*
 * Backs the self-introduction editor. onCreate loads the current user's introduce text and audio
 * URL, and copyClick can copy a template into inputStr. Saving goes through the toolbar's confirm
 * action. A recording from IntroduceDialog is kept as a local path and uploaded with CosUploader.
 * Its URL is written onto the user's introduce and sent through the same updateUser call, whose
 * boolean picks between finishing the screen after a text save and marking voice as present after
 * an upload. playAudio drives mMusicPlayer and resets the voice icon and animation fields once
 * playback stops.
 */
package sn.ai.brarodex.ui.activity.user.introduce;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import app.voice.CosUploader;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.utils.RxUtils;

import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.dialog.introduce.IntroduceDialog;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

import sn.ai.libcoremodel.manage.listener.OnPlayListener;

public class IntroduceViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Becomes true once an audio URL exists, either loaded in onCreate or set after a successful
     * upload.
     */
    public ObservableField<Boolean> isHaveVoice = new ObservableField<>(false);
    /**
     * Character count of the text reported by nickChangListener, held as a string so the layout
     * can bind it directly.
     */
    public ObservableField<String> nu = new ObservableField<>("0");
    public ObservableField<String> inputStr = new ObservableField<>();
    /**
     * Template that copyClick copies into inputStr; showIntroduceDialog passes the same text to
     * the dialog.
     */
    public ObservableField<String> suggestStr = new ObservableField<>("Hello! My name is ( ), and l hail from ( ). " +
            "l'mcurrently working at( ), where l'm pursuing my" +
            "passion for ( )." +
            "l'm learning languages for ( )." +
            "l'mseeking a study partner who ( )." +
            " Let's learn together!");
    /**
     * playTranscribeClick swaps this to the playing icon, and each end-of-playback callback in
     * playAudio restores the idle one.
     */
    public ObservableField<Drawable> isAiVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_idle));
    public ObservableField<Boolean> isAiVoiceAnima = new ObservableField<>(false);
    /**
     * Holds the remote audio URL from onCreate or the local recording path from the dialog;
     * playTranscribeClick plays whichever was set last.
     */
    private String mVoicePath;
    /**
     * Created in onCreate and stopped in onDestroy, so playAudio relies on onCreate having run.
     */
    private AudioPlayer mMusicPlayer;
    @SuppressWarnings("all")
    public BindingCommand transcribeClick = new BindingCommand(() -> {
        // Both this command and refreshClick open the same recording dialog.
        showIntroduceDialog();
    });

    @SuppressWarnings("all")
    public BindingCommand refreshClick = new BindingCommand(() -> {
        showIntroduceDialog();
    });

    @SuppressWarnings("all")
    public BindingCommand copyClick = new BindingCommand(() -> {
        // Overwrites whatever the user has typed; nothing happens when the template is empty.
        if (!TextUtils.isEmpty(suggestStr.get())) {
            inputStr.set(suggestStr.get());
        }
    });

    public BindingCommand saveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!TextUtils.isEmpty(inputStr.get())) {
                // Reusing an existing introduce bean keeps its audio URL beside the new text; a
                // new bean is created only when the user has none yet.
                UserBean.InfoBean user = SystemStateJudge.getUser().getInfo();
                UserBean.InfoBean.IntroduceBean introduce= user.getIntroduce();
                if(introduce!=null){
                    introduce.setContent(inputStr.get());
                }else{
                    introduce= new UserBean.InfoBean.IntroduceBean();
                    introduce.setContent(inputStr.get());
                }
                user.setIntroduce(introduce);
                // Passing true makes updateUser finish the screen once the server accepts the
                // change.
                updateUser(user,true);
            }else {
                // Empty input sends nothing and only shows a toast.
                toast("请完善自我介绍~");
            }
        }
    });



    public BindingCommand playTranscribeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until a voice path exists, whether loaded or newly recorded.
            if(!TextUtils.isEmpty(mVoicePath)){
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
                isAiVoiceAnima.set(true);
                playAudio(mVoicePath);
            }
        }
    });

    public BindingCommand nickChangListener = new BindingCommand(text -> {
        // The cast expects the binding to deliver a String; typing "Hello" sets nu to "5".
        String string = (String)text;
        nu.set(String.valueOf(string.length()));
    });

    public IntroduceViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Same steps as saveClick, reached through confirmClick from the toolbar menu.
     */
    private void saveData(){
        if (!TextUtils.isEmpty(inputStr.get())) {
            UserBean.InfoBean user = SystemStateJudge.getUser().getInfo();
            UserBean.InfoBean.IntroduceBean introduce= user.getIntroduce();
            if(introduce!=null){
                introduce.setContent(inputStr.get());
            }else{
                introduce= new UserBean.InfoBean.IntroduceBean();
                introduce.setContent(inputStr.get());
            }
            user.setIntroduce(introduce);
            updateUser(user,true);
        }else {
            toast("请完善自我介绍~");
        }
    }
    private void showIntroduceDialog(){
        IntroduceDialog dialog=IntroduceDialog.newInstance("Hello! My name is ( ), and l hail from ( ). " +
                "l'mcurrently working at( ), where l'm pursuing my" +
                "passion for ( )." +
                "l'm learning languages for ( )." +
                "l'mseeking a study partner who ( )." +
                " Let's learn together!");
        // The view model holds no activity, so the dialog is attached to whichever activity is
        // currently on top.
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        dialog.setCallback(introduce -> {
              // The local path is stored before the upload, so the recording can still be played
              // if the upload fails.
              mVoicePath=introduce;
              uploadFile(introduce);
        });
    }
    private void updateUser(UserBean.InfoBean info,boolean type){
        // Both success branches send "user" through Messenger. The true branch finishes the screen
        // after a text save. The false branch marks the voice as present, shows a toast and
        // dismisses the progress dialog that uploadFile opened. Any error dismisses the dialog and
        // shows the error's message.
        addSubscribe(HttpWrapper.updateUserInfo(info)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(resp -> {
                    Messenger.getDefault().sendNoMsg("user");
                    if(type){
                        getUc().getFinishEvent().call();
                    }else {
                        isHaveVoice.set(true);
                        toast("发送成功！");
                        dismissDialog();
                    }
                }, error -> {
                    dismissDialog();
                    toast(error.getMessage());
                }));
    }

    private void uploadFile(String voicePath){
        // The progress dialog stays up until updateUser's callbacks or onFail2 dismiss it.
        showDialog();
        CosUploader cosUploader = CosUploader.getInstance();
        cosUploader.upload2(voicePath);
        cosUploader.setListener(new CosUploader.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                UserBean.InfoBean user = SystemStateJudge.getUser().getInfo();
                // Only the audio URL is set, so any saved text in an existing introduce bean is
                // kept; the user is then sent with false so the screen stays open.
                UserBean.InfoBean.IntroduceBean introduce= user.getIntroduce();
                if(introduce!=null){
                    introduce.setAudioUrl(url);
                }else{
                    introduce= new UserBean.InfoBean.IntroduceBean();
                    introduce.setAudioUrl(url);
                }
                user.setIntroduce(introduce);
                updateUser(user,false);
            }

            @Override
            public void onFail2() {
                dismissDialog();
                toast("上传失败");
            }
        });
    }

    @Override
    public void confirmClick() {
        super.confirmClick();
        // The base handler runs first, then the current input is validated and sent.
        saveData();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Shows the toolbar menu as a confirm action with the app's menu icon and colour, which
        // routes taps to confirmClick.
        isVisibleMenu.set(true);
        toolbarViewModel.menuText.set(Utils.getApp().getString(R.string.menu_confirm));
        menuDrawable.set(Utils.getApp().getDrawable(R.drawable.ic_menu));
        menuTextColor.set(Utils.getApp().getColor(R.color.menu_text_color));
        mMusicPlayer = new AudioPlayer(Utils.getApp());
        setTitleText(Utils.getApp().getString(R.string.introduce_title));
        // Expects a logged-in user with info; a missing introduce, or empty fields in it, leaves
        // the defaults untouched.
        UserBean.InfoBean.IntroduceBean introduce = SystemStateJudge.getUser().getInfo().getIntroduce();
        if(introduce!=null){
            if(!TextUtils.isEmpty(introduce.getAudioUrl())){
                isHaveVoice.set(true);
                mVoicePath=introduce.getAudioUrl();
            }
            if(!TextUtils.isEmpty(introduce.getContent())){
                inputStr.set(introduce.getContent());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any playback still running when the view model is destroyed.
        mMusicPlayer.stop();
    }

    public void playAudio(String filePath){
        // Sets the source, then starts on the music stream; a new listener is attached on every
        // call.
        mMusicPlayer.setDataSource(filePath);
        mMusicPlayer.start(AudioManager.STREAM_MUSIC);
        mMusicPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onCompletion() {
                // Completion, pause and error each reset the icon and animation, while onProgress
                // and onStart are ignored.
                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_idle));
            }

            @Override
            public void onPause() {
                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_idle));
            }

            @Override
            public void onProgress(long current) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String msg) {
                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_idle));
            }
        });
    }
}
