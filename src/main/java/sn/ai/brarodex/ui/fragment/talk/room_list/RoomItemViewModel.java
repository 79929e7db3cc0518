/*
 * Holds the bindable state of one room row, derived from a TalkInfo by bindInfo. A row click and
 * the voice button call back into the owning RoomListViewModel, which either opens the talk room
 * or plays the intro audio. That view model later resets this row through stopPlaying, either when
 * playback ends or when another row starts playing.
 */
package sn.ai.brarodex.ui.fragment.talk.room_list;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.entity.TalkInfo;
import sn.ai.brarodex.R;

/**
 * Row state for one TalkInfo; its observable fields drive the talk_room_item layout.
 */
public class RoomItemViewModel extends MultiItemViewModel {

    public ObservableField iconRes = new ObservableField<>(R.drawable.ic_room_icon);
    public ObservableField visible = new ObservableField<>(true);
    /**
     * playIcon and isPlaying change together: playClick switches to the playing drawable and true,
     * and stopPlaying restores the play drawable and false.
     */
    public ObservableField playIcon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
    public ObservableField isPlaying = new ObservableField<>(false);
    public ObservableField genderIcon = new ObservableField<>(R.drawable.ic_gender_male);

    public ObservableField tagsText = new ObservableField<>();
    public ObservableField introText = new ObservableField<>();
    public ObservableField isVip = new ObservableField<>();
    public ObservableField infoObservable = new ObservableField<>();
    public ObservableField onlineText = new ObservableField<>();
    public ObservableField onlineColor = new ObservableField<>(Utils.getApp().getColor(R.color.text_normal));
    public ObservableField hasAudio = new ObservableField<>(false);

    /**
     * The TalkInfo last passed to bindInfo; both click commands read it.
     */
    public TalkInfo info;

    /**
     * The row forwards to RoomListViewModel.talk, which decides whether to open the room or first
     * ask the user to complete their profile.
     */
    public BindingCommand talkClick = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    // 点击开始交谈
                    ((RoomListViewModel) viewModel).talk(info);
                }
            }
    );

    public BindingCommand playClick = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    // 播放语音
                    TalkInfo.IntroduceBean introduce = info.getIntroduce();
                    // Nothing happens when there is no intro or its audio URL is empty, so the
                    // icon only changes when there is something to play.
                    if(introduce!=null&&!TextUtils.isEmpty(introduce.getAudioUrl())){
                        // The icon switches before playVoice is called, and playVoice then resets
                        // every other row.
                        playIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
                        isPlaying.set(true);
                        ((RoomListViewModel) viewModel).playVoice(introduce.getAudioUrl(),RoomItemViewModel.this);
                    }
                }
            }
    );

    public RoomItemViewModel(RoomListViewModel viewModel, TalkInfo info) {
        super(viewModel);
        bindInfo(info);
    }


    /**
     * Every flag comes from a string code where "1" means yes: online, VIP, male. Any other value,
     * including null, gives offline, non-VIP and female. Example: online "1" with gender "2" shows
     * "在线" in the accent color with the female icon.
     */
    public final void bindInfo(TalkInfo info) {
        this.info = info;
        infoObservable.set(info);
        String online = info.getOnline();
        onlineText.set("1".equals(online) ? "在线" : "离线");
        onlineColor.set(Utils.getApp().getColor("1".equals(online) ?R.color.accent:R.color.text_normal));
        isVip.set("1".equals(info.getIsVip()));
        genderIcon.set("1".equals(info.getGender()) ? R.drawable.ic_gender_male : R.drawable.ic_gender_female);
        List<String> tags = info.getTags();
        // Tags are joined with a leading # and a trailing space each, so ["a", "b"] gives "#a #b
        // ". With null or empty tags, tagsText keeps its previous value.
        if (tags != null && !tags.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String tag : info.getTags()) {
                builder.append("#").append(tag).append(" ");
            }
            tagsText.set(builder.toString());
        }
        TalkInfo.IntroduceBean introduce = info.getIntroduce();
        // Without an intro, hasAudio and introText keep their previous values, which are false and
        // null on a fresh row.
        if(introduce!=null){
            hasAudio.set(!TextUtils.isEmpty(introduce.getAudioUrl()));
            introText.set(introduce.getContent());
        }
    }

    /**
     * Called by RoomListViewModel on every other row when playback starts, and on this row when
     * playback stops, completes or fails.
     */
    public void stopPlaying() {
        isPlaying.set(false);
        playIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
    }
}
