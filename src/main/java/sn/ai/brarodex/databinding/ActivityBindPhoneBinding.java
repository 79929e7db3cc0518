/*
 * Abstract binding for the phone-binding screen that receives the inflated views, including the
 * included toolbar binding, from its subclass and exposes them as final fields next to a settable
 * view model.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import sn.ai.brarodex.ui.activity.bind_phone.BindPhoneViewModel;

// @formatter:off
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {

    /**
     * Each field takes the parameter of the same name, so argument order decides which view lands
     * where: the hint view parameter comes before the title view, unlike the field order below.
     */
    public ActivityBindPhoneBinding(Object obj, View view, int i, TextView codeButton, MaterialButton loginButton, ConstraintLayout constraintLayout, EditText codeInput, ToolbarLayoutBinding toolbarBinding, TextView hintView, TextView titleView, TextView infoView) {
        super(obj, view, i);
        this.codeButton = codeButton;
        this.loginButton = loginButton;
        this.contentLayout = constraintLayout;
        this.codeInput = codeInput;
        this.toolbarBinding = toolbarBinding;
        this.hintView = hintView;
        this.titleView = titleView;
        this.infoView = infoView;
    }

    public final TextView codeButton;

    public final MaterialButton loginButton;

    public final ConstraintLayout contentLayout;

    public final EditText codeInput;

    public final ToolbarLayoutBinding toolbarBinding;

    public final TextView titleView;

    public final TextView hintView;

    public final TextView infoView;

    public BindPhoneViewModel viewModel;
}
