/*
 * Runs the launch steps for LaunchFragment: checkP requests runtime permissions, updateV runs the
 * version check on a new thread, and updateT fetches a token. Each step reports to the view, which
 * chains them in the order permission, version, token. The once flag lets the version result reach
 * the view only once until destroyThread resets it, and the thread field lets destroyThread
 * interrupt a check that is still running.
 */
package com.belnetec.quicklove.ui.index.common.launch;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.app.domain.a.Token;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.tools.DialogHelper;
import com.belnetec.quicklove.tools.UpdateUtils;

import java.util.List;

@FragmentScope
public class LaunchPresenter extends BasePresenter<CommonRepository, LaunchContract.View, LaunchFragment> implements LaunchContract.Presenter {
    public LaunchPresenter(CommonRepository mModel, LaunchContract.View mView, LaunchFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void checkP(String[] permissions) {
        // Granting every permission calls checkPermissionPass; a permission denied forever opens
        // the app-settings dialog; other denials report a message so the fragment can ask again.
        // In the rationale popup, "继续使用" goes on to checkPermissionPass without asking again, and
        // "设置" opens app settings.
        PermissionUtils
                .permission(permissions)
                .rationale((activity, shouldRequest) ->
                new XPopup.Builder(rxFragment.getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asConfirm(rxFragment.getActivity().getResources().getString(android.R.string.dialog_alert_title),rxFragment.getActivity().getResources().getString(R.string.permission_rationale_message), "设置","继续使用",
                        () -> mView.checkPermissionPass(),
                        () -> DialogHelper.showOpenAppSettingDialog(), false).show()
                )
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        mView.checkPermissionPass();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if (!permissionsDeniedForever.isEmpty()) {
                            DialogHelper.showOpenAppSettingDialog();
                        } else {
                            mView.checkPermissionFail("请开启请求的权限");
                        }
                    }
                })
                .theme(activity -> ScreenUtils.setFullScreen(activity))
                .request();
    }

    private Thread thread;
    @Override
    public void updateV() {
        // UpdateUtils.initVersion runs off the main thread, and the once flag forwards only the
        // first run of its Runnable to updateVersionPass.
        thread = new Thread(() -> UpdateUtils.initVersion(true, 998, LaunchPresenter.this.rxFragment.getActivity(), new Runnable() {
            @Override
            public void run() {
                if (!once) mView.updateVersionPass();
                once = true;
            }
        }));
        thread.start();
    }

    @Override
    public void destroyThread() {
        if (thread!=null && thread.isAlive()) {
            thread.interrupt();
            // once is reset only when a running thread was interrupted, so a later updateV can
            // report again.
            once = false;
        }
    }

    /**
     * Shared between the update Runnable and destroyThread, and false until the first report.
     */
    boolean once;
    @Override
    public void updateT() {
        // The request is bound to the fragment's lifecycle. A returned token is saved before the
        // default handling, and a failure is only logged. onFinish calls updateTokenPass in both
        // cases, so the launch goes on with or without a new token.
        mModel.getToken(rxFragment.bindToLifecycle(),new DefaultCallback<Result<Token>>(){
            @Override
            public boolean onResultOk(int callCount, Result<Token> newData) {
                UserShared.with().updateToken(newData.getData().getToken());
                return super.onResultOk(callCount, newData);
            }

            @Override
            public boolean onCallException(Throwable exception, Result.Error error) {
                LogUtils.e(error.getErrorMessage());
                return super.onCallException(exception, error);
            }

            @Override
            public void onFinish() {
                mView.updateTokenPass();
            }
        });
    }
}
