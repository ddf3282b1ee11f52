/*
 * Binds each post to a list row: author details (gender icon, age, avatar, VIP badge, time), a
 * tappable title, comment and like counters, a follow button or a "more" menu, a picture grid, a
 * reposted-content card and a distance line. A recycled row's views are reset on every bind. Title
 * pieces are ClickableSpans whose taps go to the optional CommonetOp callback, and picture taps
 * open an XPopup image viewer. setMyself and setCommonetOp are read during binding, so they take
 * effect for rows bound after they are called.
 */
package com.belnetec.quicklove.fragment.adapter.haonan;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PostHaonan;
import com.belnetec.quicklove.app.domain.b.TopicHaonan;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.ScreenSize;
import com.belnetec.quicklove.tools.haonan.ImageLoader;

import java.util.List;

public class PostHaonanAdapter extends BaseQuickAdapter<PostHaonan, BaseViewHolder> {
    /**
     * color styles topic spans and the picture-link span; color2 styles plain title spans.
     */
    private int color = Color.parseColor("#5DBD15");//话题颜色
    private int color2 = Color.parseColor("#222222");//帖子标题颜色

    /**
     * When true, convert shows the "more" button instead of the follow button on every row.
     */
    private boolean isMyself;//是否是我的
    /**
     * Each params object is created once and shared by every ImageView of its kind, so all grid
     * cells, pair cells or single images have the same size and a bottom margin.
     */
    private FlexboxLayout.LayoutParams gridLayoutParams;//九宫格布局参数
    private FlexboxLayout.LayoutParams singleLayoutParams;//1张图片参数
    private FlexboxLayout.LayoutParams pairLayoutParams;//2张图片参数
    private int cornerRadius;//图片圆角

    /**
     * Receives span taps; it may stay null, and then taps on titles, topics and the picture link
     * do nothing.
     */
    private CommonetOp commonetOp;

    public PostHaonanAdapter(int layoutResId, @Nullable List<PostHaonan> data) {
        super(layoutResId, data);
        //设置layout参数
        int imageViewMargin = ConvertUtils.dp2px(10);
        int screenWidth = ScreenSize.getScreenWidth();
        // Three cells per row, after 20dp of side space and two 10dp gaps; e.g. with a 1080px
        // screen and 3px per dp, (1080 - 60 - 60) / 3 = 320px squares.
        int imageWidth = (screenWidth - ConvertUtils.dp2px(20) - 2 * imageViewMargin) / 3;
        gridLayoutParams = new FlexboxLayout.LayoutParams(imageWidth, imageWidth);
        gridLayoutParams.setMargins(0, 0, 0, imageViewMargin);

        int imageWidth1 = (screenWidth - ConvertUtils.dp2px(20) - imageViewMargin) / 2;
        // Two cells per row with one 10dp gap, 15px taller than wide; with the same numbers (1080
        // - 60 - 30) / 2 = 495px wide by 510px high.
        pairLayoutParams = new FlexboxLayout.LayoutParams(imageWidth1, imageWidth1 + 15);
        pairLayoutParams.setMargins(0, 0, 0, imageViewMargin);

        singleLayoutParams = new FlexboxLayout.LayoutParams(ConvertUtils.dp2px(135), ConvertUtils.dp2px(155));
        singleLayoutParams.setMargins(0, 0, 0, imageViewMargin);

        cornerRadius = ConvertUtils.dp2px(4);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostHaonan item) {
        // Taps on the row and the avatar reach the adapter's item-child click listener, where the
        // host tells them apart by view id.
        helper.addOnClickListener(R.id.item_root);
        helper.addOnClickListener(R.id.iv_head);

        //性别
        helper.setGone(R.id.iv_gender, true);
        // setGone(id, true) shows the view; it is shown first so a recycled row hidden for an
        // earlier item reappears when role is 1 or 2, and any other role hides it.
        if (item.getRole() == 1) {
            GlideApp.with(mContext).load(R.drawable.icon_gender_a_1).into((ImageView) helper.getView(R.id.iv_gender));
        } else if (item.getRole() == 2) {
            GlideApp.with(mContext).load(R.drawable.icon_gender_a_2).into((ImageView) helper.getView(R.id.iv_gender));
        } else {
            helper.setGone(R.id.iv_gender, false);
        }
        //年龄
        long age = -TimeUtils.getTimeSpanByNow(item.getBirthday() * 1000L, TimeConstants.DAY) / 365;
        // Age is whole years: birthday is in seconds, getTimeSpanByNow returns the negative span
        // in days for a past date, and integer division by 365 truncates, e.g. 9131 days gives 25.
        helper.setText(R.id.tv_age, String.valueOf(age));

        //头像
        ImageUtil.loadHeadImg(mContext, item.getLogo() + "-thumb", (ImageView) helper.getView(R.id.iv_head));
        //昵称
        helper.setText(R.id.tv_name, item.getName());
        //vip
        ImageUtil.opMember(item.getIs_vip(), (ImageView) helper.getView(R.id.iv_member), (TextView) helper.getView(R.id.tv_name));
        //时间
        helper.setText(R.id.tv_time, AppStringUtil.timeToString(item.getTime()*1000L));
        //标题
        if (item.getTopic() != null && item.getTopic().size() > 0) {
            // The item's title is changed in place, so later binds of the same object see the
            // topic already present and do not add the "#topic " prefix twice.
            if (!item.getTitle().contains(item.getTopic().get(0).getTopic_title())) {
                item.setTitle("#" + item.getTopic().get(0).getTopic_title() + " " + item.getTitle());
            }
        }

        TextView tv_title = helper.getView(R.id.tv_title);
        // Without LinkMovementMethod the ClickableSpans built below would not receive taps.
        tv_title.setMovementMethod(LinkMovementMethod.getInstance());
        // Only the first topic is used for the title span.
        if (item.getTopic() != null && item.getTopic().size() > 0) {
            setTitleTopic(helper, item);
        } else {
            setTitle(helper, item);
        }

        //评论
        if (item.getReply() == 0) {
            helper.setText(R.id.tv_read, "评论");
        } else {
            helper.setText(R.id.tv_read, String.valueOf(item.getReply()));
        }
        //关注
        if (isMyself) {
            // On the user's own list the follow button is hidden and the "more" button is shown
            // and made clickable.
            helper.setGone(R.id.tv_focus, false);
            helper.setGone(R.id.iv_more,true);
            helper.addOnClickListener(R.id.iv_more);
        } else {
            helper.setGone(R.id.iv_more, false);
            helper.addOnClickListener(R.id.tv_focus);
            helper.setGone(R.id.tv_focus, true);
            // Already-followed posts get the gray "已关注" style but are then hidden, so the button
            // stays visible only when isFocus is 0.
            if (item.getIsFocus()==0) {
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.haonan_bg_btn_blue_r20);
                helper.setText(R.id.tv_focus, "关注");
                helper.setGone(R.id.tv_focus, true);
            } else {
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.haonan_bg_btn_gray_r20);
                helper.setText(R.id.tv_focus, "已关注");
                helper.setGone(R.id.tv_focus, false);
            }

            //自己的帖子不显示关注
            if (!StringUtils.isEmpty(item.getLogo())
                    && item.getLogo().equals(UserShared.with().getUserInfo().getHeadImg())){
                // A post whose avatar matches the stored user's head image counts as the user's
                // own post and hides the follow button.
                helper.setGone(R.id.tv_focus, false);
            }
        }
       //点赞
        helper.addOnClickListener(R.id.tv_like);
        helper.addOnClickListener(R.id.iv_like);
        helper.addOnClickListener(R.id.ll_like);
        // A zero like count shows the label "赞" instead of a number, and the liked state switches
        // text color, background and heart icon.
        if (item.getLike() == 0) {
            helper.setText(R.id.tv_like, "赞");
        } else {
            helper.setText(R.id.tv_like, String.valueOf(item.getLike()));
        }
        if (item.getIsLike()==1) {
            helper.setTextColor(R.id.tv_like,Color.parseColor("#FF4014"));
            helper.getView(R.id.ll_like).setBackgroundResource(R.drawable.haonan_bg_red_r9_no);
            ImageUtil.loadImg(mContext, R.drawable.haonan_ic_discover_0_aixin_like, (ImageView) helper.getView(R.id.iv_like));
        } else {
            helper.setTextColor(R.id.tv_like,Color.parseColor("#999999"));
            helper.getView(R.id.ll_like).setBackgroundResource(R.drawable.haonan_bg_gray_r9_no);
            ImageUtil.loadImg(mContext, R.drawable.haonan_ic_discover_0_aixin, (ImageView) helper.getView(R.id.iv_like));
        }
        //分享
        helper.addOnClickListener(R.id.tv_share);

        //图片
        FlexboxLayout flexboxLayout = helper.getView(R.id.flexbox_layout);
        // Rows are recycled, so image views from an earlier item are removed before new ones are
        // added.
        flexboxLayout.removeAllViews();
        // The grid is filled only for posts that are not reposts; a repost's pictures are reached
        // through the title's picture link instead.
        if (item.getShared()==null && !StringUtils.isEmpty(item.getImgs())){
            // Empty entries are dropped, so "a,,b," gives two images and "," gives none.
            List<String> list = Splitter.on(",").omitEmptyStrings().splitToList(item.getImgs());
            switch (list.size()) {
                // Reached when imgs holds only commas; the layout is left empty.
                case 0:
                    updateImageType0(flexboxLayout);
                    break;
                case 1:
                    updateImageType1(list, flexboxLayout);
                    break;
                case 2:
                    updateImageType2(list, flexboxLayout);
                    break;
                // Four images use the two-column size, giving a 2x2 block instead of a 3-column
                // grid.
                case 4:
                    updateImageType2(list, flexboxLayout);
                    break;
                // Three images or five and more use the three-column grid.
                default:
                    updateImageType3(list, flexboxLayout);
                    break;
            }
        }

        //转发
        if (item.getShared()==null){
            // The repost card is hidden for plain posts so a recycled row does not keep an earlier
            // card.
            helper.setGone(R.id.ll_share_, false);
        }else {
            helper.addOnClickListener(R.id.ll_share_);
            helper.setGone(R.id.ll_share_, true);
            // The card thumbnail is the first entry of the reposted resource_list, e.g. "a,b"
            // gives "a-thumb"; if the list is empty or has only empty entries, the reposted user's
            // image is used.
            ImageUtil.loadImgRound(mContext,StringUtils.isEmpty(item.getShared().getResource_list())?item.getShared().getUser_img()+"-thumb":Iterables.getFirst(Splitter.on(",").omitEmptyStrings().split(item.getShared().getResource_list()),item.getShared().getUser_img())+"-thumb",helper.getView(R.id.iv_share_head),8);
            helper.setText(R.id.tv_share_name,"@"+item.getShared().getUser_name());
            helper.setText(R.id.tv_share_content,item.getShared().getIntro());
        }

        //距离
        boolean isHideLl = Double.parseDouble(item.getGps_lat())==0;
        // A latitude of 0 hides the distance row; a latitude that is not a number makes
        // parseDouble throw.
        helper.setVisible(R.id.ll_distance,!isHideLl);
        helper.setText(R.id.tv_distance, AppStringUtil.getDistance(item.getGps_lng()+","+item.getGps_lat(),"未知"));

    }

    /**
     * 标题文字
     */
    private void setTitle(BaseViewHolder helper, PostHaonan item) {
        // Builds a title that is one span opening the post detail, followed by the picture link
        // when the post is a repost with images.
        SpanUtils spanUtils = new SpanUtils();
        addSpanTitleGotoPostDetail(spanUtils, item.getTitle(),item.getId());
        if (item.getShared()!=null && !StringUtils.isEmpty(item.getImgs())){//有图
            addSpanShared(spanUtils,item);
        }
        helper.setText(R.id.tv_title, spanUtils.create());
    }

    /**
     * Splits the title around "#topic" so the topic part opens the topic and the rest opens the
     * post; if the text is not found it falls back to setTitle.
     */
    private void setTitleTopic(BaseViewHolder helper, PostHaonan item) {
        SpanUtils spanUtils = new SpanUtils();

        TopicHaonan topic = item.getTopic().get(0);
        String topicText = "#"+topic.getTopic_title();
        // The search includes the '#', so a title holding the topic title without '#' (left
        // unprefixed at the top of convert) gives -1 and takes the plain-title path.
        int index = item.getTitle().indexOf(topicText);
        if (index>-1){
            // Example: title "#abc hello" gives a topic span "#abc" then a title span " hello";
            // "hi #abc" (3 + 4 == 7) gives "hi " then "#abc"; "hi #abc x" gives three spans.
            if (index==0){
                //1话题
                addSpanTopic(spanUtils,topicText,topic.getTopic_id());
                //2标题
                addSpanTitleGotoPostDetail(spanUtils, item.getTitle().substring(topicText.length()),item.getId());

            }else if (topicText.length()+index == item.getTitle().length()){//话题在标题最后
                //1标题
                addSpanTitleGotoPostDetail(spanUtils, item.getTitle().substring(0,index),item.getId());
                //2话题
                addSpanTopic(spanUtils,topicText,topic.getTopic_id());
            }else {
                //1标题
                addSpanTitleGotoPostDetail(spanUtils, item.getTitle().substring(0,index),item.getId());
                //2话题
                addSpanTopic(spanUtils,topicText,topic.getTopic_id());
                //3标题
                addSpanTitleGotoPostDetail(spanUtils, item.getTitle().substring(index+topicText.length()),item.getId());
            }
            //4 分享
            if (item.getShared()!=null && !StringUtils.isEmpty(item.getImgs())){//有图
                addSpanShared(spanUtils,item);
            }
            helper.setText(R.id.tv_title, spanUtils.create());
        }else {
            setTitle(helper, item);
        }



    }

    /**
     * Appends text as a green, non-underlined span that passes topicId to the callback on tap.
     */
    private void addSpanTopic(SpanUtils spanUtils,String text,String topicId) {
        spanUtils.append(text).setClickSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) { //定义超链接样式
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (commonetOp != null){
                    commonetOp.gotoTopic(topicId);
                }
            }
        });
    }

    private void addSpanTitleGotoPostDetail(SpanUtils spanUtils,String text,String id) {
        spanUtils.append(text).setClickSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) { //定义超链接样式
                ds.setColor(color2);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (commonetOp != null){
                    commonetOp.gotoPostDetail(id);
                }
            }
        });
    }

    private void addSpanShared(SpanUtils spanUtils,PostHaonan item) {
        // Appends a small picture icon and " 查看图片"; a tap passes the raw comma-separated imgs
        // string, not the split list, to showImages.
        spanUtils.append(" ").appendImage(R.drawable.ic_mini_post_detail_zhaopian,2).append(" 查看图片").setClickSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) { //定义超链接样式
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (commonetOp != null){
                    commonetOp.showImages(item.getImgs());
                }
            }
        });
    }

    /**
     * Nothing is added, so the cleared layout stays empty.
     */
    private void updateImageType0(FlexboxLayout flexboxLayout) {

    }

    /**
     * One image uses the fixed 135x155dp size and opens the viewer at index 0.
     */
    private void updateImageType1(List<String> picList, FlexboxLayout flexboxLayout) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(singleLayoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageUtil.loadImgXpopup(mContext, picList.get(0)+"-thumb", imageView, cornerRadius);
        setImageClick(imageView, 0,convert(picList), flexboxLayout);
        flexboxLayout.addView(imageView);
    }

    private void updateImageType2(List<String> picList, FlexboxLayout flexboxLayout) {
        int size = picList.size();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(pairLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtil.loadImgXpopup(mContext, picList.get(i)+"-thumb", imageView, cornerRadius);
            // Each image opens the viewer at its own index over the full URL list.
            setImageClick(imageView, i, convert(picList), flexboxLayout);
            flexboxLayout.addView(imageView);
        }
    }

    private void updateImageType3(List<String> picList, FlexboxLayout flexboxLayout) {
        int size = picList.size();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(gridLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtil.loadImgXpopup(mContext, picList.get(i)+"-thumb", imageView, cornerRadius);
            setImageClick(imageView, i, convert(picList), flexboxLayout);
            flexboxLayout.addView(imageView);
        }
        //补齐最后一行
        int mod = size % 3;
        // Blank views fill the last grid row so the images keep their column positions, e.g. 5
        // images leave mod 2 and add one spacer.
        if (mod != 0) {
            for (int i = 0; i < 3 - mod; i++) {
                View view = new View(mContext);
                view.setLayoutParams(gridLayoutParams);
                flexboxLayout.addView(view);
            }
        }
    }

    /**
     * The viewer starts at position and, when the user pages, takes the layout child at the new
     * index as the source view for the open and close animation.
     */
    private void setImageClick(final ImageView imageView, final int position, final List<Object> urls, final FlexboxLayout flexboxLayout) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(imageView.getContext())
                        .asImageViewer(imageView, position, urls, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // Images are added before any spacer, in list order, so child
                                // index i is the ImageView for URL i.
                                popupView.updateSrcView((ImageView) flexboxLayout.getChildAt(position));
                            }
                        }, new ImageLoader())
                        .show();
            }
        });
    }

    /**
     * Read in convert, so rows already bound keep their old buttons until they are bound again.
     */
    public void setMyself(boolean myself) {
        isMyself = myself;
    }

    public void setCommonetOp(CommonetOp commonetOp) {
        this.commonetOp = commonetOp;
    }

    /**
     * Returns the same list typed as List<Object> through a raw-type unchecked conversion, since
     * asImageViewer takes List<Object>.
     */
    private List<Object> convert(List source){
        return source;
    };

    /**
     * Callbacks for title taps: topic id, post id, and the post's comma-separated image string.
     */
    public interface CommonetOp{
        void gotoTopic(String topicId);
        void gotoPostDetail(String postId);
        void showImages(String imgs);
    }
}
