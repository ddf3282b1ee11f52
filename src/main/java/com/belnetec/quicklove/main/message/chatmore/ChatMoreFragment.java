/*
 * Chat settings screen for one conversation: it shows the peer's avatar and name, and offers
 * remark editing, blocking, reporting and clearing the history. The arguments name, img and id are
 * read in initParameter; initData then asks the presenter to resolve the user id, and setUserId
 * fills the name and remark from UserShared. Each click is dropped if it follows too soon after
 * the previous one. It then calls the presenter either directly or after a confirm dialog, and
 * presenter success comes back through the Ok callbacks.
 */
package com.belnetec.quicklove.main.message.chatmore;

import android.content.ContentValues;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.event.haonan.Event_Clear_Message;
import com.belnetec.quicklove.data.event.haonan.Event_Remark_Name_Update;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.main.base.userreport.UserReportActivity;
import com.belnetec.quicklove.main.message.chatmore.inject.ChatMoreModule;
import com.belnetec.quicklove.main.message.chatmore.inject.DaggerChatMoreComponent;
import com.belnetec.quicklove.util.ImageUtil;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.util.haonan.ToastHaonanUtil;

import org.greenrobot.eventbus.EventBus;

public class ChatMoreFragment extends BaseFragment<ChatMorePresenter> implements ChatMoreContract.View {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_name)
    TextView tv_name;
    private String img;
    private String name;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    private String im_id;
    /**
     * Set only by setUserId once the presenter resolves it; null until then.
     */
    private String user_id;

    /**
     * These argument keys must match initParameter; ChatMoreActivity passes its Intent extras
     * straight through.
     */
    public static ChatMoreFragment newInstance(String name, String img, String im_id) {

        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("img", img);
        args.putString("id", im_id);
        ChatMoreFragment fragment = new ChatMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initParameter() {
        // Requires that newInstance was used: without arguments getArguments() returns null and
        // this line throws.
        name = getArguments().getString("name");
        img = getArguments().getString("img");
        im_id = getArguments().getString("id");
    }

    @Override
    protected void ComponentInject() {
        // Builds one component per fragment. mPresenter stays null until inject runs, and initData
        // and the click handlers use it.
        DaggerChatMoreComponent.builder().appComponent(App.getApp().getAppComponent()).chatMoreModule(new ChatMoreModule(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_chat_more, container, false);
    }

    @Override
    protected void initData() {
        // Resolves the user id from the chat id; the result arrives in setUserId.
        mPresenter.getUserId(im_id);
    }

    @Override
    protected void initView() {
        super.initView();
        // Shows the passed-in name first; setUserId may later replace it with a saved remark.
        tv_name.setText(name);
        ImageUtil.loadHeadImg(getContext(), img, iv);
    }

    @Override
    public String getTitle() {
        return "聊天设置";
    }

    @OnClick(R.id.ll_remark)
    public void ll_remark() {
        // Ignores a click that comes too soon after the previous one.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Input dialog prefilled with the current remark. An empty entry is ignored, so a remark
        // cannot be cleared from here.
        new XPopup.Builder(getContext()).asInputConfirm("", "请输入备注", tv_remark.getText().toString(), "", remark -> {
            if (!StringUtils.isEmpty(remark)) {
                mPresenter.remarkName(im_id, remark);
            }
        }, null).show();
    }

    @Override
    public void remarkNameOk(String name, String remark) {
        // Shows the remark in both text views, then stores it in preferences under name, remark
        // and the chat id, updates the chat's database row, and posts it on EventBus for
        // subscribers.
        tv_name.setText(remark);
        tv_remark.setText(remark);
        UserShared.with().saveNameRemark(name, remark, im_id);
        ContentValues values = new ContentValues();
        values.put("name", remark);
        HxDBManager.getInstance().updateRemindMessage(im_id, values);
        EventBus.getDefault().post(new Event_Remark_Name_Update(remark, name, im_id));
    }

    @Override
    public void blockOk() {
        ToastHaonanUtil.showError("该用户已加入黑名单");
    }

    @Override
    public void userRepostPullIdOk(String userId) {
        UserReportActivity.startAction(getActivity(), userId);
    }

    @Override
    public void setUserId(String user_id) {
        this.user_id = user_id;
        // When no remark is saved for this user id, the remark defaults to empty and the name to
        // the passed-in name.
        tv_remark.setText(UserShared.with().getNameRemark(this.user_id, ""));
        tv_name.setText(UserShared.with().getNameRemark(this.user_id, name));
    }

    @OnClick(R.id.ll_block)
    public void ll_block() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Blocks only after the user confirms; blockOk then shows the result toast.
        new XPopup.Builder(getContext()).asConfirm("", "是否拉黑该用户?", () -> {
            mPresenter.block(im_id);
        }).show();
    }


    @OnClick(R.id.ll_jb)
    public void ll_jb() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // No dialog here: the presenter looks up the id to report, and userRepostPullIdOk opens
        // UserReportActivity with it.
        mPresenter.userReportPullId(im_id);
    }


    @OnClick(R.id.ll_empty_chat)
    public void ll_empty_chat() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        new XPopup.Builder(getContext()).asConfirm("", "清空聊天记录?", () -> {
            // Clearing is only announced over EventBus with the chat id; the success toast shows
            // right after posting.
            EventBus.getDefault().post(new Event_Clear_Message(im_id));
            ToastUtils.showLong("清空成功");
        }).show();
    }
}
