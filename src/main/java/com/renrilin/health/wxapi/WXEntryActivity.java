/*
 * Activity that the WeChat SDK launches to deliver results back to the app. onCreate builds the
 * API object and passes the launching intent to handleIntent, which calls back into onReq or
 * onResp. onNewIntent does the same when an existing instance gets a new intent. onResp logs the
 * response and either shows a toast or posts a successful login code on the event bus. It then
 * finishes the activity.
 */
package com.renrilin.health.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.ToastUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("WXEntryActivity onCreate");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        try {
            Intent intent = getIntent();
            // If handleIntent throws, the stack trace is printed and no callback runs, so onResp
            // never calls finish.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this delivery rather than
        // the one that first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.d("resp = " + baseResp.errCode);
        LogUtil.d("resp = " + baseResp.errStr);
        LogUtil.d("resp = " + baseResp.openId);
        LogUtil.d("resp = " + baseResp.transaction);
        LogUtil.d("resp = " + baseResp.getType());

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.show("登录失败");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.show("取消登录");
                break;
            case BaseResp.ErrCode.ERR_OK:
                // A successful response of any other type posts nothing and falls through to
                // finish.
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String code = resp.code;
                    // The login code is posted on the event bus for whichever
                    // subscriber handles it.
                    EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_WECHAT_AUTH_CODE, code));
                    LogUtil.d("微信code received");
                }
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                ToastUtils.show("不支持");
                break;
            default:
                // Any other error code gets the same failure message as a denied authorization.
                ToastUtils.show("登录失败");
                break;
        }
        // Runs after every response, so the activity closes whatever the outcome.
        finish();
    }
}
