/*
 * Reads the channel name embedded in the installed APK via Walle, maps it to a numeric source
 * code, and asks the common repository for update info for version "1.3.1". Every outcome is
 * reported to the shared UpdateAgent: a good result stores the returned data, errors store an
 * UpdateError, and checkFinish is called on the agent when the request ends.
 */
package com.belnetec.quicklove.tools.update;

import com.blankj.utilcode.util.StringUtils;
import com.meituan.android.walle.WalleChannelReader;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.App;

class UpdateChecker {

    /**
     * Receives each result and error from check(); it is set once in the constructor.
     */
    final UpdateAgent mAgent;

    public UpdateChecker(UpdateAgent agent) {
        mAgent = agent;
    }

    public void check() {
        String channelData = WalleChannelReader.getChannel(App.getApp().getApplicationContext());//获取Channel信息
        // Source 1 is the fallback when the channel is empty or not listed, e.g. "xiaomi" gives 4
        // while an unlisted name keeps 1; the isEmpty check also keeps a null channel out of the
        // string switch, which would throw.
        int source = 1;
        if (!StringUtils.isEmpty(channelData)) {
            switch (channelData) {
                case "other":
                    source = 6;
                    break;
                case "meizu":
                    source = 9;
                    break;
                case "qh360":
                    source = 2;
                    break;
                case "ali":
                    source = 12;
                    break;
                case "baidutb":
                    source = 14;
                    break;
                case "wandou":
                    source = 7;
                    break;
                case "xiaomi":
                    source = 4;
                    break;
                case "huawei":
                    source = 8;
                    break;
                case "qq":
                    source = 5;
                    break;
                case "baidu":
                    source = 3;
                    break;
                case "oppo":
                    source = 11;
                    break;
                case "vivo":
                    source = 10;
                    break;
                case "zhihu":
                    source = 16;
                    break;
                case "gzh":
                    source = 13;
                    break;
                case "qqqq":
                    source = 17;
                    break;
                case "zhibai":
                    source = 15;
                    break;
            }
        }

        App.getApp().getAppComponent().commonRepository().checkUpdate(null, "1.3.1", 1, source, "", new DefaultCallback<Result<UpdateInfo>>() {
            @Override
            public boolean onResultOk(int code, Result<UpdateInfo> result) {
                // Hands the response payload to the agent before the default callback handling
                // runs.
                mAgent.setInfo(result.getData());
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error error) {
                // A server-reported error is stored as code 2005, and the agent is finished later
                // in onFinish.
                mAgent.setError(new UpdateError(2005));
                return super.onResultOtherError(code, error);
            }

            @Override
            public boolean onCallException(Throwable t, Result.Error error) {
                // A failed call is stored as code 2004, and the agent is finished right away here.
                mAgent.setError(new UpdateError(2004));
                mAgent.checkFinish();
                return super.onCallException(t, error);
            }

            @Override
            public void onFinish() {
                // Runs when the request ends so the agent can complete the check.
                mAgent.checkFinish();
            }
        });
    }
}
