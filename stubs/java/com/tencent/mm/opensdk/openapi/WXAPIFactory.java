/*
 * Unlike the WeChat open SDK, no request ever leaves the app. sendReq packs a made-up answer into
 * extras of an intent aimed at the app's own wxapi activity, and handleIntent rebuilds a response
 * from those extras only, so it does not understand an intent that WeChat itself sent.
 */
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). The stand-in plays the WeChat app of
 * the phone: a request is answered, as WeChat answers, by starting the app's own
 * <package>.wxapi.WXEntryActivity (WXPayEntryActivity for payments) with an intent that
 * handleIntent reads. Sign-in answers errCode 0 with code "wx:<account>:<state>", made from the
 * WeChat account signed in on the phone (setSignedInAccount; none = the user cancels); a share
 * answers errCode 0; a payment answers errCode -2 (cancelled), so nothing is ever paid. Nothing
 * answers when the package com.tencent.mm is not installed.
 */
public class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String EXTRA_TYPE = "wx_stand_in.type";
    private static final String EXTRA_ERR_CODE = "wx_stand_in.err_code";
    private static final String EXTRA_TRANSACTION = "wx_stand_in.transaction";
    private static final String EXTRA_CODE = "wx_stand_in.code";
    private static final String EXTRA_STATE = "wx_stand_in.state";
    private static final String EXTRA_PREPAY_ID = "wx_stand_in.prepay_id";
    private static final String EXTRA_EXT_DATA = "wx_stand_in.ext_data";

    public static final String DEFAULT_ACCOUNT = "wx_user_1";
    private static volatile String signedInAccount = DEFAULT_ACCOUNT;

    /**
     * Stand-in only: the WeChat account signed in on the phone (default DEFAULT_ACCOUNT); null =
     * none, so a sign-in request is cancelled.
     */
    public static void setSignedInAccount(String account) {
        signedInAccount = account;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * checkSignature is ignored here, whereas the SDK, given true, checks the signature of the
     * installed WeChat.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WeChatLink(context, appId);
    }

    private static class WeChatLink implements IWXAPI {
        private final Context context;
        private String appId;

        WeChatLink(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        private boolean weChatInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null || !req.checkArgs() || !weChatInstalled()) {
                return false;
            }
            Intent intent = new Intent();
            intent.putExtra(EXTRA_TYPE, req.getType());
            intent.putExtra(EXTRA_TRANSACTION, req.transaction);
            String entry = ".wxapi.WXEntryActivity";
            if (req instanceof SendAuth.Req) {
                SendAuth.Req auth = (SendAuth.Req) req;
                String account = signedInAccount;
                if (account == null) {
                    intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
                } else {
                    intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
                    // The SDK's code comes from WeChat's servers, but this one is built locally
                    // from the account and the state.
                    intent.putExtra(EXTRA_CODE, "wx:" + account + ":" + (auth.state == null ? "" : auth.state));
                }
                intent.putExtra(EXTRA_STATE, auth.state);
            } else if (req instanceof SendMessageToWX.Req) {
                intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            } else if (req instanceof PayReq) {
                entry = ".wxapi.WXPayEntryActivity";
                intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
                intent.putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId);
                intent.putExtra(EXTRA_EXT_DATA, ((PayReq) req).extData);
            } else {
                return false;
            }
            String packageName = context.getPackageName();
            intent.setComponent(new ComponentName(packageName, packageName + entry));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_TYPE) || handler == null) {
                return false;
            }
            BaseResp resp;
            switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(EXTRA_CODE);
                    auth.state = intent.getStringExtra(EXTRA_STATE);
                    resp = auth;
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    resp = new SendMessageToWX.Resp();
                    break;
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    PayResp pay = new PayResp();
                    pay.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
                    pay.extData = intent.getStringExtra(EXTRA_EXT_DATA);
                    resp = pay;
                    break;
                default:
                    return false;
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            // Only onResp is ever called here; the SDK also hands requests that WeChat starts to
            // onReq.
            handler.onResp(resp);
            return true;
        }
    }
}
