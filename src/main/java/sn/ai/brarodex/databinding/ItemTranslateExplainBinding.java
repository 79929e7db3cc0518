/*
 * Abstract binding for a translation explanation row that holds the content text view and the
 * TranslateExplainViewModel; ItemTranslateExplainBindingImpl fills that view from the model.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.translate.TranslateExplainViewModel;

public abstract class ItemTranslateExplainBinding extends ViewDataBinding {
    public final TextView contentView;
        public TranslateExplainViewModel explain;

     public ItemTranslateExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
                , TextView ContentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = ContentView;
    }
}
