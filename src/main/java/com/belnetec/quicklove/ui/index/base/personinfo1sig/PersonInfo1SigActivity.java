/*
 * Hosts the signature-editing screen. A fragment starts it with the user's whole profile in intent
 * extras. It then places a PersonInfo1SigFragment, built from those same extras, into the
 * fl_content container. The extra keys must match the ones read in initData, and request code 8 is
 * what the caller's onActivityResult has to check for.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1sig;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class PersonInfo1SigActivity extends BaseActivity {

  /**
   * All eight profile values travel together because the save request resends the full profile,
   * not only the signature.
   */
  public static void startAction(Fragment fragment, String head_img,String name,long birthday,int height,int role,String user_intro,int weight,int love){
    Intent intent = new Intent(fragment.getActivity(), PersonInfo1SigActivity.class);
    intent.putExtra("head_img",head_img);
    intent.putExtra("name",name);
    intent.putExtra("birthday",birthday);
    intent.putExtra("height",height);
    intent.putExtra("role",role);
    intent.putExtra("user_intro",user_intro);
    intent.putExtra("weight",weight);
    intent.putExtra("love",love);
    fragment.startActivityForResult(intent,8);
  }

  @Override
  protected View initView() {
    return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
  }

  @Override
  protected void initData() {
    // The existing fragment is looked up first, so a recreated activity reuses the one the
    // fragment manager restored instead of stacking a second copy.
    PersonInfo1SigFragment personInfo1SigFragment = (PersonInfo1SigFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);

    if (null == personInfo1SigFragment){
      // Absent extras become 0 for numbers and null for strings.
      personInfo1SigFragment = PersonInfo1SigFragment.newInstance(getIntent().getStringExtra("head_img"),getIntent().getStringExtra("name"),getIntent().getLongExtra("birthday",0),getIntent().getIntExtra("height",0),getIntent().getIntExtra("role",0),getIntent().getStringExtra("user_intro"),getIntent().getIntExtra("weight",0),getIntent().getIntExtra("love",0));
      FragmentUtils.add(getSupportFragmentManager(),personInfo1SigFragment,R.id.fl_content);
    }
  }

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {

  }
}
