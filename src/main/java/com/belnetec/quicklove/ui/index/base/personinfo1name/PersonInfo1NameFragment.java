/*
 * Lets the user edit a nickname while carrying the rest of a profile along unchanged. newInstance
 * stores eight values in the arguments, initParameter copies them into fields, and initData puts
 * the current name into the EditText. Tapping the done menu item sends every stored value, with
 * the edited text in place of the name, to the presenter. On success the presenter calls saveOk,
 * which returns the new name as the activity result, closes the screen and posts Event_Info_Update
 * on the default EventBus.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1name;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.d.Event_Info_Update;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.tools.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.ui.index.base.personinfo1name.inject.DaggerPersonInfo1NameComponent;
import com.belnetec.quicklove.ui.index.base.personinfo1name.inject.PersonInfo1NameModule;

import org.greenrobot.eventbus.EventBus;

public class PersonInfo1NameFragment extends BaseFragment<PersonInfo1NamePresenter> implements PersonInfo1NameContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et)
    EditText et;

    /**
     * These values are held only so that saveInfo can resend them unchanged alongside the edited
     * name.
     */
    private String head_img;
    private String name;
    private long birthday;
    private int height;
    private int role;
    private String user_intro;
    private int weight;
    private int love;


    @Override
    protected void initParameter() {
        // Assumes the fragment was created by newInstance, since that is what sets the arguments
        // read here.
        head_img=getArguments().getString("head_img");
        name = getArguments().getString("name");
        birthday = getArguments().getLong("birthday");
        height=getArguments().getInt("height");
        role=getArguments().getInt("role");
        user_intro=getArguments().getString("user_intro");
        weight=getArguments().getInt("weight");
        love=getArguments().getInt("love");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The keys and types here must match the ones read in initParameter. For example, a birthday
     * stored with putLong must be read with getLong, or it comes back as 0.
     */
    public static PersonInfo1NameFragment newInstance(String head_img,String name,long birthday,int height,int role,String user_intro,int weight,int love) {
        Bundle args = new Bundle();
        args.putString("head_img",head_img);
        args.putString("name", name);
        args.putLong("birthday", birthday);
        args.putInt("height",height);
        args.putInt("role",role);
        args.putString("user_intro",user_intro);
        args.putInt("weight",weight);
        args.putInt("love",love);
        PersonInfo1NameFragment fragment = new PersonInfo1NameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void ComponentInject() {
        // Builds a fresh component on each call, which ties one presenter to this fragment, and
        // takes the repository from the app-wide component.
        DaggerPersonInfo1NameComponent
                .builder()
                .appComponent(App.getApp().getAppComponent())
                .personInfo1NameModule(new PersonInfo1NameModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_person_name, container, false);
    }

    @Override
    protected void initView() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");

    }

    @Override
    protected void initData() {
        // Shows the name that was passed in, so the user edits the current nickname instead of
        // starting from a blank field.
        et.setText(name);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_person1_name, menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onNavigationBack();
                break;
            case R.id.action_done:
                // StringUtils.isEmpty rejects only null or zero-length text, so a name made only
                // of spaces, such as "  ", is still sent.
                if (StringUtils.isEmpty(et.getText().toString())) {
                    ToastUtils.showLong("昵称不能为空");
                }else {
                    // The edited text replaces the original name, and the other seven values go
                    // back exactly as they arrived.
                    mPresenter.saveInfo(head_img,et.getText().toString(),birthday,height,role,user_intro,weight,love);
                }
                break;
        }
        // Every item, whether handled above or not, still passes to the superclass handler, and
        // its return value is used.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onStop() {
        super.onStop();
        // Hiding the keyboard when the fragment stops keeps it from staying open after the screen
        // finishes.
        KeyboardUtils.hideSoftInput(et);
    }

    @Override
    public void saveOk() {
        // The "name" extra is what the caller receives with request code 9. setResult comes before
        // finish so the result is attached when the activity closes.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("name", et.getText().toString()));
        getActivity().finish();
        ToastHaonanUtil.showError("保存成功");
        // Posting Event_Info_Update lets any subscriber refresh its profile data after the save.
        EventBus.getDefault().post(new Event_Info_Update());
    }

    @Override
    public String getTitle() {
        return "昵称";
    }
}
