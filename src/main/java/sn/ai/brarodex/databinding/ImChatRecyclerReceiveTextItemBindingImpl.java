/*
 * Keeps one received chat row in step with a ChatItemViewModel. setMessageViewModel, reached
 * directly or through setVariable, stores the model and sets 0x100. onFieldChange sets a field's
 * bit when one of the eight ObservableFields registered in executeBindings changes. invalidateAll
 * sets 0x200. executeBindings takes and clears the flags under the lock, re-reads and re-registers
 * all eight fields whenever any bit is set, and rebinds the click commands only for the model or
 * full-refresh bits.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import brarodex.chat.ChatItemViewModel;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.brarodex.R;
import sn.ai.brarodex.viewadapter.ChatItemBindingAdapters;
import sn.ai.brarodex.viewadapter.TalkItemBindingAdapters;

/**
 * Binds an AI reply row to its ChatItemViewModel: the typed-out text, translation, audio and the
 * tool buttons. Each of the eight observed fields owns the dirty bit 1 << its local field id
 * (0x1 to 0x80); the view model owns 0x100 and a full refresh 0x200.
 */
public class ImChatRecyclerReceiveTextItemBindingImpl extends ImChatRecyclerReceiveTextItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views listed here are reached only by id. Nothing in executeBindings reads or
        // writes them.
        sViewsWithIds.put(R.id.avatarImage, 11);
        sViewsWithIds.put(R.id.contentGuideline, 12);
        sViewsWithIds.put(R.id.contentContainer, 13);
        sViewsWithIds.put(R.id.timeText, 14);
    }

    /**
     * The flags start at -1, with every bit set. The constructor's invalidateAll then narrows them
     * to 0x200, which still passes both checks in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ImChatRecyclerReceiveTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at 0, bound views at 1 to 10 (by tag), id-only views at 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ImChatRecyclerReceiveTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local field slots: 0 to 7, one per ObservableField registered in
        // executeBindings. It matches the bound checked in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (sn.ai.libcoremodel.view.supertextview.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (sn.ai.libcoremodel.view.word_select.GetWordTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.bubbleLayout.setTag(null);
        this.receivingIndicator.setTag(null);
        this.selectableWordText.setTag(null);
        this.topDivider.setTag(null);
        this.translationText.setTag(null);
        this.sendingIndicator.setTag(null);
        this.bottomDivider.setTag(null);
        this.playImage.setTag(null);
        this.wordText.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        // The first pass binds everything. If no view model has been set by then, every view gets
        // null or false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x200 on its own passes both the 0x3ff and the
                // 0x300 checks, so every binding runs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 5 is accepted, and any other id returns false. A value that is not
            // a ChatItemViewModel fails the cast with a ClassCastException.
            if (5 == variableId) {
                setMessageViewModel((ChatItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMessageViewModel(ChatItemViewModel MessageViewModel) {
        // The field is written outside the lock. The 0x100 bit set under the lock is what makes
        // the next pass read the new model and move all eight registrations to its fields.
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, a change of the whole field value, counts; it marks that field's bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change to translateText, registered at slot 5, arrives as localFieldId 5
        // and sets 1 << 5 = 0x20. That bit is inside 0x3ff but outside 0x300, so the texts and
        // visibilities rerun while the commands stay untouched. Any other fieldId, or a slot
        // outside 0 to 7, returns false.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 8) {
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
            // The flags are copied and cleared in one locked step. A change that lands during this
            // pass sets a fresh bit and triggers its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        ChatItemViewModel messageViewModel = mMessageViewModel;
        ObservableField MessageViewModelIsProcessing = null;
        ObservableField MessageViewModelDisplayText = null;
        ObservableField<java.lang.Boolean> MessageViewModelIsRead = null;
        ObservableField MessageViewModelBlurVisible = null;
        ObservableField MessageViewModelIsTranslating = null;
        ObservableField MessageViewModelTranslateText = null;
        ObservableField MessageViewModelTranslateLoading = null;
        ObservableField MessageViewModelPlayButtonIcon = null;
        BindingCommand MessageViewModelCompleteCommand = null;
        BindingCommand MessageViewModelLongClickCommand = null;
        BindingCommand MessageViewModelWordClickCommand = null;
        BindingCommand MessageViewModelPlayVoiceCommand = null;
        BindingCommand MessageViewModelTranslateCommand = null;
        BindingCommand MessageViewModelReadAfterCommand = null;

        // The 0x3ff mask holds the eight field bits plus 0x100 and 0x200. A change to any single
        // field therefore re-reads and rebinds all eight values, not only the one that changed.
        if ((dirtyFlags & 0x3ffL) != 0) {
                if (messageViewModel != null) {
                    MessageViewModelIsProcessing = messageViewModel.isProcessing;
                    MessageViewModelDisplayText = messageViewModel.displayText;
                    MessageViewModelIsRead = messageViewModel.isRead;
                    MessageViewModelBlurVisible = messageViewModel.blurVisible;
                    MessageViewModelIsTranslating = messageViewModel.isTranslating;
                    MessageViewModelTranslateText = messageViewModel.translateText;
                    MessageViewModelTranslateLoading = messageViewModel.translateLoading;
                    MessageViewModelPlayButtonIcon = messageViewModel.playButtonIcon;
                    // read with the text: the typewriter needs its completion command
                    MessageViewModelCompleteCommand = messageViewModel.completeCommand;
                }
                // Slot numbers here must match the bit meaning in onFieldChange. Passing a
                // different field at a slot moves its listener to that field. A null field, as
                // when the view model is null, leaves that slot with nothing to observe.
                updateRegistration(0, MessageViewModelIsProcessing);
                updateRegistration(1, MessageViewModelDisplayText);
                updateRegistration(2, MessageViewModelIsRead);
                updateRegistration(3, MessageViewModelBlurVisible);
                updateRegistration(4, MessageViewModelIsTranslating);
                updateRegistration(5, MessageViewModelTranslateText);
                updateRegistration(6, MessageViewModelTranslateLoading);
                updateRegistration(7, MessageViewModelPlayButtonIcon);
            // isTranslating is unboxed once and reused for the top divider, the translation text
            // and the bottom divider, so all three follow the same flag. safeUnbox turns a missing
            // field or a null value into false.
            boolean translating = safeUnbox((java.lang.Boolean) (MessageViewModelIsTranslating != null ? MessageViewModelIsTranslating.get() : null));
            ViewBindingAdapters.setVisible(this.receivingIndicator, safeUnbox((java.lang.Boolean) (MessageViewModelIsProcessing != null ? MessageViewModelIsProcessing.get() : null)));
            // The typewriter call gets the text, the isRead flag and the completion command
            // together. Because of this, the completion command is re-read in the first block
            // rather than the command block.
            ChatItemBindingAdapters.setTypeText(this.selectableWordText, (java.lang.String) (MessageViewModelDisplayText != null ? MessageViewModelDisplayText.get() : null),
                    safeUnbox(MessageViewModelIsRead != null ? MessageViewModelIsRead.get() : null), MessageViewModelCompleteCommand);
            ChatItemBindingAdapters.setBlur(this.selectableWordText, safeUnbox((java.lang.Boolean) (MessageViewModelBlurVisible != null ? MessageViewModelBlurVisible.get() : null)));
            ViewBindingAdapters.setVisible(this.topDivider, translating);
            // The translation text is set on every pass even when translating is false. Only its
            // visibility follows the flag.
            TextViewBindingAdapter.setText(this.translationText, (java.lang.String) (MessageViewModelTranslateText != null ? MessageViewModelTranslateText.get() : null));
            ViewBindingAdapters.setVisible(this.translationText, translating);
            ViewBindingAdapters.setVisible(this.sendingIndicator, safeUnbox((java.lang.Boolean) (MessageViewModelTranslateLoading != null ? MessageViewModelTranslateLoading.get() : null)));
            ViewBindingAdapters.setVisible(this.bottomDivider, translating);
            // The raw ObservableField value is cast to Drawable. A field holding any other type
            // would throw a ClassCastException here.
            ImageViewBindingAdapter.setImageDrawable(this.playImage, (android.graphics.drawable.Drawable) (MessageViewModelPlayButtonIcon != null ? MessageViewModelPlayButtonIcon.get() : null));
        }
        // The commands are plain fields, reloaded only on a new view model or a full rebind.
        if ((dirtyFlags & 0x300L) != 0) {
                // On a field-only pass the command locals stay null, but this block is skipped.
                // The views therefore keep the commands bound earlier.
                if (messageViewModel != null) {
                    MessageViewModelLongClickCommand = messageViewModel.longClickCommand;
                    MessageViewModelWordClickCommand = messageViewModel.wordClickCommand;
                    MessageViewModelPlayVoiceCommand = messageViewModel.playVoiceCommand;
                    MessageViewModelTranslateCommand = messageViewModel.translateCommand;
                    MessageViewModelReadAfterCommand = messageViewModel.readAfterCommand;
                }
            // bubbleLayout and selectableWordText share the long-click command, so a long press on
            // either reaches the same command.
            TalkItemBindingAdapters.onLongClickViewCommand(this.bubbleLayout, MessageViewModelLongClickCommand);
            TalkItemBindingAdapters.onLongClickViewCommand(this.selectableWordText, MessageViewModelLongClickCommand);
            TalkItemBindingAdapters.onWordClickCommand(this.selectableWordText, MessageViewModelWordClickCommand);
            // The play image, the word text and the status image each get their own command, all
            // with the same two false flags.
            ViewBindingAdapters.onClickCommand(this.playImage, MessageViewModelPlayVoiceCommand, false, false);
            ViewBindingAdapters.onClickCommand(this.wordText, MessageViewModelTranslateCommand, false, false);
            ViewBindingAdapters.onClickCommand(this.statusImage, MessageViewModelReadAfterCommand, false, false);
        }
    }
}
