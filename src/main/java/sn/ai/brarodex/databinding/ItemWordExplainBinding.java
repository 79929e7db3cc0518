/*
 * Pairs the two text views of an explanation row with its ExplainViewModel; the generated subclass
 * stores the model through setItem and copies its explain text into explainText.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of one explanation row of the look-up screen.
 */
public abstract class ItemWordExplainBinding extends ViewDataBinding {

    public final android.widget.TextView posText;
    public final android.widget.TextView explainText;
    /**
     * The row's current model, written by the subclass's setItem and read once per binding pass.
     */
    public sn.ai.brarodex.ui.activity.word.ExplainViewModel item;

    /**
     * The views arrive already resolved; _localFieldCount is how many observable slots the binding
     * may register, and the subclass passes 1.
     */
    public ItemWordExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView posText, android.widget.TextView explainText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posText = posText;
        this.explainText = explainText;
    }

    public abstract void setItem(sn.ai.brarodex.ui.activity.word.ExplainViewModel item);
}
