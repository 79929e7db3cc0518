/*
 * Binds the user-info screen's views to a UserInfoViewModel in both directions: observable text,
 * color and image fields flow into the TextViews and the header image, and edits in six TextViews
 * flow back into the matching fields. Each observable change or view-model swap sets a bit in
 * dirtyFlags and requests a rebind, and executeBindings later takes and clears those bits under a
 * lock and refreshes only the views whose masks match. The included toolbar binding is kept in
 * step: it is invalidated, asked about pending work, given the lifecycle owner and the toolbar
 * view model, and executed at the end of each pass. The constructor maps views first, clears their
 * tags, and only then calls invalidateAll to schedule the first full bind.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.user.UserInfoViewModel;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    /**
     * Built once in the static block and shared by every instance: sIncludes describes the
     * toolbar_layout include, and sViewsWithIds lists the views that are located only by resource
     * id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for 27 binding slots, the same count passed to mapBindings; the root in slot 0
        // holds one include, and its binding lands in slot 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{16}, new int[]{R.layout.toolbar_layout}); // toolbar_layout
        // Views with these ids go to slots 17 to 26. The tagged views fill slots 0 to 15 and the
        // include fills 16, so the constructor reads each slot from 0 to 26 exactly once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.k0, 17);
        sViewsWithIds.put(R.id.n0, 18);
        sViewsWithIds.put(R.id.b, 19);
        sViewsWithIds.put(R.id.R0, 20);
        sViewsWithIds.put(R.id.o0, 21);
        sViewsWithIds.put(R.id.e, 22);
        sViewsWithIds.put(R.id.G0, 23);
        sViewsWithIds.put(R.id.q0, 24);
        sViewsWithIds.put(R.id.X0, 25);
        sViewsWithIds.put(R.id.s0, 26);
    }

    /**
     * These five views are read from slots 0, 11, 15, 3 and 7 of the mapped array; the remaining
     * views are handed to the superclass constructor instead.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView schoolText;
    public final com.google.android.material.button.MaterialButton saveButton;
    public final android.widget.TextView nickText;
    public final android.widget.TextView selfDescText;

    /**
     * Carries edits from schoolText back into viewModel.school. It runs whenever the text watcher
     * installed in executeBindings reports a change.
     */
    public androidx.databinding.InverseBindingListener schoolListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String.
            String textString = TextViewBindingAdapter.getTextString(schoolText);
            // The view model is looked up when the change happens rather than when the listener is
            // installed, so a view model set later through setViewModel still receives edits.
            UserInfoViewModel viewModel = ActivityUserInfoBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // The flag is true when a view model exists. With no view model the edit is dropped
            // and the text lives only in the view.
            if (viewModel != null) viewModelJavaLangObjectNull = true;
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<String> schoolObservableField = viewModel.school;
                boolean schoolJavaLangObjectNull = false;
                if (schoolObservableField != null) schoolJavaLangObjectNull = true;
                // set() notifies with field id 0, so onSchoolChanged marks bit 0x100 and the next
                // pass calls setText with the same string. TextViewBindingAdapter.setText returns
                // early when the text is unchanged, which stops an endless write-back loop.
                if (schoolJavaLangObjectNull) schoolObservableField.set(textString);
            }
        }
    };
    /**
     * Copies nickText into viewModel.nick the same way; the write then marks bit 0x10 through
     * onNickChanged. A null view model or a null field drops the edit.
     */
    public androidx.databinding.InverseBindingListener nickListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nickText);
            UserInfoViewModel viewModel = ActivityUserInfoBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) viewModelJavaLangObjectNull = true;
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<String> nickObservableField = viewModel.nick;
                boolean nickJavaLangObjectNull = false;
                if (nickObservableField != null) nickJavaLangObjectNull = true;
                if (nickJavaLangObjectNull) nickObservableField.set(textString);
            }
        }
    };
    /**
     * Copies selfDescText into viewModel.selfDesc, which marks bit 0x4 through onSelfDescChanged.
     * A null view model or a null field drops the edit.
     */
    public androidx.databinding.InverseBindingListener selfDescListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(selfDescText);
            UserInfoViewModel viewModel = ActivityUserInfoBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) viewModelJavaLangObjectNull = true;
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<String> selfDescObservableField = viewModel.selfDesc;
                boolean selfDescJavaLangObjectNull = false;
                if (selfDescObservableField != null) selfDescJavaLangObjectNull = true;
                if (selfDescJavaLangObjectNull) selfDescObservableField.set(textString);
            }
        }
    };
    /**
     * Copies sexText into viewModel.sex, which marks bit 0x800 through onSexChanged. A null view
     * model or a null field drops the edit.
     */
    public androidx.databinding.InverseBindingListener sexListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(sexText);
            UserInfoViewModel viewModel = ActivityUserInfoBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) viewModelJavaLangObjectNull = true;
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<String> sexObservableField = viewModel.sex;
                boolean sexJavaLangObjectNull = false;
                if (sexObservableField != null) sexJavaLangObjectNull = true;
                if (sexJavaLangObjectNull) sexObservableField.set(textString);
            }
        }
    };
    /**
     * Copies selfTagText into viewModel.selfTag, which marks bit 0x1 through onSelfTagChanged. A
     * null view model or a null field drops the edit.
     */
    public androidx.databinding.InverseBindingListener selfTagListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(selfTagText);
            UserInfoViewModel viewModel = ActivityUserInfoBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) viewModelJavaLangObjectNull = true;
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<String> selfTagObservableField = viewModel.selfTag;
                boolean selfTagJavaLangObjectNull = false;
                if (selfTagObservableField != null) selfTagJavaLangObjectNull = true;
                if (selfTagJavaLangObjectNull) selfTagObservableField.set(textString);
            }
        }
    };
    /**
     * Copies interestTagText into viewModel.interestTag, which marks bit 0x2 through
     * onInterestTagChanged. A null view model or a null field drops the edit.
     */
    public androidx.databinding.InverseBindingListener interestTagListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(interestTagText);
            UserInfoViewModel viewModel = ActivityUserInfoBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) viewModelJavaLangObjectNull = true;
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<String> interestTagObservableField = viewModel.interestTag;
                boolean interestTagJavaLangObjectNull = false;
                if (interestTagObservableField != null) interestTagJavaLangObjectNull = true;
                if (interestTagJavaLangObjectNull) interestTagObservableField.set(textString);
            }
        }
    };
    /**
     * Bits: 0x1 selfTag, 0x2 interestTag, 0x4 selfDesc, 0x8 textTagColor, 0x10 nick, 0x20
     * imgCircle, 0x40 textSelfColor, 0x80 toolbar, 0x100 school, 0x200 headerRes, 0x400 headerUrl,
     * 0x800 sex, 0x1000 textSexColor, 0x2000 textNickColor, 0x4000 textSchoolColor, 0x8000 view
     * model replaced, 0x10000 full invalidate. The initial -1 is overwritten by invalidateAll in
     * the constructor. Each read and write of this field is done inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills 27 slots from the binding tags, the
     * toolbar include and sViewsWithIds, then hands the array to the other constructor.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local field ids, matching cases 0 to 14 in onFieldChange. The
        // superclass receives the layouts, the toolbar binding, the header image and the text
        // views in its own parameter order.
        super(bindingComponent, root, 15
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[25]
        );
        // Tags that served only to find views during mapping are cleared now that each view sits
        // in its slot.
        this.nickLayout.setTag(null);
        this.sexLayout.setTag(null);
        this.selfDescLayout.setTag(null);
        this.selfTagLayout.setTag(null);
        this.schoolLayout.setTag(null);
        this.schoolLayoutAlt.setTag(null);
        this.interestTagLayout.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.headerImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.schoolText = (android.widget.TextView) bindings[11];
        this.schoolText.setTag(null);
        this.saveButton = (com.google.android.material.button.MaterialButton) bindings[15];
        this.saveButton.setTag(null);
        this.nickText = (android.widget.TextView) bindings[3];
        this.nickText.setTag(null);
        this.selfDescText = (android.widget.TextView) bindings[7];
        this.selfDescText.setTag(null);
        this.sexText.setTag(null);
        this.selfTagText.setTag(null);
        this.interestTagText.setTag(null);
        // Associates the root view with this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // Must come last, after every view field is assigned: it sets bit 0x10000 and schedules
        // the first pass, which fills every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.user.UserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x8000, which every read and output mask includes, so a new view model re-reads
     * and re-registers every field, rebinds all click commands and hands the toolbar its new view
     * model. With null, every local stays null: texts are set to null, colors become 0 and
     * registrations are dropped.
     */
    public void setViewModel(@Nullable sn.ai.brarodex.ui.activity.user.UserInfoViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable 5 has changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner viewLifecycleOwner) {
        super.setLifecycleOwner(viewLifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(viewLifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSelfTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onInterestTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onSelfDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onTextTagColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onNickChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onImgCircleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onTextSelfColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7:
                return onToolbarChanged((sn.ai.brarodex.databinding.ToolbarLayoutBinding) object, fieldId);
            case 8:
                return onSchoolChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onHeaderResChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10:
                return onHeaderUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onSexChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onTextSexColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13:
                return onTextNickColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14:
                return onTextSchoolColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * In each handler, fieldId 0 means the whole object changed, which is how ObservableField.set
     * notifies. That case sets the handler's own bit and returns true; any other fieldId is
     * ignored and returns false. For example, viewModel.nick.set("A") reaches onNickChanged and
     * sets 0x10.
     */
    public final boolean onToolbarChanged(ToolbarLayoutBinding ToolbarBinding, int fieldId) {
        // Bit 0x80 is not part of any mask tested in executeBindings, so this only triggers a pass
        // that ends in executeBindingsOn for the toolbar.
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x80L; } return true; } return false;
    }
    /**
     * imgCircle (0x20), headerRes (0x200) and headerUrl (0x400) all feed the single image block
     * with mask 0x18620, so a change to any one of them reloads the header image using all three
     * current values.
     */
    public final boolean onImgCircleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ImgCircle, int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x20L; } return true; } return false;
    }
    public final boolean onHeaderResChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> HeaderRes, int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x200L; } return true; } return false;
    }
    public final boolean onHeaderUrlChanged(androidx.databinding.ObservableField<java.lang.String> HeaderUrl, int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x400L; } return true; } return false;
    }
    public final boolean onInterestTagChanged(androidx.databinding.ObservableField<java.lang.String> InterestTag, int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x2L; } return true; } return false;
    }
    public final boolean onSchoolChanged(androidx.databinding.ObservableField<java.lang.String> School, int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x100L; } return true; } return false;
    }
    public final boolean onSelfDescChanged(androidx.databinding.ObservableField<java.lang.String> SelfDesc, int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x4L; } return true; } return false;
    }
    public final boolean onSelfTagChanged(androidx.databinding.ObservableField<java.lang.String> SelfTag, int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x1L; } return true; } return false;
    }
    public final boolean onSexChanged(androidx.databinding.ObservableField<java.lang.String> Sex, int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x800L; } return true; } return false;
    }
    /**
     * Each text color has its own bit, separate from the bit for its text, so a color change calls
     * only setTextColor and leaves the text untouched.
     */
    public final boolean onTextNickColorChanged(androidx.databinding.ObservableField<java.lang.Integer> TextNickColor, int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x2000L; } return true; } return false;
    }
    public final boolean onTextSchoolColorChanged(androidx.databinding.ObservableField<java.lang.Integer> TextSchoolColor, int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x4000L; } return true; } return false;
    }
    public final boolean onTextSelfColorChanged(androidx.databinding.ObservableField<java.lang.Integer> TextSelfColor, int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x40L; } return true; } return false;
    }
    public final boolean onTextSexColorChanged(androidx.databinding.ObservableField<java.lang.Integer> TextSexColor, int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x1000L; } return true; } return false;
    }
    public final boolean onTextTagColorChanged(androidx.databinding.ObservableField<java.lang.Integer> TextTagColor, int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x8L; } return true; } return false;
    }
    public final boolean onNickChanged(androidx.databinding.ObservableField<java.lang.String> Nick, int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x10L; } return true; } return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock. Changes made during this pass set fresh
        // bits and lead to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        Boolean ImgCircleGet = null;
        // Locals start as null, 0 or false. Each output block is gated by the same mask as the
        // block that fills its local, so a default is never written to a view unless the field
        // itself was null.
        ObservableField<Drawable> HeaderRes = null;
        ObservableField<Integer> TextTagColor = null;
        BindingCommand InterestTagClick = null;
        String SchoolGet = null;
        BindingCommand SexClick = null;
        ObservableField<Integer> TextSexColor = null;
        String InterestTagGet = null;
        sn.ai.brarodex.ui.toolbar.ToolbarViewModel ToolbarViewModel = null;
        ObservableField<String> Nick = null;
        ObservableField<String> School = null;
        Integer TextNickColorGet = null;
        Integer TextSchoolColorGet = null;
        String NickGet = null;
        Integer TextSelfColorGet = null;
        int TextSelfColorJavaLangObjectNull = 0;
        ObservableField<String> Sex = null;
        ObservableField<String> InterestTag = null;
        ObservableField<Boolean> ImgCircle = null;
        String SexGet = null;
        ObservableField<Integer> TextSelfColor = null;
        ObservableField<Integer> TextNickColor = null;
        ObservableField<Integer> TextSchoolColor = null;
        Integer TextTagColorGet = null;
        String SelfTagGet = null;
        String SelfDescGet = null;
        ObservableField<String> SelfTag = null;
        ObservableField<String> SelfDesc = null;
        BindingCommand SelfDescClick = null;
        BindingCommand SelfTagClick = null;
        BindingCommand SchoolClick = null;
        String HeaderUrlGet = null;
        ObservableField<String> HeaderUrl = null;
        // The view model is read once, and the whole pass uses this snapshot.
        sn.ai.brarodex.ui.activity.user.UserInfoViewModel viewModel = this.viewModel;
        BindingCommand NickClick = null;
        Integer TextSexColorGet = null;
        int TextSexColorJavaLangObjectNull = 0;
        int TextNickColorJavaLangObjectNull = 0;
        Drawable HeaderResGet = null;
        int TextSchoolColorJavaLangObjectNull = 0;
        int TextTagColorJavaLangObjectNull = 0;
        boolean ImgCircleGetJavaLangObjectNull = false;
        BindingCommand SaveClick = null;
        BindingCommand HeaderClick = null;

        // 0x1ff7f covers every bit except 0x80. A pass caused only by the toolbar skips all
        // view-model reads.
        if ((dirtyFlags & 0x1ff7fL) != 0) {
            // Each mask is the field's own bit plus 0x8000 and 0x10000. For example, flags 0x1 AND
            // 0x18001 is nonzero, so selfTag is re-read, while flags 0x10 skips this block.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    SelfTag = viewModel.selfTag;
                }
                // updateRegistration attaches a listener under id 0 to the current field. It moves
                // the listener if the field object was replaced and removes it when the field is
                // null, so later set() calls reach onFieldChange.
                updateRegistration(0, SelfTag);
                if (SelfTag != null) {
                    SelfTagGet = SelfTag.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    InterestTag = viewModel.interestTag;
                }
                updateRegistration(1, InterestTag);
                if (InterestTag != null) {
                    InterestTagGet = InterestTag.get();
                }
            }
            // Commands and the toolbar view model are plain references, not observables, so they
            // are refreshed only on a view-model swap or a full invalidate. Reassigning them later
            // without calling setViewModel does not reach the views.
            if ((dirtyFlags & 0x18000L) != 0) {
                if (viewModel != null) {
                    SelfDescClick = viewModel.selfDescClick;
                    SexClick = viewModel.sexClick;
                    SchoolClick = viewModel.schoolClick;
                    InterestTagClick = viewModel.interestTagClick;
                    ToolbarViewModel = viewModel.toolbarViewModel;
                    SaveClick = viewModel.saveClick;
                    SelfTagClick = viewModel.selfTagClick;
                    NickClick = viewModel.nickClick;
                    HeaderClick = viewModel.headerClick;
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    SelfDesc = viewModel.selfDesc;
                }
                updateRegistration(2, SelfDesc);
                if (SelfDesc != null) {
                    SelfDescGet = SelfDesc.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    TextTagColor = viewModel.textTagColor;
                }
                updateRegistration(3, TextTagColor);
                if (TextTagColor != null) {
                    TextTagColorGet = TextTagColor.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing color reaches setTextColor
                // as 0, which is fully transparent in ARGB.
                TextTagColorJavaLangObjectNull = ViewDataBinding.safeUnbox(TextTagColorGet);
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    Nick = viewModel.nick;
                }
                updateRegistration(4, Nick);
                if (Nick != null) {
                    NickGet = Nick.get();
                }
            }
            // 0x18620 is 0x20 imgCircle, 0x200 headerRes and 0x400 headerUrl plus the swap and
            // full bits. For example, a change to headerUrl sets 0x400, and the block registers
            // and reads all three fields because loadImage needs them together.
            if ((dirtyFlags & 0x18620L) != 0) {
                if (viewModel != null) {
                    ImgCircle = viewModel.isImgCircle;
                }
                updateRegistration(5, ImgCircle);
                if (viewModel != null) {
                    HeaderRes = viewModel.headerRes;
                }
                updateRegistration(9, HeaderRes);
                if (viewModel != null) {
                    HeaderUrl = viewModel.headerUrl;
                }
                updateRegistration(10, HeaderUrl);
                if (ImgCircle != null) {
                    ImgCircleGet = ImgCircle.get();
                }
                // A null circle flag becomes false.
                ImgCircleGetJavaLangObjectNull = ViewDataBinding.safeUnbox(ImgCircleGet);
                if (HeaderRes != null) {
                    HeaderResGet = HeaderRes.get();
                }
                if (HeaderUrl != null) {
                    HeaderUrlGet = HeaderUrl.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    TextSelfColor = viewModel.textSelfColor;
                }
                updateRegistration(6, TextSelfColor);
                if (TextSelfColor != null) {
                    TextSelfColorGet = TextSelfColor.get();
                }
                TextSelfColorJavaLangObjectNull = ViewDataBinding.safeUnbox(TextSelfColorGet);
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModel != null) {
                    School = viewModel.school;
                }
                updateRegistration(8, School);
                if (School != null) {
                    SchoolGet = School.get();
                }
            }
            // 0x19000 is textSexColor's bit 0x1000 plus the swap and full bits; 0x1a000 and
            // 0x1c000 below follow the same pattern for the nick and school colors.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    TextSexColor = viewModel.textSexColor;
                }
                updateRegistration(12, TextSexColor);
                if (TextSexColor != null) {
                    TextSexColorGet = TextSexColor.get();
                }
                TextSexColorJavaLangObjectNull = ViewDataBinding.safeUnbox(TextSexColorGet);
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    Sex = viewModel.sex;
                }
                updateRegistration(11, Sex);
                if (Sex != null) {
                    SexGet = Sex.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    TextNickColor = viewModel.textNickColor;
                }
                updateRegistration(13, TextNickColor);
                if (TextNickColor != null) {
                    TextNickColorGet = TextNickColor.get();
                }
                TextNickColorJavaLangObjectNull = ViewDataBinding.safeUnbox(TextNickColorGet);
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModel != null) {
                    TextSchoolColor = viewModel.textSchoolColor;
                }
                updateRegistration(14, TextSchoolColor);
                if (TextSchoolColor != null) {
                    TextSchoolColorGet = TextSchoolColor.get();
                }
                TextSchoolColorJavaLangObjectNull = ViewDataBinding.safeUnbox(TextSchoolColorGet);
            }
        }

        // Output phase: each view update is gated by the same mask as the read that produced its
        // value.
        if ((dirtyFlags & 0x18000L) != 0) {
            ViewBindingAdapters.onClickCommand(this.nickLayout, NickClick, false, false);
            ViewBindingAdapters.onClickCommand(this.sexLayout, SexClick, false, false);
            ViewBindingAdapters.onClickCommand(this.selfDescLayout, SelfDescClick, false, false);
            ViewBindingAdapters.onClickCommand(this.selfTagLayout, SelfTagClick, false, false);
            ViewBindingAdapters.onClickCommand(this.schoolLayout, SchoolClick, false, false);
            // The same schoolClick command is attached to both school layouts, so a tap on either
            // one runs it.
            ViewBindingAdapters.onClickCommand(this.schoolLayoutAlt, SchoolClick, false, false);
            ViewBindingAdapters.onClickCommand(this.interestTagLayout, InterestTagClick, false, false);
            // The toolbar gets its view model here, before executeBindingsOn runs at the end of
            // this pass.
            this.toolbarBinding.setViewModel(ToolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.headerImage, HeaderClick, false, false);
            ViewBindingAdapters.onClickCommand(this.saveButton, SaveClick, false, false);
        }

        if ((dirtyFlags & 0x18620L) != 0) {
            // The URL, the drawable and the circle flag go into one call, so the header image is
            // redrawn as a whole.
            ImageBindingAdapter.loadImage(this.headerImage, HeaderUrlGet, HeaderResGet, ImgCircleGetJavaLangObjectNull, 0, 0);
        }

        // Color and text are separate steps with separate masks; the same split repeats for the
        // nick, selfDesc and sex views.
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.schoolText.setTextColor(TextSchoolColorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.schoolText, SchoolGet);
        }

        // Only the full-invalidate bit installs the watchers, so setViewModel alone does not
        // reinstall them. They keep working after a swap because each listener looks up
        // this.viewModel when the text changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            // 设置所有 InverseBindingListener
            TextViewBindingAdapter.setTextWatcher(this.schoolText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, schoolListener);
            TextViewBindingAdapter.setTextWatcher(this.nickText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nickListener);
            TextViewBindingAdapter.setTextWatcher(this.selfDescText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, selfDescListener);
            TextViewBindingAdapter.setTextWatcher(this.sexText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, sexListener);
            TextViewBindingAdapter.setTextWatcher(this.selfTagText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, selfTagListener);
            TextViewBindingAdapter.setTextWatcher(this.interestTagText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, interestTagListener);
        }

        if ((dirtyFlags & 0x1a000L) != 0) {
            this.nickText.setTextColor(TextNickColorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.nickText, NickGet);
        }

        if ((dirtyFlags & 0x18040L) != 0) {
            this.selfDescText.setTextColor(TextSelfColorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.selfDescText, SelfDescGet);
        }

        if ((dirtyFlags & 0x19000L) != 0) {
            this.sexText.setTextColor(TextSexColorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.sexText, SexGet);
        }
        // selfTagText gets its color from textTagColor (bit 0x8), while interestTagText below has
        // text only and no color binding.
        if ((dirtyFlags & 0x18008L) != 0) {
            this.selfTagText.setTextColor(TextTagColorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.selfTagText, SelfTagGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.interestTagText, InterestTagGet);
        }
        // Runs the toolbar binding's pending work after it has received its view model above, so
        // the toolbar reflects the new view model in the same pass.
        executeBindingsOn(toolbarBinding);
    }
}
