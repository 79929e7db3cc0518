/*
 * Holds the toolbar's state as observable fields bound by layouts: title, colours, back icon,
 * background and an optional right-hand menu. The back command calls backClick, which fires the
 * base class's finish event. The menu command calls confirmClick, which fires confirmEvent.
 * Defaults come from app resources when the object is built, and the setters replace single
 * fields. toast is overridden to show messages near the bottom of the screen.
 */
package sn.ai.brarodex.ui.toolbar;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import com.blankj.utilcode.util.ScreenUtils;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseModel;
import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.brarodex.R;

public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {

    /**
     *  默认标题
     */
    public ObservableField<String> title = new ObservableField<>("");
    /** 标题颜色 */
    public ObservableField<Integer> titleColor = new ObservableField<>(Utils.getApp().getResources().getColor(R.color.toolbar_text));
    /** 是否可见 */
    public ObservableField<Boolean> isBackVisible = new ObservableField<>(true);
    /** 后退按钮 */
    public ObservableField<Integer> backDrawable = new ObservableField<>(R.drawable.ic_toolbar_back);
    /** 顶部颜色 */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> toolbarBgColor = new ObservableField<>(Utils.getApp().getDrawable(R.color.toolbar_background));
    /** 设置右侧menu是否可见**/
    public ObservableField<Boolean> isVisibleMenu = new ObservableField<>(false);
    /** 设置右侧menu文字 **/
    public ObservableField<String> menuText = new ObservableField<>();
    /** 设置右侧menu图标 **/
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> menuDrawable = new ObservableField<>(null);
    /** 设置右侧menu文字颜色 **/
    public ObservableField<Integer> menuTextColor = new ObservableField<>(Utils.getApp().getResources().getColor(R.color.toolbar_text));

    public ToolbarUiEvents uc = new ToolbarUiEvents();
    /**
     * Points at this instance after onCreate, so layouts that bind through toolbarViewModel reach
     * these fields.
     */
    public ToolbarViewModel toolbarViewModel;

    public static class ToolbarUiEvents {
        public SingleLiveEvent confirmEvent = new SingleLiveEvent<>();
        public SingleLiveEvent finishEvent = new SingleLiveEvent<>();
    }

    public ToolbarViewModel(@NonNull Application application) {
        // No model is passed to the base class on this path.
        super(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M m) {
        super(application,m);
    }
    /**
     * 返回按钮的点击事件
     */
    public final BindingCommand backOnClick = new BindingCommand(() -> backClick());


    public void backClick() {
        // Goes through the base class's finish event rather than uc, so whatever observes that
        // event decides how the screen closes.
        getUc().getFinishEvent().call();
    }

    /**
     * 右侧文字的点击事件
     */
    public final BindingCommand confirmClick = new BindingCommand(this::confirmClick);

    public void confirmClick() {
        uc.confirmEvent.call();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        toolbarViewModel = this;
    }

    /**
     * 设置返回图标
     * @param drawableId 图标ID
     */
    public void setBackDrawable(Integer drawableId){
        // Takes a drawable resource ID; the layout resolves it.
        backDrawable.set(drawableId);
    }

    /**
     * Sets the menu text only; menu visibility stays controlled by isVisibleMenu.
     */
    public void setMenuText(String visibleDrawable){
        menuText.set(visibleDrawable);
    }

    public void setTitleText(String titleText){
        title.set(titleText);
    }

    public void setTitleTextColor(Integer titleColor){
        this.titleColor.set(titleColor);
    }

    /**
     * 设置顶部颜色
     * @param drawable 背景
     */
    public void setToolbarBgColor(Drawable drawable){
        toolbarBgColor.set((drawable));
    }

    @Override
    public void toast(String msg) {
        int screenHeight = ScreenUtils.getScreenHeight();
        // Gravity 80 is Android's BOTTOM, and the y offset lifts the toast by half the screen: on
        // a 1920px screen it appears 960px above the bottom edge.
        ToastUtils.make().setGravity(80, 0, screenHeight / 2).show(msg);
    }
}
