/*
 * Renders a read-only profile summary from one PersonInfoDetail. onCreate fills in the avatar,
 * name, intro, fan and follow counts, up to three photo thumbnails, body stats, birthday, zodiac,
 * VIP badge, gender label and relationship status. Tapping the root layout dismisses the card. The
 * listener is the only outward channel.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetailP;
import com.belnetec.quicklove.tools.ImageUtil;

import org.joda.time.DateTime;

/**
 * Profile summary card. Every dismissal, whether from a root tap or elsewhere, ends in
 * listener.onDismissed() via onDismiss.
 */
public class CenterQKPopup extends CenterPopupView {

    private Listener listener;
    /**
     * Read only in onCreate, so later changes to this object are not shown.
     */
    private PersonInfoDetail personInfo;

    public CenterQKPopup(@NonNull Context context, Listener listener, PersonInfoDetail personInfo) {
        super(context);
        this.listener = listener;
        this.personInfo = personInfo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ll_root).setOnClickListener(v -> {
            dismiss();
        });
        ImageView iv = findViewById(R.id.iv_head);
        ImageUtil.loadHeadImg(getContext(), personInfo.getHead_img(), iv);

        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_content = findViewById(R.id.tv_content);
        // Empty names and intros show "-". Names longer than six characters are cut to the first
        // six plus "...", so an eight-character name shows six characters and an ellipsis.
        if(StringUtils.isEmpty(personInfo.getName())){
            tv_name.setText("-");
        } else {
            tv_name.setText(personInfo.getName().length() > 6 ? personInfo.getName().substring(0, 6) + "..." : personInfo.getName());
        }
        if(StringUtils.isEmpty(personInfo.getIntro())) {
            tv_content.setText("-");
        } else {
            tv_content.setText(personInfo.getIntro());
        }

        TextView tv_fans = findViewById(R.id.tv_fans);
        TextView tv_gz = findViewById(R.id.tv_gz);
        // Appending "" turns the counts into strings for setText.
        tv_fans.setText(personInfo.getFans() + "");
        tv_gz.setText(personInfo.getFollow() + "");

        // The photo row appears only when the list is non-empty. At most three entries are shown,
        // mapped by index to iv_1, iv_2 and iv_3: a list of five loads the first three, and a list
        // of one leaves iv_2 and iv_3 untouched.
        if(personInfo.getPicture_list() != null && personInfo.getPicture_list().size() > 0){
            findViewById(R.id.ll_imgs).setVisibility(VISIBLE);
            for (int i = 0; i < personInfo.getPicture_list().size(); i++){
                PersonInfoDetailP p = personInfo.getPicture_list().get(i);
                // Stopping at index 3 keeps iv1 non-null for the load below.
                if(i > 2){
                    break;
                }
                ImageView iv1 = null;
                if(i == 0){
                    iv1 = findViewById(R.id.iv_1);
                } else if(i == 1){
                    iv1 = findViewById(R.id.iv_2);
                } else if (i == 2) {
                    iv1 = findViewById(R.id.iv_3);
                }
                ImageUtil.loadImgRound(getContext(), p.getUrl() + "-thumb", iv1, 12);

            }
        } else {
            findViewById(R.id.ll_imgs).setVisibility(GONE);
        }

        TextView tv_stature = findViewById(R.id.tv_stature);

        TextView tv_weight = findViewById(R.id.tv_weight);
        TextView tv_brithday = findViewById(R.id.tv_brithday);
        TextView tv_constellation = findViewById(R.id.tv_constellation);
        TextView tv_interest = findViewById(R.id.tv_interest);
        TextView tv_stage = findViewById(R.id.tv_stage);
        TextView tv_job = findViewById(R.id.tv_job);
        TextView tv_right = findViewById(R.id.tv_js);

        ImageView iv_js = (ImageView) findViewById(R.id.iv_js);
        View ll_weight = findViewById(R.id.ll_weight);
        ImageView im_member = findViewById(R.id.iv_member);

        tv_stature.setText(personInfo.getHeight() + "cm");
        tv_weight.setText(personInfo.getWeight() + "kg");
        // Height is always shown, but a weight of 0 hides the weight row.
        ll_weight.setVisibility(personInfo.getWeight() == 0 ? View.GONE : View.VISIBLE);
        // The birthday is converted from seconds to milliseconds. The date is formatted in the
        // device's default time zone, and the zodiac sign comes from the same instant.
        tv_brithday.setText(new DateTime(personInfo.getBirthday() * 1000L).toString("yyyy-MM-dd"));
        tv_constellation.setText(TimeUtils.getZodiac(personInfo.getBirthday() * 1000L));

        ImageUtil.opMember(personInfo.getIs_vip(), im_member);

        String right = "";
        // Roles 1 and 2 show a gender label and icon; any other value shows the "keep private"
        // label with no icon loaded.
        switch (personInfo.getRole()) {
            case 1:
                right = "男生";
                ImageUtil.loadImg(getContext(), R.drawable.icon_gender_1, iv_js);
                break;
            case 2:
                right = "女生";
                ImageUtil.loadImg(getContext(), R.drawable.icon_gender_2, iv_js);
                break;
            default:
                right = "保密";
                break;
        }
        tv_right.setText(right);
        String loveStatue = "";
        // Values 0 to 3 map to status labels; any other value leaves the status text empty.
        switch (personInfo.getLove()) {
            case 0:
                loveStatue = "不显示";
                break;
            case 1:
                loveStatue = "单身";
                break;
            case 2:
                loveStatue = "恋爱中";
                break;
            case 3:
                loveStatue = "有男友";
                break;
        }
        tv_stage.setText(loveStatue);
    }

    @Override
    protected void onShow() {
        super.onShow();
        //@ 这里是弹出这个对话框页面加载完成
    }

    @Override
    protected void onDismiss() {
        //@ 这里是这个对话框被销毁了
        if(listener != null){
            listener.onDismissed();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_qk_center_popup;
    }

    public interface Listener{

        void onDismissed();
    }
}
