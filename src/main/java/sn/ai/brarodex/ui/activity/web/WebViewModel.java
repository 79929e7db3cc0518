package sn.ai.brarodex.ui.activity.web;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

public class WebViewModel extends ToolbarViewModel<DataRepository> {
    //设置渲染数据
    public ObservableField<String> renderData = new ObservableField<>();
    //加载网页
    public ObservableField<String> renderHtml = new ObservableField<>();

    public WebViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * A value starting with "http" (which also covers "https") is loaded as a page through
     * renderHtml. Anything else is rendered as content through renderData. Only one of the two
     * fields is set per call; a null value sets neither.
     */
    public void setHtmlData(String name, String url) {
        setTitleText(name);
        if (url == null) {
            return;
        }
        if (url.startsWith("http")) {
            renderHtml.set(url);
        } else {
            renderData.set(url);
        }
    }
}
