/*
 * Hooks into HTTP calls through the GlobalHttpHandler interface. Responses pass through untouched,
 * while outgoing requests gain a token header and a User-Agent built from the stored user UUID and
 * a numeric code derived from the build's channel name. The channel is read with Walle on every
 * request. Unless the stored token equals a fixed literal, both headers are added to a copy of the
 * chain's current request.
 */
package com.belnetec.quicklove.app.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.meituan.android.walle.WalleChannelReader;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.GlobalHttpHandler;
import com.belnetec.quicklove.data.sp.UserShared;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        return response;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        // A stored token equal to this literal skips all header injection and returns the incoming
        // request as given.
        if("完成".equals(UserShared.with().getToken())){
            return request;
        }
        //读取渠道号
        String channelId = WalleChannelReader.getChannel(App.getApp().getApplicationContext());
        // Starts at 15, which only the zhibai case keeps; every other listed channel sets its own
        // code, and unlisted names get 1.
        int code = 15;
        if(!StringUtils.isEmpty(channelId)){
            switch (channelId){
                case "baidu":
                    code = 3;
                    break;
                case "xiaomi":
                    code = 4;
                    break;
                case "qq":
                    code = 5;
                    break;
                case "other":
                    code = 6;
                    break;
                case "wandou":
                    code = 7;
                    break;
                case "huawei":
                    code = 8;
                    break;
                case "meizu":
                    code = 9;
                    break;
                case "vivo":
                    code = 10;
                    break;
                case "oppo":
                    code = 11;
                    break;
                case "ali":
                    code = 12;
                    break;
                case "gzh":
                    code = 13;
                    break;
                case "baidutb":
                    code = 14;
                    break;
                case "zhibai"://保留默认值15
                    break;
                case "zhihu":
                    code = 16;
                    break;
                case "qqqq":
                    code = 17;
                    break;
                case "qh360":
                    code = 2;
                    break;
                default:
                    code = 1;
                    break;
            }
        }else {
            code = 1;
        }
        // For example, channel vivo and UUID u give the User-Agent "u,10". header() replaces any
        // existing token value, while addHeader() keeps existing User-Agent values alongside the
        // new one.
        return chain.request()
                .newBuilder()
                .header("token", UserShared.with().getToken())
                .addHeader("User-Agent",  UserShared.with().getMyUUID() + "," + code).build();  //动态加入渠道和用户UUID
    }
}
