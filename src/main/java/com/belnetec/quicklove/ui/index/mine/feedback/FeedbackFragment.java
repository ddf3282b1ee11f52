/*
 * Collects feedback text, optional contact details and up to nine local images, then submits them
 * through the presenter. Picked image paths accumulate in localImg, which updateListImg renders as
 * removable thumbnails in ll_imgs. On commit, the images are uploaded first with fileService and
 * the upload's result string becomes image_url. The presenter reports back through
 * saveFeedbackFinish, which closes the host activity, or through showTips for messages. Contact
 * fields are edited in input popups that write the entered text back into their TextViews.
 */
package com.belnetec.quicklove.ui.index.mine.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.ui.index.mine.feedback.inject.DaggerFeedbackComponent;
import com.belnetec.quicklove.ui.index.mine.feedback.inject.FeedbackModule;
import com.belnetec.quicklove.widget.xpopup.CustomInputConfirmPopupView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedbackFragment extends BaseFragment<FeedbackPresenter> implements FeedbackContract.View {
    @Inject
    FileService fileService;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_imgs)
    LinearLayout ll_imgs;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Local paths of the picked images in display order; positions in this list match the tags
     * that updateListImg puts on the thumbnail frames, and removal relies on that.
     */
    private ArrayList<String> localImg = new ArrayList<>();

    public FeedbackFragment() {
    }

    public static FeedbackFragment newInstance() {
        Bundle args = new Bundle();
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void ComponentInject() {
        // Builds the component with this fragment in FeedbackModule and injects straight away,
        // which sets mPresenter and fileService; both must be set before commit can run.
        DaggerFeedbackComponent.builder().appComponent(App.getApp().getAppComponent()).feedbackModule(new FeedbackModule(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_feedback_mine, container, false);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.mine_nav_feedback);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_add)
    public void iv_add() {
        // Asks the picker only for the slots left under the nine-image cap: with 4 already picked
        // it allows 5 more, and at 9 it shows a tip instead of opening.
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
        // 188: request code of the picture selector
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // Appends to the existing picks rather than replacing them, then redraws every
            // thumbnail.
            localImg.addAll(ImageUtil.getMultipleSelectorImage(data));
            updateListImg(localImg);
        }
    }

    int index = 0;

    private void updateListImg(List<String> localImg) {
        // Clears and redraws all thumbnails on each call, and index restarts at 0, so after any
        // add or remove the tags run from 0 to size minus 1.
        ll_imgs.removeAllViews();
        index = 0;
        for (String s : localImg) {
            FrameLayout frameLayout = new FrameLayout(getContext());
            frameLayout.setTag(index);
            // Each thumbnail frame is 100dp square; the right margin of 20 is in raw pixels
            // because setMargins takes pixels.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ConvertUtils.dp2px(100), ConvertUtils.dp2px(100));
            layoutParams1.setMargins(0, 0, 20, 0);
            layoutParams1.gravity = Gravity.CENTER;
            frameLayout.setLayoutParams(layoutParams1);
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.image_placeholder);
            FrameLayout.LayoutParams imageLayoutParam = new FrameLayout.LayoutParams(ConvertUtils.dp2px(100), ConvertUtils.dp2px(100));
            GlideApp.with(getContext())
                    .load(s)
                    .centerCrop()
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(imageView);
            imageLayoutParam.gravity = Gravity.CENTER;
            imageView.setLayoutParams(imageLayoutParam);
            frameLayout.addView(imageView);

            ImageView imageViewRemove = new ImageView(getContext());
            imageViewRemove.setImageResource(R.drawable.ic_file_cancel_24dp);
            FrameLayout.LayoutParams removeParams = new FrameLayout.LayoutParams(ConvertUtils.dp2px(20), ConvertUtils.dp2px(20));
            removeParams.setMargins(0, 0, 0, 0);
            // RIGHT with no vertical gravity places the 20dp remove badge in the frame's top-right
            // corner.
            removeParams.gravity = Gravity.RIGHT;
            imageViewRemove.setLayoutParams(removeParams);
            frameLayout.addView(imageViewRemove);

            // A tap anywhere on the frame, not only on the badge, opens a confirmation dialog; its
            // negative button removes the image and its positive button only dismisses the dialog.
            frameLayout.setOnClickListener(v -> new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog)
                    .setTitle("提示")
                    .setMessage("删除该图片？")
                    .setNegativeButton("确定", (dialog, which) -> {
                        // The tag unboxes to int, so List.remove(int) removes by position rather
                        // than by value; the redraw that follows re-tags the remaining images.
                        int i = (int) frameLayout.getTag();
                        localImg.remove(i);
                        updateListImg(localImg);
                    }).setPositiveButton("取消", (dialog, which) -> {
                    })
                    .show());
            index++;
            ll_imgs.addView(frameLayout);

        }
    }

    @OnClick(R.id.commit)
    public void commit() {
        // With images attached, the text must be non-empty and at most 1000 characters before the
        // upload starts; for example, 1001 characters shows the tip and returns.
        if (localImg != null && localImg.size() != 0) {
            if (StringUtils.isEmpty(et.getText().toString()) || et.getText().toString().length() > 1000) {
                showTips("请输入反馈信息，字数不超过1000。");
                return;
            }
            // The loading indicator is cleared only in onFinish.
            setLoadingIndicator(true);
            ImageUtil.uploadImages(localImg, fileService, new ImageUtil.OnUploadImage() {
                @Override
                public void progress(String obj) {

                }

                @Override
                public void onUploadOk(String obj) {
                    // The fields are read when the upload succeeds, not when commit was tapped, so
                    // edits made during the upload are what gets sent; obj is passed as image_url.
                    mPresenter.saveFeedback(et.getText().toString(), tv_phone.getText().toString(),
                            tv_qq.getText().toString(), tv_wx.getText().toString(), obj);
                }

                @Override
                public void onUploadFail(String msg) {
                    // Only reports the failure: nothing is saved, and the picked images stay in
                    // localImg for another attempt.
                    showTips(msg);
                }

                @Override
                public void onFinish() {
                    setLoadingIndicator(false);
                }
            }, false);
        } else {
            // Without images the save goes out at once with an empty image_url.
            mPresenter.saveFeedback(et.getText().toString(), tv_phone.getText().toString(),
                    tv_qq.getText().toString(), tv_wx.getText().toString(), "");
        }

    }

    @Override
    public void saveFeedbackFinish() {
        // Shows a thank-you toast and finishes the host activity, which ends the screen after a
        // successful save.
        ToastUtils.showLong("提交成功,感谢您的反馈～");
        getActivity().finish();
    }

    @Override
    public void showTips(String msg) {
        KeyboardUtils.hideSoftInput(getView());
        ToastUtils.showLong(msg);
    }

    @OnClick({R.id.ll_wx, R.id.ll_phone, R.id.ll_qq})
    public void op(View v) {
        // Each contact row opens a popup prefilled with that row's current text; confirming writes
        // the entry back into the row's TextView, and cancelling does nothing because no cancel
        // listener is given. The last two arguments set the maximum length (30, 30, 15) and an
        // input type code that is passed straight to the popup.
        switch (v.getId()) {
            case R.id.ll_wx:
                new XPopup.Builder(getContext()).asCustom(getInputConfirmPopupView("", "请输入微信号", "", tv_wx.getText().toString(),
                        str -> tv_wx.setText(str), null, 30, 1)).show();
                break;
            case R.id.ll_phone:
                new XPopup.Builder(getContext()).asCustom(getInputConfirmPopupView("", "请输入手机号", "", tv_phone.getText().toString(),
                        str -> tv_phone.setText(str), null, 30, 3)).show();
                break;
            case R.id.ll_qq:
                new XPopup.Builder(getContext()).asCustom(getInputConfirmPopupView("", "请输入QQ号", "", tv_qq.getText().toString(),
                        str -> tv_qq.setText(str), null, 15, 2)).show();
                break;
            default:
                break;
        }
    }

    private BasePopupView getInputConfirmPopupView(String title, String content, String hint, String defaultStr,
                                                   OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener
            , int maxLen, int InputType) {
        // Applies the title, prompt, prefill and listeners through setInfo, then the length limit
        // and input type, and returns the popup for XPopup to show.
        CustomInputConfirmPopupView popupView = new CustomInputConfirmPopupView(getContext());
        setInfo(popupView, title, content, hint, defaultStr, inputConfirmListener, cancelListener);
        popupView.setMaxLength(maxLen);
        popupView.setInputType(InputType);
        return popupView;
    }

    private void setInfo(CustomInputConfirmPopupView popupView, String title, String content, String hint, String defaultStr, OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        popupView.setTitleContent(title, content, hint);
        popupView.inputContent = defaultStr;
        popupView.setListener(inputConfirmListener, cancelListener);
    }
}
