/*
 * Holds the translate screen's views as final fields: two language labels with a swap control, the
 * input box, the translate button, the result text and a list. It also keeps the included
 * toolbar's binding and a view model slot. A subclass supplies all of them through the constructor
 * and implements setViewModel.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the translate screen.
 */
public abstract class ActivityTranslateBinding extends ViewDataBinding {

    public final sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbarBinding;
    public final android.widget.TextView fromText;
    public final android.widget.TextView swapText;
    public final android.widget.TextView toText;
    public final android.widget.EditText inputText;
    public final android.widget.Button translateButton;
    public final android.widget.TextView resultText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Null until setViewModel stores a view model; the subclass reads it once per pass.
     */
    public sn.ai.brarodex.ui.activity.translate.TranslateViewModel viewModel;

    /**
     * Arguments are positional and four share the TextView type, so a swapped pair would compile
     * yet bind the wrong views.
     */
    public ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbarBinding, android.widget.TextView fromText, android.widget.TextView swapText, android.widget.TextView toText, android.widget.EditText inputText, android.widget.Button translateButton, android.widget.TextView resultText, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.fromText = fromText;
        this.swapText = swapText;
        this.toText = toText;
        this.inputText = inputText;
        this.translateButton = translateButton;
        this.resultText = resultText;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(sn.ai.brarodex.ui.activity.translate.TranslateViewModel viewModel);
}
