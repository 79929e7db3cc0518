/*
 * Holds typed, final references to the login layout's views and a public viewModel field, and
 * leaves view mapping and binding logic to a concrete subclass. The constructor hands the binding
 * component, root and local field count to ViewDataBinding and stores each view exactly as given.
 * viewModel is not set by the constructor and stays null until something assigns it.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import sn.ai.brarodex.ui.activity.login.LoginViewModel;

/**
 * Data binding for the login activity layout.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
	/**
	 * Typed as a plain Button, while registerButton is a MaterialButton, so the subclass must cast
	 * each mapped view to the matching type.
	 */
	@NonNull
	public final Button loginButton;

	@NonNull
	public final MaterialButton registerButton;

	@NonNull
	public final ConstraintLayout topPanel;

	@NonNull
	public final ConstraintLayout bottomPanel;

	@NonNull
	public final CheckBox rememberCheckBox;

	@NonNull
	public final EditText accountInput;

	@NonNull
	public final ImageView logoImage;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView forgotPasswordText;

	@NonNull
	public final TextView agreementText;

	@NonNull
	public final ImageView passwordToggleImage;

	/**
	 * The view model instance bound to this layout.
	 */
	public LoginViewModel viewModel;

	/**
	 * Views are assigned by position, and several parameters share a type: two ConstraintLayouts,
	 * two ImageViews and four TextViews. A subclass that passes them in the wrong order still
	 * compiles but stores the wrong views in these fields.
	 */
	public ActivityLoginBinding(@Nullable Object bindingComponent, View root,
			int localFieldCount, Button loginButton, MaterialButton registerButton,
			ConstraintLayout topPanel, ConstraintLayout bottomPanel, CheckBox rememberCheckBox,
			EditText accountInput, ImageView logoImage, TextView titleText, TextView subtitleText,
			TextView forgotPasswordText, TextView agreementText, ImageView passwordToggleImage) {
		// localFieldCount sets how many observable registration slots ViewDataBinding reserves for
		// the subclass.
		super(bindingComponent, root, localFieldCount);
		this.loginButton = loginButton;
		this.registerButton = registerButton;
		this.topPanel = topPanel;
		this.bottomPanel = bottomPanel;
		this.rememberCheckBox = rememberCheckBox;
		this.accountInput = accountInput;
		this.logoImage = logoImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.forgotPasswordText = forgotPasswordText;
		this.agreementText = agreementText;
		this.passwordToggleImage = passwordToggleImage;
	}
}
