/*
 * Lets the user pick a speaking character from a preset list shown in a scaling carousel, then
 * opens a chat with that character. initView loads the preset list into the adapter and posts
 * scrollToSavedLanguage to centre the previously chosen language. When the view model's liveEvent
 * fires, onTalkClicked reads the centred item, saves its language, sends it through Messenger,
 * starts ChatActivity and closes this screen. The languagePersons field is shared by these paths,
 * so initView must fill it before either runs.
 */
package sn.ai.brarodex.ui.activity.role;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;

import app.preset.PresetData;

import java.util.List;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.libcoremodel.view.discreteScrollView.transform.ScaleTransformer;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityRoleBinding;
import sn.ai.brarodex.ui.activity.room.ChatActivity;

public class RoleActivity extends BaseActivity<ActivityRoleBinding, RoleViewModel> {
    /**
     * Raw list that also backs the adapter, so carousel positions index straight into it; elements
     * are cast to LanguagePerson when read.
     */
    public List languagePersons;
    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_role;
    }
    
    /**
     * 初始化状态栏
     */
    @Override
    public void initStatus() {
        super.initStatus();
        //使用共同的ImmersionBar
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .titleBar(binding.toolbar.toolbar)
                .navigationBarColor(R.color.bar_color)
                .init();
    }
    
    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    
    /**
     * 初始化数据
     */
    @Override
    public void initView() {
        super.initView();
        
        languagePersons = PresetData.listMultilingualPersons();
        BaseQuickAdapter<LanguagePerson, BaseViewHolder> adapter = new PhaseLanguageAdapter();
        adapter.setNewInstance(languagePersons);
        binding.roleList.setAdapter(adapter);
        binding.roleList.setSlideOnFling(true);
        // Items away from the centre shrink to 80% of full size.
        binding.roleList.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
        
        // The 20 ms delay runs the scroll after the adapter and transformer setup above has been
        // posted, rather than in the same pass.
        ThreadUtils.runOnUiThreadDelayed(RoleActivity.this::scrollToSavedLanguage, 20);
    }
    
    @NonNull
    @Override
    public RoleViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(RoleViewModel.class);
    }
    
    private void scrollToSavedLanguage() {
        // An empty or unset saved value falls back to "en"; for example, with nothing saved and
        // the "en" person at index 2, the list scrolls to position 2.
        String language = TextUtils.isEmpty(SystemStateJudge.getVoicePerson()) ? "en" : SystemStateJudge.getVoicePerson();
        // The loop does not stop at a match, so if several persons share an abbreviation the last
        // one wins; with no match the list stays where it is.
        for (int i = 0; i < this.languagePersons.size(); i++) {
            LanguagePerson person = (LanguagePerson) this.languagePersons.get(i);
            if (person.getLanguageAbbreviation().equals(language)) {
                binding.roleList.smoothScrollToPosition(i);
            }
        }
    }
    
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //注册LiveData的观察者
        viewModel.uc.liveEvent.observe(this, (Observer<Void>) v -> onTalkClicked(v));
    }
    
    @Override
    public void onDebouncingClick(@NonNull View view) {}
    
    /**
     * 处理 LiveData 的点击事件
     */
    private void onTalkClicked(Void v) {
        // getCurrentItem is the centred position, used directly as an index into languagePersons
        // because that list backs the adapter.
        int currentItemPosition = binding.roleList.getCurrentItem();
        LanguagePerson person = (LanguagePerson) languagePersons.get(currentItemPosition);
        // Saving the abbreviation first means the next visit scrolls back to this choice; then the
        // person is broadcast, the chat opens and this screen closes.
        SystemStateJudge.setVoicePerson(person.getLanguageAbbreviation());
        Messenger.getDefault().send(person);
        ChatActivity.startWithPerson(person);
        finish();
    }
    
}
