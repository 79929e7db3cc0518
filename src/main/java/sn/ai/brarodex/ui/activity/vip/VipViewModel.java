/*
 * Drives the membership purchase screen. onCreate subscribes to UserBean messages and then starts
 * three independent requests for the user profile, the product list and the membership agreement
 * text. Products become GoodItemViewModel rows in observableList, and mPosition tracks the single
 * highlighted row, which starts at the first. Buying chains two requests, first creating an order
 * for the selected product and then fetching payment parameters for that order, before handing
 * them to PayHelper. User status fills vipHint with a not-opened message or an expiry date, and
 * fills mobile with the nickname.
 */
package sn.ai.brarodex.ui.activity.vip;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import com.blankj.utilcode.util.TimeUtils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.command.BindingConsumer;

import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.Good;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.web.WebActivity;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import sn.ai.brarodex.ui.activity.vip.GoodItemViewModel;
import sn.ai.libcoremodel.utils.RxUtils;
import pay.PayHelper;
import sn.ai.libcoremodel.http.Backend;

public class VipViewModel extends ToolbarViewModel<DataRepository> {


    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> avatar = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.default_avatar));

    /**
     * This and vipHint hold placeholder text until setUserStatus replaces them.
     */
    public ObservableField<String> mobile = new ObservableField<>("188****1234");

    public ObservableField<String> vipHint = new ObservableField<>("开通会员，享受更多尊贵特权");


    public ObservableList<GoodItemViewModel> observableList = new ObservableArrayList<>();

    //5为条目布局中的变量ID
    public ItemBinding itemBinding = ItemBinding.of((binding, position, item) -> binding.set(BR.viewModel, R.layout.item_vip));

    /**
     * -1 means no row is selected; createOrder does nothing while it is -1.
     */
    private int mPosition = -1;

    /**
     * Filled asynchronously by getAgreementData, so it is null if the agreement link is tapped
     * before that response arrives.
     */
    private String vipAgreementData;

    private String privacyData;

    public VipViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);


    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPosition(int position) {

        // Tapping the row that is already selected does nothing; any other index must be inside
        // observableList, or get throws.
        if (position == mPosition) return;
        GoodItemViewModel goodItem = observableList.get(position);
        goodItem.background.set(Utils.getApp().getDrawable(R.drawable.good_selected));
        goodItem.selected.set(true);
        // Resets every other row, so exactly one row is highlighted. For example, moving from 0 to
        // 2 selects row 2 and clears row 0.
        for (GoodItemViewModel item : observableList) {
            if (item != goodItem) {
                item.background.set(Utils.getApp().getDrawable(R.drawable.good_unselected));
                item.selected.set(false);
            }
        }
        mPosition = position;
    }

    ///添加点击事件
    public BindingCommand createOrderClick = new BindingCommand(() -> createOrder());

    public BindingCommand registerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            WebActivity.launchWebPage(Utils.getApp().getString(R.string.vip_agreement), vipAgreementData);
        }
    });

    public BindingCommand privacyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            WebActivity.launchWebPage(Utils.getApp().getString(R.string.privacy_policy), Backend.url("/api/admin/base/open/html?key=privacy"));
        }
    });


    ///创建订单
    private void createOrder() {
        // Refuses to order when no products are loaded or none is selected.
        if (observableList.isEmpty() || mPosition == -1) return;
        String goodId = observableList.get(mPosition).getGoodId();

        // The dialog stays open across both chained requests and closes in payWx, or here if order
        // creation fails.
        showDialog();
        addSubscribe(HttpWrapper.createGoodOrder(goodId).compose(RxUtils.schedulersTransformer()).subscribe(response -> {
            String orderId = response.getOrderId();
            // Only a created order leads to the payment request, using the order id returned by
            // the server.
            payWx(orderId);
        }, throwable -> {
            dismissDialog();
            toast(throwable.getMessage());
            LogUtils.e(throwable.getMessage());
        }));
    }

    private void payWx(String orderId) {
        addSubscribe(HttpWrapper.payWx(orderId).compose(RxUtils.schedulersTransformer()).subscribe(wxPayResponse -> {
            dismissDialog();
            // The dialog closes before PayHelper receives the server's payment parameters.
            PayHelper.launchPay(wxPayResponse);
            LogUtils.i(wxPayResponse);
        }, throwable -> {
            dismissDialog();
            toast(throwable.getMessage());
            LogUtils.e(throwable.getMessage());
        }));
    }

    private void getUserInfo() {
        addSubscribe(HttpWrapper.getUserInfo().compose(RxUtils.schedulersTransformer()).subscribe(userBean -> {
            // Broadcasts the fresh profile to Messenger subscribers and caches it as the current
            // user before updating this screen.
            Messenger.getDefault().send(userBean);
            SystemStateJudge.setUser(userBean);
            setUserStatus(userBean);
        }, throwable -> toast(throwable.getMessage())));
    }

    private void setUserStatus(UserBean userBean) {
        // Without VIP data both hints keep their old values, including mobile.
        if (userBean.getVip() == null) return;
        UserBean.VipBean vip = userBean.getVip();
        if (!vip.isIsVip()) {
            vipHint.set(Utils.getApp().getString(R.string.vip_not_opened));
        } else {
            SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
            TimeUtils.string2Date(vip.getExpireTime());
            // Parses the expiry time with TimeUtils' default pattern and reformats it to
            // year-month-day only, then appends the Chinese word for "expires".
            String time = TimeUtils.date2String(TimeUtils.string2Date(vip.getExpireTime()), simpleDateFormat);
            vipHint.set(time + "到期");
        }

        // The nickname, not a phone number, is shown in the mobile field.
        mobile.set(userBean.getInfo().getNickName());
    }

    private void getData() {
        showDialog();
        addSubscribe(HttpWrapper.getGoods().compose(RxUtils.schedulersTransformer()).subscribe(goods -> {
            dismissDialog();
            setGoods(goods);
        }, throwable -> {
            dismissDialog();
            toast(throwable.getMessage());
            LogUtils.e(throwable.getMessage());
        }));
    }

    private void setGoods(List<Good> goods) {
        for (Good good : goods) {
            // Rows are appended without clearing, so calling this again would duplicate the list.
            observableList.add(new GoodItemViewModel(this, good));
        }
        if (!observableList.isEmpty()) {
            // Because mPosition starts at -1, this first call always passes the same-index check
            // and highlights row 0.
            setPosition(0);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Keeps the status line current whenever any part of the app sends an updated UserBean.
        Messenger.getDefault().register(this, UserBean.class, new BindingConsumer<UserBean>() {
            @Override
            public void call(UserBean s) {
                setUserStatus(s);
            }
        });

        // The three loads run concurrently; only getData shows the loading dialog.
        getUserInfo();
        getData();
        getAgreementData();
    }

    private void getAgreementData() {
        // Fetches the shared parameter under the "vipAgreement" key and keeps it for the agreement
        // link.
        addSubscribe(HttpWrapper.getCommParam("vipAgreement").compose(RxUtils.schedulersTransformer()).subscribe(data -> {
            LogUtils.i(data);
            vipAgreementData = data;
        }, throwable -> {
            toast(throwable.getMessage());
        }));
    }
}
