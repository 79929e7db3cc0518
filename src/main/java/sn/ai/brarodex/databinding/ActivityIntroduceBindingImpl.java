/*
 * Binds the introduce screen's views to an IntroduceViewModel and to an included toolbar layout.
 * The constructor maps the inflated view tree into a 16-slot array, stores the views and calls
 * invalidateAll, which marks a full rebind. Each observable field of the view model reports
 * changes through onFieldChange, which sets that field's bit in mDirtyFlags, and setViewModel sets
 * the view-model bit. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose mask matches. Text typed into nameInput flows back to the view
 * model through inputTextListener, and the toolbar binding is invalidated, given the lifecycle
 * owner and executed along with this one.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sn.ai.brarodex.viewadapter.InviteCodeBindingAdapters;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.binding.viewadapter.VisibilityBindingAdapter;

import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;

public class ActivityIntroduceBindingImpl extends ActivityIntroduceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots cover every view the layout maps. The include entry tells mapBindings to
        // inflate toolbar_layout inside the root (index 0) and to put its binding in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {11},
            new int[] {sn.ai.brarodex.R.layout.toolbar_layout});
        // Views that have ids but no binding expression go into slots 12 to 15. They are found by
        // id rather than by tag, so the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sn.ai.brarodex.R.id.b, 12);
        sViewsWithIds.put(sn.ai.brarodex.R.id.c, 13);
        sViewsWithIds.put(sn.ai.brarodex.R.id.k0, 14);
        sViewsWithIds.put(sn.ai.brarodex.R.id.Q, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    @NonNull
    public final android.widget.ImageView voiceImage;
    @NonNull
    public final androidx.constraintlayout.widget.Group voiceGroup;
    @NonNull
    public final android.widget.TextView suggestText;

    /**
     * mapBindings walks root once and fills the array that the second constructor reads by fixed
     * slot number, so the slot numbers here and in the static tables must agree.
     */
    public ActivityIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots are reserved: slot 0 for the toolbar and slots 1 to 6 for the
        // observable fields registered in executeBindings. onFieldChange switches on the same
        // numbers.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag held the marker mapBindings used to find it; once the view is
        // stored in a field, the marker is cleared.
        this.backButton.setTag(null);
        this.submitButton.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.nameInput.setTag(null);
        // Attaching the included binding makes this binding its container, so the toolbar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton = (com.google.android.material.button.MaterialButton) bindings[10];
        this.saveButton.setTag(null);
        this.voiceImage = (android.widget.ImageView) bindings[4];
        this.voiceImage.setTag(null);
        this.voiceGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.voiceGroup.setTag(null);
        this.suggestText = (android.widget.TextView) bindings[9];
        this.suggestText.setTag(null);
        this.subtitleText.setTag(null);
        // setRootTag links root to this binding so it can be looked up from the view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is assigned rather than OR-ed. Bit 0x100 is inside every mask checked by
        // executeBindings, so any bits already pending would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately to refresh
        // its views too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set, including bit 0, which no executeBindings
        // mask tests, or if the toolbar has bindings of its own pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id that setViewModel announces. Any other id
        // returns false, and an object of the wrong type for id 5 fails the cast with a
        // ClassCastException.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.user.introduce.IntroduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable sn.ai.brarodex.ui.activity.user.introduce.IntroduceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every read mask in executeBindings. A new view model, null
            // included, therefore makes the next pass re-read every field and command and move
            // each observable registration to the new fields.
            mDirtyFlags |= 0x80L;
        }
        // The change is announced to property listeners on this binding, and then a rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the included toolbar observes under the same lifecycle as
        // this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case casts object
        // to the type kept in that slot. Returning true asks for a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((sn.ai.brarodex.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInputStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAiVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelIsHaveVoice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSuggestStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCharCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsAiVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(sn.ai.brarodex.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only field id 0, a whole-object change, is counted. Bit 0x1 lies outside every mask in
        // executeBindings, so it only makes hasPendingBindings report true; the toolbar's views
        // are refreshed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInputStr(androidx.databinding.ObservableField<java.lang.String> ViewModelInputStr, int fieldId) {
        // ObservableField.set reports field id 0, so each set of inputStr raises bit 0x2 and
        // returns true to request a rebind. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsAiVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIsAiVoiceImage, int fieldId) {
        // Bit 0x4 leads only to the drawable shown in voiceImage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsHaveVoice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsHaveVoice, int fieldId) {
        // Bit 0x8 drives both visibility steps, the one for submitButton and the one for
        // voiceGroup.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSuggestStr(androidx.databinding.ObservableField<java.lang.String> ViewModelSuggestStr, int fieldId) {
        // Bit 0x10 leads only to suggestText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCharCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCharCount, int fieldId) {
        // Slot 5 holds viewModel.nu, and bit 0x20 leads only to subtitleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsAiVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAiVoiceAnima, int fieldId) {
        // Bit 0x40 leads only to the animation state of voiceImage, not to its drawable.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and is handled on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. A skipped read step never reaches a view, because
        // each read mask below equals the mask of the step that writes that value to a view.
        java.lang.String viewModelInputStrGet = null;
        sn.ai.brarodex.ui.activity.user.introduce.IntroduceViewModel viewModel = mViewModel;
        BindingCommand viewModelCopyClick = null;
        java.lang.String viewModelSuggestStrGet = null;
        java.lang.Boolean viewModelIsHaveVoiceGet = null;
        BindingCommand viewModelPlayTranscribeClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAiVoiceAnima = null;
        BindingCommand viewModelTranscribeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputStr = null;
        java.lang.String viewModelCharCountGet = null;
        sn.ai.brarodex.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelSaveClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsAiVoiceImage = null;
        java.lang.Boolean viewModelIsAiVoiceAnimaGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAiVoiceAnimaGet = false;
        BindingCommand viewModelRefreshClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSuggestStr = null;
        android.graphics.drawable.Drawable viewModelIsAiVoiceImageGet = null;
        BindingCommand viewModelNickChangListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsHaveVoice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsHaveVoiceGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCharCount = null;
        boolean viewModelIsHaveVoiceGetViewModelIsAiVoiceAnimaGet = false;

        // 0x1fe covers bits 1 to 8. If only bit 0, the toolbar, is set, every read is skipped.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x182 means inputStr, the view model or a full rebind. For example, a change that
            // sets only 0x10 skips this block, and nameInput keeps its text.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputStr
                        viewModelInputStr = viewModel.inputStr;
                    }
                    // The registration is redone even when the field is null, so slot 1 tracks the
                    // current view model's inputStr and not the one from an earlier view model.
                    updateRegistration(1, viewModelInputStr);


                    if (viewModelInputStr != null) {
                        // read viewModel.inputStr.get()
                        viewModelInputStrGet = viewModelInputStr.get();
                    }
            }
            // 0x184 means isAiVoiceImage, the view model or a full rebind.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAiVoiceImage
                        viewModelIsAiVoiceImage = viewModel.isAiVoiceImage;
                    }
                    updateRegistration(2, viewModelIsAiVoiceImage);


                    if (viewModelIsAiVoiceImage != null) {
                        // read viewModel.isAiVoiceImage.get()
                        viewModelIsAiVoiceImageGet = viewModelIsAiVoiceImage.get();
                    }
            }
            // 0x188 means isHaveVoice, the view model or a full rebind. safeUnbox turns a null
            // Boolean into false, so when isHaveVoice is null or false the negated value is true.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHaveVoice
                        viewModelIsHaveVoice = viewModel.isHaveVoice;
                    }
                    updateRegistration(3, viewModelIsHaveVoice);


                    if (viewModelIsHaveVoice != null) {
                        // read viewModel.isHaveVoice.get()
                        viewModelIsHaveVoiceGet = viewModelIsHaveVoice.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHaveVoice.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsHaveVoiceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHaveVoiceGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHaveVoice.get()) ? false : true
                    viewModelIsHaveVoiceGetViewModelIsAiVoiceAnimaGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsHaveVoiceGet) ? (false) : (true));
            }
            // 0x190 means suggestStr, the view model or a full rebind.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestStr
                        viewModelSuggestStr = viewModel.suggestStr;
                    }
                    updateRegistration(4, viewModelSuggestStr);


                    if (viewModelSuggestStr != null) {
                        // read viewModel.suggestStr.get()
                        viewModelSuggestStrGet = viewModelSuggestStr.get();
                    }
            }
            // 0x1a0 means viewModel.nu, the view model or a full rebind. The value read here
            // becomes the text of subtitleText.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nu
                        viewModelCharCount = viewModel.nu;
                    }
                    updateRegistration(5, viewModelCharCount);


                    if (viewModelCharCount != null) {
                        // read viewModel.nu.get()
                        viewModelCharCountGet = viewModelCharCount.get();
                    }
            }
            // 0x1c0 means isAiVoiceAnima, the view model or a full rebind. A null field or a null
            // view model unboxes to false.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAiVoiceAnima
                        viewModelIsAiVoiceAnima = viewModel.isAiVoiceAnima;
                    }
                    updateRegistration(6, viewModelIsAiVoiceAnima);


                    if (viewModelIsAiVoiceAnima != null) {
                        // read viewModel.isAiVoiceAnima.get()
                        viewModelIsAiVoiceAnimaGet = viewModelIsAiVoiceAnima.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAiVoiceAnimaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAiVoiceAnimaGet);
            }
        }
        // Commands and the toolbar view model are not observable, so they are read only when the
        // view model is replaced or on a full rebind. With a null view model they all stay null.
        if ((dirtyFlags & 0x180L) != 0) {


                if (viewModel != null) {
                    // read viewModel.copyClick
                    viewModelCopyClick = viewModel.copyClick;
                    // read viewModel.playTranscribeClick
                    viewModelPlayTranscribeClick = viewModel.playTranscribeClick;
                    // read viewModel.transcribeClick
                    viewModelTranscribeClick = viewModel.transcribeClick;
                    // read viewModel.nickChangListener
                    viewModelNickChangListener = viewModel.nickChangListener;
                    // read viewModel.refreshClick
                    viewModelRefreshClick = viewModel.refreshClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.saveClick
                    viewModelSaveClick = viewModel.saveClick;
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The mask matches the reads above, so every command is freshly read. Note the
            // pairings: backButton receives copyClick, footerLayout receives playTranscribeClick
            // and headerLayout receives refreshClick.
            ViewBindingAdapters.onClickCommand(this.backButton, viewModelCopyClick, false, false);
            ViewBindingAdapters.onClickCommand(this.submitButton, viewModelTranscribeClick, false, false);
            ViewBindingAdapters.onClickCommand(this.footerLayout, viewModelPlayTranscribeClick, false, false);
            ViewBindingAdapters.onClickCommand(this.headerLayout, viewModelRefreshClick, false, false);
            // nameInput receives this text-changed command, and on a full rebind it also receives
            // the inverse listener below.
            InviteCodeBindingAdapters.setTextChangedCommand(this.nameInput, viewModelNickChangListener);
            // The included binding only stores this view model here; its views are updated when
            // executeBindingsOn runs at the end.
            this.toolbar.setViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.saveButton, viewModelSaveClick, false, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // submitButton receives the negated isHaveVoice and voiceGroup receives the value
            // itself, so exactly one of the two is given true.
            ViewBindingAdapters.setVisible(this.submitButton, viewModelIsHaveVoiceGetViewModelIsAiVoiceAnimaGet);
            VisibilityBindingAdapter.setVisible(this.voiceGroup, androidxDatabindingViewDataBindingSafeUnboxViewModelIsHaveVoiceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The androidx setText leaves nameInput unchanged when the new text equals the current
            // one. This stops the write-back from inputTextListener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelInputStrGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The inverse listener never changes, so it is attached only on a full rebind, and the
            // constructor's invalidateAll ensures the first pass is one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The drawable (mask 0x184) and the animation state (mask 0x1c0) of voiceImage are
            // updated independently of each other.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.voiceImage, viewModelIsAiVoiceImageGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ImageBindingAdapter.setAnimating(this.voiceImage, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAiVoiceAnimaGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestText, viewModelSuggestStrGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCharCountGet);
        }
        // The toolbar's own pending bindings run after this binding's, including the toolbar view
        // model set above.
        executeBindingsOn(toolbar);
    }
    // writes the edited text back into viewModel.inputStr
    @Nullable
    public androidx.databinding.InverseBindingListener inputTextListener = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of nameInput and writes it into viewModel.inputStr. If the view
        // model or its inputStr is null, the edit is dropped. The set fires onFieldChange for slot
        // 1, which schedules setText on nameInput with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputStr.get()
            //         is viewModel.inputStr.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel.inputStr != null
            boolean viewModelInputStrJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputStr
            androidx.databinding.ObservableField<java.lang.String> viewModelInputStr = null;
            // viewModel
            sn.ai.brarodex.ui.activity.user.introduce.IntroduceViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputStr = viewModel.inputStr;

                viewModelInputStrJavaLangObjectNull = (viewModelInputStr) != (null);
                if (viewModelInputStrJavaLangObjectNull) {




                    viewModelInputStr.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.inputStr
        flag 2 (0x4L): viewModel.isAiVoiceImage
        flag 3 (0x8L): viewModel.isHaveVoice
        flag 4 (0x10L): viewModel.suggestStr
        flag 5 (0x20L): viewModel.nu
        flag 6 (0x40L): viewModel.isAiVoiceAnima
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind
    flag mapping end*/


}
