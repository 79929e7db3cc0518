/*
 * Abstract holder whose subclass ActivityWebBindingImpl passes both views in through the
 * constructor. The two view fields are fixed once the object is built, while the view model
 * reference is set later.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.web.WebViewModel;

/**
 * Base binding for the web page screen: the toolbar include and the WebView.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    public final ToolbarLayoutBinding include;
    public final WebView webView;

    /**
     * Stays null until setViewModel in the subclass runs; each executeBindings pass reads it once.
     */
    public WebViewModel mViewModel;

    public ActivityWebBinding(Object bindingComponent, View root, int localFieldCount, ToolbarLayoutBinding include, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.include = include;
        this.webView = webView;
    }
}
