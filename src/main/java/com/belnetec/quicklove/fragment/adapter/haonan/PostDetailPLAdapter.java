/*
 * Binds each top-level comment row on a post detail page: avatar, name with member badge, time,
 * content, like icon, its child replies stacked inline, and an extra summary row when there are
 * more than two replies in total. The isSub flag picks the content mode: when true, the text is
 * built from clickable spans that report taps through CommonetOp; when false, it is plain text and
 * the TextView's original movement method is put back. Reply rows are new TextViews built by
 * getReplyView, where name taps go to infoDetail, content taps go to pl and the summary row goes
 * to replies. The host id, mode and callback come from setters, and hostId must be set before any
 * binding with isSub true.
 */
package com.belnetec.quicklove.fragment.adapter.haonan;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.CommentHaonan;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.List;

public class PostDetailPLAdapter extends BaseQuickAdapter<CommentHaonan, BaseViewHolder> {
    /**
     * Optional listener for span and summary taps; each handler checks it for null, so taps do
     * nothing until setCommonetOp is called.
     */
    private CommonetOp commonetOp;
    /**
     * Compared with the parent's parent_id in sub mode; it is dereferenced there, so a null value
     * throws when isSub is true.
     */
    private String hostId;
    private boolean isSub;
    /**
     * Colour for user names, the "回复" target and the summary row; color2 is used for content
     * spans.
     */
    private int color;
    private int color2;
    /**
     * One params instance is shared by every reply TextView, so changing it affects all reply
     * rows; the constructor adds a 10dp bottom gap between stacked replies.
     */
    private LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * Taken lazily from the first bound content view, so that plain-text binding can undo the
     * LinkMovementMethod that recycled holders may still carry.
     */
    private MovementMethod movement;//默认的样式

    public PostDetailPLAdapter(int layoutResId, @Nullable List<CommentHaonan> data) {
        super(layoutResId, data);
        lp.setMargins(0,0,0, ConvertUtils.dp2px(10));
        color = Color.parseColor("#5DBD15");
        color2 = Color.parseColor("#222222");
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentHaonan item) {
        //先记录默认的
        if(movement == null){
            // Read before the content view's movement method is replaced further down, so the
            // view's own value is kept; later holders are assumed to share it.
            movement = ((TextView) helper.getView(R.id.tv_content)).getMovementMethod();
        }
        //头像昵称
        helper.addOnClickListener(R.id.iv_head);
        helper.addOnClickListener(R.id.root);
        ImageUtil.loadHeadImg(mContext,item.getHead_img(),helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name,item.getUser_name());
        ImageUtil.opMember(item.getIs_vip(),helper.getView(R.id.iv_member),helper.getView(R.id.tv_name));
        // Timeline is treated as seconds and scaled to milliseconds for formatting.
        helper.setText(R.id.tv_time, AppStringUtil.timeToString(item.getTimeline() * 1000));
        //内容
        ((TextView) helper.getView(R.id.tv_content)).setMovementMethod(LinkMovementMethod.getInstance());
        if(isSub){

            SpanUtils su = new SpanUtils();
            // A missing parent is compared as "", so the plain-content form is used only when the
            // parent's parent_id matches hostId; tapping it calls pl with this comment's cid and
            // author name.
            if(hostId.equals(item.getParent() == null ? "":item.getParent().getParent_id())){
                //楼主回复
                su.append(item.getContent()).setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(color2);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View view) {
                        if(commonetOp != null){
                            commonetOp.pl(item.getCid(),item.getUser_name());
                        }
                    }
                });
            }else{
                //普通回复
                su.append("回复 ")
                        .append(item.getParent() == null ? "":item.getParent().getUser_name()).setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View view) {
                        if(commonetOp != null){
                            commonetOp.infoDetail(item.getParent() == null ? "":item.getParent().getUser_id());
                        }
                    }
                }).append(": ").append(item.getContent()).setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(color2);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View view) {
                        if(commonetOp != null){
                            commonetOp.pl(item.getCid(),item.getUser_name());
                        }
                    }
                });
            }
            helper.setText(R.id.tv_content,su.create());
        }else{
            ((TextView) helper.getView(R.id.tv_content)).setMovementMethod(movement);
            helper.setText(R.id.tv_content, item.getContent());
        }

        //点赞
        helper.addOnClickListener(R.id.iv_like);
        // Only is_like == 1 shows the filled icon; any other value shows the outline one.
        if (item.getIs_like() == 1) {
            ImageUtil.loadImg(mContext, R.drawable.haonan_ic_discover_aixin_like, helper.getView(R.id.iv_like));
        } else {
            ImageUtil.loadImg(mContext, R.drawable.haonan_ic_discover_aixin, helper.getView(R.id.iv_like));
        }


        //加载回复数据
        if(item.getChild() != null && item.getChild().size() > 0){
            // Old reply views are removed before re-adding because holders are recycled; without
            // this, replies from earlier rows would pile up.
            helper.setGone(R.id.ll_reply,true);
            LinearLayout lc = helper.getView(R.id.ll_reply);
            lc.removeAllViews();
            for(CommentHaonan bean : item.getChild()){
                // count is 0, so these rows never become summary rows. isHostReply is true when
                // the reply's parent_id equals this comment's cid, e.g. cid "5" with parent_id "5"
                // gives "name:text", otherwise "name回复pName:text".
                View tv = getReplyView(bean.getUser_name(),bean.getUser_id(),
                        bean.getParent() == null ? "":bean.getParent().getUser_name(),
                        bean.getParent() == null ? "":bean.getParent().getUser_id(),
                        bean.getContent(),0,bean.getCid(),
                        item.getCid().equals(bean.getParent() == null ? "":bean.getParent().getParent_id()),
                        item.getIs_like() == 1,bean.getIs_vip(),
                        bean.getParent() == null ? 0:bean.getParent().getIs_vip());
                lc.addView(tv);
            }
            // The summary row is only added when children exist. With child_total 7 it reads
            // "共7条回复 >" and calls replies(cid, 7, isLike); empty names are fine because its spans
            // are overwritten.
            if(item.getChild_total() > 2){
                View tv = getReplyView("",
                        "",
                        "",
                        "",
                        "",item.getChild_total(),item.getCid(),false,item.getIs_like() == 1,0,0);
                lc.addView(tv);
            }
        }else{
            helper.setGone(R.id.ll_reply,false);
        }

        //高亮
        if(item.isHighLight()){
            // Springs both scale axes of root_1 from 0.7 back to 1; the flag is cleared so
            // rebinding the same item does not replay it.
            SpringAnimation sa = new SpringAnimation(helper.getView(R.id.root_1),SpringAnimation.SCALE_X,1);
            SpringAnimation sa2 = new SpringAnimation(helper.getView(R.id.root_1),SpringAnimation.SCALE_Y,1);
            sa.getSpring().setStiffness(SpringForce.STIFFNESS_MEDIUM);
            sa.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY);
            sa2.getSpring().setStiffness(SpringForce.STIFFNESS_MEDIUM);
            sa2.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY);
            sa.setStartValue(0.7f);sa2.setStartValue(0.7f);
            sa.start();sa2.start();
            item.setHighLight(false);
        }
    }

    /**
     * Builds one detached TextView for a reply or a summary. isVip and pVip go to
     * ImageUtil.opMember after the matching name, name spans call infoDetail, and content spans
     * call pl(cid, name). A count above 2 turns the view into the summary row instead.
     */
    private View getReplyView(String name,String uid,String pName,String pUid,String text,int count,String cid,boolean isHostReply,boolean isLike,int isVip,int pVip){
        TextView tv = new TextView(mContext);
        tv.setLayoutParams(lp);
        // Needed for ClickableSpan taps to reach onClick.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        // Host replies omit the "回复 target" part and show only "name:text".
        if(isHostReply){
            SpanUtils spanBuilder = new SpanUtils().append(name)
                    .setForegroundColor(color)
                    .setClickSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View view) {
                    if(commonetOp != null){
                        commonetOp.infoDetail(uid);
                    }
                }
            });
            ImageUtil.opMember(isVip,spanBuilder);
            spanBuilder.append(":").append(text)
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(color2);
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View view) {
                            if(commonetOp != null){
                                commonetOp.pl(cid,name);
                            }
                        }
                    });
            tv.setText(spanBuilder.create());
        }else{
            SpanUtils spanBuilder = new SpanUtils().append(name)
                    .setForegroundColor(color)
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(color);
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View view) {
                            if(commonetOp != null){
                                commonetOp.infoDetail(uid);
                            }
                        }
                    });
            ImageUtil.opMember(isVip,spanBuilder);
            // Unlike the sub-mode text, "回复" has no trailing space here, so it abuts pName.
            spanBuilder
                    .append("回复")
                    .append(pName)
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(color);
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View view) {
                            if(commonetOp != null){
                                commonetOp.infoDetail(pUid);
                            }
                        }
                    });
            ImageUtil.opMember(pVip,spanBuilder);
            spanBuilder
                    .append(":")
                    .append(text)
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(color2);
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View view) {
                            if(commonetOp != null){
                                commonetOp.pl(cid,name);
                            }
                        }
                    });
            tv.setText(spanBuilder.create());
        }

        // Overwrites the spanned text built above with a plain summary and makes the whole view
        // clickable; real reply rows pass 0 and never get here.
        if(count > 2){
            // The "*" placeholder is replaced with the total, e.g. 12 gives "共12条回复 >".
            tv.setText("共*条回复 >".replace("*",count+""));
            tv.setTextColor(color);
            tv.setOnClickListener(v -> {if(commonetOp != null){commonetOp.replies(cid,count,isLike);}});
        }
        return tv;
    }

    /**
     * Read during each bind, so it affects rows bound after the call.
     */
    public void setIsSub(boolean isSub) {
        this.isSub = isSub;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public void setCommonetOp(CommonetOp commonetOp) {
        this.commonetOp = commonetOp;
    }

    /**
     * replies comes from the summary row with the total and the parent's like state, pl from
     * content taps with cid and author name, and infoDetail from name taps, where uid may be ""
     * when a reply has no parent.
     */
    public interface CommonetOp {
        void replies(String cid,int total,boolean islike);
        void pl(String cid,String name);
        void infoDetail(String uid);
    }
}
