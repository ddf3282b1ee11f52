package com.belnetec.erp.im_easeui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belnetec.erp.im_easeui.EaseConstant;
import com.belnetec.erp.im_easeui.adapter.EaseMessageAdapter;
import com.belnetec.erp.im_easeui.runtimepermission.PermissionsManager;
import com.belnetec.erp.im_easeui.utils.EaseCommonUtils;
import com.belnetec.erp.im_easeui.widget.EaseChatInputMenu;
import com.belnetec.erp.im_easeui.widget.chatrow.EaseChatRow;
import com.belnetec.erp.im_easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.belnetec.quicklove.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen: the conversation with toChatUsername (arguments "userId" and "chatType") as a
 * list, and an input bar with an extend menu. The subclass gives the layout (onCreateView), which
 * must hold the list (id ease_message_list, a ListView) and the input bar (id ease_input_menu, an
 * EaseChatInputMenu), e.g. by including ease_chat_body; it registers the extend-menu items and
 * adds its behaviour through EaseChatFragmentHelper.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {

    protected static final int REQUEST_CODE_MAP = 1;
    protected static final int REQUEST_CODE_SELECT_VIDEO = 104;

    static final int ITEM_TAKE_PICTURE = 1;
    static final int ITEM_PICTURE = 2;
    static final int ITEM_LOCATION = 3;
    static final int ITEM_VIDEO = 4;

    /** Messages loaded per page, on opening and each time the list is scrolled to its top. */
    protected int pagesize = 20;

    protected Bundle fragmentArgs;
    protected int chatType;
    protected String toChatUsername;
    protected EMConversation conversation;
    protected ListView listView;
    protected EaseChatInputMenu inputMenu;
    protected EaseMessageAdapter messageAdapter;
    protected EaseChatInputMenu.ExtendMenuItemClickListener extendMenuItemClickListener;
    protected EaseChatFragmentHelper chatFragmentHelper;
    protected InputMethodManager inputManager;

    private IReserveRes iReserveRes;
    private boolean isMessageListInited;
    private boolean isLoading;
    private boolean haveMoreData = true;

    /** Called after each message this screen sends. */
    public interface IReserveRes {
        void reserve();
    }

    /** What the screen using this fragment adds to it. */
    public interface EaseChatFragmentHelper {
        /** Called with each message before it is sent: set its attributes here. */
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** Returns true when it handled the click, so the row's own handling is skipped. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** Returns true when it handled the item, so the default action is skipped. */
        boolean onExtendMenuItemClick(int itemId, View view);

        /** Rows of its own for some messages, or null. */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();

        /** Told after each send whether the receiver has blocked this user. */
        void onBlacklist(boolean isBlacklist);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentArgs = getArguments();
        chatType = fragmentArgs.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
        inputManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
        setUpView();
    }

    protected void initView() {
        listView = getView().findViewById(R.id.ease_message_list);
        inputMenu = getView().findViewById(R.id.ease_input_menu);
        extendMenuItemClickListener = this::onExtendMenuItemClick;
        registerExtendMenuItem();
        inputMenu.setChatInputMenuListener(this::sendTextMessage);
    }

    /** Registers the extend-menu items (inputMenu.registerExtendMenuItem); the base adds none. */
    protected void registerExtendMenuItem() {
    }

    protected void setUpView() {
        onConversationInit();
        onMessageListInit();
    }

    /** Opens the conversation, marks it read and loads its first page. */
    protected void onConversationInit() {
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.getConversationType(chatType), true);
        conversation.markAllMessagesAsRead();
        List<EMMessage> msgs = conversation.getAllMessages();
        int msgCount = msgs.size();
        if (msgCount < conversation.getAllMsgCount() && msgCount < pagesize) {
            String msgId = msgCount > 0 ? msgs.get(0).getMsgId() : null;
            conversation.loadMoreMsgFromDB(msgId, pagesize - msgCount);
        }
    }

    protected void onMessageListInit() {
        EaseCustomChatRowProvider provider = chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null;
        messageAdapter = new EaseMessageAdapter(getActivity(), conversation, provider, new EaseChatRow.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }
        });
        listView.setAdapter(messageAdapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && view.getFirstVisiblePosition() == 0) {
                    loadMoreMessages();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        listView.setOnTouchListener((v, event) -> {
            hideSoftKeyboard();
            inputMenu.hideExtendMenuContainer();
            return false;
        });
        isMessageListInited = true;
        refreshSelectLast();
    }

    /** Loads the page of messages before the oldest one shown. */
    private void loadMoreMessages() {
        if (isLoading || !haveMoreData || messageAdapter.getCount() == 0) {
            return;
        }
        isLoading = true;
        List<EMMessage> more = conversation.loadMoreMsgFromDB(messageAdapter.getItem(0).getMsgId(), pagesize);
        if (!more.isEmpty()) {
            messageAdapter.refresh();
            listView.setSelection(more.size() - 1);
        }
        haveMoreData = more.size() == pagesize;
        isLoading = false;
    }

    protected void refreshSelectLast() {
        if (!isMessageListInited) {
            return;
        }
        messageAdapter.refresh();
        if (messageAdapter.getCount() > 0) {
            listView.setSelection(messageAdapter.getCount() - 1);
        }
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    public void setIReserveRes(IReserveRes iReserveRes) {
        this.iReserveRes = iReserveRes;
    }

    private void onExtendMenuItemClick(int itemId, View view) {
        if (chatFragmentHelper != null && chatFragmentHelper.onExtendMenuItemClick(itemId, view)) {
            return;
        }
        switch (itemId) {
            case ITEM_TAKE_PICTURE:
            case ITEM_PICTURE:
                selectPicFromLocal();
                break;
            case ITEM_LOCATION:
                startLocation();
                break;
            case ITEM_VIDEO:
                selectVideoFromLocal();
                break;
            default:
                break;
        }
    }

    /** Opens the picture picker; the subclass sends what is picked (sendImageMessage). */
    protected void selectPicFromLocal() {
    }

    /**
     * Opens the video picker for request REQUEST_CODE_SELECT_VIDEO; its result is read with
     * getMultipleSelectorImage.
     */
    protected void selectVideoFromLocal() {
    }

    /**
     * Opens the location picker for request REQUEST_CODE_MAP; it answers with the extras
     * latitude, longitude and address.
     */
    protected void startLocation() {
    }

    /** The file paths in a picker's result. */
    public ArrayList<String> getMultipleSelectorImage(Intent data) {
        return new ArrayList<>();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_MAP) {
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);
            String address = data.getStringExtra("address");
            if (!TextUtils.isEmpty(address)) {
                sendLocationMessage(latitude, longitude, address);
            } else {
                Toast.makeText(getActivity(), R.string.ease_unable_to_get_location, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_CODE_SELECT_VIDEO) {
            for (String path : getMultipleSelectorImage(data)) {
                sendVideoMessage(path);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionsManager.REQUEST_CODE) {
            PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        }
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    protected void sendLocationMessage(double latitude, double longitude, String locationAddress) {
        sendMessage(EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, toChatUsername));
    }

    /** Sends a video with a thumbnail of its first frame and its length in seconds. */
    protected void sendVideoMessage(String videoPath) {
        String thumbPath = "";
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (thumb != null) {
            File file = new File(requireContext().getCacheDir(), "thvideo" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                thumb.compress(Bitmap.CompressFormat.JPEG, 100, out);
                thumbPath = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int seconds = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            seconds = duration == null ? 0 : (int) (Long.parseLong(duration) / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, seconds, toChatUsername));
    }

    /**
     * Lets the helper set the message's attributes, sends it and shows it at the end of the list.
     * The sending outcome is shown on the row; a receiver who blocked this user is reported to the
     * helper's onBlacklist.
     */
    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                onSendResult(false);
            }

            @Override
            public void onError(int code, String error) {
                onSendResult(code == EMError.USER_PERMISSION_DENIED);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshSelectLast();
        if (iReserveRes != null) {
            iReserveRes.reserve();
        }
    }

    private void onSendResult(boolean blacklisted) {
        if (!isAdded()) {
            return;
        }
        requireActivity().runOnUiThread(() -> {
            if (messageAdapter != null) {
                messageAdapter.refresh();
            }
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onBlacklist(blacklisted);
            }
        });
    }

    /** In a group chat, puts "@username " into the input field. */
    protected void inputAtUsername(String username) {
        if (chatType != EaseConstant.CHATTYPE_GROUP || TextUtils.isEmpty(username)
                || username.equals(EMClient.getInstance().getCurrentUser())) {
            return;
        }
        inputMenu.insertText("@" + username + " ");
    }

    /** Deletes the messages of this conversation (the peer keeps its copies) and empties the list. */
    public void emptyHistoryNew() {
        if (conversation != null) {
            conversation.clearAllMessages();
        }
        if (messageAdapter != null) {
            messageAdapter.refresh();
        }
        haveMoreData = false;
    }

    protected void hideSoftKeyboard() {
        Activity activity = getActivity();
        if (activity != null && activity.getCurrentFocus() != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** Back: closes the extend menu if open, else leaves the chat screen. */
    public void onBackPressed() {
        if (inputMenu == null || inputMenu.onBackPressed()) {
            requireActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        if (isMessageListInited) {
            conversation.markAllMessagesAsRead();
            refreshSelectLast();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /** New messages: those of this conversation are marked read and shown. */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        boolean mine = false;
        for (EMMessage message : messages) {
            String username = message.getChatType() == EMMessage.ChatType.GroupChat ? message.getTo() : message.getFrom();
            if (username != null && username.equalsIgnoreCase(toChatUsername)) {
                conversation.markMessageAsRead(message.getMsgId());
                mine = true;
            }
        }
        Activity activity = getActivity();
        if (mine && activity != null) {
            activity.runOnUiThread(this::refreshSelectLast);
        }
    }
}
