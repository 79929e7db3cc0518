/*
 * Backs the share screen. It sets the toolbar title when created, and its single command hands
 * sharing over to ShareHelper.
 */
package sn.ai.brarodex.ui.activity.share;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import share.ShareHelper;

import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

public class ShareViewModel extends ToolbarViewModel<DataRepository> {

    public ShareViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    //分享
    public BindingCommand shareClick = new BindingCommand(() -> {
        // The share call takes no arguments, so nothing from this screen is passed along.
        ShareHelper.share();
    });

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.share));
    }
}
