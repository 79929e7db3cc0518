/*
 * Binds one answer choice's view model to a constraint layout holding a count icon and three text
 * views, keeping pending work in a bit mask. Each of the model's seven observable fields owns one
 * bit from 0x1 to 0x40. A new model sets 0x80, and a full invalidation sets 0x100. Setters and
 * field-change callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the mask under the lock, re-reads just the fields whose bits are set, re-registers their
 * listeners and pushes the values to the views through binding adapters.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sn.ai.brarodex.ui.activity.recite_word.word_question.QuestionItemViewModel;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;

import sn.ai.libcoremodel.entity.GaoWord;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

public class WordAnswerItemBindingImpl extends WordAnswerItemBinding {

    /**
     * Both statics are null, so mapBindings receives no included layouts and no extra id-to-index
     * table.
     */
    public static final ViewDataBinding.IncludedLayouts answerIncludedLayouts = null;
    public static final SparseIntArray answerViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout answerRootLayout;
    /**
     * Pending-change mask, read and written only inside synchronized blocks on this object; the
     * constructor's invalidateAll replaces the initial -1 with 0x100.
     */
    public long answerDirtyFlags = -1L;

    public WordAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into five slots, indices 0 to 4, which the three-argument
        // constructor casts to the root layout and the four child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, answerIncludedLayouts, answerViewsWithIds));
    }

    public WordAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that updateRegistration in executeBindings
        // and the cases of onFieldChange share; the casts fix the view type expected at each
        // binding index.
        super(bindingComponent, root, 7
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tag on each captured view, including the root layout below, before the root
        // itself is tagged.
        this.countIcon.setTag(null);
        this.answerRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.answerRootLayout.setTag(null);
        this.posText.setTag(null);
        this.translationText.setTag(null);
        this.answerText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view is written even before a model is set; with
        // no model, that pass writes nulls, false and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone matches every block mask in
            // executeBindings, so other bits would add nothing.
            answerDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return answerDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted and is cast unchecked to QuestionItemViewModel; any other
        // id leaves the binding unchanged and returns false.
        if (5 == variableId) {
            setAnswerItem((QuestionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAnswerItem(QuestionItemViewModel AnswerItem) {
        this.answerItem = AnswerItem;
        synchronized (this) {
            // 0x80 is part of every block mask in executeBindings, so a new model makes the next
            // pass re-read all seven fields and move each listener slot onto the new model's
            // fields.
            answerDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so the cases must follow
        // that numbering: 0 visible, 1 word, 2 enabled, 3 count, 4 translation, 5 image, 6
        // selected.
        switch (localFieldId) {
            case 0:
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onWordChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 4:
                return onTextChanged((ObservableField<GaoWord.ContentBeanX.WordBean.ContentBean.TransBean>) object, fieldId);
            case 5:
                return onImageChanged((ObservableField<Drawable>) object, fieldId);
            case 6:
                return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onVisibleChanged(ObservableField<Boolean> answerItemVisible, int fieldId) {
        // Only fieldId 0, a whole-value change, marks bit 0x1 and returns true so a rebind is
        // scheduled; any other id returns false and leaves the mask as it was. The six handlers
        // below repeat this with bits 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                answerDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onWordChanged(ObservableField<String> answerItemWord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                answerDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEnabledChanged(ObservableField<Boolean> answerItemEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                answerDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCountChanged(ObservableField<Integer> answerItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                answerDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTextChanged(ObservableField<GaoWord.ContentBeanX.WordBean.ContentBean.TransBean> answerItemTranslation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                answerDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onImageChanged(ObservableField<Drawable> answerItemImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                answerDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedChanged(ObservableField<Boolean> answerItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                answerDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask in one locked step means a change arriving during this pass
        // sets a fresh bit for another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = answerDirtyFlags;
            answerDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if setAnswerItem runs meanwhile.
        QuestionItemViewModel answerItemModel = answerItem;
        ObservableField<Boolean> answerItemVisible = null;
        java.lang.String answerItemWordGet = null;
        Boolean answerItemVisibleGet = null;
        Boolean answerItemSelectedGet = null;
        boolean answerItemVisibleUnboxed = false;
        ObservableField<Boolean> answerItemEnabled = null;
        sn.ai.libcoremodel.entity.GaoWord.ContentBeanX.WordBean.ContentBean.TransBean answerItemTranslationGet = null;
        android.graphics.drawable.Drawable answerItemImageGet = null;
        Boolean answerItemEnabledGet = null;
        boolean answerItemEnabledUnboxed = false;
        String answerItemTranslationGetTranCn = null;
        BindingCommand answerItemClickCommand = null;
        ObservableField<sn.ai.libcoremodel.entity.GaoWord.ContentBeanX.WordBean.ContentBean.TransBean> answerItemTranslation = null;
        String answerItemTranslationGetPos = null;
        ObservableField<java.lang.String> answerItemWord = null;
        ObservableField<java.lang.Integer> answerItemCount = null;
        java.lang.Integer answerItemCountGet = null;
        int answerItemCountUnboxed = 0;
        ObservableField<android.graphics.drawable.Drawable> answerItemImage = null;
        boolean answerItemSelectedUnboxed = false;
        ObservableField<Boolean> answerItemSelected = null;

        // 0x1ff covers every bit, so a pass with an empty mask skips all reads.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each block mask is one field bit plus 0x80 and 0x100; for example 0x181 fires on a
            // visible change (0x1), a new model (0x80) or a full pass (0x100).
            if ((dirtyFlags & 0x181L) != 0) {
                if (answerItemModel != null) {
                    // read answerItem.visible
                    answerItemVisible = answerItemModel.visible;
                }
                // Registration runs even when the field is null, so the slot's listener on an
                // earlier model's field is dropped rather than kept.
                updateRegistration(0, answerItemVisible);

                if (answerItemVisible != null) {
                    // read answerItem.visible.get()
                    answerItemVisibleGet = answerItemVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(answerItem.visible.get())
                answerItemVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(answerItemVisibleGet);
            }
            // The click command has no bit of its own, so it is re-read only with the selected
            // field, on a new model or on a full pass.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (answerItemModel != null) {
                    // read answerItem.clickCommand
                    answerItemClickCommand = answerItemModel.clickCommand;
                    // read answerItem.selected
                    answerItemSelected = answerItemModel.selected;
                }
                updateRegistration(6, answerItemSelected);

                if (answerItemSelected != null) {
                    // read answerItem.selected.get()
                    answerItemSelectedGet = answerItemSelected.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(answerItem.selected.get())
                answerItemSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(answerItemSelectedGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (answerItemModel != null) {
                    // read answerItem.word
                    answerItemWord = answerItemModel.word;
                }
                updateRegistration(1, answerItemWord);

                if (answerItemWord != null) {
                    // read answerItem.word.get()
                    answerItemWordGet = answerItemWord.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (answerItemModel != null) {
                    // read answerItem.enabled
                    answerItemEnabled = answerItemModel.enabled;
                }
                updateRegistration(2, answerItemEnabled);

                if (answerItemEnabled != null) {
                    // read answerItem.enabled.get()
                    answerItemEnabledGet = answerItemEnabled.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(answerItem.enabled.get())
                answerItemEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(answerItemEnabledGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (answerItemModel != null) {
                    // read answerItem.count
                    answerItemCount = answerItemModel.count;
                }
                updateRegistration(3, answerItemCount);

                if (answerItemCount != null) {
                    // read answerItem.count.get()
                    answerItemCountGet = answerItemCount.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(answerItem.count.get())
                answerItemCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(answerItemCountGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (answerItemModel != null) {
                    // read answerItem.translation
                    answerItemTranslation = answerItemModel.translation;
                }
                updateRegistration(4, answerItemTranslation);

                if (answerItemTranslation != null) {
                    // read answerItem.translation.get()
                    answerItemTranslationGet = answerItemTranslation.get();
                }


                // With a null translation both strings stay null, and those nulls are then written
                // to posText and translationText.
                if (answerItemTranslationGet != null) {
                    // read answerItem.translation.get().getPos()
                    answerItemTranslationGetPos = answerItemTranslationGet.getPos();
                    // read answerItem.translation.get().getTranCn()
                    answerItemTranslationGetTranCn = answerItemTranslationGet.getTranCn();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (answerItemModel != null) {
                    // read answerItem.image
                    answerItemImage = answerItemModel.image;
                }
                updateRegistration(5, answerItemImage);

                if (answerItemImage != null) {
                    // read answerItem.image.get()
                    answerItemImageGet = answerItemImage.get();
                }
            }
        }
        // If only count changed, dirtyFlags is 0x8: just the 0x188 block ran, so countIcon's image
        // is reset while its visibility, guarded by 0x184, is left alone although
        // answerItemEnabledUnboxed still holds its default false.
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingAdapters.setVisible(this.countIcon, answerItemEnabledUnboxed);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // A null count has been unboxed to 0 and is passed on as resource 0.
            ImageBindingAdapter.setImageResource(this.countIcon, answerItemCountUnboxed);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.answerRootLayout, answerItemImageGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // safeUnbox of Boolean.TRUE is just true; the current selected state travels with the
            // command into the click adapter.
            ViewBindingAdapters.onClickCommand(this.answerRootLayout, answerItemClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), answerItemSelectedUnboxed);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.posText, answerItemTranslationGetPos);
            TextViewBindingAdapter.setText(this.translationText, answerItemTranslationGetTranCn);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // answerText takes its visibility from visible and, below, its text from word, each
            // under its own mask.
            ViewBindingAdapters.setVisible(this.answerText, answerItemVisibleUnboxed);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.answerText, answerItemWordGet);
        }
    }
}
