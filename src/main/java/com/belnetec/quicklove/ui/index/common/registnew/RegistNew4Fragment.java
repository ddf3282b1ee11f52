/*
 * Nickname step: shows the avatar chosen earlier and sends the typed nickname to
 * RegistNewActivity.go3. The image path comes in through the fragment arguments when the fragment
 * is created. When the activity reuses this instance with a newer path it calls reload, because
 * the arguments still hold the first path.
 */
package com.belnetec.quicklove.ui.index.common.registnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.tools.ImageUtil;

public class RegistNew4Fragment extends BaseFragment {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_next)
    View tv_next;
    @BindView(R.id.et)
    EditText et;

    /**
     * Keeping the path in the arguments under "img" lets it survive when the system recreates the
     * fragment.
     */
    public static RegistNew4Fragment newInstance(String img) {
        Bundle args = new Bundle();
        args.putString("img",img);
        RegistNew4Fragment fragment = new RegistNew4Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_regist_new_4, container, false);
    }

    @Override
    protected void ComponentInject() {

    }

    private String img;
    @Override
    protected void initData() {
        img = getArguments().getString("img");
        tv_next.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Only an empty string is rejected; a nickname made of spaces passes and is sent
                // as typed.
                if(StringUtils.isEmpty(et.getText().toString())){
                    ToastUtils.showShort("请输入昵称");
                    return;
                }
                ((RegistNewActivity)getActivity()).go3(et.getText().toString());
            }
        });
        ImageUtil.loadHeadImg(getActivity(),img,iv);
    }

    /**
     * Refreshes only the preview; img and the arguments keep the original path.
     */
    public void reload(String img){
        ImageUtil.loadHeadImg(getActivity(),img,iv);
    }
}
