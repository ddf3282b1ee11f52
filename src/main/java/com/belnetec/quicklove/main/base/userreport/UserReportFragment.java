/*
 * Lets the user pick one of seven report categories, write a description of up to 1000 characters
 * and attach up to nine images, then submits them. The chosen category is kept in category and the
 * picked image paths in localImg; the thumbnail row in ll_imgs is rebuilt from localImg and
 * matches it by position. commit first uploads any images through ImageUtil with the injected
 * FileService. It then hands the user id, "category description" and the upload result to the
 * presenter, which calls back userReportOk or showTips.
 */
package com.belnetec.quicklove.main.base.userreport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.main.base.userreport.inject.DaggerUserReportComponent;
import com.belnetec.quicklove.main.base.userreport.inject.UserReportModule;
import com.belnetec.quicklove.util.ImageUtil;
import com.belnetec.quicklove.widget.xpopup.CustomInputConfirmPopupView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserReportFragment extends BaseFragment<UserReportPresenter> implements UserReportContract.View {

    /**
     * The user id goes into the arguments bundle so that initParameter can read it back when the
     * fragment is created.
     */
    public static UserReportFragment newInstance(String user_id) {
        Bundle args = new Bundle();
        UserReportFragment fragment = new UserReportFragment();
        args.putString("user_id", user_id);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;




    @BindView(R.id.ll_imgs)
    LinearLayout ll_imgs;

    /**
     * A TextView; its text comes from the popup opened by et(), which writes the confirmed input
     * back into it.
     */
    @BindView(R.id.et)
    TextView et;


    /**
     * Markers iv_1 to iv_7 pair with labels tv_1 to tv_7 and rows ll_1 to ll_7, and op shows one
     * marker at a time.
     */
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

    @Inject
    FileService fileService;


    /**
     * Picked image paths in display order; each thumbnail's tag is its index in this list, so the
     * list and the row have to be rebuilt together.
     */
    private ArrayList<String> localImg = new ArrayList<>();
    /**
     * Null until a row is tapped; if it is still empty, commit falls back to tv_1's text.
     */
    private String category;
    private String user_id;
    /**
     * Counter used only while updateListImg builds thumbnails, and reset to 0 on every rebuild.
     */
    int index = 0;

    @Override
    protected void initParameter() {
        user_id = getArguments().getString("user_id");
    }

    @Override
    protected void ComponentInject() {
        // Builds the component from the app-wide one plus a module given this fragment, then fills
        // mPresenter and fileService.
        DaggerUserReportComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .userReportModule(new UserReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_post_report, container, false);
    }

    @Override
    public String getTitle() {
        return "举报";
    }

    /**
     * The request size is what remains under the nine-image cap: with 3 images held, the selector
     * is asked for 9 - 3 = 6, and at 9 only a tip is shown.
     */
    @OnClick(R.id.iv_add)
    public void iv_add() {
        if(localImg == null){
            ImageUtil.startPictureSelectorImgs(this,9);
        }else if(localImg != null && localImg.size() < 9){
            ImageUtil.startPictureSelectorImgs(this,9-localImg.size());
        }else{
            showTips("最多上传9张图片");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored and leave localImg unchanged; only request code 188 is
        // handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188://图片选择
                    // New picks are appended to the existing ones, then the whole row is rebuilt
                    // from localImg.
                    localImg.addAll(ImageUtil.getMultipleSelectorImage(data));
                    updateListImg(localImg);
                    break;
            }
        }
    }

    /**
     * Rebuilds ll_imgs from scratch with one 100dp frame per path, holding the loaded image and a
     * 20dp marker at its right edge, and tags each frame with its index in data. After
     * confirmation in a dialog, tapping a frame removes that entry from data, which is localImg at
     * both call sites, and rebuilds the row, so every tag is renumbered.
     */
    private void updateListImg(List<String> data){
        ll_imgs.removeAllViews();
        index = 0;
        for(String img : data){
            FrameLayout imgFly = new FrameLayout(getContext());
            imgFly.setTag(index);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ConvertUtils.dp2px(100), ConvertUtils.dp2px(100));
            lp.setMargins(0,0,20,0);
            lp.gravity = Gravity.CENTER;
            imgFly.setLayoutParams(lp);
            ImageView iv = new ImageView(getContext());
            iv.setImageResource(R.drawable.image_placeholder);
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ConvertUtils.dp2px(100), ConvertUtils.dp2px(100));
            ImageUtil.loadImg(getContext(), img, iv);
            flp.gravity = Gravity.CENTER;
            iv.setLayoutParams(flp);
            imgFly.addView(iv);
            ImageView imgDel = new ImageView(getContext());
            imgDel.setImageResource(R.drawable.ic_file_cancel_24dp);
            FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(ConvertUtils.dp2px(20), ConvertUtils.dp2px(20));
            rlp.setMargins(0,0,0,0);
            rlp.gravity = Gravity.RIGHT;
            imgDel.setLayoutParams(rlp);
            imgFly.addView(imgDel);
            imgFly.setOnClickListener(v -> {
                new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog)
                        .setTitle("提示").setMessage("删除该图片？")
                        .setNegativeButton("确定",(dialog, which) -> {
                            // The tag is unboxed to int, so remove(int) drops the entry at that
                            // position rather than searching for an equal object.
                            int i = (int)imgFly.getTag();
                            data.remove(i);
                            updateListImg(data);
                        })
                        .setPositiveButton("取消", (dialog, which) -> {

                        }).show();
            });
            index ++;
            ll_imgs.addView(imgFly);
        }
    }

    @OnClick(R.id.commit)
    public void commit() {
        // If no row has been tapped, the first category's label is used.
        if(StringUtils.isEmpty(category)){
            category = tv_1.getText().toString();
        }
        // Without images the report goes straight to the presenter with an empty image string; the
        // length check below is skipped on this path, but the presenter checks the combined text
        // itself.
        if(localImg == null || localImg.size() == 0){
            mPresenter.userReport(user_id, category + " " + et.getText().toString(), "");
            return;
        }
        // Only the description is measured here, while the presenter measures "category
        // description": a 4-character category plus a space plus 996 characters makes 1001, which
        // the presenter refuses.
        if(et.getText().toString().length() > 1000){
            showTips("请输入反馈信息，字数不超过1000。");
            return;
        }
        // Loading stays on during the upload and onFinish turns it off; the presenter then turns
        // it on again for the report request.
        setLoadingIndicator(true);
        ImageUtil.uploadImages(localImg, fileService, new ImageUtil.OnUploadImage() {
            @Override
            public void onUploadOk(String mImgs) {//图片上传完成
                // The report is sent with the string the uploader returns, and the description is
                // read again at this point.
                mPresenter.userReport(user_id, category + " " + et.getText().toString(), mImgs);
            }

            @Override
            public void onFinish() {
                setLoadingIndicator(false);
            }

            @Override
            public void onUploadFail(String message) {
                showTips(message);
            }

            @Override
            public void progress(String message) {

            }
        },false);
    }

    @Override
    protected void initData() {

    }

    /**
     * Called by the presenter on a good result; it shows a toast and closes the host activity,
     * which ends the screen.
     */
    @Override
    public void userReportOk() {
        ToastUtils.showLong("提交成功");
        getActivity().finish();
    }

    /**
     * Serves local checks, upload failures and the presenter's length check alike, and hides the
     * keyboard before each toast.
     */
    @Override
    public void showTips(String message) {
        KeyboardUtils.hideSoftInput(getView());//隐藏键盘
        ToastUtils.showLong(message);
    }

    /**
     * Works as a single-choice group: all seven markers are hidden, then the tapped row's marker
     * is shown and its label text becomes category; an unmatched id leaves every marker hidden and
     * category unchanged.
     */
    @OnClick({R.id.ll_1,
            R.id.ll_2,
            R.id.ll_3,
            R.id.ll_4,
            R.id.ll_5,
            R.id.ll_6,
            R.id.ll_7,
            })
    public void op(View v) {

        iv_1.setVisibility(View.GONE);
        iv_2.setVisibility(View.GONE);
        iv_3.setVisibility(View.GONE);
        iv_4.setVisibility(View.GONE);
        iv_5.setVisibility(View.GONE);
        iv_6.setVisibility(View.GONE);
        iv_7.setVisibility(View.GONE);

        switch (v.getId()) {
            case R.id.ll_1: {
                iv_1.setVisibility(View.VISIBLE);
                category = tv_1.getText().toString();
            }
            break;
            case R.id.ll_2: {
                iv_2.setVisibility(View.VISIBLE);
                category = tv_2.getText().toString();
            }
            break;
            case R.id.ll_3: {
                iv_3.setVisibility(View.VISIBLE);
                category = tv_3.getText().toString();
            }
            break;
            case R.id.ll_4: {
                iv_4.setVisibility(View.VISIBLE);
                category = tv_4.getText().toString();
            }
            break;
            case R.id.ll_5: {
                iv_5.setVisibility(View.VISIBLE);
                category = tv_5.getText().toString();
            }
            break;
            case R.id.ll_6: {
                iv_6.setVisibility(View.VISIBLE);
                category = tv_6.getText().toString();
            }
            break;
            case R.id.ll_7: {
                iv_7.setVisibility(View.VISIBLE);
                category = tv_7.getText().toString();
            }
            break;
        }
    }


    /**
     * Opens a popup filled with the current description, limited to 1000 characters of plain text
     * and with no cancel handler; confirming replaces et's text.
     */
    @OnClick(R.id.et)
    public void et() {
        new XPopup.Builder(getContext())
                .asCustom(getInputConfirmPopupView("", "请输入", "",
                        this.et.getText().toString(),
                        inputStr -> {
                            this.et.setText(inputStr);
                        },
                        null,
                        1000,
                        InputType.TYPE_CLASS_TEXT))
                .show();
    }

    /**
     * Creates the custom popup, sets its title, content, hint, initial text and listeners through
     * setInfo, then applies the length limit and input type.
     */
    private BasePopupView getInputConfirmPopupView(String title, String content, String hint, String defaultTxt, OnInputConfirmListener onInputConfirmListener, OnCancelListener onCancelListener, final int maxLength, int inputType) {
        CustomInputConfirmPopupView inputConfirmPopupView = new CustomInputConfirmPopupView(getContext());
        setInfo(inputConfirmPopupView, title, content, hint, defaultTxt, onInputConfirmListener, onCancelListener);
        inputConfirmPopupView.setMaxLength(maxLength);
        inputConfirmPopupView.setInputType(inputType);
        return inputConfirmPopupView;
    }


    private void setInfo(CustomInputConfirmPopupView confirmPopupView, String title, String content, String hint, String defaultTxt, OnInputConfirmListener onInputConfirmListener, OnCancelListener onCancelListener) {
        confirmPopupView.setTitleContent(title, content, hint);
        // inputContent is assigned directly as the popup's initial text, before the popup is
        // shown.
        confirmPopupView.inputContent = defaultTxt;
        confirmPopupView.setListener(onInputConfirmListener, onCancelListener);
    }


}
