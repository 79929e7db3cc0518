package startup;

import android.app.Activity;

import com.umeng.message.PushAgent;

/**
 * Start-up work that may only run after the user has agreed to the privacy policy.
 */
public final class AppStartup {
    private AppStartup() {
    }

    public static void init(Activity activity) {
        PushAgent.getInstance(activity).onAppStart();
    }
}
