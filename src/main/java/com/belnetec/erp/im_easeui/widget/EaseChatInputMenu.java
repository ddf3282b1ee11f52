package com.belnetec.erp.im_easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnetec.quicklove.R;

/**
 * The chat screen's input bar: a text field with a send button, and a "+" button that opens the
 * extend menu (picture, location, ...) registered by the chat screen.
 */
public class EaseChatInputMenu extends LinearLayout {

    /** Told when the send button is pressed with text in the field. */
    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }

    /** Told when an extend-menu item is tapped. */
    public interface ExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    private final EditText editText;
    private final ViewGroup extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_input_menu, this);
        editText = findViewById(R.id.ease_et_sendmessage);
        extendMenu = findViewById(R.id.ease_extend_menu);
        findViewById(R.id.ease_btn_send).setOnClickListener(v -> {
            String content = editText.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                editText.setText("");
                if (listener != null) {
                    listener.onSendMessage(content);
                }
            }
        });
        findViewById(R.id.ease_btn_more).setOnClickListener(v ->
                extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /** Adds an item to the extend menu; a tap closes the menu and tells the listener the item id. */
    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, ExtendMenuItemClickListener listener) {
        View item = LayoutInflater.from(getContext()).inflate(R.layout.ease_chat_menu_item, extendMenu, false);
        ((ImageView) item.findViewById(R.id.ease_menu_item_image)).setImageResource(drawableRes);
        ((TextView) item.findViewById(R.id.ease_menu_item_text)).setText(nameRes);
        item.setOnClickListener(v -> {
            hideExtendMenuContainer();
            if (listener != null) {
                listener.onClick(itemId, v);
            }
        });
        extendMenu.addView(item);
    }

    public void insertText(String text) {
        editText.getText().insert(Math.max(0, editText.getSelectionStart()), text);
    }

    public void hideExtendMenuContainer() {
        extendMenu.setVisibility(GONE);
    }

    public EditText getEditText() {
        return editText;
    }

    /** Closes the extend menu if it is open; returns true when there was nothing to close. */
    public boolean onBackPressed() {
        if (extendMenu.getVisibility() == VISIBLE) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }
}
