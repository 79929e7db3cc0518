// Stand-in for the WeChat app, which cannot be had here (see the class comment).
package wechat;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Proxy;
import java.util.UUID;

/**
 * Stand-in for the WeChat app, which cannot be had here. createWXAPI gives the real SDK's IWXAPI,
 * except that a sign-in request (SendAuth.Req) is answered here as the app would answer it: with a
 * fresh authorization code, sent through the SDK's own channel (MMessageActV2) to
 * <package>.wxapi.WXEntryActivity, where IWXAPI.handleIntent reads it back as a SendAuth.Resp.
 * Shares and payments are answered by WechatReplies.
 */
public final class WechatApp {

    private WechatApp() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> "sendReq".equals(method.getName()) && args[0] instanceof SendAuth.Req
                        ? authorize(context, (SendAuth.Req) args[0])
                        : "sendReq".equals(method.getName()) && args[0] instanceof SendMessageToWX.Req
                        ? WechatReplies.share(context, (SendMessageToWX.Req) args[0])
                        : "sendReq".equals(method.getName()) && args[0] instanceof PayReq
                        ? WechatReplies.pay(context, (PayReq) args[0])
                        : method.invoke(api, args));
    }

    private static boolean authorize(Context context, SendAuth.Req req) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = UUID.randomUUID().toString().replace("-", "");
        resp.state = req.state;
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token the SDK's handleIntent checks to accept a message as coming from WeChat.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.launchMode = 1;
        args.bundle = bundle;
        return MMessageActV2.send(context, args);
    }
}
