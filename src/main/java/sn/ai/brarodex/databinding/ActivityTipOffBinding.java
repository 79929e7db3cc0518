/*
 * Holds the views of a complaint form as final fields: two constraint layouts, a feedback text
 * box, a category spinner, seven labels and the included toolbar's own binding. It also has a view
 * model slot. A subclass passes every view once through the constructor and must implement
 * setViewModel, which is the only way declared here for a view model to reach the layout.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.tipoff.TipOffViewModel;

/**
 * Base binding for the tip-off (complaint) form. The views come from the Impl's bindings array;
 * viewModel is assigned through setViewModel.
 */
public abstract class ActivityTipOffBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout classLayout;
    public final EditText feedbackInput;
    /**
     * toolbar is the nested binding of the included toolbar layout, not a View, so the toolbar's
     * views are reached through it.
     */
    public final ToolbarLayoutBinding toolbar;
    public final Spinner classSpinner;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;

    /**
     * The constructor does not set this field, so it stays null until it is assigned.
     */
    public TipOffViewModel viewModel;

    /**
     * Arguments are positional and twelve in number. Several share the TextView or
     * ConstraintLayout type, so a swapped pair still compiles but binds the wrong view.
     */
    public ActivityTipOffBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout, ConstraintLayout classLayout, EditText feedbackInput, ToolbarLayoutBinding toolbar, Spinner classSpinner, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.classLayout = classLayout;
        this.feedbackInput = feedbackInput;
        this.toolbar = toolbar;
        this.classSpinner = classSpinner;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }

    public abstract void setViewModel(TipOffViewModel viewModel);
}
