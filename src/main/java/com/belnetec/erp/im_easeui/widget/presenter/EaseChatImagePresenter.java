/*
 * Presents image messages in the chat list. It creates image rows, repaints the current row while
 * a received image downloads, and on a bubble tap either retries the thumbnail download or opens a
 * full-screen viewer that loads through the inner Glide loader. Every step works on the row from
 * the inherited getChatRow(), so that row must belong to the message passed in. After the tap, a
 * read receipt is sent for a received one-to-one image.
 */
package com.belnetec.erp.im_easeui.widget.presenter;

import android.content.Context;
import android.net.Uri;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.belnetec.erp.im_easeui.widget.chatrow.EaseChatRow;
import com.belnetec.erp.im_easeui.widget.chatrow.EaseChatRowImage;

import java.io.File;

/**
 * to handle image message
 */
public class EaseChatImagePresenter extends EaseChatFilePresenter{
    
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowImage(cxt, message, position, adapter);
    }

    /**
     * Runs the parent's receive handling first and repaints once. It then installs a status
     * callback that repaints on success, on error and on every progress step, so the row follows
     * the download whatever its outcome.
     */
    @Override
    protected void handleReceiveMessage(EMMessage message) {
        super.handleReceiveMessage(message);
        
        getChatRow().updateView(message);
                
        message.setMessageStatusCallback(new EMCallBack() {
            
            @Override
            public void onSuccess() {
                getChatRow().updateView(message);
            }
            
            @Override
            public void onError(int code, String error) {
                getChatRow().updateView(message);
            }
            
            @Override
            public void onProgress(int progress, String status) {
                getChatRow().updateView(message);
            }
        });
    }

    
    @Override
    public void onBubbleClick(EMMessage message) {
        EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();
        //If thumbnail failed and click to refresh.
        if(EMClient.getInstance().getOptions().getAutodownloadThumbnail()){
            if(imageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED) {
                getChatRow().updateView(message);
                EMClient.getInstance().chatManager().downloadThumbnail(message);
            }
        }else{
            if(imageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING || imageBody
                    .thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING || imageBody
                    .thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED) {
                EMClient.getInstance().chatManager().downloadThumbnail(message);
                getChatRow().updateView(message);
                return ;
            }
        }
        File file = new File(imageBody.getLocalUrl());
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            // The viewer is opened only for an image row, because it is anchored to that row's
            // image view.
            if(getChatRow() instanceof EaseChatRowImage)
                new XPopup.Builder(getContext()).asImageViewer(((EaseChatRowImage)getChatRow()).getImageView(), uri.getPath(), new ImageLoader()).show();
        } else {
            if(getChatRow() instanceof EaseChatRowImage) {
                // The local full size pic does not exist yet.
                if ((System.currentTimeMillis() - message.getMsgTime()) > (1000 * 60 * 60 * 24 * 2)) {
                    String url = "http://files.example/default_user.jpg";
                    try {
                        // Keeps the remote URL from its last slash onward, so a URL ending in
                        // /chatfiles/ab12 gives /ab12 after the fixed host. With no slash,
                        // substring(-1) throws, as does a null URL, and the catch keeps the
                        // default address.
                        url = "http://files.example" + imageBody.getRemoteUrl().substring(imageBody.getRemoteUrl().lastIndexOf("/"));
                    } catch (Exception e) {
                    }
                    new XPopup.Builder(getContext()).asImageViewer(((EaseChatRowImage)getChatRow()).getImageView(), url, new ImageLoader()).show();
                } else
                    new XPopup.Builder(getContext()).asImageViewer(((EaseChatRowImage)getChatRow()).getImageView(), imageBody.getRemoteUrl(), new ImageLoader()).show();
            }
        }
        
        // Only received, unacknowledged single-chat messages get a read receipt. A failure to send
        // is printed and ends nothing else.
        if(message != null && message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat){
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object url, @NonNull ImageView imageView) {
            //必须指定Target.SIZE_ORIGINAL，否则无法拿到原图
            Glide.with(imageView).load(url).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        /**
         * Downloads the image through Glide's download-only request and blocks the calling thread
         * until it ends; any failure is printed and null is returned.
         */
        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File file = null;
            try {
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return file;
        }
    }

}
