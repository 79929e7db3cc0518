/*
 * Shows the scenes that belong to one topic in a grid list. start() puts the chosen DictData.Type
 * into the launch intent under "value". initParam reads that value back, and initData hands it to
 * the view model, which sets the title and loads the list. initData depends on initParam having
 * already filled dictType.
 */
package sn.ai.brarodex.ui.activity.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.SizeUtils;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityTopicBinding;
import sn.ai.brarodex.viewadapter.recyclerview.GridSpacingItemDecoration;

public class TopicActivity extends BaseActivity< ActivityTopicBinding, TopicViewModel > {

    public final List itemList = new ArrayList<>();

    public DictData.Type dictType;

    /**
     * Launches from whatever activity is on top, so callers need no Context. The key "value" must
     * match the one read in initParam.
     */
    public static void start(DictData.Type value) {
        Intent intent = new Intent( ActivityUtils.getTopActivity(), TopicActivity.class );
        intent.putExtra("value", value);
        ActivityUtils.startActivity( intent );
    }

    @Override
    public void initParam() {
        super.initParam();
        // Stays null if the intent carries no "value" extra; setValue in the view model then
        // dereferences it.
        dictType = getIntent().getParcelableExtra( "value" );
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setValue(dictType);
    }

    @Override
    public void initView() {
        super.initView();
        // SizeUtils converts the 10dp gaps to pixels for the current screen density before they
        // reach the decoration.
        binding.recyclerView.addItemDecoration( new GridSpacingItemDecoration( 2, SizeUtils.dp2px( 10 ), SizeUtils.dp2px( 10 ), 4 ) );
    }

    @Override
    public int initContentView( Bundle savedInstanceState ) {
        return R.layout.activity_topic;
    }

    @Override
    public int initVariableId() {
        // data-binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick( @NonNull View view ) {

    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with( this )
                .titleBar( binding.toolbar.toolbar )
                .keyboardEnable( true )
                .navigationBarColor( R.color.bar_color )
                .init();
    }

    @Override
    public TopicViewModel initViewModel() {
        return ViewModelProviders.of( this, ViewModelFactory.getInstance( Utils.getApp() ) )
                .get( TopicViewModel.class );
    }


}
