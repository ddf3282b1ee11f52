/*
 * Hosts the photo album screen: startAction passes a list of image strings under the "imgs" extra,
 * and initData hands that list to a PhotoAlbumFragment placed in the fl_content container of the
 * inflated layout.
 */
package com.belnetec.quicklove.ui.index.base.photoalbum;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

import java.util.ArrayList;

public class PhotoAlbumActivity extends BaseActivity {
    public static void startAction(Activity activity, ArrayList<String> imgs){
        Intent intent = new Intent(activity, PhotoAlbumActivity.class);
        intent.putExtra("imgs", imgs);
        activity.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        // Reusing a fragment already in fl_content keeps a recreated activity, whose fragment
        // manager restores its fragments, from stacking a second album on top of the first.
        PhotoAlbumFragment photoAlbumFragment = (PhotoAlbumFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (photoAlbumFragment == null){
            photoAlbumFragment = PhotoAlbumFragment.newInstance(getIntent().getStringArrayListExtra("imgs"));
            FragmentUtils.add(getSupportFragmentManager(), photoAlbumFragment, R.id.fl_content);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

}
