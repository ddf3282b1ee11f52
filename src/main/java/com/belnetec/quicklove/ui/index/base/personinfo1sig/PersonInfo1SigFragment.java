/*
 * Lets the user edit their personal signature, with a live character counter, and saves it through
 * the presenter. Profile values arrive as fragment arguments and are copied into fields in
 * initParameter. They are passed back unchanged to saveInfo, with only the signature replaced by
 * the edited text. The toolbar's done action starts the save. When the presenter reports success,
 * saveOk hands the text to the host activity, closes it, shows a toast and posts an
 * Event_Info_Update on EventBus.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1sig;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.d.Event_Info_Update;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.tools.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.ui.index.base.personinfo1sig.inject.DaggerPersonInfo1SigComponent;
import com.belnetec.quicklove.ui.index.base.personinfo1sig.inject.PersonInfo1SigModule;

import org.greenrobot.eventbus.EventBus;

public class PersonInfo1SigFragment extends BaseFragment<PersonInfo1SigPresenter> implements PersonInfo1SigContract.View{

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.et)
  EditText et;
  @BindView(R.id.tv_limit)
  TextView tv_limit;

  /**
   * Kept only so they can be resent with the save, since the presenter's call needs every profile
   * field.
   */
  private String head_img;
  private String name;
  private long birthday;
  private int height;
  private int role;
  private String user_intro;
  private int weight;
  private int love;

  /**
   * The keys must match those read in initParameter. Keeping the values in the arguments Bundle
   * lets them survive the fragment being recreated.
   */
  public static PersonInfo1SigFragment newInstance(String head_img,String name,long birthday,int height,int role,String user_intro,int weight,int love){
    Bundle bundle = new Bundle();
    bundle.putString("head_img",head_img);
    bundle.putString("name",name);
    bundle.putLong("birthday",birthday);
    bundle.putInt("height",height);
    bundle.putInt("role",role);
    bundle.putString("user_intro",user_intro);
    bundle.putInt("weight",weight);
    bundle.putInt("love",love);
    PersonInfo1SigFragment personInfo1SigFragment = new PersonInfo1SigFragment();
    personInfo1SigFragment.setArguments(bundle);
    return personInfo1SigFragment;
  }

  @Override
  protected void initParameter() {
    head_img = getArguments().getString("head_img");
    name = getArguments().getString("name");
    birthday = getArguments().getLong("birthday");
    height = getArguments().getInt("height");
    role = getArguments().getInt("role");
    user_intro = getArguments().getString("user_intro");
    weight = getArguments().getInt("weight");
    love = getArguments().getInt("love");
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

  }

  @Override
  protected void ComponentInject() {
    DaggerPersonInfo1SigComponent.builder()
            .appComponent(App.getApp().getAppComponent())
            .personInfo1SigModule(new PersonInfo1SigModule(this))
            .build()
            .inject(this);
  }

  @Override
  protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_haonan_person_sig,container,false);
  }

  @Override
  protected void initView() {
    ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
    // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
    // fragment. The empty title hides the default action-bar label.
    setHasOptionsMenu(true);
    ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("");
  }

  @Override
  protected void initData() {
    et.setText(user_intro);
    // The counter shows the current length over 50, so a 12-character signature reads "12/50". The
    // 50 is only a displayed figure here.
    String s = "*/50";
    tv_limit.setText(s.replace("*",String.valueOf(user_intro.length())));
    et.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Recomputed from the new text on every change, so the counter follows both typing and
        // deletion.
        String s = "*/50";
        tv_limit.setText(s.replace("*",String.valueOf(charSequence.length())));
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_fragment_person1_name,menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()){
      // This is the toolbar's up arrow.
      case android.R.id.home:
        onNavigationBack();
        break;
      case R.id.action_done:
        // The edited text goes out as user_intro while every other field keeps its original value.
        // Completion comes back later through saveOk.
        mPresenter.saveInfo(head_img,name,birthday,height,role,et.getText().toString(),weight,love);
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public String getTitle() {
    return "个性签名";
  }

  @Override
  public void onStop() {
    super.onStop();
    // Hides the soft keyboard so it does not stay open once this screen is left.
    KeyboardUtils.hideSoftInput(et);
  }

  @Override
  public void saveOk() {
    // The result is set before finish so the caller receives it. The new text goes back under the
    // key "name".
    getActivity().setResult(Activity.RESULT_OK,new Intent().putExtra("name",et.getText().toString()));
    getActivity().finish();
    ToastHaonanUtil.showError("保存成功");
    // Tells subscribers elsewhere that profile data changed.
    EventBus.getDefault().post(new Event_Info_Update());
  }
}
