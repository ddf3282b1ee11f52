/*
 * Builds the content views for the app's dialogs from layout resources and fills in their
 * captions. Each method inflates a fresh view with no parent and sets a text only when the given
 * string is non-null and non-empty, so a null or empty argument leaves the layout's own text in
 * place. DialogFragmentHelper returns these views from CommonDialogFragment.OnCallView, and the
 * fragment then finds the buttons, input field and spinner by the same ids used here: btn_commit,
 * btn_cancel, et, spinner_1 and tv.
 */
package com.belnetec.quicklove.tools;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnetec.quicklove.R;

public class ViewUtil {

    public static View getNoMoreView(Context mContext) {
        // Inflated with a null root, so the root element's layout_ attributes are not applied
        // until a parent adds the view.
        return LayoutInflater.from(mContext).inflate(R.layout.view_no_data, null);
    }

    public static View getLodingView(Context mContext, String msg) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_loding, null);
        // A null or empty msg keeps the layout's default loading text.
        if(!TextUtils.isEmpty(msg))
            ((TextView)v.findViewById(R.id.tv)).setText(msg);
        return v;
    }

    public static View getTipsView(Context mContext, String msg) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_tips, null);
        if(!TextUtils.isEmpty(msg))
            ((TextView)v.findViewById(R.id.tv)).setText(msg);
        // Returns the view from the three-argument overload with a null button name, so btn_commit
        // keeps its layout label.
        return getTipsView(mContext,msg,null);
    }

    public static View getTipsView(Context mContext, String msg, String btn_name) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_tips, null);
        if(!TextUtils.isEmpty(msg))
            ((TextView)v.findViewById(R.id.tv)).setText(msg);
        if(!TextUtils.isEmpty(btn_name))
            ((TextView)v.findViewById(R.id.btn_commit)).setText(btn_name);
        return v;
    }

    public static View getAffirmView(Context mContext, String msg, String positive, String negative) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_affirm, null);
        if(!TextUtils.isEmpty(msg))
            ((TextView)v.findViewById(R.id.tv)).setText(msg);
        if(!TextUtils.isEmpty(positive))
            ((TextView)v.findViewById(R.id.btn_commit)).setText(positive);
        if(!TextUtils.isEmpty(negative))
            ((TextView)v.findViewById(R.id.btn_cancel)).setText(negative);
        return v;
    }

    public static View getAffirmView(Context mContext, String msg, String positive, String negative, String title) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_affirm, null);
        if(!TextUtils.isEmpty(msg))
            ((TextView)v.findViewById(R.id.tv)).setText(msg);
        if(!TextUtils.isEmpty(positive))
            ((TextView)v.findViewById(R.id.btn_commit)).setText(positive);
        if(!TextUtils.isEmpty(negative))
            ((TextView)v.findViewById(R.id.btn_cancel)).setText(negative);
        // tv_title and the view with id v are made visible even when title is empty; an empty
        // title then shows the layout's default title text.
        TextView tv_title = (TextView)v.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        v.findViewById(R.id.v).setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(title))
            tv_title.setText(title);
        return v;
    }

    /**
     * Uses view_affirm_ios, whose et field gets its hint here; the fragment reads that field's
     * text when btn_commit is clicked.
     */
    public static View getAffirmInputView(Context mContext, String title, String tips, String hint, String positive, String negative) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_affirm_ios, null);
        if(!TextUtils.isEmpty(title))
            ((TextView)v.findViewById(R.id.tv_title)).setText(title);
        if(!TextUtils.isEmpty(tips))
            ((TextView)v.findViewById(R.id.tv)).setText(tips);
        if(!TextUtils.isEmpty(hint))
            ((EditText)v.findViewById(R.id.et)).setHint(hint);
        if(!TextUtils.isEmpty(positive))
            ((TextView)v.findViewById(R.id.btn_commit)).setText(positive);
        if(!TextUtils.isEmpty(negative))
            ((TextView)v.findViewById(R.id.btn_cancel)).setText(negative);
        return v;
    }

    public static View getAffirmInputChoiceView(Context mContext, String title, String tips, String hint, String positive, String negative,String[] spinner_1) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_affirm_choice, null);
        if(!TextUtils.isEmpty(title))
            ((TextView)v.findViewById(R.id.tv_title)).setText(title);
        if(!TextUtils.isEmpty(tips))
            ((TextView)v.findViewById(R.id.tv)).setText(tips);
        if(!TextUtils.isEmpty(hint))
            ((EditText)v.findViewById(R.id.et)).setHint(hint);
        if(!TextUtils.isEmpty(positive))
            ((TextView)v.findViewById(R.id.btn_commit)).setText(positive);
        if(!TextUtils.isEmpty(negative))
            ((TextView)v.findViewById(R.id.btn_cancel)).setText(negative);
        // With a null or empty array the spinner gets no adapter, so it lists no items and the
        // fragment reports choice 0.
        if (spinner_1!=null&&spinner_1.length>0){
            Spinner spinner_Choice = v.findViewById(R.id.spinner_1);
            ChangeSpinner(mContext,spinner_Choice,spinner_1);
        }
        return v;
    }

    public static void ChangeSpinner(Context mContext,Spinner spinner,String[] data){
        // Width and offsets are in pixels, not dp, so the drop-down takes different physical sizes
        // on screens of different density.
        spinner.setDropDownWidth(400);
        spinner.setDropDownHorizontalOffset(100);
        spinner.setDropDownVerticalOffset(100);
        // The closed spinner draws its row with item_spinner_select_contacts and the open list
        // uses item_spinner_drop_contacts.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.item_spinner_select_contacts, data);
        adapter.setDropDownViewResource(R.layout.item_spinner_drop_contacts);
        spinner.setAdapter(adapter);
    }
}
