/*
 * Lets the user pick one picture, preview it, upload it and save it as the head image. add_img
 * opens the picture selector, and onActivityResult keeps the chosen local path in localImg and
 * shows a rounded preview. The commit button uploads that file through ImageUtil with the injected
 * FileService and passes the returned url to the presenter's save_face. The presenter answers
 * through save_face_ok, which closes the screen and posts Event_Update_Head, or through
 * save_face_fail, which only shows a toast.
 */
package com.belnetec.quicklove.ui.index.common.uploadhead;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.d.Event_Update_Head;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.ui.index.common.uploadhead.inject.DaggerUploadHeadComponent;
import com.belnetec.quicklove.ui.index.common.uploadhead.inject.UploadHeadModule;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UploadHeadFragment extends BaseFragment<UploadHeadPresenter> implements UploadHeadContract.View {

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
    protected void ComponentInject() {
        // Builds a new component on each call, taking CommonRepository and FileService from the
        // application-wide AppComponent and the presenter from a module that wraps this fragment.
        // Injection then fills mPresenter and fileService.
        DaggerUploadHeadComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .uploadHeadModule(new UploadHeadModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_upload_head, container, false);
    }

    @Inject
    FileService fileService;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.tv_commit)
    View tv_commit;
    @BindView(R.id.ll_title)
    View ll_title;

    @Override
    protected void initView() {
        // This method reads the bound title, back and commit views, so view binding must already
        // have run.
        super.initView();
        StatusBarUtil.setPaddingSmart(getActivity(), ll_title);
        iv_back.setOnClickListener(v -> getActivity().finish());
        tv_commit.setOnClickListener(v -> {
            // Commit is refused until a picture has been picked. isEmpty is true for both a null
            // localImg and an empty path, and in that case a toast asks the user to upload an
            // image.
            if (StringUtils.isEmpty(localImg)){
                ToastUtils.showLong("请上传图片");
                return;
            }
            ImageUtil.uploadImage(localImg, fileService, new ImageUtil.OnUploadImage() {
                @Override
                public void onUploadOk(String url) {
                    uploadImageResult(true, url);
                }

                @Override
                public void onUploadFail(String msg) {
                    uploadImageResult(false, msg);
                    setLoadingIndicator(false);
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void progress(String msg) {

                }
            });
        });
    }

    /**
     * On success, url is the uploaded image's address and goes to save_face. On failure, the
     * second argument holds the error message, but the user sees only a fixed "image upload error"
     * toast.
     */
    public void uploadImageResult(boolean result, String url) {
        if (result) {
            mPresenter.save_face(url);
        } else {
            ToastHaonanUtil.showError("上传图片异常");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public String getTitle() {
        return "";
    }

    @OnClick(R.id.add_img)
    public void add_img(){
        // A tap that comes too soon after the previous one is ignored, so the selector is not
        // opened twice.
        if (DoubleUtils.isFastDoubleClick()){
            return;
        }
        ImageUtil.startPictureSelector(this);
    }

    /**
     * Local path of the last picture picked. It is null until a pick succeeds, and each later pick
     * replaces it.
     */
    private String localImg;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 188 is the picture selector's request code
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            localImg = ImageUtil.getSingleSelectorImage(data);
            ImageUtil.loadImgRound(getContext(), localImg, iv_img, 20);
        }
    }

    @Override
    public void save_face_ok() {
        ToastUtils.showLong("提交成功");
        // The host activity is finished first, and then Event_Update_Head is posted to subscribers
        // on the default EventBus.
        getActivity().finish();
        EventBus.getDefault().post(new Event_Update_Head());
    }

    @Override
    public void save_face_fail() {
        ToastUtils.showLong("提交失败，请重试");
    }
}
