/*
 * Row view model for one conversation in the message list. bindTalk copies a TalkInfo into
 * observable fields for the item layout. A click hands the stored TalkInfo back to the parent
 * MsgViewModel, which opens the talk room.
 */
package sn.ai.brarodex.ui.activity.msg;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.entity.TalkInfo;
import sn.ai.brarodex.R;

/**
 * 消息列表
 */
public class TalkItemViewModel extends MultiItemViewModel<MsgViewModel> {
    /**
     * Default avatar drawable, kept alongside avatarUrl.
     */
    public ObservableField<Drawable> avatarDrawable = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_common_default_avatar));

    public ObservableField<String> avatarUrl = new ObservableField<>();

    public ObservableField<Boolean> visible = new ObservableField<>(true);


    /**
     * 最后消息
     */
    public ObservableField<String> lastMessage = new ObservableField<>();

    /**
     * 是否Vip
     */
    public ObservableField<Boolean> isVip = new ObservableField<>();

    /**
     * 会话
     */
    public TalkInfo talkInfo;
    public ObservableField<TalkInfo> talk = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<String> updateTime = new ObservableField<>();
    public ObservableField<String> unreadCount = new ObservableField<>();
    /**
     * Stays false unless bindTalk sees an unread count other than "0".
     */
    public ObservableField<Boolean> hasUnread = new ObservableField<>(false);

    /**
     * 点击
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // viewModel is the parent MsgViewModel passed to the constructor.
            viewModel.setTalk(talkInfo);
        }
    });

    public TalkItemViewModel(MsgViewModel entriesViewModel, TalkInfo talkInfo) {
        super(entriesViewModel);
        bindTalk(talkInfo);
    }

    /**
     * Declared final because the constructor calls it.
     */
    public final void bindTalk(TalkInfo talkInfo) {
        this.talkInfo = talkInfo;
        talk.set(talkInfo);
        TalkInfo.LastMessageBean lastMessage = talkInfo.getLastMessage();
        if (lastMessage != null && !TextUtils.isEmpty(lastMessage.getContent())) {
            if (lastMessage.getContent().startsWith("https://learn")) {
                this.lastMessage.set("[语音]");
            }else  {
                this.lastMessage.set(lastMessage.getContent());
            }
        }
        // Only the string "1" marks a VIP; any other value, including null, gives false.
        isVip.set("1".equals(talkInfo.getIsVip()));
        if (!"0".equals(talkInfo.getUnreadCount())) {
            this.hasUnread.set(true);
            this.unreadCount.set(talkInfo.getUnreadCount());
        }
        this.updateTime.set(talkInfo.getUpdateTime());
        this.avatarUrl.set(talkInfo.getAvatarUrl());
    }
}
