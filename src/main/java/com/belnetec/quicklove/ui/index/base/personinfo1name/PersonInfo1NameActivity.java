/*
 * Hosts the nickname editing screen. startAction packs eight profile values into an Intent, and
 * initData reads them back and hands them to a new PersonInfo1NameFragment placed in
 * R.id.fl_content. The screen's result goes back to the fragment that called startAction, under
 * request code 9.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1name;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class PersonInfo1NameActivity extends BaseActivity {
    @Override
    protected View initView() {
        return View.inflate(this, R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        // Checking for an existing fragment first means a recreated activity, whose fragment
        // manager has already restored the fragment, does not stack a second copy in fl_content.
        PersonInfo1NameFragment fragment = (PersonInfo1NameFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (null == fragment) {
            // Missing numeric extras fall back to 0, and missing string extras stay null.
            fragment = PersonInfo1NameFragment.newInstance(getIntent().getStringExtra("head_img"), getIntent().getStringExtra("name"), getIntent().getLongExtra("birthday", 0),getIntent().getIntExtra("height",0),
                    getIntent().getIntExtra("role",0),getIntent().getStringExtra("user_intro"),getIntent().getIntExtra("weight",0),getIntent().getIntExtra("love",0));
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent mAppComponent) {
    }
    public static void startAction(Fragment fragment,String head_img, String name, long birthday,int height,int role, String user_intro,int weight,int love) {
        Intent intent = new Intent(fragment.getActivity(), PersonInfo1NameActivity.class);
        intent.putExtra("head_img", head_img);
        intent.putExtra("name", name);
        intent.putExtra("birthday", birthday);
        intent.putExtra("height",height);
        intent.putExtra("role",role);
        intent.putExtra("user_intro",user_intro);
        intent.putExtra("weight",weight);
        intent.putExtra("love",love);
        // Starting from the fragment rather than its activity makes the result for request code 9
        // reach that fragment's onActivityResult.
        fragment.startActivityForResult(intent, 9);
    }
}
