package com.hyphenate.chat;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): a video message's content.
 */
public class EMVideoMessageBody extends EMFileMessageBody {
    private final String localThumb;
    private final int duration;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration) {
        super(videoFilePath);
        this.localThumb = thumbPath;
        this.duration = duration;
    }

    @Override
    EMMessageBody copyForReceiver() {
        EMVideoMessageBody copy = new EMVideoMessageBody(localUrl, localThumb, duration);
        copy.downloadStatus = fetch(localUrl);
        return copy;
    }
}
