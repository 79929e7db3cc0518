/*
 * Hosts the complaint form screen. It binds activity_tip_off to a TipOffViewModel obtained through
 * the shared ViewModelFactory and styles the system bars around the toolbar. All validation and
 * submission is handled by the view model.
 */
package sn.ai.brarodex.ui.activity.tipoff;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityTipOffBinding;

public class TipOffActivity extends BaseActivity< ActivityTipOffBinding, TipOffViewModel > {

    @Override
    public int initContentView( Bundle savedInstanceState ) {
        return R.layout.activity_tip_off;
    }

    @Override
    public int initVariableId() {
        // data-binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // keyboardEnable lets the bar library resize the layout when the soft keyboard opens, so
        // the form's text fields stay reachable. titleBar pads the toolbar clear of the status
        // bar.
        ImmersionBar.with( this )
                .statusBarDarkFont( true ).keyboardEnable( true ).navigationBarDarkIcon( true )
                .titleBar( binding.toolbar.toolbar )
                .navigationBarColor( R.color.bar_color )
                .init();
    }

    @Override
    public void onDebouncingClick( @NonNull View view ) {

    }

    @Override
    public TipOffViewModel initViewModel() {
        // Scoped to this activity, so the same view model instance, and the form input it holds,
        // survives configuration changes.
        return ViewModelProviders.of( this, ViewModelFactory.getInstance( Utils.getApp() ) )
                .get( TipOffViewModel.class );
    }
}
