/*
 * Mirrors a PhoneticItemViewModel onto one phonetic row. setViewModel, or a change of any of the
 * nine observed fields, sets a dirty bit and schedules a pass. executeBindings copies and clears
 * the bits under the lock, re-registers all nine fields and rewrites every view from their current
 * values, whatever bit caused the pass. Only the four click commands are gated and reapplied on a
 * new model or a full rebind. Null values fall back to null text, false visibility and the idle
 * voice icon.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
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
import sn.ai.brarodex.ui.fragment.phonetic.PhoneticItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;
import sn.ai.libcoremodel.entity.PhoneticBean;

/**
 * Binds a PhoneticItemViewModel to its row. Local fields 0..8 are the item's observable fields;
 * any change re-reads the row.
 */
public class PhoneticItemBindingImpl extends PhoneticItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds each child view by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;

    // Bits 0x1..0x100: the observed fields, 0x200: view model, 0x400: full rebind
    public long mDirtyFlags = -1L;

    public PhoneticItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root layout at 0 and the seven child views at 1 to 7, in the order the
        // constructor below unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PhoneticItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields; indexes 0 to 8 follow the order of the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 9
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate each view.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.voiceImage.setTag(null);
        this.recordLayout.setTag(null);
        this.recordButton.setTag(null);
        this.replayButton.setTag(null);
        this.lineView.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // Sets only 0x400 in place of the all-ones start, so the first pass binds every view and
        // all four commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        // Any other id returns false; a value that is not a PhoneticItemViewModel fails the cast
        // with ClassCastException.
        if (5 == variableId) {
            setViewModel((PhoneticItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneticItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x200 lets the command block in executeBindings run for the new model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field is an ObservableField, which reports id 0 on set.
        if (localFieldId >= 0 && localFieldId < 9 && fieldId == 0) {
            synchronized(this) {
                    // Example: isPlaying is local field 2, so its change sets 1L << 2 = 0x4; ids
                    // outside 0 to 8 or a non-zero fieldId return false.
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
            // Bits set while the views are being written stay for the next pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        PhoneticItemViewModel viewModel = this.viewModel;
        ObservableField<PhoneticBean.Consonant> bean = null;
        ObservableField<Boolean> isSelected = null;
        ObservableField<Boolean> isPlaying = null;
        ObservableField<Boolean> hasRecord = null;
        ObservableField<String> recordText = null;
        ObservableField<Drawable> itemBg = null;
        ObservableField<Integer> textColor1 = null;
        ObservableField<Integer> textColor2 = null;
        ObservableField<Boolean> isVisibleLine = null;
        BindingCommand itemClick = null;
        BindingCommand playClick = null;
        BindingCommand recordClick = null;
        BindingCommand replayClick = null;
        // With a null model every local stays null, so the registrations below release old
        // listeners and the views get their fallback values.
        if (viewModel != null) {
            bean = viewModel.bean;
            isSelected = viewModel.isSelected;
            isPlaying = viewModel.isPlaying;
            hasRecord = viewModel.hasRecord;
            recordText = viewModel.recordText;
            itemBg = viewModel.itemBg;
            textColor1 = viewModel.textColor1;
            textColor2 = viewModel.textColor2;
            isVisibleLine = viewModel.isVisibleLine;
            itemClick = viewModel.itemClick;
            playClick = viewModel.playClick;
            recordClick = viewModel.recordClick;
            replayClick = viewModel.replayClick;
        }
        // Each call points one slot at the current model's field; slot order must match the bit
        // order used for mDirtyFlags.
        updateRegistration(0, bean);
        updateRegistration(1, isSelected);
        updateRegistration(2, isPlaying);
        updateRegistration(3, hasRecord);
        updateRegistration(4, recordText);
        updateRegistration(5, itemBg);
        updateRegistration(6, textColor1);
        updateRegistration(7, textColor2);
        updateRegistration(8, isVisibleLine);

        PhoneticBean.Consonant beanGet = bean != null ? bean.get() : null;
        // A null model, field or bean gives null name and content text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanGet != null ? beanGet.getName() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, beanGet != null ? beanGet.getContent() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordButton, recordText != null ? recordText.get() : null);
        // A null colour skips setTextColor, so the view keeps its current colour.
        if (textColor1 != null && textColor1.get() != null) {
            this.nameText.setTextColor(textColor1.get());
        }
        if (textColor2 != null && textColor2.get() != null) {
            this.contentText.setTextColor(textColor2.get());
        }
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, itemBg != null ? itemBg.get() : null);
        // safeUnbox turns null into false. Example: isPlaying true selects ic_voice_playing, while
        // null or false selects ic_voice.
        boolean playing = ViewDataBinding.safeUnbox(isPlaying != null ? isPlaying.get() : null);
        ImageBindingAdapter.setImageResource(this.voiceImage, playing ? R.drawable.ic_voice_playing : R.drawable.ic_voice);
        // Missing flags also unbox to false for these three visibility calls.
        ViewBindingAdapters.setVisible(this.recordLayout, ViewDataBinding.safeUnbox(isSelected != null ? isSelected.get() : null));
        ViewBindingAdapters.setVisible(this.replayButton, ViewDataBinding.safeUnbox(hasRecord != null ? hasRecord.get() : null));
        ViewBindingAdapters.setVisible(this.lineView, ViewDataBinding.safeUnbox(isVisibleLine != null ? isVisibleLine.get() : null));
        // Commands are plain fields: set again only with a new view model or a full rebind.
        if ((dirtyFlags & 0x600L) != 0) {
            // Example: a change of isPlaying alone gives 0x4, and 0x4 & 0x600 = 0, so the icon
            // updates while the click handlers are left as they are.
            ViewBindingAdapters.onClickCommand(this.rootLayout, itemClick, false, false);
            ViewBindingAdapters.onClickCommand(this.voiceImage, playClick, false, false);
            ViewBindingAdapters.onClickCommand(this.recordButton, recordClick, false, false);
            ViewBindingAdapters.onClickCommand(this.replayButton, replayClick, false, false);
        }
    }
}
