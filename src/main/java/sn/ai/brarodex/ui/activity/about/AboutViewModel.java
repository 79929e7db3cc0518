/*
 * Supplies the about screen's title and its version label, filling both once when the view model
 * is created.
 */
package sn.ai.brarodex.ui.activity.about;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

/**
 * 关于页
 */
public class AboutViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> versionName = new ObservableField<>();

    public AboutViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Prefixes the installed version name with V, so a version name of 2.1.0 is shown as
        // V2.1.0.
        versionName.set("V" + AppUtils.getAppVersionName());
        setTitleText(Utils.getApp().getString(R.string.about));
    }
}
