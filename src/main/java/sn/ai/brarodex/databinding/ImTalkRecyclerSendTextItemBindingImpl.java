/*
 * Keeps the user's own message row in step with its TalkItemViewModel. setViewModel and the
 * field-change callback only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, re-registers the ten observable fields and writes
 * text, icons and visibility to the views. Only on a new view model or a full invalidation does it
 * also attach the click, long-click and word-click commands for the voice bar, the text and the
 * four buttons. The constructor's invalidateAll makes the first pass bind everything.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.brarodex.R;
import sn.ai.brarodex.viewadapter.TalkItemBindingAdapters;

/**
 * Binds the user's own talk room message to its TalkItemViewModel. Each of the ten observed
 * fields owns the dirty bit 1 << its local field id (0x1 to 0x200); the view model owns 0x400 and
 * a full refresh 0x800.
 */
public class ImTalkRecyclerSendTextItemBindingImpl extends ImTalkRecyclerSendTextItemBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the bubble, slot 12, is located by id; it follows the eleven tagged views and has
        // nothing bound to it.
        sViewsWithIds.put(R.id.bubbleLayout, 12);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800 before
     * any pass; every read and write is under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ImTalkRecyclerSendTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0, bound views at 1 to 11 (by tag), the bubble at 12 (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ImTalkRecyclerSendTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed field slots; it matches registrations 0 to 9 and the bound
        // checked in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.voiceLayout.setTag(null);
        this.playImage.setTag(null);
        this.durationText.setTag(null);
        this.contentText.setTag(null);
        this.translateText.setTag(null);
        this.grammarText.setTag(null);
        this.scoreText.setTag(null);
        this.grammarButton.setTag(null);
        this.optimizeButton.setTag(null);
        this.readAfterButton.setTag(null);
        this.translateButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 alone passes both the 0xfff and the 0xc00 masks,
                // so every view and command is refreshed.
                mDirtyFlags = 0x800L;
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
            // Only id 5, the id setViewModel announces, is accepted. Other ids return false and
            // change nothing.
            if (5 == variableId) {
                setViewModel((app.items.TalkItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(app.items.TalkItemViewModel ViewModel) {
        // Only marks 0x400 and schedules a pass; subscriptions to the new view model's fields are
        // made in executeBindings. Null is accepted and drops every subscription on that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, a change of the whole field value, counts; it marks that field's bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change to grammarScore, local field 9, sets 1L << 9 = 0x200. Here that is
        // a field bit, not the full-refresh bit it is in the received-row binding, because bit
        // meanings are per class. localFieldId 10 or more is rejected.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 10) {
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
        // Reading and zeroing together under the lock means a field change arriving mid-pass sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.items.TalkItemViewModel viewModel = mViewModel;
        ObservableField<java.lang.Boolean> viewModelIsRecordingVisible = null;
        ObservableField<android.graphics.drawable.Drawable> viewModelMediaPlayIcon = null;
        ObservableField<java.lang.String> viewModelDurationText = null;
        ObservableField<java.lang.CharSequence> viewModelContentText = null;
        ObservableField<java.lang.Boolean> viewModelHasContent = null;
        ObservableField<java.lang.String> viewModelTranslateText = null;
        ObservableField<java.lang.Boolean> viewModelIsTranslateShown = null;
        ObservableField<java.lang.String> viewModelGrammarText = null;
        ObservableField<java.lang.Boolean> viewModelIsGrammarShown = null;
        ObservableField<java.lang.String> viewModelGrammarScore = null;
        BindingCommand viewModelOnPlayClick = null;
        BindingCommand viewModelOnMoreClick = null;
        BindingCommand viewModelOnWordClick = null;
        BindingCommand viewModelOnGrammarClick = null;
        BindingCommand viewModelOnOptimizeClick = null;
        BindingCommand viewModelOnReadAfterClick = null;
        BindingCommand viewModelOnTranslateClick = null;

        // Any bit up to 0x800 passes. So a single change, say isGrammarShown (0x100), rewrites all
        // ten view properties.
        if ((dirtyFlags & 0xfffL) != 0) {
                if (viewModel != null) {
                    viewModelIsRecordingVisible = viewModel.isRecordingVisible;
                    viewModelMediaPlayIcon = viewModel.mediaPlayIcon;
                    viewModelDurationText = viewModel.durationText;
                    viewModelContentText = viewModel.contentText;
                    viewModelHasContent = viewModel.hasContent;
                    viewModelTranslateText = viewModel.translateText;
                    viewModelIsTranslateShown = viewModel.isTranslateShown;
                    viewModelGrammarText = viewModel.grammarText;
                    viewModelIsGrammarShown = viewModel.isGrammarShown;
                    viewModelGrammarScore = viewModel.grammarScore;
                }
                // These indexes fix the local field ids that onFieldChange maps to dirty bits, so
                // reordering them changes which bit each field sets. A null argument drops that
                // slot's previous subscription.
                updateRegistration(0, viewModelIsRecordingVisible);
                updateRegistration(1, viewModelMediaPlayIcon);
                updateRegistration(2, viewModelDurationText);
                updateRegistration(3, viewModelContentText);
                updateRegistration(4, viewModelHasContent);
                updateRegistration(5, viewModelTranslateText);
                updateRegistration(6, viewModelIsTranslateShown);
                updateRegistration(7, viewModelGrammarText);
                updateRegistration(8, viewModelIsGrammarShown);
                updateRegistration(9, viewModelGrammarScore);
            // safeUnbox maps a null field or a null Boolean to false before setVisible is called.
            ViewBindingAdapters.setVisible(this.voiceLayout, safeUnbox(viewModelIsRecordingVisible != null ? viewModelIsRecordingVisible.get() : null));
            ImageViewBindingAdapter.setImageDrawable(this.playImage, viewModelMediaPlayIcon != null ? viewModelMediaPlayIcon.get() : null);
            TextViewBindingAdapter.setText(this.durationText, viewModelDurationText != null ? viewModelDurationText.get() : null);
            TextViewBindingAdapter.setText(this.contentText, viewModelContentText != null ? viewModelContentText.get() : null);
            // contentText takes its text from field 3 (0x8) and its visibility from hasContent,
            // field 4 (0x10); either change rewrites both.
            ViewBindingAdapters.setVisible(this.contentText, safeUnbox(viewModelHasContent != null ? viewModelHasContent.get() : null));
            TextViewBindingAdapter.setText(this.translateText, viewModelTranslateText != null ? viewModelTranslateText.get() : null);
            ViewBindingAdapters.setVisible(this.translateText, safeUnbox(viewModelIsTranslateShown != null ? viewModelIsTranslateShown.get() : null));
            TextViewBindingAdapter.setText(this.grammarText, viewModelGrammarText != null ? viewModelGrammarText.get() : null);
            // grammarText's visibility follows isGrammarShown (0x100), while scoreText below only
            // gets its text, from grammarScore (0x200).
            ViewBindingAdapters.setVisible(this.grammarText, safeUnbox(viewModelIsGrammarShown != null ? viewModelIsGrammarShown.get() : null));
            TextViewBindingAdapter.setText(this.scoreText, viewModelGrammarScore != null ? viewModelGrammarScore.get() : null);
        }
        // The commands are plain fields, reloaded only on a new view model or a full rebind.
        if ((dirtyFlags & 0xc00L) != 0) {
                // Field bits never reach here: for example, 0x200 & 0xc00 is 0. A command field
                // the view model reassigns later stays unseen until setViewModel or invalidateAll.
                if (viewModel != null) {
                    viewModelOnPlayClick = viewModel.onPlayClick;
                    viewModelOnMoreClick = viewModel.onMoreClick;
                    viewModelOnWordClick = viewModel.onWordClick;
                    viewModelOnGrammarClick = viewModel.onGrammarClick;
                    viewModelOnOptimizeClick = viewModel.onOptimizeClick;
                    viewModelOnReadAfterClick = viewModel.onReadAfterClick;
                    viewModelOnTranslateClick = viewModel.onTranslateClick;
                }
            ViewBindingAdapters.onClickCommand(this.voiceLayout, viewModelOnPlayClick, false, false);
            // contentText gets two adapters: a long press runs onMoreClick and a word tap runs
            // onWordClick.
            TalkItemBindingAdapters.onLongClickViewCommand(this.contentText, viewModelOnMoreClick);
            TalkItemBindingAdapters.onWordClickCommand(this.contentText, viewModelOnWordClick);
            // While the view model is null, each of the four buttons is handed a null command.
            ViewBindingAdapters.onClickCommand(this.grammarButton, viewModelOnGrammarClick, false, false);
            ViewBindingAdapters.onClickCommand(this.optimizeButton, viewModelOnOptimizeClick, false, false);
            ViewBindingAdapters.onClickCommand(this.readAfterButton, viewModelOnReadAfterClick, false, false);
            ViewBindingAdapters.onClickCommand(this.translateButton, viewModelOnTranslateClick, false, false);
        }
    }
}
