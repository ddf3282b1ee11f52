package com.belnetec.quicklove.tools.update;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belnetec.quicklove.fragment.UpdateDialog;
import com.belnetec.quicklove.tools.MarketUtil;

/**
 * 检查更新的流程: UpdateChecker 请求 index/getUpdate 后回到这里
 * <p>
 * With a newer version (and isShow) the update dialog opens; otherwise, after an error, or when
 * the user skips a non-forced update, the continuation runs. A forced update never continues.
 * UpdateChecker reports on the main thread and may call checkFinish twice after a failed call;
 * only the first counts.
 * </p>
 */
public class UpdateAgent {
    private final Activity activity;
    private final boolean isShow;
    private final Runnable next;
    private UpdateInfo info;
    private UpdateError error;
    private boolean finished;

    public UpdateAgent(Activity activity, boolean isShow, Runnable next) {
        this.activity = activity;
        this.isShow = isShow;
        this.next = next;
    }

    public void check() {
        new UpdateChecker(this).check();
    }

    public void setInfo(UpdateInfo info) {
        this.info = info;
    }

    public void setError(UpdateError error) {
        this.error = error;
    }

    public void checkFinish() {
        if (finished) return;
        finished = true;
        if (error != null || info == null || info.getIs_update() != 1 || !isShow
                || !(activity instanceof FragmentActivity) || activity.isFinishing()) {
            goOn();
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        if (fm.isStateSaved()) {
            goOn();
            return;
        }
        boolean isForce = info.getIs_force() == 1;
        UpdateDialog dialog = UpdateDialog.newInstance(info.getContent(), isForce);
        dialog.setUpdateDialogImpl(new UpdateDialog.IUpdateDialog() {
            @Override
            public void onIgnore() {
                dialog.dismissAllowingStateLoss();
                goOn();
            }

            @Override
            public void onUpdate() {
                MarketUtil.getInstance().goToAppMarket(activity);
                if (!isForce) {
                    dialog.dismissAllowingStateLoss();
                    goOn();
                }
            }
        });
        dialog.show(fm, "UpdateDialog");
    }

    private void goOn() {
        if (next != null) next.run();
    }
}
