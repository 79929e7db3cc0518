package wechat;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * WeChat sign-in: asks WeChat for an authorization code. WeChat answers through
 * sn.ai.brarodex.wxapi.WXEntryActivity, which posts the code as a WeiXin event of type 1.
 */
public final class WechatAuth {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private WechatAuth() {
    }

    public static void requestCode() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        WechatApp.createWXAPI(Utils.getApp(), APP_ID).sendReq(req);
    }
}
