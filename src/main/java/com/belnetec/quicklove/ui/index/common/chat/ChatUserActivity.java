/*
 * Hosts one chat conversation. initData reads the account, password and peer id from the intent
 * extras. If the account or password is missing it closes the screen; otherwise it adds a
 * ChatUserFragment that gets the same extras. While alive, the activity is registered on the
 * default EventBus and hands clear-history, remark-name and VIP-reload events for the current peer
 * to that fragment. The static instance field points at the live screen, and onDestroy posts
 * Event_Message_Update so other screens can refresh.
 */
package com.belnetec.quicklove.ui.index.common.chat;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.erp.im_easeui.EaseUI;
import com.belnetec.erp.im_easeui.recorder.MediaManager;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.domain.d.Event_Clear_Message;
import com.belnetec.quicklove.app.domain.d.Event_Message_Update;
import com.belnetec.quicklove.app.domain.d.Event_Remark_Name_Update;
import com.belnetec.quicklove.app.domain.d.Event_Vip_Reload;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.hx.db.HxDBManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatUserActivity extends BaseActivity {

    /**
     * hxId is the peer id from the "userId" extra. hxAccount comes from "userMinePwd" and hxPwd
     * from "userPwd", and both must be non-empty for the chat to open.
     */
    private String hxId, hxAccount, hxPwd;

    private ChatUserFragment chatUserFragment;
    private Disposable vipDisposable;
    /**
     * Set in initData and cleared in onDestroy only while it still points at this screen, so a
     * newer chat screen keeps its reference when an older one is destroyed later.
     */
    public static ChatUserActivity instance;

    @Override
    protected View initView() {
        return null;
    }

    @Override
    protected boolean isAppImmersive() {
        return false;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; each handler below runs on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // initView returns null, so the layout is set here, and R.id.container must exist before
        // loadMainView adds the fragment into it.
        setContentView(R.layout.hd_activity_chat);
        instance = this;
        //user or group id
        if (getIntent().getExtras() != null) {
            hxAccount = getIntent().getExtras().getString("userMinePwd");
            hxPwd = getIntent().getExtras().getString("userPwd");
            hxId = getIntent().getStringExtra("userId");
        }
        // Missing credentials end the screen with a toast before any fragment is created, so
        // chatUserFragment stays null.
        if(StringUtils.isEmpty(hxAccount)||StringUtils.isEmpty(hxPwd)){
            ToastUtils.showLong(getResources().getString(R.string.param_error));
            finish();
            return;
        }
        loadMainView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the EaseUI notifier each time the chat comes to the front.
        EaseUI.getInstance().getNotifier().reset();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        MediaManager.release();

        if (instance == this) {
            instance = null;
        }
        // Stops a pending VIP request so its callback no longer reaches the fragment after the
        // screen is gone.
        if (vipDisposable != null) {
            vipDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        // Posted after unregistering, so this activity does not receive its own update.
        EventBus.getDefault().post(new Event_Message_Update());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        //make sure only one chat activity is opened
        String username = intent.getStringExtra("userId");
        if (hxId.equals(username)) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment sees the back press first; the activity then closes in every case.
        if (chatUserFragment != null) {
            chatUserFragment.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {

        // For the support MenuBuilder class, its private setOptionalIconsVisible method is called
        // by reflection so icons show in the options panel; a failure is only logged and the panel
        // is prepared as usual.
        if(menu != null) {
            if(menu.getClass().getSimpleName().equals("MenuBuilder")) {
                try {
                    Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);  //名字和参数类型
                    m.setAccessible(true);   //类的方法、变量、初始化属性等等都是可能做为私有的
                    m.invoke(menu, true);     //通过方法对象 去调用这个对象的实体方法
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "onMenuOpened Exception", e);
                }
            }
        }
        return super.onPrepareOptionsPanel(view, menu);
    }

    private void loadMainView() {

        // The fragment receives all intent extras, including the credentials and the peer id.
        chatUserFragment = new ChatUserFragment();
        chatUserFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatUserFragment).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent_Clear_Message(Event_Clear_Message event_clear_message) {
        // Only an event whose id matches this peer, ignoring case, clears the shown history and
        // resets the stored row in HxDBManager to an empty last message, zero unread and zero
        // time.
        if (chatUserFragment != null && (hxId.equalsIgnoreCase(event_clear_message.getId()))) {
            chatUserFragment.emptyHistoryNew();
            ContentValues values = new ContentValues();
            values.put("last_message", "");
            values.put("unread", 0);
            values.put("time", 0);
            HxDBManager.getInstance().updateRemindMessage(hxId,
                    values);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Remark_Name_Update(Event_Remark_Name_Update event_remark_name_update){
        // Only a name update for the current peer's IM id changes the title.
        if (hxId.equals(event_remark_name_update.getIm_id())) {
            chatUserFragment.setTitleName(event_remark_name_update.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Vip_Reload(Event_Vip_Reload event_vip_reload) {
        // Each reload event starts a new get_my_vip request on the io scheduler and delivers it on
        // the main thread; the newest Disposable replaces the field.
        vipDisposable = App.getService()
                .get_my_vip("x")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(res -> {
                    // Chat is enabled when the result is 1 or 2, or when the response has no data;
                    // any other result leaves the chat state unchanged, and errors are only
                    // logged.
                    if (res.getData() != null && res.getData().getResult() != 1 && res.getData().getResult() != 2) return;
                    chatUserFragment.setChatEnable(true);
                }, throwable -> Log.e(getClass().getSimpleName(), "get_my_vip failed", throwable));
    }
}
