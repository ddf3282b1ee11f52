/*
 * Collects a report about one user: a reason picked from seven preset rows, a description typed
 * into a popup, and up to nine picked images shown as removable thumbnails. On commit, any images
 * are uploaded first through ImageUtil and fileService, and the url string returned for them goes
 * to the presenter together with the reason. Without images, an empty string is sent instead. The
 * reason sent is the picked row's label, a space, then the description. The presenter answers
 * through userReportOk, which closes the host activity, or through showTips. ComponentInject must
 * run before commit, because commit uses mPresenter and fileService.
 */
package com.belnetec.quicklove.ui.index.base.userreport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.ui.index.base.userreport.inject.DaggerUserReportComponent;
import com.belnetec.quicklove.ui.index.base.userreport.inject.UserReportModule;
import com.belnetec.quicklove.widget.xpopup.CustomInputConfirmPopupView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserReportFragment extends BaseFragment<UserReportPresenter> implements UserReportContract.View {

    /**
     * Filled by ComponentInject and read only by the image upload in commit.
     */
    @Inject
    FileService fileService;
    @BindView(R.id.et)
    TextView et;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Paths of the picked images, in thumbnail order; each thumbnail's tag is its position in this
     * list, so removals depend on that order.
     */
    private ArrayList<String> localImg = new ArrayList<>();

    @BindView(R.id.ll_imgs)
    LinearLayout ll_imgs;


    /**
     * Keeps the id in the arguments bundle, which survives recreation; initParameter reads it back
     * under the same "user_id" key.
     */
    public static UserReportFragment newInstance(String id) {
        Bundle args = new Bundle();
        UserReportFragment fragment = new UserReportFragment();
        args.putString("user_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    private String user_id;

    @Override
    protected void initParameter() {
        // getArguments is non-null only when the fragment was created through newInstance.
        user_id = getArguments().getString("user_id");
    }

    @Override
    protected void ComponentInject() {
        // Builds the component from the app-wide AppComponent plus a module wrapping this
        // fragment; inject then sets mPresenter and fileService, as
        // UserReportFragment_MembersInjector shows.
        DaggerUserReportComponent.builder().appComponent(App.getApp().getAppComponent())
                .userReportModule(new UserReportModule(this))
                .build().inject(this);
    }

    @Override
    public String getTitle() {
        return "举报";
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_post_report, container, false);
    }

    @Override
    protected void initData() {

    }

    /**
     * Position given to the next thumbnail while updateListImg runs; it is reset to 0 on each
     * rebuild.
     */
    int index = 0;
    @OnClick(R.id.iv_add)
    public void iv_add() {
        // The picker is limited to the free slots. For example, with 3 images already held it
        // allows 6 more, and at 9 it shows a tip instead of opening.
        if (localImg == null) {
            ImageUtil.startPictureSelectorImgs(this, 9);
        } else if (localImg != null && localImg.size() < 9) {
            ImageUtil.startPictureSelectorImgs(this, 9 - localImg.size());
        } else {
            showTips("最多上传9张图片");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is handled. The new paths are appended,
        // so earlier picks stay, and the strip is then rebuilt.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    localImg.addAll(ImageUtil.getMultipleSelectorImage(data));
                    // 图片选择结果回调
                    updateListImg(localImg);
                    break;
            }
        }
    }

    /**
     * Rebuilds the thumbnail strip from scratch. Each image gets a 100dp square frame with a 20dp
     * cancel icon at the top right, tagged with its list position.
     */
    private void updateListImg(List<String> localImg) {
        // Clearing first and renumbering from 0 keeps the tags equal to the current list positions
        // after any removal.
        ll_imgs.removeAllViews();
        index = 0;
        for (String url : localImg) {
            FrameLayout mRoot = new FrameLayout(getContext());
            // For example, the third image in the list gets tag 2.
            mRoot.setTag(index);

            LinearLayout.LayoutParams layoutParams_root = new LinearLayout.LayoutParams(ConvertUtils.dp2px(100),
                    ConvertUtils.dp2px(100));
            layoutParams_root.setMargins(0, 0, 20, 0);
            layoutParams_root.gravity = Gravity.CENTER;
            mRoot.setLayoutParams(layoutParams_root);

            ImageView img = new ImageView(getContext());
            // The placeholder stays visible until loadImg replaces it.
            img.setImageResource(R.drawable.image_placeholder);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ConvertUtils.dp2px(100),
                    ConvertUtils.dp2px(100));
            ImageUtil.loadImg(getContext(), url, img);
            layoutParams.gravity = Gravity.CENTER;
            img.setLayoutParams(layoutParams);
            mRoot.addView(img);

            ImageView img_setuniversas = new ImageView(getContext());
            img_setuniversas.setImageResource(R.drawable.ic_file_cancel_24dp);
            FrameLayout.LayoutParams layoutParams_cancel = new FrameLayout.LayoutParams(ConvertUtils.dp2px(20), ConvertUtils.dp2px(20));
            layoutParams_cancel.setMargins(0, 0, 0, 0);
            layoutParams_cancel.gravity = Gravity.RIGHT;
            img_setuniversas.setLayoutParams(layoutParams_cancel);
            mRoot.addView(img_setuniversas);
            // The click listener sits on the whole frame, so tapping the image or the icon both
            // open the delete dialog.
            mRoot.setOnClickListener(view -> {
                new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog)
                        .setTitle("提示")
                        .setMessage("删除该图片？")
                        .setNegativeButton("确定", (dialog, which) -> {
                            // Casting to int makes remove(int) delete by position rather than by
                            // value. The rebuild then renumbers the tags, so deleting tag 1 from
                            // [a,b,c] leaves [a,c] tagged 0 and 1.
                            int temp = (int) mRoot.getTag();
                            localImg.remove(temp);
                            updateListImg(localImg);
                        })
                        .setPositiveButton("取消", (dialog, which) -> {

                        }).show();
            });
            index ++;
            ll_imgs.addView(mRoot);
        }
    }

    /**
     * Label of the reason row picked in op; it stays null until a row is tapped.
     */
    private String str;

    @OnClick(R.id.commit)
    public void commit() {
        // With no row picked, the first row's label is used as the reason.
        if (StringUtils.isEmpty(str)) {
            str = tv_1.getText().toString();
        }
        // With images, the description length is checked before uploading, so 1001 characters are
        // rejected without any upload starting.
        if (localImg != null && localImg.size() != 0) {
            //上传图片
            if (et.getText().toString().length() > 1000) {
                showTips("请输入反馈信息，字数不超过1000。");
                return;
            }
            // Shown for the upload; onFinish hides it whether the upload succeeded or failed.
            setLoadingIndicator(true);
            ImageUtil.uploadImages(localImg, fileService, new ImageUtil.OnUploadImage() {
                @Override
                public void onUploadOk(String url) {
                    // url is the single string ImageUtil returns for the whole batch. The
                    // presenter checks the combined reason length again before sending.
                    mPresenter.userReport(user_id,str + " " +et.getText().toString(), url);
                }

                @Override
                public void onUploadFail(String s) {
                    showTips("图片上传失败，请重试");
                }

                @Override
                public void progress(String s) {

                }

                @Override
                public void onFinish() {
                    setLoadingIndicator(false);
                }
            }, false);

        } else {
            // With no images, an empty picture list is sent and only the presenter's length check
            // applies.
            mPresenter.userReport(user_id,str + " " +et.getText().toString(), "");
        }

    }

    @Override
    public void userReportOk() {
        ToastUtils.showLong("提交成功");
        // Closes the host activity once the report is accepted.
        getActivity().finish();
    }

    @Override
    public void showTips(String tips) {
        // Hides the soft keyboard before showing the toast.
        KeyboardUtils.hideSoftInput(getView());
        ToastUtils.showLong(tips);
    }

    //region tag

    @BindView(R.id.iv_1)
    View iv_1;
    @BindView(R.id.iv_2)
    View iv_2;
    @BindView(R.id.iv_3)
    View iv_3;
    @BindView(R.id.iv_4)
    View iv_4;
    @BindView(R.id.iv_5)
    View iv_5;
    @BindView(R.id.iv_6)
    View iv_6;
    @BindView(R.id.iv_7)
    View iv_7;
    @BindView(R.id.tv_1)
    TextView tv_1;

    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6, R.id.ll_7})
    public void op(android.view.View view) {
        // Every check mark is hidden first, so after the switch only the tapped row's mark is
        // visible; this gives single selection.
        iv_1.setVisibility(android.view.View.GONE);
        iv_2.setVisibility(android.view.View.GONE);
        iv_3.setVisibility(android.view.View.GONE);
        iv_4.setVisibility(android.view.View.GONE);
        iv_5.setVisibility(android.view.View.GONE);
        iv_6.setVisibility(android.view.View.GONE);
        iv_7.setVisibility(android.view.View.GONE);

        switch (view.getId()) {
            case R.id.ll_1:
                iv_1.setVisibility(android.view.View.VISIBLE);
                // Each case stores that row's label in str, which commit later puts in front of
                // the description.
                str = tv_1.getText().toString();
                return;
            case R.id.ll_2:
                iv_2.setVisibility(android.view.View.VISIBLE);
                str = tv_2.getText().toString();
                return;
            case R.id.ll_3:
                iv_3.setVisibility(android.view.View.VISIBLE);
                str = tv_3.getText().toString();
                return;
            case R.id.ll_4:
                iv_4.setVisibility(android.view.View.VISIBLE);
                str = tv_4.getText().toString();
                return;
            case R.id.ll_5:
                iv_5.setVisibility(android.view.View.VISIBLE);
                str = tv_5.getText().toString();
                return;
            case R.id.ll_6:
                iv_6.setVisibility(android.view.View.VISIBLE);
                str = tv_6.getText().toString();
                return;
            case R.id.ll_7:
                iv_7.setVisibility(android.view.View.VISIBLE);
                str = tv_7.getText().toString();
                return;
        }
    }
    @OnClick({R.id.et})
    public void et() {
        // Opens an input popup pre-filled with the current text and capped at 1000 characters.
        // Confirming copies the entered text into et, and no cancel listener is given.
        new XPopup.Builder(getContext()).asCustom(getInputConfirmPopupView("", "请输入", "", et.getText().toString(), s -> {
            et.setText(s);
        }, null, 1000, 1)).show();
    }

    /**
     * Builds the popup, then applies the length cap and input type after setInfo has set the text
     * and listeners.
     */
    private BasePopupView getInputConfirmPopupView(String title, String content, String tip, String inputContent, OnInputConfirmListener l, OnCancelListener c, int maxLength, int inputType) {
        CustomInputConfirmPopupView popupView = new CustomInputConfirmPopupView(getContext());
        setInfo(popupView, title, content, tip, inputContent, l, c);
        popupView.setMaxLength(maxLength);
        popupView.setInputType(inputType);
        return popupView;
    }

    private void setInfo(CustomInputConfirmPopupView popupView, String title, String content, String tip, String inputContent, OnInputConfirmListener l, OnCancelListener c) {
        popupView.setTitleContent(title, content, tip);
        // Assigned straight to the popup's field so the popup opens showing the existing text.
        popupView.inputContent = inputContent;
        popupView.setListener(l, c);
    }
    //endregion
}
