/*
 * Holds typed references to the views of the word look-up screen, along with the LookWordViewModel
 * they display. It does this as an abstract base over ViewDataBinding. A subclass resolves the
 * views, hands them to the constructor in a fixed order and implements setViewModel. Each view
 * field is final, so it cannot change after construction; mViewModel is the only field that does.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the look-up-word screen, in the order ActivityLookWordBindingImpl passes them.
 */
public abstract class ActivityLookWordBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView explainList;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout ukPhoneticLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout usPhoneticLayout;
    /**
     * A nested binding for an included toolbar layout rather than a plain view, so the toolbar's
     * own views are reached through it.
     */
    public final ToolbarLayoutBinding toolbarBinding;
    public final android.widget.ImageView ukVoiceImage;
    public final android.widget.TextView ukLabelText;
    public final android.widget.TextView ukPhoneticText;
    public final android.widget.TextView usLabelText;
    public final android.widget.TextView usPhoneticText;
    public final android.widget.TextView wordText;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    /**
     * Not final and not set by the constructor, so it holds null until setViewModel or a direct
     * assignment gives it a value.
     */
    public sn.ai.brarodex.ui.activity.word.LookWordViewModel mViewModel;

    /**
     * Views are matched only by position, so two same-typed arguments in the wrong order still
     * compile but bind the wrong views. The five TextViews in a row are the easiest to swap.
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * uses.
     */
    public ActivityLookWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView explainList, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout ukPhoneticLayout, androidx.constraintlayout.widget.ConstraintLayout usPhoneticLayout, ToolbarLayoutBinding toolbarBinding, android.widget.ImageView ukVoiceImage, android.widget.TextView ukLabelText, android.widget.TextView ukPhoneticText, android.widget.TextView usLabelText, android.widget.TextView usPhoneticText, android.widget.TextView wordText, androidx.recyclerview.widget.RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainList = explainList;
        this.contentLayout = contentLayout;
        this.ukPhoneticLayout = ukPhoneticLayout;
        this.usPhoneticLayout = usPhoneticLayout;
        this.toolbarBinding = toolbarBinding;
        this.ukVoiceImage = ukVoiceImage;
        this.ukLabelText = ukLabelText;
        this.ukPhoneticText = ukPhoneticText;
        this.usLabelText = usLabelText;
        this.usPhoneticText = usPhoneticText;
        this.wordText = wordText;
        this.itemList = itemList;
    }

    /**
     * Abstract, so each concrete binding decides how a new model marks its bindings as dirty and
     * triggers a rebind.
     */
    public abstract void setViewModel(sn.ai.brarodex.ui.activity.word.LookWordViewModel mViewModel);
}
