package sn.ai.brarodex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityVipBinding;
import sn.ai.brarodex.ui.activity.vip.VipActivity;
import sn.ai.brarodex.ui.activity.vip.VipViewModel;
import sn.ai.brarodex.ui.activity.web.WebActivity;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;

/** J64 buying VIP (billing answers unpaid), J65 the VIP agreement pages; opened from the "my" tab. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @After
    public void reset() throws Exception {
        TestBackend.resetSingletons();
    }

    private static Activity vip(String phone) throws Exception {
        Activity activity = MyTab.click(MyTab.open(phone).vipLayout);
        assertTrue(activity instanceof VipActivity);
        return activity;
    }

    @Test
    public void buyingAnsweredUnpaidLeavesNoVip() throws Exception {
        Activity activity = vip("13900000064");
        VipViewModel vm = MyTab.viewModel(activity);
        TestBackend.waitFor(() -> vm.observableList.size() > 1 && vm.observableList.get(0).selected.get());
        vm.observableList.get(1).clickCommand.execute();
        assertTrue(vm.observableList.get(1).selected.get());
        assertFalse(vm.observableList.get(0).selected.get());

        MyTab.tap(((ActivityVipBinding) MyTab.binding(activity)).payButton);
        TestBackend.waitFor(() -> String.valueOf(MyTab.toast()).contains("unpaid"));
        assertFalse(HttpWrapper.getUserInfo().blockingFirst().getVip().isIsVip());
    }

    @Test
    public void agreementPagesOpen() throws Exception {
        Activity activity = vip("13900000065");
        ActivityVipBinding binding = MyTab.binding(activity);
        VipViewModel vm = MyTab.viewModel(activity);
        TestBackend.waitFor(() -> {
            try {
                return MyTab.field(vm, "vipAgreementData") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        MyTab.tap(binding.agreementText);
        Intent agreement = MyTab.nextStarted();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("link").contains("key=vipAgreement"));
        MyTab.tap(binding.privacyText);
        Intent privacy = MyTab.nextStarted();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra("link").contains("key=privacy"));
    }
}
