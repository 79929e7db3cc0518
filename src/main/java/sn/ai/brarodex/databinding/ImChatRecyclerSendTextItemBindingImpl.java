/*
 * Fills one row for a message the user sent: the highlighted sentence, a spinner while it is
 * processed, a play button for voice messages, score and grammar texts, icons, and click or
 * long-click commands. Observable changes only raise dirty bits, through onFieldChange and
 * setMessageViewModel. executeBindings later snapshots and clears those bits and rewrites the
 * views. Any raised bit rewrites every observable-driven view in one block. The eight commands are
 * re-attached only when the view model is replaced or everything is invalidated.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brarodex.chat.ChatItemViewModel;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;
import sn.ai.libcoremodel.db.table.ChatMessage;

import sn.ai.brarodex.R;
import sn.ai.brarodex.viewadapter.TalkItemBindingAdapters;
import sn.ai.brarodex.viewadapter.WordHighlightBindingAdapter;

/**
 * Binds the user's own message row to its ChatItemViewModel. Each of the thirteen observed fields
 * owns the dirty bit 1 << its local field id (0x1 to 0x1000); the view model owns 0x2000 and a
 * full refresh 0x4000.
 */
public class ImChatRecyclerSendTextItemBindingImpl extends ImChatRecyclerSendTextItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar has no binding expression, so it is located by id into slot 14 rather than by
        // a binding tag.
        sViewsWithIds.put(R.id.avatarImage, 14);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-refresh bit 0x4000.
     */
    public long mDirtyFlags = -1L;

    public ImChatRecyclerSendTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at 0, bound views at 1 to 13 (by tag), the avatar at 14 (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ImChatRecyclerSendTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen local fields, ids 0 to 12, match the thirteen updateRegistration calls in
        // executeBindings; the views are taken from the mapped slots in the order the base
        // constructor expects.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags used to locate these views are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.bubbleLayout.setTag(null);
        this.processingIndicator.setTag(null);
        this.contentText.setTag(null);
        this.playImage.setTag(null);
        this.scoreText.setTag(null);
        this.grammarScoreText.setTag(null);
        this.ttsImage.setTag(null);
        this.optimizeText.setTag(null);
        this.grammarLayout.setTag(null);
        this.grammarIndicator.setTag(null);
        this.grammarText.setTag(null);
        this.evaluateImage.setTag(null);
        this.readAfterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough: 0x4000 lies in both the 0x7fff and the 0x6000 masks, so
                // the next pass redoes every view and every command.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including the full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 5 is taken; anything else returns false and changes nothing.
            if (5 == variableId) {
                setMessageViewModel((ChatItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMessageViewModel(ChatItemViewModel MessageViewModel) {
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            // 0x2000 is in both masks too, so a new view model re-reads all observables and
            // re-attaches all commands.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, a change of the whole field value (or of the list), counts; it marks that
     * field's bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The upper bound keeps the shift inside bits 0 to 12. For example, id 9 (grammarShown)
        // gives 1L << 9 = 0x200, while an id of 13 would produce 0x2000 and look like a view model
        // change.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 13) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change that lands during this pass sets
            // new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // Copied once, so the whole pass works on one view model even if setMessageViewModel runs
        // meanwhile.
        ChatItemViewModel messageViewModel = mMessageViewModel;
        ObservableField MessageViewModelIsProcessing = null;
        ObservableField MessageViewModelDisplayText = null;
        ObservableList MessageViewModelWrongWords = null;
        ObservableField MessageViewModelMessageData = null;
        ObservableField MessageViewModelPlayButtonIcon = null;
        ObservableField MessageViewModelHasEvaluation = null;
        ObservableField MessageViewModelScoreText = null;
        ObservableField MessageViewModelGrammarScore = null;
        ObservableField MessageViewModelPlayIcon = null;
        ObservableField MessageViewModelGrammarShown = null;
        ObservableField MessageViewModelGrammarLoading = null;
        ObservableField MessageViewModelGrammarText = null;
        ObservableField MessageViewModelOptimizeIcon = null;
        ChatMessage MessageViewModelMessageDataGet = null;
        BindingCommand MessageViewModelWordClickCommand = null;
        BindingCommand MessageViewModelLongClickCommand = null;
        BindingCommand MessageViewModelPlayVoiceCommand = null;
        BindingCommand MessageViewModelGrammarCommand = null;
        BindingCommand MessageViewModelTtsCommand = null;
        BindingCommand MessageViewModelOptimizeCommand = null;
        BindingCommand MessageViewModelEvaluateCommand = null;
        BindingCommand MessageViewModelSendCommand = null;

        // 0x7fff covers all fifteen bits, so no view is skipped: a change of grammarLoading alone
        // (0x400) still rewrites the text, the icons and every visibility below.
        if ((dirtyFlags & 0x7fffL) != 0) {
                // With a null view model every observable stays null, so each view gets a null
                // text or drawable and each visibility gets false.
                if (messageViewModel != null) {
                    MessageViewModelIsProcessing = messageViewModel.isProcessing;
                    MessageViewModelDisplayText = messageViewModel.displayText;
                    MessageViewModelWrongWords = messageViewModel.wrongWords;
                    MessageViewModelMessageData = messageViewModel.messageData;
                    MessageViewModelPlayButtonIcon = messageViewModel.playButtonIcon;
                    MessageViewModelHasEvaluation = messageViewModel.hasEvaluation;
                    MessageViewModelScoreText = messageViewModel.scoreText;
                    MessageViewModelGrammarScore = messageViewModel.grammarScore;
                    MessageViewModelPlayIcon = messageViewModel.playIcon;
                    MessageViewModelGrammarShown = messageViewModel.grammarShown;
                    MessageViewModelGrammarLoading = messageViewModel.grammarLoading;
                    MessageViewModelGrammarText = messageViewModel.grammarText;
                    MessageViewModelOptimizeIcon = messageViewModel.optimizeIcon;
                    // read with the text: the word taps go into its spans
                    MessageViewModelWordClickCommand = messageViewModel.wordClickCommand;
                }
                // Each observable is registered under the id whose bit onFieldChange sets, so
                // these ids and the view model fields must stay paired; registering null drops the
                // listener of that slot.
                updateRegistration(0, MessageViewModelIsProcessing);
                updateRegistration(1, MessageViewModelDisplayText);
                updateRegistration(2, MessageViewModelWrongWords);
                updateRegistration(3, MessageViewModelMessageData);
                updateRegistration(4, MessageViewModelPlayButtonIcon);
                updateRegistration(5, MessageViewModelHasEvaluation);
                updateRegistration(6, MessageViewModelScoreText);
                updateRegistration(7, MessageViewModelGrammarScore);
                updateRegistration(8, MessageViewModelPlayIcon);
                updateRegistration(9, MessageViewModelGrammarShown);
                updateRegistration(10, MessageViewModelGrammarLoading);
                updateRegistration(11, MessageViewModelGrammarText);
                updateRegistration(12, MessageViewModelOptimizeIcon);
                // messageData holds the stored ChatMessage; it is read only to decide whether the
                // play button is shown.
                if (MessageViewModelMessageData != null) {
                    MessageViewModelMessageDataGet = (ChatMessage) MessageViewModelMessageData.get();
                }
            // safeUnbox turns a null Boolean into false, so a missing or unset isProcessing hides
            // the spinner.
            ViewBindingAdapters.setVisible(this.processingIndicator, safeUnbox((java.lang.Boolean) (MessageViewModelIsProcessing != null ? MessageViewModelIsProcessing.get() : null)));
            // The text comes from displayText, not from the ChatMessage; wrongWords and
            // wordClickCommand are passed alongside it to the adapter.
            WordHighlightBindingAdapter.setHighlightText(this.contentText, (java.lang.String) (MessageViewModelDisplayText != null ? MessageViewModelDisplayText.get() : null),
                    MessageViewModelWrongWords, MessageViewModelWordClickCommand);
            // Only a voice message has a recording of its own to play.
            ViewBindingAdapters.setVisible(this.playImage, MessageViewModelMessageDataGet != null && MessageViewModelMessageDataGet.isAudio());
            // playImage shows the playButtonIcon drawable, while ttsImage below shows the separate
            // playIcon field.
            ImageViewBindingAdapter.setImageDrawable(this.playImage, (android.graphics.drawable.Drawable) (MessageViewModelPlayButtonIcon != null ? MessageViewModelPlayButtonIcon.get() : null));
            // scoreText is shown only when hasEvaluation is true; its text comes from the
            // scoreText field independently.
            ViewBindingAdapters.setVisible(this.scoreText, safeUnbox((java.lang.Boolean) (MessageViewModelHasEvaluation != null ? MessageViewModelHasEvaluation.get() : null)));
            TextViewBindingAdapter.setText(this.scoreText, (java.lang.String) (MessageViewModelScoreText != null ? MessageViewModelScoreText.get() : null));
            TextViewBindingAdapter.setText(this.grammarScoreText, (java.lang.String) (MessageViewModelGrammarScore != null ? MessageViewModelGrammarScore.get() : null));
            ImageViewBindingAdapter.setImageDrawable(this.ttsImage, (android.graphics.drawable.Drawable) (MessageViewModelPlayIcon != null ? MessageViewModelPlayIcon.get() : null));
            // grammarLayout and grammarIndicator have separate switches, grammarShown and
            // grammarLoading, so the two are shown independently.
            ViewBindingAdapters.setVisible(this.grammarLayout, safeUnbox((java.lang.Boolean) (MessageViewModelGrammarShown != null ? MessageViewModelGrammarShown.get() : null)));
            ViewBindingAdapters.setVisible(this.grammarIndicator, safeUnbox((java.lang.Boolean) (MessageViewModelGrammarLoading != null ? MessageViewModelGrammarLoading.get() : null)));
            TextViewBindingAdapter.setText(this.grammarText, (java.lang.String) (MessageViewModelGrammarText != null ? MessageViewModelGrammarText.get() : null));
            ImageViewBindingAdapter.setImageDrawable(this.evaluateImage, (android.graphics.drawable.Drawable) (MessageViewModelOptimizeIcon != null ? MessageViewModelOptimizeIcon.get() : null));
        }
        // The commands are plain fields, reloaded only on a new view model or a full rebind.
        if ((dirtyFlags & 0x6000L) != 0) {
                if (messageViewModel != null) {
                    MessageViewModelLongClickCommand = messageViewModel.longClickCommand;
                    MessageViewModelPlayVoiceCommand = messageViewModel.playVoiceCommand;
                    MessageViewModelGrammarCommand = messageViewModel.grammarCommand;
                    MessageViewModelTtsCommand = messageViewModel.ttsCommand;
                    MessageViewModelOptimizeCommand = messageViewModel.optimizeCommand;
                    MessageViewModelEvaluateCommand = messageViewModel.evaluateCommand;
                    MessageViewModelSendCommand = messageViewModel.sendCommand;
                }
            // The same long-click command is attached to both the bubble and the text, so a long
            // press on either reaches it.
            TalkItemBindingAdapters.onLongClickViewCommand(this.bubbleLayout, MessageViewModelLongClickCommand);
            TalkItemBindingAdapters.onLongClickViewCommand(this.contentText, MessageViewModelLongClickCommand);
            // With a null view model each click adapter receives a null command.
            ViewBindingAdapters.onClickCommand(this.playImage, MessageViewModelPlayVoiceCommand, false, false);
            ViewBindingAdapters.onClickCommand(this.grammarScoreText, MessageViewModelGrammarCommand, false, false);
            ViewBindingAdapters.onClickCommand(this.ttsImage, MessageViewModelTtsCommand, false, false);
            ViewBindingAdapters.onClickCommand(this.optimizeText, MessageViewModelOptimizeCommand, false, false);
            ViewBindingAdapters.onClickCommand(this.evaluateImage, MessageViewModelEvaluateCommand, false, false);
            // readAfterText is wired to sendCommand, not to a command of its own.
            ViewBindingAdapters.onClickCommand(this.readAfterText, MessageViewModelSendCommand, false, false);
        }
    }
}
