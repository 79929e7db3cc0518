package sn.ai.brarodex;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;

import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.db.DbSourceImpl;

/**
 * The app: sets up what every screen calls from the first one on. The SDKs that need the user's
 * consent are set up later by AppStartup.init, once the privacy dialog has been agreed to.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        DialogX.init(this);
        DataRepository.getInstance(DbSourceImpl.getInstance());
    }
}
