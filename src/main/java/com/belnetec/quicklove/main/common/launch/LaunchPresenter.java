/*
 * Drives the launch steps for LaunchFragment. It requests the given runtime permissions, runs the
 * update check on its own thread and fetches a token from the repository, reporting each outcome
 * to the view so the fragment can start the next step. The constructor receives the repository,
 * the view and the fragment. The fragment supplies the activity for dialogs and the lifecycle
 * binding for the token call, and the thread field and once flag carry state between updateV and
 * destroyThread.
 */
package com.belnetec.quicklove.main.common.launch;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.Token;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.interfaces.DefaultCallback;
import com.belnetec.quicklove.util.DialogHelper;
import com.belnetec.quicklove.util.UpdateUtils;

import java.util.List;

@FragmentScope
public class LaunchPresenter extends BasePresenter<CommonRepository, LaunchContract.View, LaunchFragment> implements LaunchContract.Presenter {

    private Thread thread;

    public LaunchPresenter(CommonRepository model, LaunchContract.View rootView, LaunchFragment  rxFragment) {
        this.mModel = model;
        this.mView = rootView;
        this.rxFragment = rxFragment;
    }

    /*
     * 检查权限
     * */
    @SuppressLint("WrongConstant")
    @Override
    public void checkP(String[] mermissions) {
        PermissionUtils
                .permission(mermissions)
                .rationale((activity, shouldRequest) -> new XPopup.Builder(rxFragment.getActivity())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asConfirm(rxFragment.getActivity().getResources().getString(android.R.string.dialog_alert_title),
                                rxFragment.getActivity().getResources().getString(R.string.permission_rationale_message),
                                "\u8bbe\u7f6e", "\u7ee7\u7eed\u4f7f\u7528",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mView.checkPermissionPass();
                                    }
                                }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                DialogHelper.showOpenAppSettingDialog();
                            }
                        }, false)
                        .show())
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        mView.checkPermissionPass();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Any permission denied for good brings up the app-settings dialog, and
                        // the chain does not call the view. Plain denials go back to the view,
                        // whose tips dialog calls checkP again.
                        if (!permissionsDeniedForever.isEmpty()) {
                            DialogHelper.showOpenAppSettingDialog();
                        } else {
                            mView.checkPermissionFail("\u8bf7\u5f00\u542f\u8bf7\u6c42\u7684\u6743\u9650");
                        }
                    }
                })
                .theme(activity -> ScreenUtils.setFullScreen(activity))
                .request();
    }
    /**
     * destroyThread resets this flag only when it interrupts a thread that is still alive.
     */
    boolean once = false; //只以首次回调有效.
    @Override
    public void updateV() {
        //首次启动APP，并获取到权限以后即调起新版本更新功能。
        thread = new Thread(() -> {
            UpdateUtils.initVersion(true, 998, rxFragment.getActivity(), new Runnable() {
                @Override
                public void run() {
                    if(!once) {
                        mView.updateVersionPass();
                    }
                    once = true;
                }
            });
        });
        thread.start();
    }

    @Override
    public void destroyThread() {
        if (thread!= null&&thread.isAlive()) {
            thread.interrupt();
            once = false;
        }
    }


    @Override
    public void updateT() {
        // bindToLifecycle ties the request to the fragment's lifecycle. The success and error
        // overrides only store the token or log the message before deferring to DefaultCallback;
        // onFinish moves the chain on to updateTokenPass.
        mModel.getToken(rxFragment.bindToLifecycle(), new DefaultCallback<Result<Token>>() {
            @Override
            public boolean onResultOk(int loadMode, Result<Token> tokenResult) {
                //保存
                UserShared.with().updateToken(tokenResult.getData().getToken());
                return super.onResultOk(loadMode, tokenResult);
            }

            @Override
            public boolean onCallException(Throwable e, Result.Error error) {
                LogUtils.e(error.getErrorMessage());
                return super.onCallException(e, error);
            }

            @Override
            public void onFinish() {
                mView.updateTokenPass();
            }
        });
    }
}
