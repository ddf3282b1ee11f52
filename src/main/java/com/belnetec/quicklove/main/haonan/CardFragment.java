/*
 * Shows one numbered card with an image. newInstance stores the number under "key" and the image
 * path under "img", and onCreateView reads both back to fill the layout. The two methods must use
 * the same keys.
 */
package com.belnetec.quicklove.main.haonan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;

public class CardFragment extends Fragment{

    /**
     * This is the only way shown to supply the arguments that onCreateView reads.
     */
    public static CardFragment newInstance(int num, String imgPath) {
        Bundle bundle = new Bundle();
        bundle.putInt("key", num);
        bundle.putString("img", imgPath);
        CardFragment cardFragment = new CardFragment();
        cardFragment.setArguments(bundle);
        return cardFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_haonan_card, container, false);
        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv);
        // A fragment made without newInstance has no arguments, so getArguments() returns null
        // here and the call throws.
        String image = getArguments().getString("img");
        // Glide loads the path from the arguments straight into the ImageView.
        GlideApp.with(getContext()).load(image).into(iv_image);
        int key = getArguments().getInt("key", 0);
        // The label is one-based. A stored 0 shows as "1", and a missing "key" also falls back to
        // 0 and shows "1".
        tv_text.setText(String.valueOf(key + 1));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}
