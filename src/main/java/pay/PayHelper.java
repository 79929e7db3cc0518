package pay;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import sn.ai.libcoremodel.entity.WxPayResponse;
import wechat.WechatApp;

/**
 * WeChat payment of an order the backend prepared (/order/pay/wxApp). WeChat answers through
 * sn.ai.brarodex.wxapi.WXPayEntryActivity, which posts the result as a WeiXin event of type 3.
 */
public final class PayHelper {

    private PayHelper() {
    }

    public static void launchPay(WxPayResponse response) {
        PayReq req = new PayReq();
        req.appId = response.getAppid();
        req.partnerId = response.getPartnerid();
        req.prepayId = response.getPrepayid();
        req.packageValue = response.getPackageValue();
        req.nonceStr = response.getNoncestr();
        req.timeStamp = response.getTimestamp();
        req.sign = response.getSign();
        WechatApp.createWXAPI(Utils.getApp(), response.getAppid()).sendReq(req);
    }
}
