/*
 * Binds a question screen's views to a QuestionViewModel: the head word and its UK and US phonetic
 * texts, two voice icons with their drawable and animation state, a next button and an answer view
 * shown in opposite states, four click commands, and a linear RecyclerView of question items.
 * Seven observables of the model are registered as local fields 0–6. A change to any of them sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under
 * the lock, re-reads only the model values whose bits are set, and pushes them into the matching
 * views.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;

import sn.ai.brarodex.ui.activity.recite_word.word_question.QuestionItemViewModel;

import sn.ai.libcoremodel.entity.GaoWord;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.recite_word.word_question.QuestionViewModel;
import sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers;
import sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter;

public class FragmentQuestionBindingImpl extends FragmentQuestionBinding {

    /**
     * No included layouts. This table maps the ids of views that have no binding expression to
     * slots 11–15, after the bound views at slots 0–10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.k0, 11);
        sViewsWithIds.put(R.id.o0, 12);
        sViewsWithIds.put(R.id.p0, 13);
        sViewsWithIds.put(R.id.r0, 14);
        sViewsWithIds.put(R.id.l0, 15);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView lookAnswerView;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x100, and the
     * flag mapping at the end of the class names each bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns 16 views indexed by slot, which
        // the other constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field slots, matching ids 0–6 handled by onFieldChange and
        // registered by updateRegistration.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout uses to mark bound views, now that mapBindings has found
        // them, so the views carry no leftover tag.
        this.nextButton.setTag(null);
        this.ukVoiceLayout.setTag(null);
        this.usVoiceLayout.setTag(null);
        this.usVoiceImage.setTag(null);
        this.ukVoiceImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lookAnswerView = (android.widget.TextView) bindings[9];
        this.lookAnswerView.setTag(null);
        this.questionList.setTag(null);
        this.ukPhoneText.setTag(null);
        this.usPhoneText.setTag(null);
        this.headWordText.setTag(null);
        // Links this binding to the root view so later lookups from that view return it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the initial all-ones value. Every mask tested
                // in executeBindings includes 0x100, so the next pass refreshes every view and
                // also runs the one-time list setup.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits left by a change that arrived after the last pass
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (5 == variableId) {
            setViewModel((QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(QuestionViewModel viewModel) {
        // Stores the model before marking it dirty, so the pass triggered below reads the new
        // instance.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is part of every group mask in executeBindings, so a new model makes all
            // fields be re-read and all listeners re-registered on the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration in executeBindings. Returning true
        // tells the base class a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onGaoWordChanged((androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.GaoWord>) object, fieldId);
            case 1 :
                return onUsVoiceAnimaChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onUkVoiceAnimaChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onLookVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onUkVoiceImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onUsVoiceImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onItemListChanged((ObservableList<QuestionItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notification for the whole observable changing, marks the word as dirty;
     * any other field id is ignored and returns false.
     */
    public final boolean onGaoWordChanged(androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.GaoWord> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUsVoiceAnimaChanged(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUkVoiceAnimaChanged(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLookVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The US image is local field 5 with bit 0x20, while the UK image below is field 4 with bit
     * 0x10. Any reordering must keep slot, bit and the masks 0x1a0 and 0x190 in step.
     */
    public final boolean onUsVoiceImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUkVoiceImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass re-read itemBinding and the list and hand both to the adapter
     * again.
     */
    public final boolean onItemListChanged(ObservableList<QuestionItemViewModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGaoWordHeadWord = null;
        boolean viewModelIsUsVoiceAnimaGet = false;
        boolean viewModelIsUkVoiceAnimaGet = false;
        boolean viewModelIsLookVisibleGet = false;

        boolean viewModelIsLookVisibleGetNot = false;
        Drawable viewModelIsUkVoiceImageGet = null;
        Drawable viewModelIsUsVoiceImageGet = null;
        String viewModelGaoWordContentWordContentUkphone = null;
        QuestionViewModel viewModel = this.mViewModel;
        ItemBinding viewModelItemBinding = null;
        String viewModelGaoWordContentWordContentUsphone = null;
        ObservableList<QuestionItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelLookAnswerClick = null;
        BindingCommand viewModelSpeckUkWordClick = null;
        BindingCommand viewModelNextClick = null;
        BindingCommand viewModelSpeckUsWordClick = null;

        // 0x1ff is the union of all nine bits, so reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 combines the word field bit, the model bit and the invalidate bit. For
            // example, a set() on gaoWordField alone leaves 0x1, so only this block and the text
            // updates at the end run.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<GaoWord> viewModelGaoWordField = null;
                GaoWord viewModelGaoWord = null;
                GaoWord.ContentBeanX viewModelGaoWordContent = null;
                GaoWord.ContentBeanX.WordBean viewModelGaoWordContentWord = null;
                GaoWord.ContentBeanX.WordBean.ContentBean viewModelGaoWordContentWordContent = null;

                if (viewModel != null) {
                    // read viewModel.gaoWordField
                    viewModelGaoWordField = viewModel.gaoWordField;
                }
                // Moves the slot-0 listener to the current field, or drops it when the field is
                // null, so later set() calls reach onGaoWordChanged.
                updateRegistration(0, viewModelGaoWordField);
                // read viewModel.gaoWordField.get()
                viewModelGaoWord = viewModelGaoWordField != null ? viewModelGaoWordField.get() : null;

                // Each level of the word is null-checked in turn, so a missing word or missing
                // nested content leaves the head word or phonetic strings null, and the text views
                // are cleared.
                if (viewModelGaoWord != null) {
                    // read viewModel.gaoWordField.get().headWord
                    viewModelGaoWordHeadWord = viewModelGaoWord.getHeadWord();
                    // read viewModel.gaoWordField.get().content
                    viewModelGaoWordContent = viewModelGaoWord.getContent();
                }

                if (viewModelGaoWordContent != null) {
                    // read viewModel.gaoWordField.get().content.word
                    viewModelGaoWordContentWord = viewModelGaoWordContent.getWord();
                }

                if (viewModelGaoWordContentWord != null) {
                    // read viewModel.gaoWordField.get().content.word.content
                    viewModelGaoWordContentWordContent = viewModelGaoWordContentWord.getContent();
                }

                if (viewModelGaoWordContentWordContent != null) {
                    // read viewModel.gaoWordField.get().content.word.content.ukphone
                    viewModelGaoWordContentWordContentUkphone = viewModelGaoWordContentWordContent.getUkphone();
                    // read viewModel.gaoWordField.get().content.word.content.usphone
                    viewModelGaoWordContentWordContentUsphone = viewModelGaoWordContentWordContent.getUsphone();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<Boolean> viewModelIsUsVoiceAnima = null;
                if (viewModel != null) {
                    // read viewModel.isUsVoiceAnima
                    viewModelIsUsVoiceAnima = viewModel.isUsVoiceAnima;
                }
                updateRegistration(1, viewModelIsUsVoiceAnima);
                // read viewModel.isUsVoiceAnima.get()
                viewModelIsUsVoiceAnimaGet = ViewDataBinding.safeUnbox(viewModelIsUsVoiceAnima != null ? viewModelIsUsVoiceAnima.get() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<Boolean> viewModelIsUkVoiceAnima = null;
                if (viewModel != null) {
                    // read viewModel.isUkVoiceAnima
                    viewModelIsUkVoiceAnima = viewModel.isUkVoiceAnima;
                }
                updateRegistration(2, viewModelIsUkVoiceAnima);
                // read viewModel.isUkVoiceAnima.get()
                viewModelIsUkVoiceAnimaGet = ViewDataBinding.safeUnbox(viewModelIsUkVoiceAnima != null ? viewModelIsUkVoiceAnima.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<Boolean> viewModelIsLookVisible = null;
                if (viewModel != null) {
                    // read viewModel.isLookVisible
                    viewModelIsLookVisible = viewModel.isLookVisible;
                }
                updateRegistration(3, viewModelIsLookVisible);
                // read viewModel.isLookVisible.get()
                viewModelIsLookVisibleGet = ViewDataBinding.safeUnbox(viewModelIsLookVisible != null ? viewModelIsLookVisible.get() : null);
                // read !viewModel.isLookVisible.get()
                viewModelIsLookVisibleGetNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsLookVisibleGet));
            }
            // The click commands are not observable, so they are read only when the model itself
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.speckUkWordClick
                viewModelSpeckUkWordClick = viewModel.speckUkWordClick;
                // read viewModel.nextClick
                viewModelNextClick = viewModel.nextClick;
                // read viewModel.speckUsWordClick
                viewModelSpeckUsWordClick = viewModel.speckUsWordClick;
                // read viewModel.lookAnswerClick
                viewModelLookAnswerClick = viewModel.lookAnswerClick;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Drawable> viewModelIsUkVoiceImage = null;
                if (viewModel != null) {
                    // read viewModel.isUkVoiceImage
                    viewModelIsUkVoiceImage = viewModel.isUkVoiceImage;
                }
                updateRegistration(4, viewModelIsUkVoiceImage);
                // read viewModel.isUkVoiceImage.get()
                viewModelIsUkVoiceImageGet = viewModelIsUkVoiceImage != null ? viewModelIsUkVoiceImage.get() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<Drawable> viewModelIsUsVoiceImage = null;
                if (viewModel != null) {
                    // read viewModel.isUsVoiceImage
                    viewModelIsUsVoiceImage = viewModel.isUsVoiceImage;
                }
                updateRegistration(5, viewModelIsUsVoiceImage);
                // read viewModel.isUsVoiceImage.get()
                viewModelIsUsVoiceImageGet = viewModelIsUsVoiceImage != null ? viewModelIsUsVoiceImage.get() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Registering the list lets any change to its contents set bit 0x40. itemBinding
                // is not observable and is simply re-read alongside the list.
                updateRegistration(6, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The next button and the answer view always receive opposite visibility values from
            // the same field.
            ViewBindingAdapters.setVisible(this.nextButton, viewModelIsLookVisibleGetNot);
            ViewBindingAdapters.setVisible(this.lookAnswerView, viewModelIsLookVisibleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // All four click handlers are rebound together whenever the model changes or the
            // binding is invalidated; each receives the command read above, or null when there is
            // no model.
            ViewBindingAdapters.onClickCommand(this.nextButton, viewModelNextClick, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            ViewBindingAdapters.onClickCommand(this.ukVoiceLayout, viewModelSpeckUkWordClick, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            ViewBindingAdapters.onClickCommand(this.usVoiceLayout, viewModelSpeckUsWordClick, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            ViewBindingAdapters.onClickCommand(this.lookAnswerView, viewModelLookAnswerClick, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.usVoiceImage, viewModelIsUsVoiceImageGet);
        }
        // The drawable and its animation are driven by separate bits, so each can change without
        // the other being reapplied.
        if ((dirtyFlags & 0x182L) != 0) {
            ImageBindingAdapter.setAnimating(this.usVoiceImage, viewModelIsUsVoiceAnimaGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ukVoiceImage, viewModelIsUkVoiceImageGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ImageBindingAdapter.setAnimating(this.ukVoiceImage, viewModelIsUkVoiceAnimaGet);
        }
        // Runs only for the invalidate bit 0x100, so the scroll command and linear layout manager
        // are set during a full refresh and not on ordinary model changes.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewAdapter.onScrollStateChangedCommand(this.questionList, null);
            ViewAdapter.setLayoutManager(this.questionList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Passes the current item binding and list, with null for the remaining adapter
            // options, whenever either the list or the model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.questionList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // Texts are set even when null, which clears them if the word or its nested content is
        // missing.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.ukPhoneText, viewModelGaoWordContentWordContentUkphone);
            TextViewBindingAdapter.setText(this.usPhoneText, viewModelGaoWordContentWordContentUsphone);
            TextViewBindingAdapter.setText(this.headWordText, viewModelGaoWordHeadWord);
        }
    }
/* flag mapping
        flag 0 (0x1L): viewModel.gaoWordField
        flag 1 (0x2L): viewModel.isUsVoiceAnima
        flag 2 (0x4L): viewModel.isUkVoiceAnima
        flag 3 (0x8L): viewModel.isLookVisible
        flag 4 (0x10L): viewModel.isUkVoiceImage
        flag 5 (0x20L): viewModel.isUsVoiceImage
        flag 6 (0x40L): viewModel.observableList
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
