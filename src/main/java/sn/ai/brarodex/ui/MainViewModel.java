package sn.ai.brarodex.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.VersionBean;

public class MainViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> monthStr = new ObservableField<>();
    public ObservableField<String> weekStr = new ObservableField<>();
    private VersionBean mVersionBean;

    public MainViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * The title joins versionName and version with no separator. mVersionBean must be set before
     * this is called.
     */
    private UIData crateUIData() {
        UIData uiData = UIData.create();
        uiData.setTitle(mVersionBean.getVersionName()+mVersionBean.getVersion());
        uiData.setDownloadUrl(mVersionBean.getUrl());
        uiData.setContent(mVersionBean.getDescription());
        return uiData;
    }
    /**
     * Does nothing until versionCheck has stored a bean.
     */
    private void updateVersion(){
        if(mVersionBean==null){
            return;
        }
        AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData()).executeMission(ActivityUtils.getTopActivity());
    }
    private void versionCheck(){
        // Runs once from onCreate. On success it keeps the bean and starts the update flow.
        // Failures are only logged.
        addSubscribe(HttpWrapper.versionCheck().observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    mVersionBean = bean;
                    //调用版本更新弹窗
                    LogUtils.i("新版本="+bean.getVersionName());
                    updateVersion();
                }, throwable -> LogUtils.e(throwable.getMessage())));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        versionCheck();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
