/*
 * Composes and publishes a post. startAction puts the picker options, an optional topic name and
 * an optional shared post into the intent, and initData reads them back, fills the topic and share
 * views and opens the gallery at once. Each picker result is appended to localImg and the picture
 * grid is redrawn. Publishing first uploads localImg when it is not empty, then calls make_post
 * with the joined urls; the loading indicator stays on from the upload until make_post ends. A
 * successful post broadcasts Event_Post_Update, returns RESULT_OK and closes the screen.
 */
package com.belnetec.quicklove.ui.index.base.addpost2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.lxj.xpopup.XPopup;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.domain.b.HotTopicHaonan;
import com.belnetec.quicklove.app.domain.b.IdHaonan;
import com.belnetec.quicklove.app.domain.b.ShareHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.d.Event_Post_Update;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.netapi.CommonService;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.base.addpost2.inject.DaggerAddPost2HaonanComponent;
import com.belnetec.quicklove.widget.xpopup.TopicPopup;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The post composer, opened by the addpost2 PictureSelector. It starts the picture picker first,
 * then shows the text box, the chosen pictures (tap one to remove it) and the preset topic or the
 * shared post. Without a preset topic, the topic line opens TopicPopup to pick or make one. "发布"
 * uploads the pictures, then calls forum/make_post.
 */
public class AddPost2Activity extends BaseActivity {
    /**
     * Request code for the gallery started by openPicker; onActivityResult only takes pictures
     * back under this code.
     */
    private static final int REQUEST_CODE_PICTURE = 188;

    /**
     * Set by the component built in setupActivityComponent; makePost uses it to build the
     * make_post request.
     */
    @Inject
    CommonService commonService;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.fbl_imgs)
    FlexboxLayout fbl_imgs;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.ll_share)
    View ll_share;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_share_name)
    TextView tv_share_name;
    @BindView(R.id.tv_share_content)
    TextView tv_share_content;

    /**
     * Picker options read from the intent in initData; maxSelectNum here is the limit for the
     * whole post, not for one picking.
     */
    private PictureSelectionConfig config;
    /**
     * Topic sent with the post. It comes from the intent or from TopicPopup, and an empty value
     * goes out as "".
     */
    private String topicName;
    /**
     * Shared post from the intent; its post id goes out with the new post.
     */
    private ShareHaonan share;
    /**
     * Local paths of the chosen pictures, in display order.
     */
    private ArrayList<String> localImg = new ArrayList<>();

    /**
     * topic and share may both be null; callers set at most one of them.
     */
    public static void startAction(Activity activity, PictureSelectionConfig config, HotTopicHaonan topic, ShareHaonan share, int requestCode) {
        // Only the topic's name goes into the intent; the topic object itself never reaches the
        // composer.
        Intent intent = new Intent(activity, AddPost2Activity.class);
        intent.putExtra(PictureConfig.EXTRA_SELECTION_CONFIG, config);
        if (topic != null) {
            intent.putExtra("topic_name", topic.getName());
        }
        if (share != null) {
            intent.putExtra("share", share);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_add_post2, null);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAddPost2HaonanComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setPaddingSmart(this, toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar_title.setText("写动态");
        // Missing options fall back to a default PictureSelectionConfig, so the later reads of
        // config do not hit null.
        config = (PictureSelectionConfig) getIntent().getSerializableExtra(PictureConfig.EXTRA_SELECTION_CONFIG);
        if (config == null) {
            config = new PictureSelectionConfig();
        }
        topicName = getIntent().getStringExtra("topic_name");
        share = getIntent().getParcelableExtra("share");

        if (!StringUtils.isEmpty(topicName)) {
            tv_topic.setText("#" + topicName + "#");
        }

        // The share card is hidden when no shared post came in.
        ll_share.setVisibility(share == null ? View.GONE : View.VISIBLE);
        if (share != null) {
            // The shared post shows its first picture, or its author's avatar when it has none.
            String img = StringUtils.isEmpty(share.getResource_list()) ? share.getUser_img() : share.getResource_list().split(",")[0];
            ImageUtil.loadImg(this, img, iv_share);
            tv_share_name.setText("@" + share.getUser_name());
            tv_share_content.setText(share.getIntro());
        }

        // Draws the grid from the still empty list before the gallery opens, so the picture area
        // is in place if the user comes back without choosing.
        ImageUtil.updateListImgFBL(this, localImg, null, null, config.maxSelectNum, fbl_imgs);
        // The gallery opens straight away; the text box is reached only after it returns.
        openPicker();
    }

    /**
     * Asks only for the free places, e.g. 4 chosen of 9 gives 5.
     */
    private void openPicker() {
        // Uses the library's own PictureSelector, not the one in this package, so this opens the
        // gallery rather than another composer.
        com.luck.picture.lib.PictureSelector.create(this)
                .openGallery(config.mimeType)
                .maxSelectNum(config.maxSelectNum - localImg.size())
                .minSelectNum(config.minSelectNum)
                .imageSpanCount(config.imageSpanCount)
                .selectionMode(config.selectionMode)
                .isGif(config.isGif)
                .enableCrop(config.enableCrop)
                .compress(config.isCompress)
                .minimumCompressSize(config.minimumCompressSize)
                .forResult(REQUEST_CODE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored and leave localImg as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICTURE) {
            // Appends rather than replaces: with maxSelectNum 9, picking 4 and then 5 gives 9
            // paths in picking order.
            localImg.addAll(ImageUtil.getMultipleSelectorImage(data));
            ImageUtil.updateListImgFBL(this, localImg, null, null, config.maxSelectNum, fbl_imgs);
        }
    }

    @OnClick(R.id.iv_add)
    public void iv_add() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Once the list is full the add button does nothing, so openPicker is never asked for zero
        // free places from here.
        if (localImg.size() < config.maxSelectNum) {
            openPicker();
        }
    }

    @OnClick(R.id.tv_topic)
    public void tv_topic() {
        // Checks the intent, not topicName: a topic preset by the caller cannot be changed, while
        // one picked here can be picked again.
        if (DoubleUtils.isFastDoubleClick() || !StringUtils.isEmpty(getIntent().getStringExtra("topic_name"))) {
            return;
        }
        new XPopup.Builder(this).asCustom(new TopicPopup(this, new TopicPopup.Listener() {
            @Override
            public void create(String title) {
                // A newly made topic goes through the same path as a picked one, with no id.
                onTopicPicked(null, title);
            }

            @Override
            public void onTopicPicked(String topicId, String title1) {
                // Only the title is kept; the topic id plays no part in the post.
                topicName = title1;
                // An empty title clears the topic line.
                tv_topic.setText(StringUtils.isEmpty(topicName) ? "" : "#" + topicName + "#");
            }
        })).show();
    }

    @OnClick(R.id.tv_publish)
    public void tv_publish() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        // A post without pictures skips the upload and sends an empty resource list.
        if (localImg.isEmpty()) {
            makePost("");
            return;
        }
        // Turned off here only on upload failure; on success it stays on through makePost.
        setLoadingIndicator(true);
        ImageUtil.uploadImages(localImg, App.getApp().getAppComponent().fileService(), new ImageUtil.OnUploadImage() {
            @Override
            public void onUploadOk(String imgUrl) {
                // A picture that failed to upload is left out of the joined list, so the post
                // goes out only when every picture arrived.
                if (StringUtils.isEmpty(imgUrl) || imgUrl.split(",").length != localImg.size()) {
                    setLoadingIndicator(false);
                    ToastUtils.showShort("图片上传失败，请重试");
                    return;
                }
                makePost(imgUrl);
            }

            @Override
            public void progress(String progress) {

            }

            @Override
            public void onUploadFail(String imgUrl) {
                // Failure leaves localImg untouched, so tapping 发布 again retries the whole upload.
                setLoadingIndicator(false);
                ToastUtils.showShort("图片上传失败，请重试");

            }

            @Override
            public void onFinish() {

            }
        }, false);
    }

    /**
     * The post carries the stored location, the pictures' urls joined with ",", the topic name and
     * the id of the shared post ("" for none).
     */
    private void makePost(String resourceList) {
        // Set again because the path without pictures reaches here without tv_publish having
        // turned it on.
        setLoadingIndicator(true);
        // The request is tied to this activity's lifecycle through bindToLifecycle; the text is
        // trimmed before it is sent.
        App.getApp().getAppComponent().httpMethods().call(bindToLifecycle(),
                commonService.make_post(UserShared.with().getLon(), UserShared.with().getLat(),
                        et_content.getText().toString().trim(), resourceList,
                        StringUtils.isEmpty(topicName) ? "" : topicName,
                        share == null ? "" : share.getPost_id()),
                new DefaultCallback<Result<IdHaonan>>() {
                    @Override
                    public boolean onResultOk(int code, Result<IdHaonan> result) {
                        // Broadcast before finishing, so subscribers to Event_Post_Update learn of
                        // the new post.
                        EventBus.getDefault().post(new Event_Post_Update());
                        ToastUtils.showShort("发布成功");
                        // The caller sees this under the requestCode it gave startAction.
                        setResult(Activity.RESULT_OK);
                        finish();
                        return super.onResultOk(code, result);
                    }

                    @Override
                    public void onFinish() {
                        // Turns off the indicator that makePost turned on at its start.
                        setLoadingIndicator(false);
                        super.onFinish();
                    }
                });
    }
}
