/*
 * Shows an incoming chat request as a centered card built from one CallChat. onCreate looks up the
 * views, fills in the name, avatar thumbnail, distance, age and gender icon, then wires three
 * debounced click handlers to the Listener. All data is read once at creation, so later changes to
 * the CallChat do not refresh the card. The close handler dismisses first and only then notifies
 * the listener.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.c.CallChat;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;

/**
 * Centered card for an incoming chat request. Close notifies through Listener.close(); tapping the
 * user row or the open button calls goUser/goChat and leaves the card open.
 */
public class CallChatPopup extends CenterPopupView {

    private ImageView iv;
    private ImageView iv_gender;
    private TextView tv_name;
    private TextView tv_distance;
    private TextView tv_age;
    private View ll_distance;
    private CallChat callChat;
    /**
     * Every click handler calls this without a null check, so it must be supplied.
     */
    private Listener actions;
    private Activity activity;

    public CallChatPopup(@NonNull Activity activity, CallChat callChat, Listener actions) {
        super(activity);
        this.activity = activity;
        this.callChat = callChat;
        this.actions = actions;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv = findViewById(R.id.iv);
        iv_gender = findViewById(R.id.iv_gender);
        tv_name = findViewById(R.id.tv_name);
        tv_distance = findViewById(R.id.tv_distance);
        tv_age = findViewById(R.id.tv_age);
        ll_distance = findViewById(R.id.ll_distance);
        tv_name.setText(callChat.getUser_name());
        // Requests the avatar with a "-thumb" suffix appended to the stored image path.
        ImageUtil.loadHeadImg(getContext(), callChat.getHead_img() + "-thumb",iv);
        // Any exception from the distance lookup hides the whole distance row instead of showing
        // partial text.
        try {
            tv_distance.setText(AppStringUtil.getDistance(callChat.getGps_point(), "未知"));
        } catch (Exception e) {
            ll_distance.setVisibility(GONE);
        }
        // The birthday is in seconds, and the long 1000L keeps the millisecond product in long
        // range. The span to now is negative for a past date, so it is negated and then divided by
        // 365 with integer truncation: a birthday 9131 days ago gives 9131 / 365 = 25.
        long age =  - TimeUtils.getTimeSpanByNow(callChat.getBirthday() * 1000L, TimeConstants.DAY) / 365L;
        tv_age.setText(String.valueOf(age));
        // Role 1 and role 2 pick gender icons; any other role hides the icon view.
        if (callChat.getRole() == 1) {
            GlideApp.with(getContext()).load(R.drawable.icon_gender_a_1).into(iv_gender);
        } else if (callChat.getRole() == 2) {
            GlideApp.with(getContext()).load(R.drawable.icon_gender_a_2).into(iv_gender);
        } else {
            iv_gender.setVisibility(GONE);
        }
        // Debounced listeners ignore repeated taps in quick succession, so a double tap cannot
        // notify the listener twice.
        findViewById(R.id.rfl_x).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();
                actions.close();
            }
        });

        findViewById(R.id.ll_user).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                actions.goUser(callChat.getUser_id());
            }
        });
        findViewById(R.id.tv_open_1).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                actions.goChat(callChat);
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_call_chat_popup;
    }

    public interface Listener{

        void goUser(String userId);
        void goChat(CallChat callChat);

        void close();
    }
}
