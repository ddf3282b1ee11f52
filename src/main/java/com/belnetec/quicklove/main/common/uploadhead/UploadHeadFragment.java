/*
 * Lets the user pick one picture, shows it with rounded corners, and on commit uploads it through
 * FileService, then asks the presenter to save the returned value as the avatar. The flow is
 * add_img, then onActivityResult storing localImg, then the commit click, ImageUtil.uploadImage,
 * uploadImageResult, and the presenter's save_face, which calls back save_face_ok or
 * save_face_fail. Dagger fills the presenter and FileService in ComponentInject, and ButterKnife
 * binds the views. On success the host activity closes and an Event_Update_Head is posted on the
 * default EventBus.
 */
package com.belnetec.quicklove.main.common.uploadhead;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.data.event.haonan.Event_Update_Head;
import com.belnetec.quicklove.main.common.uploadhead.inject.DaggerUploadHeadComponent;
import com.belnetec.quicklove.main.common.uploadhead.inject.UploadHeadModule;
import com.belnetec.quicklove.util.ImageUtil;
import com.belnetec.quicklove.util.StatusBarUtil;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.util.haonan.ToastHaonanUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：上传头像界面
 */
public class UploadHeadFragment extends BaseFragment<UploadHeadPresenter> implements UploadHeadContract.View {
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.tv_commit)
    View tv_commit;
    @BindView(R.id.ll_title)
    View ll_title;
    /**
     * Filled by UploadHeadFragment_MembersInjector; used only to upload the picked image.
     */
    @Inject
    FileService fileService;
    /**
     * Value from ImageUtil.getSingleSelectorImage for the picked picture. It is null until a
     * picture is picked and is replaced on each new pick, and commit refuses to upload while it is
     * null or empty.
     */
    private String localImg;

    public static UploadHeadFragment newInstance() {
        Bundle args = new Bundle();
        UploadHeadFragment fragment = new UploadHeadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void ComponentInject() {
        // A new component is built on each call, with this fragment in the module, so the
        // presenter gets this fragment as both its view and its lifecycle source.
        DaggerUploadHeadComponent.builder().appComponent(App.getApp().getAppComponent())
                .uploadHeadModule(new UploadHeadModule(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_upload_head, container, false);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setPaddingSmart(getActivity(), ll_title);
        iv_back.setOnClickListener(view -> getActivity().finish());
        tv_commit.setOnClickListener(view -> {
            // When no picture has been picked, nothing is sent and a toast is shown instead.
            if(StringUtils.isEmpty(localImg)){
                ToastUtils.showLong("请上传图片");
            }else{
                ImageUtil.uploadImage(localImg, fileService, new ImageUtil.OnUploadImage() {
                    @Override
                    public void onUploadOk(String s) {
                        // The string returned by the upload becomes the argument to save_face,
                        // where the presenter switches the loading indicator on and later off.
                        uploadImageResult(true,s);
                    }

                    @Override
                    public void onUploadFail(String message) {
                        uploadImageResult(false,message);
                        // On upload failure the presenter is never called, so the indicator is
                        // cleared here.
                        setLoadingIndicator(false);
                    }

                    @Override
                    public void progress(String progress) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        });
    }

    /**
     * 上传图片返回结果
     * @param s
     */
    public void uploadImageResult(boolean isSucess,String s){
        if(isSucess){
            mPresenter.save_face(s);
        }else{
            ToastHaonanUtil.showError("上传图片异常");
        }
    }

    @OnClick({R.id.add_img})
    public void add_img(){
        // Repeated taps within DoubleUtils' window are ignored, so the selector does not open
        // twice.
        if (DoubleUtils.isFastDoubleClick()) return;
        ImageUtil.startPictureSelector(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves localImg and the preview unchanged; any other request code
        // is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // picture selector request
                case 188:
                    localImg = ImageUtil.getSingleSelectorImage(data);
                    ImageUtil.loadImgRound(getContext(), localImg, iv_img,20);
                    break;
            }

        }
    }

    @Override
    public void save_face_ok() {
        ToastUtils.showLong("提交成功");
        // finish() only schedules the activity's teardown, so the event post on the next line
        // still runs.
        getActivity().finish();
        EventBus.getDefault().post(new Event_Update_Head());

    }

    @Override
    public void save_face_fail() {
        // localImg stays set, so pressing commit again uploads the picture again before saving.
        ToastUtils.showLong("提交失败，请重试");
    }

    @Override
    public String getTitle() {
        return "";
    }
}
