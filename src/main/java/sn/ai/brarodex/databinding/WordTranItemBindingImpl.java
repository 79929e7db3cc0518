/*
 * Binds a WordItem to two text views: its word string and the TranCn text of its translation bean.
 * Setters and observable callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings snapshots and clears those bits, then refreshes just the views whose bits are
 * set. Until a model is set, both views receive null text.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

public class WordTranItemBindingImpl extends WordTranItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WordTranItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: index 0 the root, 1 wordView, 2 translationView; the
        // super call gets 2 for the two observable fields, word and tran.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WordTranItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wordView.setTag(null);
        this.translationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so a full invalidate refreshes both text
                // views.
                mDirtyFlags = 0x8L;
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
        // Only variable id 5 is accepted; other ids return false, and a value of another type
        // fails at the cast.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.WordItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.WordItem ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) lies in both masks, so a new model re-reads word and tran and moves the
            // listeners onto its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the word observable and 1 the translation observable; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onWordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTranChanged((androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.GaoWord.ContentBeanX.WordBean.ContentBean.TransBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onWordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelWord, int fieldId) {
        // Only fieldId 0, which ObservableField.set reports, marks a change; true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTranChanged(androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.GaoWord.ContentBeanX.WordBean.ContentBean.TransBean> ViewModelTran, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps changes made during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelWordGet = null;
        java.lang.String modelTranTranCnGet = null;
        sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.WordItem model = this.model;
        sn.ai.libcoremodel.entity.GaoWord.ContentBeanX.WordBean.ContentBean.TransBean modelTranGet = null;
        androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.GaoWord.ContentBeanX.WordBean.ContentBean.TransBean> modelTran = null;
        androidx.databinding.ObservableField<java.lang.String> modelWord = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is the word bit plus model and full bits; e.g. tran.set alone sets only
            // 0x2, so this block is skipped and wordView is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read model != null
                    modelWord = (model != null) ? model.word : null;
                    updateRegistration(0, modelWord);


                    // read model.word.get()
                    modelWordGet = (modelWord != null) ? modelWord.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read model != null
                    modelTran = (model != null) ? model.tran : null;
                    updateRegistration(1, modelTran);


                    // read model.tran.get()
                    modelTranGet = (modelTran != null) ? modelTran.get() : null;


                    // A null model, field or bean leaves the translation string null, which clears
                    // translationView.
                    if (modelTranGet != null) {
                        // read model.tran.get().TranCn
                        modelTranTranCnGet = modelTranGet.getTranCn();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordView, modelWordGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translationView, modelTranTranCnGet);
        }
    }
    /**
     * The all-ones start is replaced with 0x8 when the constructor calls invalidateAll; every
     * access shown holds the lock on this.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.word
        flag 1 (0x2L): model.tran
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
