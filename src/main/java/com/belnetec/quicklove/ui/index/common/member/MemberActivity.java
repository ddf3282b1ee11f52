/*
 * Hosts a MemberFragment inside the shared base layout. Callers start it either plainly or with a
 * boolean "b" and a long "vip_endline". initData reads both back from the intent and passes them
 * to MemberFragment.newInstance, with missing extras defaulting to false and 0.
 */
package com.belnetec.quicklove.ui.index.common.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.base.BaseActivity;

public class MemberActivity extends BaseActivity{

    public static void startAction(Activity activity){
        activity.startActivity(new Intent(activity, MemberActivity.class));
    }

    public static void startAction(Activity activity, boolean b, long vip_endline){
        Intent intent = new Intent(activity, MemberActivity.class);
        intent.putExtra("b", b);
        intent.putExtra("vip_endline", vip_endline);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View initView(){
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData(){
        // Reusing a fragment already in fl_content avoids adding a second copy on top of it.
        MemberFragment fragment = (MemberFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if(fragment==null){
            // The plain startAction sets no extras, so in that case this receives false and 0.
            fragment = MemberFragment.newInstance(getIntent().getBooleanExtra("b", false), getIntent().getLongExtra("vip_endline", 0));
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent){

    }
}
