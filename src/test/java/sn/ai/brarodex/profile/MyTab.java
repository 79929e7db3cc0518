package sn.ai.brarodex.profile;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import sn.ai.brarodex.R;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityHomeBinding;
import sn.ai.brarodex.databinding.FragmentCenterBinding;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.UserBean;

/** Test support of this package: the logged-in "my" tab of HomeActivity and the screens its clicks open. */
final class MyTab {

    private MyTab() {
    }

    /** Logs a user in, opens HomeActivity on its "my" tab and returns the tab's binding. */
    static FragmentCenterBinding open(String phone) throws Exception {
        TestBackend.login(phone);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        MyTab.<ActivityHomeBinding>binding(home).bottomNav.setSelectedItemId(R.id.c0);
        idle();
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.a0);
        Fragment center = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull("the my tab shows", center);
        return DataBindingUtil.findBinding(center.requireView());
    }

    /** Taps a view as a user would: a second apart, so the click throttle of the bindings lets it through. */
    static void tap(View view) {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** Taps a view and builds the activity that the tap started. */
    static Activity click(View view) {
        tap(view);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        return start(next);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <B> B binding(Activity activity) {
        return (B) DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @SuppressWarnings("unchecked")
    static <VM> VM viewModel(Activity activity) throws Exception {
        Field f = BaseActivity.class.getDeclaredField("viewModel");
        f.setAccessible(true);
        return (VM) f.get(activity);
    }

    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The user as the backend stand-in holds it now. */
    static UserBean.InfoBean serverUser() {
        return HttpWrapper.getUserInfo().blockingFirst().getInfo();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The latest toast's text (utilcodex's ToastUtils puts it in its own view). */
    static String toast() {
        idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        View text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text instanceof android.widget.TextView ? ((android.widget.TextView) text).getText().toString()
                : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
