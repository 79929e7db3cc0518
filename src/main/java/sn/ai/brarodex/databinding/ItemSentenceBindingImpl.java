/*
 * Keeps a sentence row in step with its SentenceItemViewModel. setViewModel, and sets on the four
 * observed fields, raise dirty bits and request a rebind. executeBindings takes and clears the
 * bits, re-reads all four fields and redraws every view. The texts come from the bean, the voice
 * icon from isPlaying, and the visibility of the record layout and replay button from isSelected
 * and hasRecord. The four click commands are reattached only when the view model changed or a full
 * rebind is pending.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.sentence.SentenceItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;
import sn.ai.libcoremodel.entity.SentenceBean;

/**
 * Binds a SentenceItemViewModel to its row. Local fields 0..3 are bean, isSelected, isPlaying and
 * hasRecord; 0x10 is the view model, 0x20 a full rebind.
 */
public class ItemSentenceBindingImpl extends ItemSentenceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ItemSentenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven bound views: the ConstraintLayout root at slot 0 and the six declared
        // views at slots 1 to 6, in the order passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemSentenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sentenceText.setTag(null);
        this.translateText.setTag(null);
        this.voiceImage.setTag(null);
        this.recordLayout.setTag(null);
        this.recordButton.setTag(null);
        this.replayButton.setTag(null);
        setRootTag(root);
        // 0x20 alone makes the first pass bind every view and attach all four commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setViewModel((SentenceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SentenceItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field is an ObservableField, which reports id 0 on set.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                    // Each local field owns the bit at its index. For example, isPlaying (2) sets
                    // 1L << 2 = 0x4, and hasRecord (3) sets 0x8.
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
            mDirtyFlags = 0;
        }
        // Empty flags mean nothing changed, so nothing is redrawn.
        if (dirtyFlags == 0) {
            return;
        }
        SentenceItemViewModel viewModel = this.viewModel;
        ObservableField<SentenceBean> bean = null;
        ObservableField<Boolean> isSelected = null;
        ObservableField<Boolean> isPlaying = null;
        ObservableField<Boolean> hasRecord = null;
        BindingCommand itemClick = null;
        BindingCommand playClick = null;
        BindingCommand recordClick = null;
        BindingCommand replayClick = null;
        if (viewModel != null) {
            bean = viewModel.bean;
            isSelected = viewModel.isSelected;
            isPlaying = viewModel.isPlaying;
            hasRecord = viewModel.hasRecord;
            itemClick = viewModel.itemClick;
            playClick = viewModel.playClick;
            recordClick = viewModel.recordClick;
            replayClick = viewModel.replayClick;
        }
        // The registration order fixes the local field ids that onFieldChange receives. A null
        // field (no view model) drops the previous listener.
        updateRegistration(0, bean);
        updateRegistration(1, isSelected);
        updateRegistration(2, isPlaying);
        updateRegistration(3, hasRecord);

        SentenceBean beanGet = bean != null ? bean.get() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, beanGet != null ? beanGet.getSentence() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translateText, beanGet != null ? beanGet.getTranslate() : null);
        // safeUnbox turns a null Boolean into false. A missing view model or unset flag therefore
        // shows ic_voice and passes false to both setVisible calls.
        boolean playing = ViewDataBinding.safeUnbox(isPlaying != null ? isPlaying.get() : null);
        ImageBindingAdapter.setImageResource(this.voiceImage, playing ? R.drawable.ic_voice_playing : R.drawable.ic_voice);
        ViewBindingAdapters.setVisible(this.recordLayout, ViewDataBinding.safeUnbox(isSelected != null ? isSelected.get() : null));
        ViewBindingAdapters.setVisible(this.replayButton, ViewDataBinding.safeUnbox(hasRecord != null ? hasRecord.get() : null));
        // Commands are plain fields: set again only with a new view model or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: isPlaying.set(true) leaves only 0x4. The icon switches to ic_voice_playing
            // and the other views are rewritten with their current values, but 0x4 & 0x30 is 0, so
            // this block is skipped.
            ViewBindingAdapters.onClickCommand(this.mboundView0, itemClick, false, false);
            ViewBindingAdapters.onClickCommand(this.voiceImage, playClick, false, false);
            ViewBindingAdapters.onClickCommand(this.recordButton, recordClick, false, false);
            ViewBindingAdapters.onClickCommand(this.replayButton, replayClick, false, false);
        }
    }
}
