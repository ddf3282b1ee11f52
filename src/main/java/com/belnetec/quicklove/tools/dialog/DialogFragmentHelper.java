/*
 * Shortcuts that build and show a CommonDialogFragment in one call: each picks a ViewUtil builder
 * for the content, wraps the caller's listener where there is one, and calls show with a tag.
 * Shorter overloads fill in defaults and end in the fullest one. Builders that return the fragment
 * let a caller dismiss it or update its text later; showTips returns nothing.
 */
package com.belnetec.quicklove.tools.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.tools.ViewUtil;

public class DialogFragmentHelper {

    private static final String TAG_HEAD = "DialogFragmentHelper";
    private static final String PROGRESS_TAG = TAG_HEAD + ":progress";
    private static final String TIPS_TAG = TAG_HEAD + ":tips";
    /**
     * Tag passed to show for each kind; every affirm variant, including the input and choice ones,
     * uses AFFIRM_TAG.
     */
    private static final String AFFIRM_TAG = TAG_HEAD + ":affirm";
    private static final String AFFIRM_INPUT_IOS_TAG = TAG_HEAD + ":affirmInputIos";
    private static final String AFFIRM_INPUT_CHOICE_TAG = TAG_HEAD + ":affirmInputChoice";

    /**
     * All five themes name the same style resource.
     */
    private static final int PROGRESS_THEME = R.style.AppTheme_Dialog;
    private static final int TIPS_THEME = R.style.AppTheme_Dialog;
    private static final int AFFIRM_THEME = R.style.AppTheme_Dialog;
    private static final int AFFIRM_INPUT_IOS_THEME = R.style.AppTheme_Dialog;
    private static final int AFFIRM_INPUT_CHOICE_THEME = R.style.AppTheme_Dialog;
    private static final String DIALOG_POSITIVE = "确定";
    private static final String DIALOG_NEGATIVE = "取消";

    /**
     * 显示加载对话框
     *
     * @return Dialog
     */
    public static CommonDialogFragment showProgress(FragmentManager fm, String msg) {
        // Defaults: cancelable, with no cancel listener.
        return showProgress(fm, msg, true, null);
    }

    public static CommonDialogFragment showProgress(FragmentManager fm, boolean isCancelable) {
        // Passes an empty message, so the loading layout keeps its own text.
        return showProgress(fm, "", isCancelable, null);
    }

    public static CommonDialogFragment showProgress(FragmentManager fm, String msg, boolean isCancelable) {
        return showProgress(fm, msg, isCancelable, null);
    }

    /**
     * show commits a fragment transaction that runs later, so the returned fragment has no view
     * yet and setLoadingMsg called at once has no effect.
     */
    public static CommonDialogFragment showProgress(FragmentManager fm, final String msg, boolean isCancelable, CommonDialogFragment.OnDialogCancelListener cancelListener) {
        // The OnCallView builds the view inside the fragment's onCreateView, using the fragment's
        // context rather than one passed here.
        CommonDialogFragment commonDialog = CommonDialogFragment.newInstance(new CommonDialogFragment.OnCallView() {
            @Override
            public View getView(Context context) {
                return ViewUtil.getLodingView(context, msg);
            }
        }, isCancelable, cancelListener);
        commonDialog.show(fm, PROGRESS_TAG);
        return commonDialog;
    }

    public static void showTips(FragmentManager fm, String tips) {
        // Defaults: cancelable, no cancel listener, default button label.
        showTips(fm, tips, true, null);
    }

    public static void showTips(FragmentManager fm, String tips, boolean isCancelable) {
        showTips(fm, tips, isCancelable, null);
    }

    public static void showTips(FragmentManager fm, String tips, boolean isCancelable, CommonDialogFragment.OnDialogCancelListener cancelListener) {
        showTips(fm, tips, isCancelable, cancelListener, null);
    }

    /**
     * Returns nothing, so the caller cannot dismiss it; its button closes it only when
     * cancelListener is non-null, through CommonDialogFragment's cancel-only branch.
     */
    public static void showTips(FragmentManager fm, final String tips, boolean isCancelable, CommonDialogFragment.OnDialogCancelListener cancelListener, String btn_name) {
        CommonDialogFragment commonDialog = CommonDialogFragment.newInstance(new CommonDialogFragment.OnCallView() {
            @Override
            public View getView(Context context) {
                return ViewUtil.getTipsView(context, tips, btn_name);
            }
        }, isCancelable, cancelListener);
        commonDialog.show(fm, TIPS_TAG);
    }

    /**
     * The caller's listener is wrapped, so a non-null affirm listener always reaches the fragment:
     * both buttons are wired and dismiss the dialog even when dialogAffirmListener is null, and
     * btn_commit then never calls cancelListener.
     */
    public static CommonDialogFragment showAffirm(FragmentManager fm, final String tips, boolean isCancelable, CommonDialogFragment.OnDialogCancelListener cancelListener, CommonDialogFragment.OnDialogAffirmListener dialogAffirmListener, final String positive, final String negative) {
        CommonDialogFragment commonDialog = CommonDialogFragment.newInstance(new CommonDialogFragment.OnCallView() {
            @Override
            public View getView(Context context) {
                return ViewUtil.getAffirmView(context, tips, positive, negative);
            }
        }, isCancelable, cancelListener, new CommonDialogFragment.OnDialogAffirmListener() {
            @Override
            public void onOk() {
                // The null check sits in the wrapper, so the fragment never calls a null listener.
                if (dialogAffirmListener != null)
                    dialogAffirmListener.onOk();
            }

            @Override
            public void onNo() {
                if (dialogAffirmListener != null)
                    dialogAffirmListener.onNo();
            }
        });
        commonDialog.show(fm, AFFIRM_TAG);
        return commonDialog;
    }

    /**
     * Same as the seven-argument showAffirm, but with the ViewUtil view that shows a title.
     */
    public static CommonDialogFragment showAffirm(FragmentManager fm, final String tips, boolean isCancelable, CommonDialogFragment.OnDialogCancelListener cancelListener, CommonDialogFragment.OnDialogAffirmListener dialogAffirmListener, final String positive, final String negative,String title) {
        CommonDialogFragment commonDialog = CommonDialogFragment.newInstance(new CommonDialogFragment.OnCallView() {
            @Override
            public View getView(Context context) {
                return ViewUtil.getAffirmView(context, tips, positive, negative,title);
            }
        }, isCancelable, cancelListener, new CommonDialogFragment.OnDialogAffirmListener() {
            @Override
            public void onOk() {
                if (dialogAffirmListener != null)
                    dialogAffirmListener.onOk();
            }

            @Override
            public void onNo() {
                if (dialogAffirmListener != null)
                    dialogAffirmListener.onNo();
            }
        });
        commonDialog.show(fm, AFFIRM_TAG);
        return commonDialog;
    }

    /**
     * Shown under AFFIRM_TAG like showAffirm; the wrapped listener receives the et text on
     * confirm.
     */
    public static CommonDialogFragment showAffirmInputIos(FragmentManager fm, final String title, final String tips,final  String hint, boolean isCancelable, CommonDialogFragment.OnDialogCancelListener cancelListener, CommonDialogFragment.OnDialogAffirmInputListener dialogAffirmListener, final String positive, final String negative) {
        CommonDialogFragment commonDialog = CommonDialogFragment.newInstance(new CommonDialogFragment.OnCallView() {
            @Override
            public View getView(Context context) {
                return ViewUtil.getAffirmInputView(context, title, tips, hint, positive, negative);
            }
        }, isCancelable, cancelListener, new CommonDialogFragment.OnDialogAffirmInputListener() {
            @Override
            public void onOk(String value) {
                if (dialogAffirmListener != null)
                    dialogAffirmListener.onOk(value);
            }

            @Override
            public void onNo() {
                if (dialogAffirmListener != null)
                    dialogAffirmListener.onNo();
            }
        });
        commonDialog.show(fm, AFFIRM_TAG);
        return commonDialog;
    }

    /**
     * A null or empty spinner_1 leaves the spinner empty, and onOk then reports position 0.
     */
    public static CommonDialogFragment showAffirmInputChoice(FragmentManager fm, final String title, final String tips, final String hint, boolean isCancelable, CommonDialogFragment.OnDialogCancelListener cancelListener, CommonDialogFragment.OnDialogAffirmInputChoiceListener choiceListener, final String positive, final String negative, String[] spinner_1) {
        CommonDialogFragment commonDialog = CommonDialogFragment.newInstance(new CommonDialogFragment.OnCallView() {
            @Override
            public View getView(Context context) {
                return ViewUtil.getAffirmInputChoiceView(context, title, tips, hint, positive, negative, spinner_1);
            }
        }, isCancelable, cancelListener, new CommonDialogFragment.OnDialogAffirmInputChoiceListener() {
            @Override
            public void onOk(String value, int chocice_index) {
                if (choiceListener != null)
                    choiceListener.onOk(value, chocice_index);
            }

            @Override
            public void onNo() {
                if (choiceListener != null)
                    choiceListener.onNo();
            }
        });
        commonDialog.show(fm, AFFIRM_TAG);
        return commonDialog;
    }

}
