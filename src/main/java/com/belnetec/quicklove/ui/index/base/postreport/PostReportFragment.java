/*
 * Collects a report against a post. The user picks one of seven reason rows, writes text through a
 * popup editor, and attaches up to nine pictures, shown as removable thumbnails. On submit, the
 * reason label and the text are joined into one string. With no pictures that string goes straight
 * to the presenter's postReport with an empty picture list; otherwise the pictures are uploaded
 * through ImageUtil and fileService first, and the returned media string is sent. The presenter
 * answers through postReportOk, which closes the activity, or through showTips.
 */
package com.belnetec.quicklove.ui.index.base.postreport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.ui.index.base.postreport.inject.DaggerPostReportComponent;
import com.belnetec.quicklove.ui.index.base.postreport.inject.PostReportModule;
import com.belnetec.quicklove.widget.xpopup.CustomInputConfirmPopupView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PostReportFragment extends BaseFragment<PostReportPresenter> implements PostReportContract.View  {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_imgs)
    LinearLayout ll_imgs;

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
     * Check marks paired with tv_1 through tv_7; op leaves only the tapped row's mark visible.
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

    @BindView(R.id.et)
    TextView et;

    private String post_id;
    private String cid;
    /**
     * Label text of the chosen reason row; it stays null until op runs, in which case commit falls
     * back to tv_1's text.
     */
    private String reportType;
    /**
     * Local paths of the pictures picked so far, in display order; thumbnail tags are positions in
     * this list.
     */
    private ArrayList<String> localImg =new ArrayList<>();

    /**
     * The ids are stored as arguments so that initParameter can read them again if the system
     * recreates the fragment.
     */
    public static PostReportFragment newInstance(String post_id, String cid) {
        Bundle args = new Bundle();
        PostReportFragment fragment = new PostReportFragment();
        args.putString("post_id", post_id);
        args.putString("cid", cid);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParameter() {
        // Reads the keys written by newInstance.
        post_id = getArguments().getString("post_id");
        cid = getArguments().getString("cid");
    }

    @Override
    protected void ComponentInject(){
        // Builds a component from the app-wide component plus a module that holds this fragment,
        // then fills the @Inject fields, including fileService and the presenter.
        DaggerPostReportComponent.builder().appComponent(App.getApp().getAppComponent()).postReportModule(new PostReportModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_post_report, container, false);
    }

    /**
     * Asks the selector only for the free slots under nine. For example, with 4 pictures already
     * picked it requests up to 5; at 9 it shows a tip instead.
     */
    @OnClick(R.id.iv_add)
    public void iv_add(){
        if (localImg==null) {
            ImageUtil.startPictureSelectorImgs(PostReportFragment.this, 9);
        }else if (localImg!=null&&localImg.size()<9){
            ImageUtil.startPictureSelectorImgs(PostReportFragment.this, 9-localImg.size());
        }else{
            showTips("最多上传9张图片");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the picture selector
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // New picks are appended to the earlier ones, and then the whole strip is rebuilt from
            // localImg.
            List<String> list = ImageUtil.getMultipleSelectorImage(data);
            localImg.addAll(list);
            updateListImg(localImg);
        }
    }

    /**
     * Running position used while rebuilding the strip; it is reset to 0 on each rebuild so that
     * tags match list positions.
     */
    int index=0;
    /**
     * Rebuilds every thumbnail from scratch. Each is a 100dp square FrameLayout holding a
     * Glide-loaded image and a small cancel icon, tagged with its position in list. Tapping one
     * asks for confirmation, removes that entry from list itself (which is localImg when called
     * from onActivityResult), then rebuilds so later tags shift down. For example, deleting
     * position 1 of three pictures leaves two thumbnails tagged 0 and 1.
     */
    private void updateListImg(List<String> list){
        ll_imgs.removeAllViews();
        index=0;
        for (String p : list) {

            FrameLayout frameLayout=new FrameLayout(getContext());
            frameLayout.setTag(index);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(100), ConvertUtils.dp2px(100));
            // These margins are raw pixels, unlike the dp-converted size.
            layoutParams.setMargins(0,0,20,0);
            layoutParams.gravity= Gravity.CENTER;
            frameLayout.setLayoutParams(layoutParams);

            ImageView iv=new ImageView(getContext());
            iv.setImageResource(R.drawable.image_placeholder);

            FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ConvertUtils.dp2px(100),ConvertUtils.dp2px(100));

            GlideApp.with(this.getContext())
                    .load(p)
                    .centerCrop()
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(iv);
            params.gravity=Gravity.CENTER;
            iv.setLayoutParams(params);

            frameLayout.addView(iv);

            ImageView iv_cancel=new ImageView(getContext());
            iv_cancel.setImageResource(R.drawable.ic_file_cancel_24dp);

            FrameLayout.LayoutParams params1=new FrameLayout.LayoutParams(ConvertUtils.dp2px(20),ConvertUtils.dp2px(20));
            params1.setMargins(0,0,0,0);
            // Pins the 20dp cancel icon to the frame's top right corner.
            params1.gravity=Gravity.RIGHT;
            iv_cancel.setLayoutParams(params1);
            frameLayout.addView(iv_cancel);
            frameLayout.setOnClickListener(view -> {
                new AlertDialog.Builder(getContext(),R.style.AppTheme_Dialog)
                        .setTitle("提示")
                        .setMessage("删除该图片？")
                        .setNegativeButton("确定", (dialog, which) -> {
                            // The position is read from the tag at tap time; it was set when this
                            // thumbnail was built.
                            int position= (int) frameLayout.getTag();
                            list.remove(position);
                            updateListImg(list);
                        })
                        .setPositiveButton("取消", (dialog, which) -> {})
                        .show();

            });
            index++;
            ll_imgs.addView(frameLayout);
        }
    }

    @OnClick(R.id.submit)
    public void commit(){
        // When no row has been chosen, the first row's label is used as the type.
        if (StringUtils.isEmpty(reportType)){
            reportType= tv_1.getText().toString();
        }
        // Without pictures the report is sent at once with an empty picture list, as the contract
        // expects.
        if (localImg==null||localImg.size()==0){
            mPresenter.postReport(post_id,cid,reportType+" "+et.getText().toString(),"");
        }else{
            if (et.getText().toString().length()>1000){
                showTips("请输入反馈信息，字数不超过1000。");
                return;
            }
            // The loading indicator stays on through the upload; onFinish turns it off.
            setLoadingIndicator(true);
            ImageUtil.uploadImages(localImg, fileService, new ImageUtil.OnUploadImage() {
                @Override
                public void onUploadOk(String mediaFiles) {
                    // The text is read again here, after the upload, so it is whatever the field
                    // holds at that moment.
                    mPresenter.postReport(post_id,cid,reportType+" "+et.getText().toString(),mediaFiles);
                }

                @Override
                public void onFinish() {
                    setLoadingIndicator(false);
                }

                @Override
                public void onUploadFail(String msg) {
                    // Upload errors reach the user as a toast through showTips.
                    showTips(msg);
                }

                @Override
                public void progress(String v) {

                }
            },false);
        }

    }

    @Override
    public void postReportOk() {
        ToastUtils.showLong("提交成功");
        getActivity().finish();
    }

    @Override
    public void showTips(String msg) {
        KeyboardUtils.hideSoftInput(getView());
        ToastUtils.showLong(msg);
    }

    @OnClick({R.id.ll_1,R.id.ll_2,R.id.ll_3,R.id.ll_4,R.id.ll_5,R.id.ll_6,R.id.ll_7})
    public void op(View view){
        iv_1.setVisibility(View.GONE);
        iv_2.setVisibility(View.GONE);
        iv_3.setVisibility(View.GONE);
        iv_4.setVisibility(View.GONE);
        iv_5.setVisibility(View.GONE);
        iv_6.setVisibility(View.GONE);
        iv_7.setVisibility(View.GONE);

        switch (view.getId()){
            case R.id.ll_1:
                iv_1.setVisibility(View.VISIBLE);;
                reportType=tv_1.getText().toString();
                break;
            case R.id.ll_2:
                iv_2.setVisibility(View.VISIBLE);;
                reportType=tv_2.getText().toString();
                break;
            case R.id.ll_3:
                iv_3.setVisibility(View.VISIBLE);;
                reportType=tv_3.getText().toString();
                break;
            case R.id.ll_4:
                iv_4.setVisibility(View.VISIBLE);;
                reportType=tv_4.getText().toString();
                break;
            case R.id.ll_5:
                iv_5.setVisibility(View.VISIBLE);;
                reportType=tv_5.getText().toString();
                break;
            case R.id.ll_6:
                iv_6.setVisibility(View.VISIBLE);;
                reportType=tv_6.getText().toString();
                break;
            case R.id.ll_7:
                iv_7.setVisibility(View.VISIBLE);;
                reportType=tv_7.getText().toString();
                break;
        }
    }

    @Override
    public String getTitle() {
        return "举报";
    }

    @OnClick(R.id.et)
    public void et(){
        new XPopup.Builder(getContext())
                .asCustom(getInputConfirmPopupView("","请输入","",et.getText().toString(),(text)->{
                    et.setText(text);
                },null,1000,InputType.TYPE_CLASS_TEXT))
                .show();
    }

    /**
     * Creates the custom popup and applies title, hint, default text, prefill, listeners, length
     * cap and input type; the caller is left to show it.
     */
    private BasePopupView getInputConfirmPopupView(String title, String inputHint, String defaultText, String inputContent,
                                                   OnInputConfirmListener listener, OnCancelListener cancelListener, int maxInputCount, int inputType) {
        CustomInputConfirmPopupView popupView = new CustomInputConfirmPopupView(getContext());
        setInfo(popupView,title,inputHint,defaultText,inputContent,listener,cancelListener);
        popupView.setMaxLength(maxInputCount);
        popupView.setInputType(inputType);
        return popupView;
    }

    private void setInfo(CustomInputConfirmPopupView popupView, String title, String inputHint, String defaultText, String inputContent,
                         OnInputConfirmListener listener, OnCancelListener cancelListener) {
        popupView.setTitleContent(title,inputHint,defaultText);
        // The prefill is assigned straight to the popup's inputContent field.
        popupView.inputContent=inputContent;
        popupView.setListener(listener,cancelListener);
    }
}
