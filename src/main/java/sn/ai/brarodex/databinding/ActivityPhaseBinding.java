/*
 * Keeps final references to the phase screen's views, plus the PhaseViewModel they show. The views
 * are the content layout, the included toolbar binding, the speed and tone lists and four label
 * TextViews. A subclass passes the views to the constructor in a fixed order and implements
 * setViewModel.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sn.ai.brarodex.ui.activity.phase.PhaseViewModel;

/**
 * Base binding of activity_phase (chat and voice settings): views in the Impl's bindings order.
 */
public abstract class ActivityPhaseBinding extends ViewDataBinding {
    public final ConstraintLayout phaseContent;
    /**
     * A child binding for the included toolbar, not a view; its views and model are reached
     * through it.
     */
    public final ToolbarLayoutBinding toolbarLayout;
    public final RecyclerView speedRecyclerView;
    public final RecyclerView toneRecyclerView;
    public final TextView phaseSpeedLabel;
    public final TextView phaseToneLabel;
    public final TextView phaseBlurLabel;
    public final TextView phaseTranslateLabel;
    /**
     * Starts as null and holds whatever model was last stored; the views read it only when the
     * subclass binds them.
     */
    public PhaseViewModel mViewModel;

    /**
     * The two RecyclerViews and four TextViews are told apart only by position. Passing
     * speedRecyclerView and toneRecyclerView the other way round would compile but swap the lists.
     */
    public ActivityPhaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout phaseContent,
                                ToolbarLayoutBinding toolbarLayout, RecyclerView speedRecyclerView,
                                RecyclerView toneRecyclerView, TextView phaseSpeedLabel, TextView phaseToneLabel,
                                TextView phaseBlurLabel, TextView phaseTranslateLabel) {
        super(bindingComponent, root, localFieldCount);
        this.phaseContent = phaseContent;
        this.toolbarLayout = toolbarLayout;
        this.speedRecyclerView = speedRecyclerView;
        this.toneRecyclerView = toneRecyclerView;
        this.phaseSpeedLabel = phaseSpeedLabel;
        this.phaseToneLabel = phaseToneLabel;
        this.phaseBlurLabel = phaseBlurLabel;
        this.phaseTranslateLabel = phaseTranslateLabel;
    }

    /**
     * Abstract, so the subclass decides how storing a new model schedules a rebind.
     */
    public abstract void setViewModel(PhaseViewModel viewModel);
}
