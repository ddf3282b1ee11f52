/*
 * Shows a version-update dialog with release notes and ignore and update buttons, reporting clicks
 * to an IUpdateDialog set through setUpdateDialogImpl. newInstance stores the notes and a force
 * flag as arguments and makes the dialog non-cancelable. onCreateView binds the views, reads the
 * arguments back, and calls initView, which caps the text height and hides the ignore button for
 * forced updates. onResume then sizes the window to 85% of the screen width.
 */
package com.belnetec.quicklove.fragment;

import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.widget.flycoroundview.RoundTextView;

/**
 * 自定义升级弹窗
 **/
public class UpdateDialog extends DialogFragment {
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rtv_ignore)
    RoundTextView rtv_ignore;
    @BindView(R.id.rtv_update)
    RoundTextView rtv_update;

    /**
     * Set by setUpdateDialogImpl; button clicks do nothing while it is null.
     */
    private IUpdateDialog iUpdateDialog;
    private String content;
    private boolean isForce;

    public static UpdateDialog newInstance(String content, boolean isForce) {
        UpdateDialog updateDialog = new UpdateDialog();
        // The fragment system restores arguments in a Bundle when it recreates the dialog, unlike
        // plain fields set by a constructor.
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putBoolean("isForce", isForce);
        updateDialog.setArguments(bundle);
        // Back presses and outside touches cannot close the dialog, so the user must pick a
        // button.
        updateDialog.setCancelable(false);
        return updateDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the default dialog frame, leaving the layout and theme to draw
        // everything.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 0xffffff has an alpha byte of zero, so this background is fully transparent and only the
        // inflated layout shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xffffff));
        View view = inflater.inflate(R.layout.view_update_version, container);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            content = getArguments().getString("content");
            isForce = getArguments().getBoolean("isForce", false);
        }
        // Runs after the arguments are read because it uses content and isForce.
        initView();
        return view;
    }

    private void initView() {
        tv_content.setText(content);
        //动态设置文本高度 最高为250 否则滚动显示
        float density = getResources().getDisplayMetrics().density;
        tv_content.setMovementMethod(new ScrollingMovementMethod());
        tv_content.setVerticalScrollBarEnabled(true);
        // setTextSize with one argument uses scaled pixels, so this is 14sp.
        tv_content.setTextSize(14);
        // Example: at density 3.0 the cap is 750 pixels; longer text scrolls inside the view
        // through the movement method set above.
        tv_content.setMaxHeight((int) (density * 250));
        // Forced updates hide the ignore button, leaving update as the only choice.
        rtv_ignore.setVisibility(isForce ? View.GONE : View.VISIBLE);
        rtv_ignore.setOnClickListener(v -> {
            if (iUpdateDialog != null) {
                iUpdateDialog.onIgnore();
            }
        });
        rtv_update.setOnClickListener(v -> {
            if (iUpdateDialog != null) {
                iUpdateDialog.onUpdate();
            }
        });
    }

    @Override
    public void onResume() {
        Window win = getDialog().getWindow();
        Point size = new Point();

        Display display = win.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // 宽度为屏幕的85%，高度包裹内容
        double v = size.x * 0.85;
        // Example: a 1080-pixel-wide display gives 918.0, cast to 918; the height follows the
        // content.
        win.setLayout((int) (v), WindowManager.LayoutParams.WRAP_CONTENT);

        win.setGravity(Gravity.CENTER);

        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface IUpdateDialog {
        void onIgnore();

        void onUpdate();
    }

    public void setUpdateDialogImpl(IUpdateDialog iUpdateDialog) {
        this.iUpdateDialog = iUpdateDialog;
    }
}
