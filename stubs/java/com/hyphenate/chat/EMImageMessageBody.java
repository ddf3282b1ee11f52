package com.hyphenate.chat;

import java.io.File;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): an image message's content.
 */
public class EMImageMessageBody extends EMFileMessageBody {
    EMDownloadStatus thumbnailStatus = EMDownloadStatus.SUCCESSED;
    private boolean sendOriginalImage;

    public EMImageMessageBody(File imageFile) {
        super(imageFile == null ? null : imageFile.getAbsolutePath());
    }

    /**
     * In this stub the flag is only stored and carried to the receiver's copy, whereas the Easemob
     * SDK compresses the image before sending when it is false.
     */
    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return thumbnailStatus;
    }

    @Override
    EMMessageBody copyForReceiver() {
        EMImageMessageBody copy = new EMImageMessageBody(new File(localUrl));
        copy.sendOriginalImage = sendOriginalImage;
        copy.downloadStatus = fetch(localUrl);
        // Without auto-download the thumbnail waits for EMChatManager.downloadThumbnail.
        copy.thumbnailStatus = EMClient.getInstance().getOptions().getAutodownloadThumbnail()
                ? fetch(localUrl) : EMDownloadStatus.PENDING;
        return copy;
    }
}
