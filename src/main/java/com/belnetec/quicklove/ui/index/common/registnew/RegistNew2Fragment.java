/*
 * Avatar step of registration: the user picks one image, sees a preview of it, and passes its
 * local path to RegistNewActivity through go2. The picker is started with this fragment, so its
 * result comes back to this fragment's onActivityResult. That method stores the path in localImg,
 * and the next button reads that field and will not continue while it is empty.
 */
package com.belnetec.quicklove.ui.index.common.registnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.tools.ImageUtil;

public class RegistNew2Fragment extends BaseFragment {
    @BindView(R.id.fl_add)
    View fl_add;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_next)
    View tv_next;

    public static RegistNew2Fragment newInstance() {
        return new RegistNew2Fragment();
    }

    @Override
    
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_regist_new_2, container, false);
    }

    @Override
    protected void ComponentInject() {

    }

    /**
     * Local path of the chosen avatar; null until a picture is selected, and replaced by each
     * later pick.
     */
    private String localImg;
    @Override
    protected void initData() {
        fl_add.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ImageUtil.startPictureSelector(RegistNew2Fragment.this);
            }
        });
        tv_next.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Blocks the step with a short toast until an image has been chosen.
                if(StringUtils.isEmpty(localImg)){
                    ToastUtils.showShort("请先选择头像");
                    return;
                }
                ((RegistNewActivity)getActivity()).go2(localImg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves localImg and the preview unchanged.
        if(resultCode== Activity.RESULT_OK){
            switch (requestCode){
                // result of the single picture selector
                case 188:
                    // The preview is loaded from the same path that go2 will later send.
                    localImg = ImageUtil.getSingleSelectorImage(data);
                    ImageUtil.loadHeadImg(getContext(),localImg,iv);
                    break;
            }
        }
    }
}
