/*
 * Shows the settings screen for one chat partner, identified by the chat id in the arguments.
 * ComponentInject supplies mPresenter, and initData asks it for the matching user id; the
 * setUserId callback then fills the remark and name from local storage. Each action row (remark,
 * block, report, clear chat) is guarded against double taps and goes through the presenter or
 * EventBus. Tapping the avatar resolves the chat id to a user id through the service and opens the
 * profile.
 */
package com.belnetec.quicklove.ui.index.message.chatmore;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.IdHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.d.Event_Clear_Message;
import com.belnetec.quicklove.app.domain.d.Event_Remark_Name_Update;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.ui.index.base.userreport.UserReportActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.message.chatmore.inject.ChatMoreModule;
import com.belnetec.quicklove.ui.index.message.chatmore.inject.DaggerChatMoreComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天更多设置
 */

public class ChatMoreFragment extends BaseFragment<ChatMorePresenter> implements ChatMoreContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    /**
     * im_id is the chat id from the arguments and keys every presenter call; user_id stays null
     * until setUserId runs.
     */
    private String im_id;
    private String user_id;
    private String name;
    private String img;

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
        name = getArguments().getString("name");
        img = getArguments().getString("img");
        im_id = getArguments().getString("id");
    }

    @Override
    protected void ComponentInject() {
        DaggerChatMoreComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .chatMoreModule(new ChatMoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_chat_more, container, false);
    }

    @Override
    protected void initData() {
        // The remark and stored name only appear once the presenter answers through setUserId.
        mPresenter.getUserId(im_id);

    }

    @Override
    protected void initView() {
        super.initView();
        // Shows the passed-in name at once; setUserId may later replace it with a saved remark.
        tv_name.setText(name);
        ImageUtil.loadHeadImg(getContext(), img, iv);
        iv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                gotoUserInfo(im_id);
            }
        });
    }

    @Override
    public void remarkNameOk(String im_id, String name) {
        tv_name.setText(name);
        tv_remark.setText(name);
        // The parameter im_id, returned by the presenter, shadows the field; the store gets both
        // it and this screen's chat id (this.im_id).
        UserShared.with().saveNameRemark(im_id, name, this.im_id);
        //更新数据库
        ContentValues values = new ContentValues();
        values.put("name", name);
        // Passes the new name as the "name" column for this chat id to the local database helper.
        HxDBManager.getInstance().updateRemindMessage(this.im_id, values);
        // Broadcasts the change so other screens showing this chat partner can refresh; the event
        // carries the name and both ids.
        EventBus.getDefault().post(new Event_Remark_Name_Update(name, im_id, this.im_id));
    }

    @Override
    public void blockOk() {
        ToastHaonanUtil.showError("该用户已加入黑名单");
    }

    @OnClick(R.id.ll_remark)
    public void ll_remark(){
        if(DoubleUtils.isFastDoubleClick()){
            return;
        }
        new XPopup.Builder(getContext())
                .asInputConfirm("", "请输入备注", tv_remark.getText().toString(), "", text -> {
                    if(!StringUtils.isEmpty(text)){
                        mPresenter.remarkName(im_id,text);
                    }
                }, null)
                .show();
    }

    @OnClick(R.id.ll_block)
    public void ll_block(){
        if(DoubleUtils.isFastDoubleClick()){
            return;
        }
        new XPopup.Builder(getContext())
                .asConfirm("", "是否拉黑该用户?", ()-> mPresenter.block(im_id))
                .show();
    }

    @OnClick(R.id.ll_jb)
    public void ll_jb(){
        if(DoubleUtils.isFastDoubleClick()){
            return;
        }
        // No screen opens yet; userRepostPullIdOk opens the report screen once the presenter
        // answers.
        mPresenter.userReportPullId(im_id);
    }

    @OnClick(R.id.ll_empty_chat)
    public void ll_empty_chat(){
        if(DoubleUtils.isFastDoubleClick()){
            return;
        }
        new XPopup.Builder(getContext())
                .asConfirm("", "清空聊天记录?", ()-> {
                    // The fragment itself deletes nothing: it posts the chat id on EventBus and
                    // shows the success toast right away, without waiting for any subscriber.
                    EventBus.getDefault().post(new Event_Clear_Message(im_id));
                    ToastUtils.showLong("清空成功");
                })
                .show();
    }

    @Override
    public String getTitle() {
        return "聊天设置";
    }

    @Override
    public void userRepostPullIdOk(String im_id) {
        UserReportActivity.startAction(getActivity(), im_id);
    }

    @Override
    public void setUserId(String user_id) {
        this.user_id = user_id;
        // The remark label falls back to an empty string and the name label to the passed-in name.
        // With no saved remark, tv_remark is blank and tv_name keeps the original name.
        tv_remark.setText(UserShared.with().getNameRemark(this.user_id, ""));
        tv_name.setText(UserShared.with().getNameRemark(this.user_id, name));
    }

    /**
     * Shared between gotoUserInfo and its observer callbacks; each tap on the avatar replaces it
     * with a new loading popup.
     */
    private LoadingPopupView loadingPop;

    private LoadingPopupView createLoadingPop(){
        return new XPopup.Builder(getContext())
                .asLoading();
    }

    /**
     * 跳转用户信息
     */
    private void gotoUserInfo(String im_id) {
        // An empty chat id shows the error toast without starting a request or a loading popup.
        if (StringUtils.isEmpty(im_id)) {
            ToastUtils.showLong("无法查看用户资料");
            return;
        }
        if(DoubleUtils.isFastDoubleClick()){
            return;
        }

        loadingPop = createLoadingPop();
        loadingPop.show();
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks may touch views.
        App.getService().get_id_chat(im_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Result<IdHaonan>>() {
                    @Override
                    public void onNext(Result<IdHaonan> result) {
                        // Opens the profile with the user id from the response; the loading popup
                        // is closed in onComplete, which follows onNext.
                        InfoDetailActivity.startAction(getActivity(), result.getData().getId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("无法查看用户资料");
                        // An error ends the stream without onComplete, so the popup must be closed
                        // here too.
                        loadingPop.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingPop.dismiss();
                    }
                });
    }
}
