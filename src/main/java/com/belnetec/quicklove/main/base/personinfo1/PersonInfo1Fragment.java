/*
 * Profile edit screen. On start it asks the presenter for the current profile and copies it into
 * fields and labels. The user then changes the photo, name, signature, height, weight, love status
 * or birthday through pickers or child screens. Edits stay in fields until the done menu item
 * calls commit, which first uploads a newly picked photo through FileService and then passes every
 * field to the presenter's saveInfo. Birthday is kept in milliseconds here but is received and
 * sent in seconds. On saveOk it posts Event_Info_Update on EventBus and navigates back.
 */
package com.belnetec.quicklove.main.base.personinfo1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoDetail;
import com.belnetec.quicklove.data.event.haonan.Event_Info_Update;
import com.belnetec.quicklove.main.base.personinfo1.inject.DaggerPersonInfo1Component;
import com.belnetec.quicklove.main.base.personinfo1.inject.PersonInfo1Module;
import com.belnetec.quicklove.main.base.personinfo1name.PersonInfo1NameActivity;
import com.belnetec.quicklove.main.base.personinfo1sig.PersonInfo1SigActivity;
import com.belnetec.quicklove.util.AppStringUtil;
import com.belnetec.quicklove.util.ImageUtil;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.util.haonan.PickerUtils;
import com.belnetec.quicklove.util.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.widget.xpopup.CreatePickerHeightPopup;
import com.belnetec.quicklove.widget.xpopup.CreatePickerLovePopup;
import com.belnetec.quicklove.widget.xpopup.CreatePickerWeightPopup;
import com.belnetec.quicklove.widget.xpopup.CustomInputConfirmPopupView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class PersonInfo1Fragment extends BaseFragment<PersonInfo1Presenter> implements PersonInfo1Contract.View{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_role)
    TextView tv_role;

    @BindView(R.id.tv_brithday)
    TextView tv_brithday;

    @BindView(R.id.tv_height)
    TextView tv_height;

    @BindView(R.id.tv_weight)
    TextView tv_weight;

    @BindView(R.id.tv_love)
    TextView tv_love;

    /**
     * Injected next to the presenter; in this class it is used only for the photo upload in
     * commit.
     */
    @Inject
    FileService fileService;

    /**
     * isUpdateImg tells which kind of value this holds.
     */
    private String localImg;//图片(可能是本地，可能是网络)
    private String name;
    private int role;
    /**
     * Milliseconds since the epoch; while it is 0, the birthday picker opens at 1995-01-01.
     */
    private long birthday;
    private int height;
    private int weight;
    /**
     * Status code 0 to 3 as labelled in setData; any other value shows an empty label.
     */
    private int love;
    private String content;

    /**
     * Set only when a new photo is picked; decides whether commit uploads before saving.
     */
    private boolean isUpdateImg;
    /**
     * Set true by the photo, height, weight, love and birthday edits, but not by the name or
     * signature results.
     */
    private boolean isUpdate;

    /**
     * The arguments bundle is empty; nothing is read back from it.
     */
    public static PersonInfo1Fragment newInstance(){
        Bundle args = new Bundle();
        PersonInfo1Fragment fragment = new PersonInfo1Fragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void ComponentInject() {
        // Builds the component from the app-wide graph and a module holding this fragment, then
        // sets mPresenter and fileService.
        DaggerPersonInfo1Component.builder()
                .appComponent(App.getApp().getAppComponent())
                .personInfo1Module(new PersonInfo1Module(this))
                .build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_edit_info, container, false);
    }

    @Override
    protected void initView() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
    }

    @Override
    protected void initData() {
        // The loaded profile comes back through setData.
        mPresenter.getMyInfo();
    }

    @Override
    public String getTitle() {
        return "编辑信息";
    }

    @OnClick(R.id.ll_add_head)
    public void ll_add_head(){
        // Ignores a tap that comes too soon after the previous one.
        if (DoubleUtils.isFastDoubleClick()) return;
        // onActivityResult reads the chosen image under request code 188.
        ImageUtil.startPictureSelector(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_person1, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done saves and home goes back; super still runs for every item.
        switch (item.getItemId()){
            case R.id.action_done:
                commit();
                break;
            case android.R.id.home:
                onNavigationBack();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves all current values as they are.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188://头像
                    // Marks the photo for upload in commit and previews the local file at once.
                    isUpdate = true;
                    isUpdateImg = true;
                    localImg = ImageUtil.getSingleSelectorImage(data);
                    ImageUtil.loadHeadImg(getContext(), localImg, iv_head);
                    break;
                case 9://名字
                    // The name screen returns its value under the "name" extra.
                    name = data.getStringExtra("name");
                    tv_name.setText(name);
                    break;
                case 8://签名
                    // The signature screen also returns its value under the "name" extra, not
                    // under a key of its own.
                    content = data.getStringExtra("name");
                    tv_content.setText(content);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setData(PersonInfoDetail data) {
        // At this point the value is the stored server value; isUpdateImg stays false, so commit
        // sends it back unchanged.
        localImg = data.getHead_img();
        ImageUtil.loadHeadImg(getContext(), localImg, iv_head);

        name = data.getName();
        tv_name.setText(name);

        content = data.getIntro();
        tv_content.setText(content);
        role = data.getRole();
        // Role 1 and role 2 get their own labels; any other code keeps this default label.
        String roleStr = "保密";
        switch (data.getRole()){
            case 1:
                roleStr = "男生";
                break;
            case 2:
                roleStr = "女生";
                break;
        }
        tv_role.setText(roleStr);

        // The server value is in seconds. The L suffix makes the product a long, so 800000000
        // becomes 800000000000 ms without int overflow.
        birthday = data.getBirthday() * 1000L;
        tv_brithday.setText(AppStringUtil.timeToBrithday(birthday));

        height = data.getHeight();
        // A missing height of 0 still shows as "0cm"; the same holds for weight.
        tv_height.setText(height + "cm");

        weight = data.getWeight();
        tv_weight.setText(weight + "kg");

        love = data.getLove();
        String loveStr = "";
        // Codes 0 to 3 map to labels; any other code leaves the label empty.
        switch (data.getLove()){
            case 0:
                loveStr = "不显示";
                break;
            case 1:
                loveStr = "单身";
                break;
            case 2:
                loveStr = "恋爱中";
                break;
            case 3:
                loveStr = "有男友";
                break;
            default:
                break;
        }
        tv_love.setText(loveStr);
    }

    @Override
    public void saveOk() {
        ToastHaonanUtil.showError("保存成功");
        // Other screens listening on EventBus learn that the profile changed before this one
        // closes.
        EventBus.getDefault().post(new Event_Info_Update());
        onNavigationBack();

    }

    @OnClick(R.id.ll_name)
    public void ll_name(){
        // Hands every current field to the name screen, with birthday turned back into seconds;
        // the result is expected under request code 9.
        PersonInfo1NameActivity.startAction(this, localImg, name, birthday/1000, height, role, content, weight, love);
    }

    @OnClick(R.id.ll_content)
    public void ll_content(){
        // Same hand-off for the signature screen; its result is expected under request code 8.
        PersonInfo1SigActivity.startAction(this, localImg, name, birthday/1000, height, role, content, weight, love);
    }

    @OnClick(R.id.ll_height)
    public void ll_height(){
        // The picker opens at 175 when no height is known (0); a choice updates the field and the
        // label at once.
        new XPopup.Builder(getContext())
                .asCustom(new CreatePickerHeightPopup(getContext(), data -> {
                    isUpdate = true;
                    height = data;
                    tv_height.setText(data + "cm");
                }, height == 0 ? 175 : height))
                .show();
    }

    @OnClick(R.id.ll_weight)
    public void ll_weight(){
        // The picker opens at 60 when no weight is known (0).
        new XPopup.Builder(getContext())
                .asCustom(new CreatePickerWeightPopup(getContext(), data -> {
                    isUpdate = true;
                    weight = data;
                    tv_weight.setText(weight + "kg");
                }, weight == 0 ? 60 : weight))
                .show();
    }

    @OnClick(R.id.ll_love)
    public void ll_love(){
        // A love value of -1 opens the picker at 0; any other value is passed through as it is.
        new XPopup.Builder(getContext())
                .asCustom(new CreatePickerLovePopup(getContext(), data -> {
                    isUpdate = true;
                    love = data;
                    String loveStr = "";
                    switch (data){
                        case 0:
                            loveStr = "不显示";
                            break;
                        case 1:
                            loveStr = "单身";
                            break;
                        case 2:
                            loveStr = "恋爱中";
                            break;
                        case 3:
                            loveStr = "有男友";
                            break;
                        default:
                            break;
                    }
                    tv_love.setText(loveStr);
                }, love == -1 ? 0 : love))
                .show();
    }

    @OnClick(R.id.ll_role)
    public void ll_role(){
        // The role cannot be changed here; the tap only shows a toast.
        ToastUtils.showLong("不能修改角色");
    }

    @OnClick(R.id.ll_brithday)
    public void ll_brithday(){
        // The picker works in milliseconds. The 1995-01-01 00:00 fallback is built in the device's
        // default time zone by Joda DateTime.
        PickerUtils.getInstance().getBirthday(birthday == 0 ? new DateTime(1995, 1, 1, 0, 0).getMillis() : birthday, getContext(), (timePickerView, millseconds) -> {
            isUpdate = true;
            birthday = millseconds;
            tv_brithday.setText(new DateTime(millseconds).toString("yyyy年MM月dd日"));
        }).show(getFragmentManager(), "ll_birthday");
    }

    private void commit(){
        // The same debounce as the photo tap, so a double tap cannot save twice.
        if (DoubleUtils.isFastDoubleClick()) return;
        if(!isUpdateImg){//不修改图片
            // Photo unchanged: save at once with the existing value and update flag true.
            saveInfo(true, localImg);
        } else {
            // The loading indicator is shown during the upload; the failure path below hides it
            // again.
            setLoadingIndicator(true);
            ImageUtil.uploadImage(localImg, fileService, new ImageUtil.OnUploadImage() {
                @Override
                public void onUploadOk(String url) {
                    // Uploaded URL: save with update flag false.
                    saveInfo(false, url);
                }

                @Override
                public void progress(String msg) {

                }

                @Override
                public void onUploadFail(String msg) {
                    // On failure no save happens; the edits stay in the fields, so the user can
                    // retry.
                    setLoadingIndicator(false);
                    ToastHaonanUtil.showError(msg);
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    private void saveInfo(boolean isLocalImage, String url){
        // Birthday goes back to seconds, e.g. 800000000000 ms becomes 800000000.
        mPresenter.saveInfo(isLocalImage, url,name , birthday / 1000, height, role, content, weight, love);
    }
    /**
     * Builds an input popup with the setInfo defaults: a single text input capped at 16
     * characters.
     */
    private BasePopupView getInputConfirmPopupView(String title, String content, String hint, String inputContent, OnInputConfirmListener confirmListener, OnCancelListener cancelListener){
        CustomInputConfirmPopupView customInputConfirmPopupView = new CustomInputConfirmPopupView(getContext());
        setInfo(customInputConfirmPopupView, title, content, hint, inputContent, confirmListener, cancelListener);
        return customInputConfirmPopupView;
    }

    private BasePopupView getInputConfirmPopupView(String title, String content, String hint, String inputContent,int line, int maxLength, OnInputConfirmListener confirmListener, OnCancelListener cancelListener){
        CustomInputConfirmPopupView customInputConfirmPopupView = new CustomInputConfirmPopupView(getContext());
        setInfo(customInputConfirmPopupView, title, content, hint, inputContent, confirmListener, cancelListener);
        customInputConfirmPopupView.setLine(line);
        // This runs after setInfo, so maxLength replaces the default cap of 16.
        customInputConfirmPopupView.setMaxLength(maxLength);
        return customInputConfirmPopupView;
    }

    private void setInfo(CustomInputConfirmPopupView customInputConfirmPopupView, String title, String content, String hint, String inputContent, OnInputConfirmListener confirmListener, OnCancelListener cancelListener) {
        customInputConfirmPopupView.setTitleContent(title, content, hint);
        // Sets the prefilled text through the popup's public field rather than a setter.
        customInputConfirmPopupView.inputContent = inputContent;
        customInputConfirmPopupView.setListener(confirmListener,cancelListener);
        customInputConfirmPopupView.setMaxLength(16);
        customInputConfirmPopupView.setInputType(InputType.TYPE_CLASS_TEXT);
    }
}
