/*
 * Shows one card page: an image loaded by Glide and a 1-based position label, both read from the
 * arguments that newInstance sets.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;

public class CardFragment extends Fragment {

    /**
     * Arguments must come from here, because onCreateView reads them without a null check.
     */
    public static CardFragment newInstance(int key, String img) {
        Bundle bundle = new Bundle();
        bundle.putInt("key", key);
        bundle.putString("img", img);
        CardFragment cardFragment = new CardFragment();
        cardFragment.setArguments(bundle);
        return cardFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_haonan_card, container, false);
        TextView textView = view.findViewById(R.id.tv_text);
        ImageView iv = view.findViewById(R.id.iv);
        String img = getArguments().getString("img");
        GlideApp.with(getContext()).load(img).into(iv);
        // The key is a 0-based index shown 1-based; for example, key 0 displays "1". A missing key
        // defaults to 0.
        textView.setText(String.valueOf(getArguments().getInt("key", 0) + 1));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
