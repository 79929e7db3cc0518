/*
 * Backs the complaint form with three fields bound to the layout: contact, description and type.
 * onCreate loads the complaint types from the dictionary service, and spinner selections store a
 * position in that list. submit checks the type, contact and description in that order. It then
 * posts the complaint, shows a dialog while waiting, and fires the finish event on success.
 */
package sn.ai.brarodex.ui.activity.suggestion;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.command.BindingConsumer;

import sn.ai.libcoremodel.utils.RxUtils;

import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

public class ReportViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> touchWay = new ObservableField<>();
    public ObservableField<String> feedbackDesc = new ObservableField<>();
    /**
     * These default labels show until dictionary data arrives, but submit rejects them because
     * mComplainType is still null.
     */
    public ObservableField<List<String>> classType = new ObservableField<>(Arrays.asList("请选择投诉类型","虚假信息", "不友善内容", "存在歧视内容", "出现有害建议"));
    public ObservableField<Integer> spinnerArrow = new ObservableField<>(R.drawable.spinner_arrow);
    /**
     * mIndex is the selected position in classType: 0 is the prompt entry, and it is -1 when the
     * string is not found.
     */
    private int mIndex;
    private List<DictData.Type> mComplainType;
    //投诉分类选择
    public BindingCommand onItemSelectedCommand;

    public ReportViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        submitClick = new BindingCommand(() -> submit());
        onItemSelectedCommand = new BindingCommand(new BindingConsumer<String>() {
            @Override
            public void call(String typeStr) {
                LogUtils.i(typeStr);
                List<String> typeList = classType.get();
                if (typeList != null) {
                    // indexOf returns the first match, so a duplicated name always maps to its
                    // first position.
                    mIndex = typeList.indexOf(typeStr);
                }
            }
        });
    }

    /**
     * 获取字典数据
     */
    private void getDicData() {
        // On failure the error message is shown as a toast, and classType keeps its current
        // entries.
        addSubscribe(HttpWrapper.getDictData("complainType")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(description -> setDictData(description),
                        throwable -> toast(throwable.getMessage())));
    }

    /**
     *设置字典数据
     */
    private void setDictData(DictData dictData) {
        List<String> typeList = new ArrayList<>();
        mComplainType = dictData.getComplainType();
        // If the response has no complaint types, classType is left unchanged and mComplainType
        // stays null, so the next submit asks for the data again.
        if (mComplainType != null) {
            List<DictData.Type> complainType = dictData.getComplainType();
            // The prompt is added first so that each list position is one more than its index in
            // mComplainType.
            typeList.add("请选择投诉类型");
            for (DictData.Type type : complainType) {
                typeList.add(type.getName());
            }
            classType.set(typeList);
        }

    }

    //提交投诉
    public BindingCommand submitClick;

    private void submit() {
        // The prompt, missing data and positions past the last type are rejected. With 3 types the
        // list has 4 entries, so valid positions are 1 to 3, and position 3 maps to mComplainType
        // index 2.
        if (mIndex == 0 || mComplainType == null || mIndex > mComplainType.size()) {
            if (mComplainType == null) {
                // Starts a reload of the types so the user can choose again after the warning.
                getDicData();
            }
            toast("请选择投诉类型！");
            return;
        }
        // 下拉列表第一项为提示语，所以类型下标要减一
        String complainType = mComplainType.get(mIndex - 1).getValue();
        if (TextUtils.isEmpty(touchWay.get())) {
            toast("请填写联系方式！");
            return;
        }
        if (TextUtils.isEmpty(feedbackDesc.get())) {
            toast("反馈内容不能为空！");
            return;
        }
        // The dialog is dismissed in both the success and the error branch.
        showDialog();
        addSubscribe(HttpWrapper.complainSubmit(touchWay.get(), feedbackDesc.get(), complainType)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(result -> {
                    dismissDialog();
                    toast(Utils.getApp().getString(R.string.submit_success));
                    // The finish event is fired only after a successful submit; on error the form
                    // stays open with its input.
                    getUc().getFinishEvent().call();

                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());

                }));

    }


    /**
     * 第一次创建时的生命周期方法
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Sets the title and starts the first dictionary load.
        setTitleText(Utils.getApp().getString(R.string.report_title));
        getDicData();
    }
}
