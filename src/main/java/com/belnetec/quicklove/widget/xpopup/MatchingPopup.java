/*
 * Bottom sheet that collects match filters (two role checkboxes, age, height and weight range
 * bars, and a choice between the located city and no city) and hands them to a Listener on submit.
 * The constructor seeds the bounds, role string and city, and onCreate restores them into the
 * views. Each seek bar's listener keeps its label and its pair of float bound fields current. On
 * submit, setSeekData parses the labels back into strings while the float fields are truncated to
 * ints, so both Listener methods describe the same choice. The Baidu LocationClient starts after
 * the location permission is granted, is started again by onShow if it was stopped, and is stopped
 * by onDismiss.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.tools.HandlerUtils;
import com.belnetec.quicklove.ui.index.common.member.MemberActivity;
import com.belnetec.quicklove.widget.citypicker.CityPicker;
import com.belnetec.quicklove.widget.citypicker.adapter.OnPickListener;
import com.belnetec.quicklove.widget.citypicker.model.City;
import com.belnetec.quicklove.widget.citypicker.model.HotCity;
import com.belnetec.quicklove.widget.citypicker.model.LocatedCity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 匹配条件：
 */
public class MatchingPopup extends BottomPopupView {
    /**
     * Defaults only; the constructor always overwrites all six bounds. The bounds then follow the
     * seek bars and go to Listener.onFilterRanges as truncated ints.
     */
    private Context mContext;
    private Fragment fragment;
    private Listener callback;
    /**
     * Created on the first location() call; while it is null, onShow and onDismiss leave it alone.
     */
    public LocationClient mLocationClient = null;
    /**
     * age, height and weight are filled only by setSeekData at submit and stay "" until then.
     */
    private String age = "";
    private String height = "";
    private String weight = "";
    private TextView tv_age;
    private TextView tv_height;
    private TextView tv_weight;
    private RangeSeekBar rsb;
    private RangeSeekBar rsb_height;
    private RangeSeekBar rsb_weight;
    private View iv_close;
    private FlexboxLayout flexbox_layout;
    private View tv_commit;
    private  float fAgeMin=28;
    private  float fAgeMax=61;
    private  float fHeightMin=170;
    private  float fHeightMax=251;
    private  float fWeightMin=50;
    private  float fWeightMax=201;

    TextView tv_location;
    View iv_location_progress;
    View ll_dw;
    private RxPermissions rxPermissions;
    private View ll_city;
    private List<HotCity> hotCities;
    private RadioButton rb_filter_city_1;
    private RadioButton rb_filter_city_2;
    private View ll_search_user;
    /**
     * Comma-separated role codes with a trailing comma, e.g. "2,1,". onCreate reads it to tick the
     * checkboxes, and submit rebuilds it.
     */
    private String role;
    /**
     * City sent on submit, where empty means no city filter. Whether it is empty on entry also
     * decides which radio button starts checked.
     */
    private String city;
    /**
     * Last city name reported by the location listener; null until the first fix arrives.
     */
    private String locatedCity;
    /**
     * When false, submit only closes the popup and the membership row is shown.
     */
    private boolean isAble;
    /**
     * fragment must be non-null because loadLocation and cityPicker both use it. When isAble is
     * false, context must be an Activity because the open-member button casts it.
     */
    public MatchingPopup(@NonNull Context context,Fragment fragment,Listener callback,
                         float fAgeMin,float fAgeMax,
                         float fHeightMin,float fHeightMax,
                         float fWeightMin,float fWeightMax,
                         String role,boolean isAble,String city) {
        super(context);
        this.mContext=context;
        this.fragment=fragment;
        this.callback=callback;
        this.fAgeMin=fAgeMin;
        this.fAgeMax=fAgeMax;

        this.fHeightMin=fHeightMin;
        this.fHeightMax=fHeightMax;

        this.fWeightMin=fWeightMin;
        this.fWeightMax=fWeightMax;
        this.role=role;
        this.isAble=isAble;
        this.city=city;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rb_filter_city_1 = findViewById(R.id.rb_filter_city_1);
        rb_filter_city_2 = findViewById(R.id.rb_filter_city_2);

        // The two radio buttons are kept exclusive by hand: checking one unchecks the other, and
        // an uncheck triggers nothing further.
        rb_filter_city_1.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                rb_filter_city_2.setChecked(false);
            }
        });

        rb_filter_city_2.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                rb_filter_city_1.setChecked(false);
            }
        });

        // An empty city starts with the no-city option (button 2) checked; any other value starts
        // with the located-city option (button 1).
        if (StringUtils.isEmpty(city)){
            rb_filter_city_2.setChecked(true);
        }else {
            rb_filter_city_1.setChecked(true);
        }

        ll_search_user=findViewById(R.id.ll_search_user);
        // This popup closes before the user search popup opens, so the two are never stacked.
        ll_search_user.setOnClickListener(view -> {
            dismiss();
            new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false)
                    .asCustom(new UserPopup(mContext,null))
                    .show();
        });
        flexbox_layout=findViewById(R.id.flexbox_layout);
        iv_close=findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> {
            MatchingPopup.this.dismiss();
        });
        tv_commit=findViewById(R.id.tv_commit);
        // Submit handler. It is replaced further down in onCreate when isAble is false.
        tv_commit.setOnClickListener(view -> {
            StringBuilder stringBuilder = new StringBuilder();
            int flexItemCount = flexbox_layout.getFlexItemCount();
            // The order of the flexbox items fixes the codes: item 0 appends "2," and item 1
            // appends "1,", so both ticked gives "2,1," and none gives "". Every item is cast to
            // CheckBox, but items past index 1 add nothing.
            for (int i = 0; i < flexItemCount; i++) {
                CheckBox cb = (CheckBox) flexbox_layout.getFlexItemAt(i);
                switch (i){
                    case 0:
                        if (cb.isChecked()){
                            stringBuilder.append(2);
                            stringBuilder.append(",");
                        }
                        break;
                    case 1:
                        if (cb.isChecked()){
                            stringBuilder.append(1);
                            stringBuilder.append(",");
                        }

                        break;
                }
            }
            role=stringBuilder.toString();
            // Parses the current labels into age, height and weight. The float bound fields need
            // no work here because the seek-bar listeners update them on every change.
            setSeekData(tv_age);
            setSeekData(tv_height);
            setSeekData(tv_weight);

            // If button 1 is checked but no fix has arrived, city keeps the value passed to the
            // constructor. If button 2 is checked, city is cleared so no city is sent.
            if (rb_filter_city_1.isChecked()){
                if (locatedCity!=null){
                    city=locatedCity;
                }
            }else {
                city="";
            }

            if (callback!=null) {
                callback.onFilter(age, height, weight,role,city);
                // Bounds are truncated, not rounded: a thumb at 28.9 is sent as 28.
                callback.onFilterRanges((int)fAgeMin,
                        (int)fAgeMax,
                        (int)fHeightMin,
                        (int)fHeightMax,
                        (int)fWeightMin,
                        (int)fWeightMax,
                        stringBuilder.toString(),
                        city
                        );
            }
            dismiss();
            LogUtils.d(String.format("-----> age:%s height:%s weight:%s   role: %s",age,height,weight,stringBuilder.toString()));
        });
        //年龄
        tv_age=findViewById(R.id.tv_age);
        //身高
        tv_height=findViewById(R.id.tv_height);
        //体重
        tv_weight=findViewById(R.id.tv_weight);
        rsb=findViewById(R.id.rsb);
        rsb_height=findViewById(R.id.rsb_height);
        rsb_weight=findViewById(R.id.rsb_weight);
        // These are the fixed bar limits: age 18–61, height 110–251 cm, weight 50–201 kg. The
        // constructor values only place the thumbs, and setSeekData strips the unit strings again.
        setSeek(18,61,"",tv_age,rsb,fAgeMin,fAgeMax);
        setSeek(110, 251," cm",tv_height,rsb_height,fHeightMin,fHeightMax);
        setSeek(50, 201," kg",tv_weight,rsb_weight,fWeightMin,fWeightMax);

        // Finds tv_location and the progress view that location() uses, and asks for the location
        // permission right away.
        loadLocation();
        ll_dw=findViewById(R.id.ll_dw);
        ll_dw.setOnClickListener(view -> {
            // The row stays disabled until the location listener re-enables it, so repeated taps
            // cannot queue more requests while one is pending.
            location();
            ll_dw.setEnabled(false);
        });
        //打开城市选择
        ll_city=findViewById(R.id.ll_city);
        //设置热门城市
        hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        ll_city.setOnClickListener(view -> {
            cityPicker();
        });

        // Restores the checkboxes from role. split drops the trailing empty piece, so "2,1,"
        // yields "2" and "1"; unknown codes are ignored.
        if (!StringUtils.isEmpty(role)){
            String[] split = role.split(",");
            for (String s1 : split) {
                switch (s1){
                    case "2":
                        CheckBox cb2 = (CheckBox) flexbox_layout.getFlexItemAt(0);
                        cb2.setChecked(true);
                        break;
                    case "1":
                        CheckBox cb1 = (CheckBox) flexbox_layout.getFlexItemAt(1);
                        cb1.setChecked(true);
                        break;
                }
            }
        }

        // For non-members, the submit listener set above is replaced, so submit only closes the
        // popup and never calls the Listener. The membership row is shown, and its button opens
        // MemberActivity.
        if (!isAble) {
            //普通
            tv_commit.setOnClickListener(view -> {
                dismiss();
            });
            findViewById(R.id.ll_vip).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_vip).setOnClickListener(view -> {

            });
            findViewById(R.id.tv_open_1).setOnClickListener(view -> {
                // Casts mContext to Activity, so a non-Activity context throws here.
                MemberActivity.startAction((Activity) mContext);
                dismiss();
            });
        }else {
            findViewById(R.id.ll_vip).setVisibility(View.GONE);
        }
    }

    private void cityPicker() {
        // The picker is attached to fragment. A picked city is only shown in a toast and changes
        // neither city nor locatedCity.
        CityPicker.from(fragment)//activity或者fragment
                .enableAnimation(true)//启用动画效果
                .setAnimationStyle(R.style.DefaultCityPickerAnimation)//默认
                .setLocatedCity(null)
                .setHotCities(hotCities)//指定热门城市
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        Toast.makeText(fragment.getContext(), String.format("点击的数据：%s，%s",data.getName(),data.getCode()), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(fragment.getContext(), "取消选择", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLocate() {
                        //开始定位，这里模拟一下定位
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CityPicker.from(fragment)
                                        .locateComplete(new LocatedCity("深圳", "广东", "101280601"), 132);
                            }
                        }, 3000);
                    }
                })
                .show();
    }

    /**
     * 定位初始化
     */
    private void loadLocation() {
        tv_location=findViewById(R.id.tv_location);
        iv_location_progress=findViewById(R.id.iv_location_progress);
        // On grant, location() starts; on denial the label shows 定位失败 and the client stays null.
        // Errors and completion are ignored.
        rxPermissions=new RxPermissions(fragment.getActivity());
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean){
                    location();
                }else {
                    tv_location.setText("定位失败");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 定位获取坐标
     */
    private void location() {
        // The progress indicator appears on every call and only the location callback hides it
        // again.
        iv_location_progress.setVisibility(View.VISIBLE);
        // The first call builds, configures and starts the client; later calls restart the
        // existing one instead of creating another.
        if (mLocationClient==null) {
            //获取地理位置
            mLocationClient = new LocationClient(getContext());
            //创建BDAbstractLocationListener子类对象并注册为LocationClient的监听器
            mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    //显示当前城市
                    HandlerUtils.post(()->{
                        // Each fix overwrites locatedCity, so submit uses the latest city. The
                        // same step re-enables the location row.
                        locatedCity=location.getCity();
                        tv_location.setText(location.getCity());
                        iv_location_progress.setVisibility(View.GONE);
                        ll_dw.setEnabled(true);
                    });
                }
            });
            LocationClientOption option = new LocationClientOption();
            //可选，是否需要地址信息，默认为不需要，即参数为false
            //如果开发者需要获得当前点的地址信息，此处必须为true
            option.setIsNeedAddress(true);
            // 可选，设置是否需要最新版本的地址信息。默认需要，即参数为true
            option.setNeedNewVersionRgc(true);
            mLocationClient.setLocOption(option);
            //启动定位SDK
            mLocationClient.start();
        }else {
            mLocationClient.restart();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Starts location again when the popup is shown after onDismiss stopped it. Before the
        // first location() call the client is null and nothing happens.
        if (mLocationClient!=null && !mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }

    @Override
    protected void onDismiss() {
        // Updates stop whenever the popup closes, but the client object is kept for onShow or
        // location() to reuse.
        if (mLocationClient!=null) {
            mLocationClient.stop();
        }
    }



    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height, e.g. 1700 px of a 2000 px window.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_matching_popup;
    }


    /**
     * onFilter receives the parsed label strings: "" for 不限, "28" for ≥28 or a single value, and
     * "28,40" for a range. onFilterRanges receives the raw bounds as ints.
     */
    public interface Listener{
        //实时条件数据，被安排精准匹配的人
        void onFilter(String age,String height,String weight,String role,String city);

        //传递拖动后的数据
        void onFilterRanges(int start, int end, int startHeight, int endHeight, int startWeight, int endWeight, String role, String city);
    }


    /**
     * Replaces the constructor's callback; with null, submit skips both Listener calls.
     */
    public void setListener(Listener callback) {
        this.callback = callback;
    }

    /**
     * min and max are the fixed bar limits, and start and end place the thumbs. The initial label
     * is set here because the change listener is attached only after setProgress. Every comparison
     * uses truncated ints.
     */
    private void setSeek(float min,float max,String unit, TextView tv, RangeSeekBar rsb,float start,float end) {
        rsb.setSeekBarMode(RangeSeekBar.SEEKBAR_MODE_RANGE);
        rsb.setRange(min,max,0);
        rsb.setProgress(start,end);
        // For example, age 28–61 shows ≥28 and the full 18–61 shows 不限.
        if ((int)min==(int)start && (int)max==(int)end){
            tv.setText("不限");
        }else {
            if ((int)max==(int)end){
                tv.setText("≥"+(int)start+unit);
            }else {
                tv.setText(""+(int)start+"~"+(int)end+unit);
            }
        }
        rsb.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // When both thumbs sit on the same whole number, one value is shown. At the top
                // limit it shows one less, e.g. both thumbs at 61 on the age bar show "60".
                if ((int)leftValue==(int)rightValue){
                    if ((int)leftValue==(int)max){
                        tv.setText(""+((int)rightValue-1)+unit);
                    }else {
                        tv.setText("" + (int) leftValue+unit);
                    }
                }else {
                    // Same label rules as the initial text above, now applied on each change.
                    if ((int)leftValue==(int)min && (int)rightValue==(int)max){
                        tv.setText("不限");
                    }else {
                        if ((int)rightValue==(int)max){
                            tv.setText("≥"+(int)leftValue+unit);
                        }else {
                            tv.setText("" + (int) leftValue + "~" + (int) rightValue+unit);
                        }
                    }
                }

                // The bar's view id picks which pair of bound fields to update; a bar with any
                // other id only updates its label.
                switch (rsb.getId()){
                    case R.id.rsb:
                        fAgeMin=leftValue;
                        fAgeMax=rightValue;
                        break;
                    case R.id.rsb_height:
                        fHeightMin=leftValue;
                        fHeightMax=rightValue;
                        break;
                    case R.id.rsb_weight:
                        fWeightMin=leftValue;
                        fWeightMax=rightValue;
                        break;
                }

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
    }

    /**
     * Turns a label back into a Listener string: "不限" becomes "", "≥170 cm" becomes "170", and
     * "170~200 cm" becomes "170,200".
     */
    private void setSeekData(TextView textView){
        String text= textView.getText().toString();
        if ("不限".equals(textView.getText().toString())){
            text=text.replace("不限","");
        }else if (text.contains("≥")){
            text=text.replace("≥","");
        }else if (text.contains("~")){
            text=text.replace("~",",");
        }
        // The label's view id picks the target field. The unit is stripped after the symbol swap,
        // e.g. "170~200 cm" becomes "170,200 cm" and then "170,200"; age has no unit.
        switch (textView.getId()){
            case R.id.tv_age:
                age=text;
                break;
            case R.id.tv_height:
                height=text.replace(" cm","");
                break;
            case R.id.tv_weight:
                weight=text.replace(" kg","");
                break;
        }
    }
}
