/*
 * Holds the profile dialog's title, content, cancel and confirm views together with its
 * PerfectionDataViewModel. The generated subclass wires the two buttons to the model's click
 * commands; the title and content views are exposed here but no binding expression writes to them.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.dialog.perfection_data.PerfectionDataViewModel;

/**
 * Base binding for the "complete your profile" dialog: title, text and the two buttons.
 * mViewModel is assigned through setViewModel.
 */
public abstract class PerfectionDataDialogBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView contentText;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public PerfectionDataViewModel mViewModel;

    /**
     * The views arrive already resolved from the subclass's bindings array; localFieldCount is the
     * number of observable slots, which the subclass sets to 0.
     */
    public PerfectionDataDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView contentText, TextView cancelButton, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(PerfectionDataViewModel viewModel);
}
