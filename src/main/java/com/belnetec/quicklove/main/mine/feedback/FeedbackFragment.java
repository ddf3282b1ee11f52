/*
 * Feedback form fragment: the user types text, sets WeChat, QQ and phone contacts through input
 * popups, and attaches up to nine local images shown as removable thumbnails. localImg holds the
 * chosen paths and drives the thumbnail strip, which updateListImg rebuilds from scratch after
 * every add or delete. On commit with images, ImageUtil first uploads them through the injected
 * FileService and the resulting string goes to the presenter with the form fields; without images
 * the presenter is called at once. The presenter replies through saveFeedbackFinish, which closes
 * the activity, or showTips.
 */
package com.belnetec.quicklove.main.mine.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.belnetec.quicklove.main.mine.feedback.inject.DaggerFeedbackComponent;
import com.belnetec.quicklove.main.mine.feedback.inject.FeedbackModule;
import com.belnetec.quicklove.util.ImageUtil;
import com.belnetec.quicklove.widget.xpopup.CustomInputConfirmPopupView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedbackFragment extends BaseFragment<FeedbackPresenter> implements FeedbackContract.View {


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
     * Local paths of selected images in display order; its indices match the tags set on thumbnail
     * frames, so removal by tag relies on the two staying in step.
     */
    private ArrayList<String> localImg = new ArrayList<>();

    /**
     * Running position while thumbnails are built: reset to zero and raised once per image, so it
     * ends equal to localImg.size().
     */
    int index = 0;

    /**
     * Set by FeedbackFragment_MembersInjector during ComponentInject and passed to
     * ImageUtil.uploadImages on commit.
     */
    @Inject
    FileService fileService;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static FeedbackFragment newInstance() {
        Bundle args = new Bundle();
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void ComponentInject() {
        // Builds a feedback component from the app-wide AppComponent and a module holding this
        // fragment, then injects the presenter and FileService in one step.
        DaggerFeedbackComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_haonan_feedback_mine, container, false);
        return view;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.mine_nav_feedback);
    }

    @OnClick(R.id.iv_add)
    public void iv_add() {
        // Requests only the slots still free out of nine: with 3 images held the picker is asked
        // for 9 - 3 = 6; at nine or more a tip is shown instead.
        if (localImg == null) {
            ImageUtil.startPictureSelectorImgs(FeedbackFragment.this, 9);
        } else if (localImg != null && localImg.size() < 9) {
            ImageUtil.startPictureSelectorImgs(FeedbackFragment.this, 9 - localImg.size());
        } else {
            showTips("最多上传9张图片");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the picture selector's request code
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // New selections are appended to the existing list, so repeated picks accumulate
            // before the strip is redrawn.
            localImg.addAll(ImageUtil.getMultipleSelectorImage(data));
            updateListImg(localImg);
        }
    }

    private void updateListImg(List<String> localImg) {
        // Clearing every thumbnail first keeps the strip an exact mirror of localImg and renumbers
        // tags from zero after a removal.
        ll_imgs.removeAllViews();

        index = 0;
        for (String imgPath : localImg) {

            FrameLayout frameLayout = new FrameLayout(getContext());
            // The tag records this image's position in localImg at build time; the delete handler
            // reads it back to know which entry to drop.
            frameLayout.setTag(index);

            // Each tile is 100 dp square with a 20 px right margin; ConvertUtils turns the dp
            // value into pixels for the current screen density.
            LinearLayout.LayoutParams frameLayoutLp = new LinearLayout.LayoutParams(ConvertUtils.dp2px(100), ConvertUtils.dp2px(100));
            frameLayoutLp.setMargins(0, 0, 20, 0);
            frameLayoutLp.gravity = Gravity.CENTER;
            frameLayout.setLayoutParams(frameLayoutLp);

            ImageView iv_pic = new ImageView(getContext());
            iv_pic.setImageResource(R.drawable.image_placeholder);
            FrameLayout.LayoutParams iv_pic_lp = new FrameLayout.LayoutParams(ConvertUtils.dp2px(100), ConvertUtils.dp2px(100));

            // Glide loads the local path with center crop and shows the placeholder both while
            // loading and when loading fails.
            GlideApp.with(getContext())
                    .load(imgPath)
                    .centerCrop()
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(iv_pic);

            iv_pic_lp.gravity = Gravity.CENTER;
            iv_pic.setLayoutParams(iv_pic_lp);

            frameLayout.addView(iv_pic);

            ImageView iv_cancel = new ImageView(getContext());
            iv_cancel.setImageResource(R.drawable.ic_file_cancel_24dp);
            FrameLayout.LayoutParams iv_cancel_lp = new FrameLayout.LayoutParams(ConvertUtils.dp2px(20), ConvertUtils.dp2px(20));
            iv_cancel_lp.setMargins(0, 0, 0, 0);
            // The 20 dp cancel icon sits at the tile's top right, over the thumbnail, since no
            // vertical gravity is given.
            iv_cancel_lp.gravity = Gravity.RIGHT;
            iv_cancel.setLayoutParams(iv_cancel_lp);
            frameLayout.addView(iv_cancel);

            // Tapping anywhere on the tile, not only the cancel icon, opens the delete dialog.
            frameLayout.setOnClickListener(view -> {
                new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog)
                        .setTitle("提示")
                        .setMessage("删除该图片？")
                        .setNegativeButton("确定", (dialogInterface, i) -> {
                            // The cast to int selects List.remove(int), removing by position
                            // rather than by object; after the rebuild later tiles get new tags,
                            // e.g. deleting tag 1 of three images turns the former tag 2 into tag
                            // 1.
                            int pos = (int) frameLayout.getTag();
                            localImg.remove(pos);
                            updateListImg(localImg);
                        }).setPositiveButton("取消", (dialogInterface, i) -> {
                }).show();
            });

            index++;
            ll_imgs.addView(frameLayout);
        }
    }

    @OnClick(R.id.commit)
    public void commit() {
        if (localImg == null || localImg.size() == 0) {
            // Without images the form goes straight to the presenter with an empty image string.
            mPresenter.saveFeedback(et.getText().toString(), tv_phone.getText().toString(), tv_qq.getText().toString(), tv_wx.getText().toString(), "");
        } else if (StringUtils.isEmpty(et.getText().toString()) || et.getText().toString().length() > 1000) {
            showTips("请输入反馈信息，字数不超过1000。");
        } else {
            // The loading indicator shown here is hidden again in onFinish.
            setLoadingIndicator(true);

            ImageUtil.uploadImages(localImg, fileService, new ImageUtil.OnUploadImage() {
                @Override
                public void onUploadOk(String imgStr) {
                    // Field values are read at callback time, so edits made while the upload runs
                    // are included in what is saved.
                    mPresenter.saveFeedback(et.getText().toString(), tv_phone.getText().toString(), tv_qq.getText().toString(), tv_wx.getText().toString(), imgStr);
                }

                @Override
                public void onUploadFail(String msg) {
                    showTips("图片上传失败，请重试");
                }

                @Override
                public void progress(String progress) {

                }

                @Override
                public void onFinish() {
                    // Hides the indicator started before the upload.
                    setLoadingIndicator(false);
                }
            }, false);
        }
    }

    @Override
    public void saveFeedbackFinish() {
        ToastUtils.showLong("提交成功,感谢您的反馈～");
        getActivity().finish();
    }

    @Override
    public void showTips(String msg) {
        // The soft keyboard is hidden before every tip, including the upload failure and length
        // messages.
        KeyboardUtils.hideSoftInput(getView());
        ToastUtils.showLong(msg);
    }

    @OnClick({R.id.ll_phone, R.id.ll_qq, R.id.ll_wx})
    public void op(View view) {
        // Each contact row opens an input popup prefilled with its current value and writes the
        // confirmed text back to its TextView; WeChat and phone allow 30 characters, QQ 15 with
        // numeric input, and phone uses the phone input type.
        switch (view.getId()) {
            case R.id.ll_wx:
                new XPopup.Builder(getContext()).asCustom(getInputConfirmPopupView("", "请输入微信号", "",tv_wx.getText().toString() , s -> {
                    tv_wx.setText(s);
                }, null, 30, InputType.TYPE_CLASS_TEXT)).show();
                break;
            case R.id.ll_qq:
                new XPopup.Builder(getContext()).asCustom(getInputConfirmPopupView("", "请输入QQ号", "",tv_qq.getText().toString() , s -> {
                    tv_qq.setText(s);
                }, null, 15, InputType.TYPE_CLASS_NUMBER)).show();
                break;
            case R.id.ll_phone:
                new XPopup.Builder(getContext()).asCustom(getInputConfirmPopupView("", "请输入手机号", "", tv_phone.getText().toString(), s -> {
                    tv_phone.setText(s);
                }, null, 30, InputType.TYPE_CLASS_PHONE)).show();
                break;
        }
    }


    /**
     * 获取对话框对象
     */
    private BasePopupView getInputConfirmPopupView(@Nullable String title, @Nullable String hint, @Nullable String content, String inputContent, OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener, int maxLength, int inputType) {

        // Title, hint and content fill the popup's header, inputContent is the prefilled editable
        // text, and maxLength and inputType then restrict what can be typed.
        CustomInputConfirmPopupView customInputConfirmPopupView = new CustomInputConfirmPopupView(getContext());
        setInfo(customInputConfirmPopupView, title, hint, content, inputContent, inputConfirmListener, cancelListener);
        customInputConfirmPopupView.setMaxLength(maxLength);
        customInputConfirmPopupView.setInputType(inputType);
        return customInputConfirmPopupView;
    }

    /**
     * 给对象赋值
     */
    private void setInfo(CustomInputConfirmPopupView customInputConfirmPopupView, String title, String hint, String content, String inputContent, OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        customInputConfirmPopupView.setTitleContent(title, hint, content);
        // The prefilled text is written straight into the popup's inputContent field rather than
        // through a setter.
        customInputConfirmPopupView.inputContent = inputContent;
        customInputConfirmPopupView.setListener(inputConfirmListener, cancelListener);

    }

}
