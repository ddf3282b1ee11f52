/*
 * Hosts a dialog whose content view comes from an OnCallView, then attaches button behaviour by
 * looking up fixed view ids in that content. onCreateView makes the window transparent and
 * keyboard-resizing and asks the OnCallView for the view; onViewCreated then binds btn_commit,
 * btn_cancel, et, spinner_1 and tv according to which listener field newInstance filled; onResume
 * sizes the window to 85% of the display width, centred. The content view must carry those ids for
 * the buttons to work, and setLoadingMsg has an effect only after onViewCreated has stored tv.
 */
package com.belnetec.quicklove.tools.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.i.impl.OnLimitClickHelper;

/**
 * One fragment for every dialog. OnCallView supplies the content, and the listeners set by
 * newInstance wire its buttons. Listeners live in plain fields, not in the arguments bundle, so a
 * dialog that the system rebuilds closes itself.
 */
public class CommonDialogFragment extends DialogFragment{

    /**
     * Supplies the dialog's content view; called from onCreateView with the fragment's context.
     */
    public interface OnCallView{
        View getView(Context mContext);
    }

    /**
     * Called when the dialog is cancelled, and also from btn_commit when no other button listener
     * is set.
     */
    public interface OnDialogCancelListener{
        void onCancel();
    }

    public interface OnDialogAffirmListener{
        void onOk();
        void onNo();
    }

    /**
     * onOk receives the et field's text as read at the moment btn_commit is clicked.
     */
    public interface OnDialogAffirmInputListener{
        void onOk(String value);
        void onNo();
    }

    /**
     * onOk also receives the spinner position last reported, or 0 if none was.
     */
    public interface OnDialogAffirmInputChoiceListener{
        void onOk(String value,int position);
        void onNo();
    }

    private OnDialogCancelListener mCancelListener;

    private OnDialogAffirmListener mDialogAffirmListener;

    private OnDialogAffirmInputListener onDialogAffirmInputListener;
    private OnDialogAffirmInputChoiceListener onDialogAffirmInputChoiceListener;
    /**
     * Spinner position last selected; starts at 0 and is updated only by the spinner's selection
     * callback.
     */
    private int choiceIndex = 0;
    private OnCallView mOnCallView;

    /**
     * Base factory; the other overloads call it and then set exactly one button listener, so at
     * most one of the three button listener fields is ever non-null.
     */
    public static CommonDialogFragment newInstance(OnCallView onCallView,boolean isCancelable,OnDialogCancelListener listener){
        CommonDialogFragment dialogFragment = new CommonDialogFragment();
        dialogFragment.setCancelable(isCancelable);
        dialogFragment.mCancelListener = listener;
        dialogFragment.mOnCallView = onCallView;
        return dialogFragment;
    }

    public static CommonDialogFragment newInstance(OnCallView onCallView,boolean isCancelable,OnDialogCancelListener listener,OnDialogAffirmListener onDialogAffirmListener){
        CommonDialogFragment dialogFragment = newInstance(onCallView,isCancelable,listener);
        dialogFragment.mDialogAffirmListener = onDialogAffirmListener;
        return dialogFragment;
    }

    public static CommonDialogFragment newInstance(OnCallView onCallView,boolean isCancelable,OnDialogCancelListener listener,OnDialogAffirmInputListener onDialogAffirmInputListener){
        CommonDialogFragment dialogFragment = newInstance(onCallView,isCancelable,listener);
        dialogFragment.onDialogAffirmInputListener = onDialogAffirmInputListener;
        return dialogFragment;
    }

    public static CommonDialogFragment newInstance(OnCallView onCallView,boolean isCancelable,OnDialogCancelListener listener,OnDialogAffirmInputChoiceListener onDialogAffirmInputChoiceListener){
        CommonDialogFragment dialogFragment = newInstance(onCallView,isCancelable,listener);
        dialogFragment.onDialogAffirmInputChoiceListener = onDialogAffirmInputChoiceListener;
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Makes the window shrink when the soft keyboard opens, so the input field is not hidden
        // under it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //透明背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xffffff));
        // Every newInstance caller passes an OnCallView, so it is missing only when the system has
        // rebuilt the dialog after a rotation or process restore. The view supplier and listeners
        // lived in fields and are lost, so that dialog closes instead of showing empty.
        if(  mOnCallView==null) {
            dismissAllowingStateLoss();
            return super.onCreateView(inflater, container, savedInstanceState);
        } else
            return mOnCallView.getView(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each button calls its listener before dismiss(), so the callback runs while the fragment
        // is still attached.
        if(mDialogAffirmListener!=null){
            View v_ok = view.findViewById(R.id.btn_commit);
            if(v_ok!=null)
                v_ok.setOnClickListener(new OnLimitClickHelper(v -> {
                    mDialogAffirmListener.onOk();
                    dismiss();
                }));
            View v_no = view.findViewById(R.id.btn_cancel);
            if(v_no!=null)
                v_no.setOnClickListener(new OnLimitClickHelper(v -> {
                    mDialogAffirmListener.onNo();
                    dismiss();
                }));
        }

        if(onDialogAffirmInputListener!=null){
            View v_ok = view.findViewById(R.id.btn_commit);
            if(v_ok!=null)
                v_ok.setOnClickListener(new OnLimitClickHelper(v -> {
                    // The field is looked up on each click, so its current text is what onOk
                    // receives.
                    EditText et = view.findViewById(R.id.et);
                    onDialogAffirmInputListener.onOk(et.getText().toString());
                    dismiss();
                }));
            View v_no = view.findViewById(R.id.btn_cancel);
            if(v_no!=null)
                v_no.setOnClickListener(new OnLimitClickHelper(v -> {
                    onDialogAffirmInputListener.onNo();
                    dismiss();
                }));
        }

        if(onDialogAffirmInputChoiceListener!=null){
            // The choice layout must contain spinner_1, et and tv, since this block uses them
            // without null checks.
            Spinner spinner = view.findViewById(R.id.spinner_1);
            //绑定 Spinner 的监听器
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                   choiceIndex=position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            View v_ok = view.findViewById(R.id.btn_commit);
            if(v_ok!=null)
                v_ok.setOnClickListener(new OnLimitClickHelper(v -> {
                    EditText et = view.findViewById(R.id.et);
                    onDialogAffirmInputChoiceListener.onOk(et.getText().toString(),choiceIndex);
                    dismiss();
                }));
            View v_no = view.findViewById(R.id.btn_cancel);
            if(v_no!=null)
                v_no.setOnClickListener(new OnLimitClickHelper(v -> {
                    onDialogAffirmInputChoiceListener.onNo();
                    dismiss();
                }));

            EditText et = view.findViewById(R.id.et);
            TextView tv = view.findViewById(R.id.tv);
            // "y" 替换为最大长度，"x" 替换为当前输入长度
            String tvMsg = tv.getText().toString().replace("y",getResources().getInteger(R.integer.add_contact_length)+"");
            tv.setText(tvMsg.replace("x","0"));

            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Replaces x in tvMsg, which still holds it, rather than in the current text,
                    // so each update starts fresh; typing three characters shows "3/20".
                    tv.setText(tvMsg.replace("x",charSequence.length()+""));
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        // Only dialogs built with the base factory reach this: btn_commit then calls the cancel
        // listener and dismisses. With a null cancel listener nothing is attached to the button.
        if(mCancelListener!=null && mDialogAffirmListener==null && onDialogAffirmInputListener==null && onDialogAffirmInputChoiceListener==null){
            View v = view.findViewById(R.id.btn_commit);
            if(v!=null)
                v.setOnClickListener(new OnLimitClickHelper(view1 -> {
                    mCancelListener.onCancel();
                    dismiss();
                }));

        }
        // Stores tv in the field so setLoadingMsg can change it later; before this runs the field
        // is null.
        tv = view.findViewById(R.id.tv);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT && (dialog instanceof ProgressDialog || dialog instanceof DatePickerDialog)) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x000000));
        }
        // Sizing runs on every resume, so the width follows the current display, for example after
        // a rotation.
        Window window = getDialog().getWindow();
        Point size = new Point();
        // 获取屏幕尺寸
        window.getWindowManager().getDefaultDisplay().getSize(size);
        // Width is 85% of the display width, truncated: a 1080 px wide display gives 918 px;
        // height wraps the content.
        window.setLayout((int) (size.x * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reached on cancel, such as a back press or an outside touch on a cancelable dialog, not
        // on dismiss(), so the button handlers above do not trigger it.
        super.onCancel(dialog);
        if(mCancelListener!=null)
            mCancelListener.onCancel();
    }

    private TextView tv;

    /**
     * Does nothing until onViewCreated has run, so a call made right after show() returns is
     * dropped.
     */
    public void setLoadingMsg(String msg){
        if(tv!=null)
            tv.setText(msg);
    }
}
