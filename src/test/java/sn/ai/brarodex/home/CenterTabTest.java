/*
 * Opens Home through HomeStart and switches the bottom navigation to the c0 item, then checks the
 * CenterFragment's views, clipboard and dialogs. openCenter fills the activity and binding fields,
 * which every test needs. The helpers read shared app state: shown searches the activity's
 * fragments after idling the main looper, and clipboard reads the application clipboard.
 */
package sn.ai.brarodex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sn.ai.brarodex.R;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.CommonDialogBinding;
import sn.ai.brarodex.databinding.FragmentCenterBinding;
import sn.ai.brarodex.databinding.InviteCodeBindDialogBinding;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.dialog.common.CommonDialog;
import sn.ai.brarodex.ui.dialog.invite_code.InviteCodeBindDialog;
import sn.ai.brarodex.ui.fragment.center.CenterFragment;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** The "my" tab: the page, copy my invite code, bind an invite code, customer service. */
@RunWith(RobolectricTestRunner.class)
public class CenterTabTest {

    /**
     * Filled by openCenter, which each test must call before touching the page.
     */
    private HomeActivity activity;
    private FragmentCenterBinding binding;

    @Before
    public void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void reset() throws Exception {
        TestBackend.resetSingletons();
    }

    private void openCenter(String phone) throws Exception {
        activity = HomeStart.launch(phone).get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.b0))
                .setSelectedItemId(R.id.c0);
        Fragment tab = HomeStart.tab(activity);
        assertTrue(tab instanceof CenterFragment);
        binding = HomeStart.binding(tab, FragmentCenterBinding.class);
    }

    private static String clipboard() {
        ClipboardManager cm = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // getPrimaryClip is null when nothing was copied, so the test fails with an exception
        // rather than a wrong value.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Idling first lets pending show and dismiss transactions run, so a null result means the
     * dialog is gone.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void myPageShowsUserVipStateAndPersona() throws Exception {
        openCenter("13800000801");
        UserBean user = SystemStateJudge.getUser();
        assertEquals(user.getInfo().getNickName(), binding.mobileText.getText().toString());
        assertEquals("开通PRO会员享特权", binding.vipHintText.getText().toString());
        assertTrue(binding.monthText.getText().length() > 0);
        assertNotNull(binding.viewModel.languagePersonField.get());
        // The default persona read from the view model must be the one with abbreviation "en".
        assertEquals("en", binding.viewModel.languagePersonField.get().getLanguageAbbreviation());
    }

    @Test
    public void inviteCopiesMyCode() throws Exception {
        openCenter("13800000802");
        binding.inviteLayout.performClick();
        assertEquals(SystemStateJudge.getUser().getInfo().getInviteCode(), clipboard());
    }

    @Test
    public void bindingAnInviteCodeClosesTheDialog() throws Exception {
        // the stand-in keeps its users for the whole run: fresh phones each time
        long n = System.nanoTime() % 10000 + 10000;
        // A separate user logs in first only to obtain an invite code; openCenter then logs in the
        // user who binds it.
        TestBackend.login("1380000" + n);
        String code = SystemStateJudge.getUser().getInfo().getInviteCode();
        openCenter("1380001" + n);
        binding.inviteCodeLayout.performClick();
        InviteCodeBindDialog dialog = shown(InviteCodeBindDialog.class);
        assertNotNull(dialog);
        InviteCodeBindDialogBinding db = HomeStart.binding(dialog, InviteCodeBindDialogBinding.class);

        db.inviteCodeInput.setText("NOSUCH");
        db.confirmButton.performClick();
        // A wrong code is answered by a toast; the wait only needs some toast to appear.
        TestBackend.waitFor(() -> HomeStart.lastToast() != null);
        assertNotNull("a wrong code keeps the dialog open", shown(InviteCodeBindDialog.class));

        // the button takes one tap in a click interval
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        db.inviteCodeInput.setText(code);
        db.confirmButton.performClick();
        // A successful bind dismisses the dialog, so shown returns null.
        TestBackend.waitFor(() -> shown(InviteCodeBindDialog.class) == null);
    }

    @Test
    public void serviceShowsTheContactAndCopiesIt() throws Exception {
        openCenter("13800000804");
        binding.serviceLayout.performClick();
        CommonDialog dialog = shown(CommonDialog.class);
        assertNotNull(dialog);
        CommonDialogBinding db = HomeStart.binding(dialog, CommonDialogBinding.class);
        // The dialog's content is the service contact, and the right button copies that same text.
        assertEquals("10000000001", db.contentText.getText().toString());
        db.rightButton.performClick();
        // Idling runs the work the click posted, so the clipboard and toast are in place before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10000000001", clipboard());
        assertEquals("已复制到粘贴板", HomeStart.lastToast());
    }
}
