/*
 * Checks the settings screen's log-out and account deletion against the local backend. Each test
 * first logs a phone in through TestBackend.login and only then builds SettingActivity, so the
 * screen starts logged in. The confirm step is found either by its button text or as a
 * LogoutDialog fragment. The result is read from SystemStateJudge and from the next started
 * screen, and for deletion also from a second login.
 */
package sn.ai.brarodex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static sn.ai.brarodex.account.Screens.binding;
import static sn.ai.brarodex.account.Screens.click;
import static sn.ai.brarodex.account.Screens.nextStarted;
import static sn.ai.brarodex.account.Screens.shown;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivitySettingBindingImpl;
import sn.ai.brarodex.databinding.DialogLogoutBinding;
import sn.ai.brarodex.ui.activity.login.LoginActivity;
import sn.ai.brarodex.ui.activity.set.SettingActivity;
import sn.ai.brarodex.ui.dialog.logout.LogoutDialog;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** The settings screen's account jobs: log out, delete the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingAccountTest {

    private SettingActivity activity;
    private ActivitySettingBindingImpl b;

    @Before
    public void open() throws Exception {
        TestBackend.start();
    }

    @After
    public void reset() throws Exception {
        TestBackend.resetSingletons();
    }

    /**
     * Must run after TestBackend.login, so the login state is in place before the screen is
     * created.
     */
    private void settings() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        b = binding(activity, ActivitySettingBindingImpl.class);
    }

    /**
     * Searches depth-first for a TextView whose text equals the given string; contentEquals
     * compares any CharSequence, styled or not.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void logOutClearsTheLoginAndOpensLogin() throws Exception {
        TestBackend.login("13800000401");
        settings();
        // mboundView9 is the generated binding field clicked to log out; its click brings up the
        // confirm view searched for below.
        click(b.mboundView9);
        // The confirm button is found by its text in the activity's decor view.
        View ok = withText(activity.getWindow().getDecorView(), "确定退出");
        assertNotNull("the confirm dialog shows", ok);
        click(ok);

        assertFalse(SystemStateJudge.isLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deletingTheAccountRemovesItOnTheServer() throws Exception {
        String phone = "13800000402";
        TestBackend.login(phone);
        // This is the server id of the account before deletion.
        String id = SystemStateJudge.getUser().getInfo().getId();
        settings();
        click(b.writeOffLayout);
        LogoutDialog dialog = shown(activity, LogoutDialog.class);
        assertNotNull("the delete dialog shows", dialog);
        click(binding(dialog, DialogLogoutBinding.class).confirmButton);

        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(SystemStateJudge.isLogin());
        TestBackend.login(phone);
        // Logging in again with the same phone must yield a new id, so the old account is no
        // longer on the server.
        assertNotEquals("the old account is gone", id, SystemStateJudge.getUser().getInfo().getId());
    }
}
