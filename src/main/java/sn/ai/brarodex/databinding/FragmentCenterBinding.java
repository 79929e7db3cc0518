/*
 * Holds the views of a profile-style page together with its CenterViewModel. These are seven row
 * containers, six icons, three text views and a status bar spacer. The constructor only stores
 * each view it receives in the field of the same name and does no checks, so the @NonNull marks
 * rely on the caller passing real views. viewModel is the only field that can be reassigned
 * afterwards.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.fragment.center.CenterViewModel;

/**
 * Holds the "my" page's views and its CenterViewModel. The implementation keeps those views bound
 * to viewModel through setViewModel.
 */
public abstract class FragmentCenterBinding extends ViewDataBinding {
    /**
     * The seven ConstraintLayout fields share one type. Only their position in the constructor
     * decides which layout view lands in which field.
     */
    @NonNull
    public final ConstraintLayout inviteCodeLayout;
    @NonNull
    public final ConstraintLayout inviteLayout;
    @NonNull
    public final ConstraintLayout vipLayout;
    @NonNull
    public final ConstraintLayout serviceLayout;
    @NonNull
    public final ConstraintLayout setLayout;
    @NonNull
    public final ConstraintLayout shareLayout;
    @NonNull
    public final ConstraintLayout userInfoLayout;
    @NonNull
    public final ImageView inviteCodeIcon;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final ImageView inviteIcon;
    @NonNull
    public final ImageView serviceIcon;
    @NonNull
    public final ImageView settingIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView vipHintText;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView mobileText;
    /**
     * This field is typed as a plain View, so any view class the layout places there fits.
     */
    @NonNull
    public final View statusBarView;
    // variables
    public CenterViewModel viewModel;

    /**
     * Arguments go to fields strictly by position. A caller that swaps two views of the same type,
     * such as two ConstraintLayouts or two ImageViews, still compiles but fills the wrong fields.
     */
    public FragmentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout inviteCodeLayout, ConstraintLayout inviteLayout, ConstraintLayout vipLayout
        , ConstraintLayout serviceLayout, ConstraintLayout setLayout, ConstraintLayout shareLayout
        , ConstraintLayout userInfoLayout, ImageView inviteCodeIcon, ImageView vipIcon, ImageView inviteIcon
        , ImageView serviceIcon, ImageView settingIcon, ImageView shareIcon, TextView vipHintText
        , TextView monthText, TextView mobileText, View statusBarView) {
        // The local field count goes to ViewDataBinding first. The view fields are assigned only
        // after that constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteCodeLayout = inviteCodeLayout;
        this.inviteLayout = inviteLayout;
        this.vipLayout = vipLayout;
        this.serviceLayout = serviceLayout;
        this.setLayout = setLayout;
        this.shareLayout = shareLayout;
        this.userInfoLayout = userInfoLayout;
        this.inviteCodeIcon = inviteCodeIcon;
        this.vipIcon = vipIcon;
        this.inviteIcon = inviteIcon;
        this.serviceIcon = serviceIcon;
        this.settingIcon = settingIcon;
        this.shareIcon = shareIcon;
        this.vipHintText = vipHintText;
        this.monthText = monthText;
        this.mobileText = mobileText;
        this.statusBarView = statusBarView;
    }

}
