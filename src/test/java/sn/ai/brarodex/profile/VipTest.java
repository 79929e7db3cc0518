/*
 * Robolectric tests of the VIP screen opened from the "my" tab: choosing a plan, paying through
 * WeChat when billing reports the order unpaid, and the agreement links. The purchase test listens
 * for WeiXin messages on the default Messenger and taps pay. It catches the intent aimed at
 * WXPayEntryActivity and builds that activity with it, which publishes the payment result. The
 * test then checks the hint on the screen and the user's VIP flag on the server.
 */
package sn.ai.brarodex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import sn.ai.brarodex.R;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityVipBinding;
import sn.ai.brarodex.ui.activity.vip.VipActivity;
import sn.ai.brarodex.ui.activity.vip.VipViewModel;
import sn.ai.brarodex.ui.activity.web.WebActivity;
import sn.ai.brarodex.wxapi.WXPayEntryActivity;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.entity.WeiXin;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;

/** Buying VIP through WeChat (billing answers unpaid), the VIP agreement pages; opened from the "my" tab. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @After
    public void reset() throws Exception {
        TestBackend.resetSingletons();
    }

    /**
     * Opens the "my" tab as the given phone, clicks vipLayout and requires a VipActivity.
     */
    private static Activity vip(String phone) throws Exception {
        Activity activity = MyTab.click(MyTab.open(phone).vipLayout);
        assertTrue(activity instanceof VipActivity);
        return activity;
    }

    @Test
    public void buyingAnsweredUnpaidLeavesNoVip() throws Exception {
        Activity activity = vip("13900000064");
        VipViewModel vm = MyTab.viewModel(activity);
        // Plans load asynchronously; the wait needs at least two plans with the first already
        // selected.
        TestBackend.waitFor(() -> vm.observableList.size() > 1 && vm.observableList.get(0).selected.get());
        // Clicking the second plan moves the single selection off the first.
        vm.observableList.get(1).clickCommand.execute();
        assertTrue(vm.observableList.get(1).selected.get());
        assertFalse(vm.observableList.get(0).selected.get());

        List<WeiXin> results = new ArrayList<>();
        // The list doubles as the registration token, so unregister(results) later removes exactly
        // this listener.
        Messenger.getDefault().register(results, WeiXin.class, results::add);
        MyTab.tap(((ActivityVipBinding) MyTab.binding(activity)).payButton);
        // the backend prepares the WeChat payment; WeChat answers at the app's pay entry
        Intent[] answer = new Intent[1];
        // nextStarted returns null until the pay flow starts something; the one-element array lets
        // the lambda keep the intent it saw.
        TestBackend.waitFor(() -> (answer[0] = MyTab.nextStarted()) != null);
        assertEquals(WXPayEntryActivity.class.getName(), answer[0].getComponent().getClassName());
        // Building the pay entry with the received intent publishes the result synchronously, as
        // the count check right after relies on.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer[0]).setup();
        assertEquals(1, results.size());
        assertEquals(3, results.get(0).getType());
        assertFalse("unpaid", results.get(0).isOk());
        Messenger.getDefault().unregister(results);
        // After the unpaid answer the hint falls back to the vip_not_opened text.
        assertEquals(activity.getString(R.string.vip_not_opened), vm.vipHint.get());
        // Confirms on the server that the account did not become VIP.
        assertFalse(HttpWrapper.getUserInfo().blockingFirst().getVip().isIsVip());
    }

    @Test
    public void agreementPagesOpen() throws Exception {
        Activity activity = vip("13900000065");
        ActivityVipBinding binding = MyTab.binding(activity);
        VipViewModel vm = MyTab.viewModel(activity);
        // Waits for the private vipAgreementData field, read by reflection. The lambda rethrows
        // the lookup's exceptions as AssertionError so a failed lookup ends the test with its
        // cause.
        TestBackend.waitFor(() -> {
            try {
                return MyTab.field(vm, "vipAgreementData") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The agreement data must be present before this tap, since the link it opens carries
        // key=vipAgreement.
        MyTab.tap(binding.agreementText);
        Intent agreement = MyTab.nextStarted();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("link").contains("key=vipAgreement"));
        // The privacy link opens a WebActivity whose page holds the backend's privacy policy.
        MyTab.tap(binding.privacyText);
        Intent privacy = MyTab.nextStarted();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(TestBackend.webPage(privacy).contains("Privacy policy"));
    }
}
