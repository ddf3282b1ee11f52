/*
 * Lets the user edit their profile. initData asks the presenter for it, and setData copies each
 * value into a field and its label. Pickers and the results from PersonInfo1NameActivity and
 * PersonInfo1SigActivity change those fields, while a picked image sets localImg and isUpdateImg.
 * Tapping v_next runs commit, which uploads the image first only when one was picked, then sends
 * every field to the presenter's saveInfo. saveOk posts Event_Info_Update and navigates back. The
 * fields are the state shared by these steps; birthday is held in milliseconds but sent in
 * seconds.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;
import com.belnetec.quicklove.app.domain.d.Event_Info_Update;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.haonan.PickerUtils;
import com.belnetec.quicklove.tools.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.ui.index.base.personinfo1.inject.DaggerPersonInfo1Component;
import com.belnetec.quicklove.ui.index.base.personinfo1.inject.PersonInfo1Module;
import com.belnetec.quicklove.ui.index.base.personinfo1name.PersonInfo1NameActivity;
import com.belnetec.quicklove.ui.index.base.personinfo1sig.PersonInfo1SigActivity;
import com.belnetec.quicklove.widget.xpopup.CreatePickerHeightPopup;
import com.belnetec.quicklove.widget.xpopup.CreatePickerLovePopup;
import com.belnetec.quicklove.widget.xpopup.CreatePickerWeightPopup;
import com.belnetec.quicklove.widget.xpopup.CustomInputConfirmPopupView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class PersonInfo1Fragment extends BaseFragment<PersonInfo1Presenter> implements PersonInfo1Contract.View {

    @Inject
    FileService fileService;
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
    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;
    @BindView(R.id.tv_brithday)
    TextView tv_brithday;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_love)
    TextView tv_love;

    @BindView(R.id.v_next)
    View v_next;

    /**
     * Holds milliseconds since the epoch. A value of 0 means unset and makes the birthday picker
     * start at 1995-01-01. The value is divided by 1000 whenever it is passed on, so 790000000000
     * goes out as 790000000.
     */
    private long birthday = 0;
    private int height;
    private int weight;
    private int love;
    private boolean isUpdate;
    /**
     * Becomes true only after a picture comes back in onActivityResult, and commit then uploads
     * localImg before saving.
     */
    private boolean isUpdateImg;
    /**
     * The head image value as loaded by setData. It is passed to the name and Sig screens, while
     * localImg may change to a newly picked file.
     */
    private String localImgOld;
    private String localImg;
    private String name;
    private String content;
    private int role;

    public PersonInfo1Fragment() {}

    /**
     * 实例化
     */
    public static PersonInfo1Fragment newInstance() {
        Bundle args = new Bundle();
        PersonInfo1Fragment fragment = new PersonInfo1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    protected void ComponentInject() {
        DaggerPersonInfo1Component.builder()
                .appComponent(App.getApp().getAppComponent())
                .personInfo1Module(new PersonInfo1Module(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_edit_info, container, false);
    }

    @Override
    protected void initView() {
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");

        // ClickUtils debounces this listener, and commit repeats its own DoubleUtils check, so
        // repeated taps are filtered twice.
        v_next.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                commit();
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the load, and the presenter answers through setData.
        mPresenter.getMyInfo();
    }

    @OnClick(R.id.ll_add_head)
    public void ll_add_head() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // The chosen picture is read back in the 188 branch of onActivityResult through
        // getSingleSelectorImage.
        ImageUtil.startPictureSelector(this);
    }

    @Override
    public String getTitle() {
        return "编辑信息";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The item still goes to super afterwards, so this branch does not consume it.
            onNavigationBack();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, and every field keeps its value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Stores the picked image as localImg and sets isUpdateImg, so the next commit
                // uploads it instead of saving the old value.
                case 188:
                    isUpdate = true;
                    isUpdateImg = true;
                    localImg = ImageUtil.getSingleSelectorImage(data);
                    ImageUtil.loadHeadImg(getContext(), localImg, iv_head);
                    break;
                // Codes 8 and 9 both read the same "name" extra: 8 writes it to content and 9
                // writes it to name. Neither one touches isUpdateImg.
                case 8:
                    content = data.getStringExtra("name");
                    tv_content.setText(content);
                    break;
                case 9:
                    name = data.getStringExtra("name");
                    tv_name.setText(name);
                    break;
            }
        }
    }

    @Override
    public void setData(PersonInfoDetail data) {
        // Both image fields start out equal, and only a new pick changes localImg.
        localImgOld = data.getHead_img();
        localImg = data.getHead_img();
        ImageUtil.loadHeadImg(getContext(), localImg, iv_head);

        name = data.getName();
        tv_name.setText(name);

        content = data.getIntro();
        tv_content.setText(content);

        // The raw code is kept in role. Codes 1 and 2 also check a radio button and change the
        // label; any other value keeps "保密".
        role = data.getRole();
        String roleStr = "保密";
        switch (data.getRole()) {
            case 1:
                roleStr = "男生";
                rb_2.setChecked(true);
                break;
            case 2:
                roleStr = "女生";
                rb_1.setChecked(true);
                break;
        }
        tv_role.setText(roleStr);


        //生日
        birthday = (data.getBirthday()*1000L);
        tv_brithday.setText(AppStringUtil.timeToBrithday(birthday));

        //身高
        height = data.getHeight();
        tv_height.setText(height + "cm");

        //体重
        weight = data.getWeight();
        tv_weight.setText(weight + "kg");

        //感情
        love = data.getLove();
        String loveStr = "";
        switch (data.getLove()) {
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
        }
        tv_love.setText(loveStr);

    }

    @Override
    public void saveOk() {
        ToastHaonanUtil.showError("保存成功");
        // Notifies EventBus subscribers with Event_Info_Update before leaving the screen.
        EventBus.getDefault().post(new Event_Info_Update());
        onNavigationBack();
    }

    @OnClick(R.id.ll_name)
    public void ll_name() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Passes localImgOld rather than a newly picked localImg, and sends birthday in seconds.
        PersonInfo1NameActivity.startAction(this, localImgOld, name, birthday/1000, height, role, content, weight, love);
    }

    @OnClick(R.id.ll_content)
    public void ll_content() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Sends the same arguments as ll_name, including localImgOld and birthday in seconds.
        PersonInfo1SigActivity.startAction(this, localImgOld, name, birthday/1000, height, role, content, weight, love);
    }

    @OnClick(R.id.ll_height)
    public void ll_height() {

        // The picker starts at 175 when height is 0. The callback stores the pick and updates the
        // label in centimetres.
        CreatePickerHeightPopup popup = new CreatePickerHeightPopup(getContext(), height1 -> {
            isUpdate = true;
            height = height1;
            tv_height.setText(height1 + "cm");
        }, (height == 0 ? 175 : height));

        new XPopup.Builder(getContext())
                .asCustom(popup)
                .show();
    }

    @OnClick(R.id.ll_weight)
    public void ll_weight() {

        // The picker starts at 60 when weight is 0, and the callback stores the pick before the
        // label reads the field.
        CreatePickerWeightPopup popup = new CreatePickerWeightPopup(getContext(), weight1 -> {
            isUpdate = true;
            weight = weight1;
            tv_weight.setText(weight + "kg");
        }, (weight == 0 ? 60 : weight));

        new XPopup.Builder(getContext())
                .asCustom(popup)
                .show();
    }

    @OnClick(R.id.ll_love)
    public void ll_love() {
        // Maps the picked code to a label with the same table as setData, and an unknown code
        // leaves the label empty.
        CreatePickerLovePopup popup = new CreatePickerLovePopup(getContext(), love1 -> {
            isUpdate = true;
            love = love1;

            String loveStr = "";
            switch (love1) {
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
            }
            tv_love.setText(loveStr);
        }, (love == -1 ? 0 : love));

        new XPopup.Builder(getContext())
                .asCustom(popup)
                .show();
    }

    @OnClick(R.id.ll_role)
    public void ll_role() {
        // Only a toast is shown here, so role keeps the value loaded by setData.
        ToastUtils.showLong("不能修改角色");
    }

    /**
     * 生日
     */
    @OnClick(R.id.ll_brithday)
    public void ll_brithday() {
        // With no birthday set, the picker opens at 1995-01-01 00:00 in the default time zone. The
        // picked milliseconds replace birthday, and the label shows yyyy-MM-dd.
        TimePickerDialog timePickerDialog = PickerUtils.getInstance().getBirthday(birthday == 0 ? new DateTime(1995, 1, 1, 0, 0).getMillis() : birthday , getContext(), (timePickerView, millseconds) -> {
            isUpdate = true;
            birthday = millseconds;
            tv_brithday.setText(new DateTime(birthday).toString("yyyy-MM-dd"));
        });

        timePickerDialog.show(getFragmentManager(), "ll_birthday");
    }

    /**
     * Without a new image, this saves at once with the current value. With a new image, it uploads
     * first and saves with the returned URL. On upload failure the error is shown, the loading
     * indicator is cleared and nothing is saved.
     */
    private void commit() {
        // Repeats the debounce check, so a fast second call returns without saving anything.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        if(!isUpdateImg){
            saveInfo(true, localImg);
        } else {
            // The indicator is shown before the upload. onUploadOk does not clear it, so it stays
            // on into the save request.
            setLoadingIndicator(true);
            ImageUtil.uploadImage(localImg, fileService, new ImageUtil.OnUploadImage() {
                @Override
                public void progress(String msg) {
                }

                @Override
                public void onUploadOk(String url) {
                    // false marks headImg as the URL returned by the upload, not the value held
                    // before.
                    saveInfo(false, url);
                }

                @Override
                public void onUploadFail(String errMsg) {
                    setLoadingIndicator(false);
                    ToastHaonanUtil.showError(errMsg);
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    private void saveInfo(boolean isLocalHeadImg, String headImg) {
        // All other fields go out as currently held, with birthday converted back to seconds by
        // integer division, so 790000000123 ms becomes 790000000.
        mPresenter.saveInfo(isLocalHeadImg, headImg, name, birthday/1000, height, role, content, weight, love);
    }

    /**
     * Builds an input popup with the defaults from setInfo: plain text input and a 16-character
     * limit.
     */
    private BasePopupView getInputConfirmPopupView(String title, String content, String hint, String inputContent, OnInputConfirmListener confirmListener, OnCancelListener cancelListener) {
        CustomInputConfirmPopupView popupView = new CustomInputConfirmPopupView(getContext());
        setInfo(popupView, title, content, hint, inputContent, confirmListener, cancelListener);
        return popupView;
    }

    private BasePopupView getInputConfirmPopupView(String title, String content, String hint, String inputContent, int line, int maxLength, OnInputConfirmListener confirmListener, OnCancelListener cancelListener) {
        CustomInputConfirmPopupView popupView = new CustomInputConfirmPopupView(getContext());
        // setInfo must run first because it sets the limit to 16. The setMaxLength call that
        // follows then overrides it, so a maxLength of 30 gives 30.
        setInfo(popupView, title, content, hint, inputContent, confirmListener, cancelListener);

        popupView.setLine(line);
        popupView.setMaxLength(maxLength);
        return popupView;
    }

    private void setInfo(CustomInputConfirmPopupView popupView, String title, String content, String hint, String inputContent,  OnInputConfirmListener confirmListener, OnCancelListener cancelListener) {
        popupView.setTitleContent(title, content, hint);
        popupView.inputContent = inputContent;//向里面设值，能够在内部使用
        popupView.setListener(confirmListener, cancelListener);
        // This is the default limit, which the longer overload replaces afterwards.
        popupView.setMaxLength(16);
        popupView.setInputType(InputType.TYPE_CLASS_TEXT);
    }
}
