/*
 * Shows one member's profile fields and a photo grid inside a flexbox, filled when loadData is
 * given a PersonInfoDetail. initParameter computes three size templates for single, two-per-row
 * and three-per-row images, and initView looks up the views. loadData uses the results of both, so
 * both must run first. initData only asks the host InfoDetailActivity to load; loadData is public
 * so that an outside caller supplies the result. Tapping a picture opens an image viewer over all
 * picture URLs, and the viewer's source view follows its position back to the matching grid child.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetailP;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.ScreenSize;
import com.belnetec.quicklove.tools.haonan.ImageLoader;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.inject.DaggerSubInfoDetail1Component;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.inject.SubInfoDetail1Module;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class SubInfoDetail1Fragment extends BaseFragment<SubInfoDetail1Presenter> implements SubInfoDetail1Contract.View {

    private FlexboxLayout flexboxLayout;
    private TextView tv_stature;
    private TextView tv_weight;
    private TextView tv_brithday;
    private TextView tv_constellation;
    private TextView tv_interest;
    private TextView tv_stage;
    private TextView tv_job;
    /**
     * Size templates built once in initParameter and shared by every ImageView and spacer added to
     * the grid.
     */
    private FlexboxLayout.LayoutParams singleImageParams;
    private FlexboxLayout.LayoutParams mediumImageParams;
    private FlexboxLayout.LayoutParams smallImageParams;
    /**
     * Thumbnail corner radius in pixels, 4dp converted at the screen density.
     */
    private int cornerRadius;
    private TextView tv_js;

    public SubInfoDetail1Fragment() {
    }

    /**
     * The arguments bundle is empty, and nothing in this class reads arguments.
     */
    public static SubInfoDetail1Fragment newInstance() {
        Bundle args = new Bundle();
        SubInfoDetail1Fragment fragment = new SubInfoDetail1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void ComponentInject() {
        // Builds the component from the application-wide AppComponent plus a module holding this
        // fragment, then injects the presenter.
        DaggerSubInfoDetail1Component
                .builder()
                .appComponent(App.getApp().getAppComponent())
                .subInfoDetail1Module(new SubInfoDetail1Module(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_detail_sub_1, container, false);
    }

    /**
     * Casts the host to InfoDetailActivity, so any other host activity throws ClassCastException
     * here.
     */
    @Override
    protected void initData() {
        ((InfoDetailActivity) getActivity()).loadData();
    }

    @java.lang.Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initParameter() {
        int screenWidth = ScreenSize.getScreenWidth();
        int contentPadding = 20;
        int margin = ConvertUtils.dp2px(10);
        // Three-per-row width is the screen width minus 20dp of content padding and two 10dp gaps,
        // divided by three. For example, a 1080px screen at density 3 gives (1080 - 60 - 60) / 3 =
        // 320px, used for the height too.
        int imageWidth = (screenWidth - ConvertUtils.dp2px(contentPadding) - margin * 2) / 3;
        int imageHeight = imageWidth;
        //设置3行格式
        smallImageParams = new FlexboxLayout.LayoutParams(imageWidth, imageHeight);
        smallImageParams.setMargins(0, 0, 0, margin);

        //设置2行格式
        imageWidth = (screenWidth - ConvertUtils.dp2px(contentPadding) - margin) / 2;
        // Two-per-row cells subtract one gap and are 15 raw pixels taller than wide; on the same
        // screen (1080 - 60 - 30) / 2 = 495 wide and 510 high.
        imageHeight = imageWidth + 15;
        mediumImageParams = new FlexboxLayout.LayoutParams(imageWidth, imageHeight);
        mediumImageParams.setMargins(0, 0, 0, margin);

        //设置1行格式
        singleImageParams = new FlexboxLayout.LayoutParams(ConvertUtils.dp2px(135), ConvertUtils.dp2px(155));
        singleImageParams.setMargins(0, 0, 0, margin);

        cornerRadius = ConvertUtils.dp2px(4);
    }

    @Override
    protected void initView() {
        // getView() must already return the inflated fragment_info_detail_sub_1 layout here, or
        // each lookup throws NullPointerException.
        flexboxLayout =  getView().findViewById(R.id.flexbox_layout);
        tv_stature = getView().findViewById(R.id.tv_stature);
        tv_weight = getView().findViewById(R.id.tv_weight);
        tv_brithday = getView().findViewById(R.id.tv_brithday);
        tv_constellation = getView().findViewById(R.id.tv_constellation);
        tv_interest = getView().findViewById(R.id.tv_interest);
        tv_stage = getView().findViewById(R.id.tv_stage);
        tv_job = getView().findViewById(R.id.tv_job);
        tv_js = getView().findViewById(R.id.tv_js);
        ll_weight = getView().findViewById(R.id.ll_weight);
    }

    /**
     * Row holding the weight text, hidden when the weight is 0.
     */
    private View ll_weight;

    /**
     * Requires initView and initParameter to have run; detail and its picture list must not be
     * null, since both are dereferenced.
     */
    public void loadData(PersonInfoDetail detail) {
        // Units are appended to the raw numbers, so a height of 170 shows as "170cm".
        tv_stature.setText(detail.getHeight() + "cm");
        tv_weight.setText(detail.getWeight() + "kg");
        // A weight of 0 hides the whole weight row instead of showing "0kg".
        ll_weight.setVisibility( detail.getWeight() == 0?View.GONE:View.VISIBLE);
        // Formatted in the default time zone.
        tv_brithday.setText(new DateTime((detail.getBirthday() * 1000)).toString("yyyy-MM-dd"));
        // getBirthday is multiplied by 1000 for both the date above and the zodiac lookup, so it
        // is read as seconds while those APIs take milliseconds.
        tv_constellation.setText(TimeUtils.getZodiac(detail.getBirthday()*1000));
        //1：男，2：女
        String role;
        // Any role other than 1 or 2, including 0 or an unknown code, shows the undisclosed label.
        switch (detail.getRole()){
            case 1:
                role = "男生";
                break;
            case 2:
                role = "女生";
                break;
            default:
                role = "保密";
                break;
        }
        tv_js.setText(role);
        // stage starts empty, so a love code outside 0 to 3 clears the text view instead of
        // leaving an old value.
        String stage = "";
        //0：不显示、1：单身、2：恋爱中、3：有男友
        switch (detail.getLove()){
            case 0:
                stage = "不显示";
                break;
            case 1:
                stage = "单身";
                break;
            case 2:
                stage = "恋爱中";
                break;
            case 3:
                stage = "有男友";
                break;
        }
        tv_stage.setText(stage);

        // Only each picture's URL is kept, in list order, so an index here matches the child index
        // of its ImageView in the flexbox.
        List<String> images = new ArrayList<>();
        for (PersonInfoDetailP p : detail.getPicture_list()) {
            images.add(p.getUrl());
        }
        // Old children are removed first, so calling loadData again rebuilds the grid instead of
        // appending to it.
        flexboxLayout.removeAllViews();
        // Layout by count: 0 adds nothing, 1 uses the fixed single size, 2 and 4 use the
        // two-per-row size, and 3 or 5 and more use the three-per-row size. For example, 5 photos
        // get small cells plus one spacer.
        switch (images.size()) {
            case 0:
                updateImageType0(flexboxLayout);
                break;
            case 1:
                updateImageType1(images, flexboxLayout);
                break;
            case 2:
            case 4:
                updateImageType2(images, flexboxLayout);
                break;
            default:
                updateImageType3(images, flexboxLayout);
                break;

        }
    }

    /**
     * Leaves the cleared grid empty when there are no pictures.
     */
    private void updateImageType0(FlexboxLayout layout) {

    }

    private void updateImageType1(List<String> images, FlexboxLayout layout) {
        ImageView iv = new ImageView(getContext());
        iv.setLayoutParams(singleImageParams);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The grid loads the URL with "-thumb" appended, while the viewer gets the plain URLs.
        ImageUtil.loadImgXpopup(getContext(), images.get(0)+"-thumb", iv, cornerRadius);
        setImageClick(iv, 0, convert(images), layout);
        layout.addView(iv);
    }

    private void updateImageType2(List<String> images, FlexboxLayout layout) {
        int len = images.size();
        for (int i = 0; i < len; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setLayoutParams(mediumImageParams);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtil.loadImgXpopup(getContext(), images.get(i)+"-thumb", iv, cornerRadius);
            setImageClick(iv, i, convert(images), layout);
            layout.addView(iv);
        }
    }

    private void updateImageType3(List<String> images, FlexboxLayout layout) {
        int len = images.size();
        for (int i = 0; i < len; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setLayoutParams(smallImageParams);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtil.loadImgXpopup(getContext(), images.get(i)+"-thumb", iv, cornerRadius);
            setImageClick(iv, i, convert(images),layout);
            layout.addView(iv);
        }
        // Pads the last row with blank views of the small size so it holds three cells; 7 images
        // give remains 1 and 2 spacers, and 6 images give none.
        int remains = len % 3;
        if (remains != 0) {
            for (int i = 0; i < 3 - remains; i++) {
                View view = new View(getContext());
                view.setLayoutParams(smallImageParams);
                layout.addView(view);
            }
        }
    }

    //设置点击图片跳转
    private void setImageClick(ImageView iv, int i, List<Object> images, FlexboxLayout layout) {
        // Each tap builds a new viewer that starts at index i over the full URL list and loads
        // images through ImageLoader.
        iv.setOnClickListener(v -> new XPopup.Builder(iv.getContext())
                .asImageViewer(iv, i, images, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        // When the viewer moves to another position, the grid child at that index
                        // becomes the source view; this holds because images are added first and
                        // in order, with any spacers after them.
                        popupView.updateSrcView((ImageView) (layout.getChildAt(position)));
                    }
                }, new ImageLoader())
                .show());
    }

    /**
     * Returns the same list instance retyped as List<Object>, the type asImageViewer takes;
     * nothing is copied.
     */
    private List<Object> convert(List list) {
        return list;
    }

}
