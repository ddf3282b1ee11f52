/*
 * Gathers picker settings through chained setters, and show() copies them into a new PickerDialog
 * that it adds to the fragment manager under TAG, first dismissing any picker already there. The
 * dialog builds its whole view in code: a bar with cancel and title, the located-city row, a
 * wrapping row of hot cities and a list of CITIES. While no city is located, the dialog calls
 * onLocate and sets the locating flag, which stops repeat requests until setLocated arrives from
 * locateComplete. locateComplete reaches the dialog only by looking up TAG again, so it must go
 * through the same fragment manager that show used.
 */
package com.belnetec.quicklove.widget.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.belnetec.quicklove.widget.citypicker.adapter.OnPickListener;
import com.belnetec.quicklove.widget.citypicker.model.City;
import com.belnetec.quicklove.widget.citypicker.model.HotCity;
import com.belnetec.quicklove.widget.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Full-screen city chooser: the located city on top, then the hot cities, then a list of the
 * main cities of China. Tapping a city calls onPick and closes; "取消", back or a tap outside
 * call onCancel. Without a located city it shows "正在定位…" and asks the listener to locate;
 * locateComplete, on a new CityPicker from the same fragment or activity, fills the row in.
 */
public class CityPicker {

    /**
     * Both show and locateComplete look the dialog up by this tag, so each fragment manager holds
     * at most one picker at a time.
     */
    private static final String TAG = "CityPicker";

    /**
     * Name, province and weather-area code of each city in the list.
     */
    private static final List<City> CITIES = Arrays.asList(
            new City("北京", "北京", "101010100"),
            new City("上海", "上海", "101020100"),
            new City("天津", "天津", "101030100"),
            new City("重庆", "重庆", "101040100"),
            new City("哈尔滨", "黑龙江", "101050101"),
            new City("长春", "吉林", "101060101"),
            new City("沈阳", "辽宁", "101070101"),
            new City("大连", "辽宁", "101070201"),
            new City("呼和浩特", "内蒙古", "101080101"),
            new City("石家庄", "河北", "101090101"),
            new City("太原", "山西", "101100101"),
            new City("西安", "陕西", "101110101"),
            new City("济南", "山东", "101120101"),
            new City("青岛", "山东", "101120201"),
            new City("乌鲁木齐", "新疆", "101130101"),
            new City("拉萨", "西藏", "101140101"),
            new City("西宁", "青海", "101150101"),
            new City("兰州", "甘肃", "101160101"),
            new City("银川", "宁夏", "101170101"),
            new City("郑州", "河南", "101180101"),
            new City("南京", "江苏", "101190101"),
            new City("苏州", "江苏", "101190401"),
            new City("武汉", "湖北", "101200101"),
            new City("杭州", "浙江", "101210101"),
            new City("宁波", "浙江", "101210401"),
            new City("合肥", "安徽", "101220101"),
            new City("福州", "福建", "101230101"),
            new City("厦门", "福建", "101230201"),
            new City("南昌", "江西", "101240101"),
            new City("长沙", "湖南", "101250101"),
            new City("贵阳", "贵州", "101260101"),
            new City("成都", "四川", "101270101"),
            new City("广州", "广东", "101280101"),
            new City("深圳", "广东", "101280601"),
            new City("昆明", "云南", "101290101"),
            new City("南宁", "广西", "101300101"),
            new City("海口", "海南", "101310101"));

    /**
     * from(Fragment) takes the fragment's child manager, so a picker shown from a fragment is
     * found only by a CityPicker made from that same fragment, not from its activity.
     */
    private final FragmentManager fragmentManager;
    /**
     * These settings are read only in show(); changing them afterwards does not affect a picker
     * already on screen.
     */
    private boolean enableAnimation;
    private int animationStyle;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    private OnPickListener onPickListener;

    private CityPicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.getChildFragmentManager());
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity.getSupportFragmentManager());
    }

    public CityPicker enableAnimation(boolean enable) {
        this.enableAnimation = enable;
        return this;
    }

    /**
     * Window animation style, used only with enableAnimation(true).
     */
    public CityPicker setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
        return this;
    }

    public void show() {
        // Dismissing does not go through onCancel, so the old picker's listener is not told it was
        // replaced.
        PickerDialog old = (PickerDialog) fragmentManager.findFragmentByTag(TAG);
        if (old != null) {
            old.dismissAllowingStateLoss();
        }
        PickerDialog dialog = new PickerDialog();
        // Zero means no window animation, since onStart skips setWindowAnimations for 0; with
        // enableAnimation(false) a style set earlier is ignored.
        dialog.animationStyle = enableAnimation ? animationStyle : 0;
        dialog.locatedCity = locatedCity;
        // An empty list leaves the hot-city row with no entries; a list that is passed in goes to
        // the dialog as it is, without a copy.
        dialog.hotCities = hotCities == null ? new ArrayList<>() : hotCities;
        dialog.listener = onPickListener;
        dialog.show(fragmentManager, TAG);
    }

    /**
     * Hands the located city to the picker on screen, if there is one. A null city shows that
     * locating failed; tapping the row then asks the listener to locate again. state is the
     * caller's locating result code and is not read.
     */
    public void locateComplete(LocatedCity city, int state) {
        // Returns null when no picker has been shown through this manager or the last one has
        // already been removed.
        PickerDialog dialog = (PickerDialog) fragmentManager.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.setLocated(city);
        }
    }

    /**
     * The picker's window. Its fields are set by CityPicker before it is shown; a copy recreated
     * by the system has no listener and closes itself.
     */
    public static class PickerDialog extends DialogFragment {
        /**
         * Package-private so that show() can fill them in directly before the dialog is shown.
         */
        int animationStyle;
        LocatedCity locatedCity;
        List<HotCity> hotCities = new ArrayList<>();
        OnPickListener listener;
        private TextView tvLocated;
        /**
         * True from locate() until setLocated; taps on the located row do nothing in between.
         */
        private boolean locating;

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            return dialog;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            // The view is still built and returned after this, so locate() may run with no
            // listener to answer it.
            if (listener == null) {
                dismissAllowingStateLoss();
            }
            Context context = inflater.getContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView cancel = text(context, "取消", 15);
            // This button dismisses instead of cancelling, so it calls onCancel itself; otherwise
            // the listener would never hear of it.
            cancel.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onCancel();
                }
            });
            bar.addView(cancel);
            TextView title = text(context, "选择城市", 17);
            title.setGravity(Gravity.CENTER);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(bar);

            root.addView(header(context, "当前定位"));
            tvLocated = text(context, "", 15);
            // The located city is reported as position 0, as are the first hot city and the first
            // city of the list, so the listener has to tell the three apart by the City's type,
            // not by its position.
            tvLocated.setOnClickListener(v -> {
                if (locatedCity != null) {
                    pick(0, locatedCity);
                } else if (!locating) {
                    locate();
                }
            });
            root.addView(tvLocated);

            root.addView(header(context, "热门城市"));
            FlexboxLayout hot = new FlexboxLayout(context);
            hot.setFlexWrap(FlexWrap.WRAP);
            for (int i = 0; i < hotCities.size(); i++) {
                final int position = i;
                final HotCity city = hotCities.get(i);
                TextView tv = text(context, city.getName(), 14);
                // position is the index in hotCities.
                tv.setOnClickListener(v -> pick(position, city));
                hot.addView(tv);
            }
            root.addView(hot);

            root.addView(header(context, "全部城市"));
            ListView list = new ListView(context);
            List<String> names = new ArrayList<>();
            for (City city : CITIES) {
                names.add(city.getName());
            }
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
            // names were built from CITIES in the same order, so a list position maps straight to
            // its City.
            list.setOnItemClickListener((parent, view, position, id) -> pick(position, CITIES.get(position)));
            root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

            // A city handed in through setLocatedCity, or through setLocated before the view
            // existed, is shown without asking to locate.
            if (locatedCity != null) {
                tvLocated.setText(locatedCity.getName());
            } else {
                locate();
            }
            return root;
        }

        @Override
        public void onStart() {
            super.onStart();
            // The window is stretched to full screen here rather than in onCreateDialog; this runs
            // again each time the fragment starts.
            Window window = getDialog() == null ? null : getDialog().getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (animationStyle != 0) {
                    window.setWindowAnimations(animationStyle);
                }
            }
        }

        @Override
        public void onCancel(@NonNull DialogInterface dialog) {
            // Reached by back or a tap outside; the cancel button dismisses and calls the listener
            // itself instead.
            super.onCancel(dialog);
            if (listener != null) {
                listener.onCancel();
            }
        }

        void setLocated(LocatedCity city) {
            // Clearing the flag lets a tap on the row ask the listener to locate again after a
            // failed (null) result.
            locating = false;
            locatedCity = city;
            // tvLocated is null when the result arrives before onCreateView; the city is still
            // kept, and onCreateView then shows it.
            if (tvLocated != null) {
                tvLocated.setText(city == null ? "定位失败，点击重试" : city.getName());
            }
        }

        private void locate() {
            // The text is set before onLocate, so a listener that answers at once through
            // locateComplete overwrites "正在定位…" and not the other way round.
            locating = true;
            tvLocated.setText("正在定位…");
            if (listener != null) {
                listener.onLocate();
            }
        }

        private void pick(int position, City city) {
            // The dismiss is requested before onPick runs, so a listener that calls show() from
            // onPick finds this picker still under TAG and dismisses it again.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onPick(position, city);
            }
        }

        private static TextView header(Context context, String label) {
            TextView tv = text(context, label, 13);
            tv.setTextColor(Color.GRAY);
            tv.setBackgroundColor(Color.parseColor("#F5F5F5"));
            return tv;
        }

        private static TextView text(Context context, String label, int sp) {
            TextView tv = new TextView(context);
            tv.setText(label);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            tv.setTextColor(Color.parseColor("#262626"));
            // 12 dp turned into pixels, for example 36 px at a density of 3.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            return tv;
        }
    }
}
