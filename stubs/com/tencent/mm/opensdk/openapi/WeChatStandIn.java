// Stand-in for the WeChat app behind the OpenSDK (com.tencent.mm.opensdk.openapi), host not served: one signed-in user per install; it approves sign-in and share requests and answers WXEntryActivity as WeChat would.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.UUID;

final class WeChatStandIn implements IWXAPI {
    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private final Context context;
    private String appId;

    WeChatStandIn(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return appId != null && !appId.isEmpty();
    }

    @Override
    public boolean sendReq(BaseReq req) {
        Intent answer = new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_TYPE, req.getType())
                .putExtra("_wxapi_baseresp_transaction", req.transaction)
                .putExtra("_wxapi_baseresp_openId", openId());
        if (req instanceof SendAuth.Req) {
            // Unlike WeChat, every sign-in is approved without asking the user, and the code is
            // the openId in clear, a dot, then a random nonce.
            answer.putExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_OK)
                    .putExtra("_wxapi_sendauth_resp_token", openId() + "." + UUID.randomUUID().toString().replace("-", ""))
                    .putExtra("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state);
        } else if (req instanceof SendMessageToWX.Req) {
            SendMessageToWX.Req r = (SendMessageToWX.Req) req;
            boolean ok = r.message != null && r.message.mediaObject != null && r.message.mediaObject.checkArgs();
            // A share succeeds whenever the media object passes checkArgs, and nothing is posted
            // anywhere.
            answer.putExtra("_wxapi_baseresp_errcode", ok ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM);
        } else {
            return false;
        }
        context.startActivity(answer);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null) return false;
        BaseResp resp;
        switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
            case SendAuth.TYPE:
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                auth.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
                resp = auth;
                break;
            case SendMessageToWX.TYPE:
                resp = new SendMessageToWX.Resp();
                break;
            default:
                return false;
        }
        resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_COMM);
        resp.transaction = intent.getStringExtra("_wxapi_baseresp_transaction");
        resp.openId = intent.getStringExtra("_wxapi_baseresp_openId");
        handler.onResp(resp);
        return true;
    }

    /** The install's WeChat user, made on first use. */
    private String openId() {
        SharedPreferences prefs = context.getSharedPreferences("wechat_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("openId", null);
        if (id == null) {
            // The openId is a random value stored in this app's own preferences, not one issued by
            // WeChat.
            id = "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 27);
            prefs.edit().putString("openId", id).apply();
        }
        return id;
    }
}
