package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): content of a message that carries a file. The
 * stand-in keeps the file where it is on this device: its remote URL is the file's own URI, and a
 * receiver's download finds it there.
 */
public abstract class EMFileMessageBody extends EMMessageBody {

    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    String localUrl;
    String remoteUrl;
    EMDownloadStatus downloadStatus = EMDownloadStatus.SUCCESSED;

    EMFileMessageBody(String localPath) {
        this.localUrl = localPath == null ? "" : localPath;
        this.remoteUrl = Uri.fromFile(new File(this.localUrl)).toString();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    /** SUCCESSED when the file is on this device, else FAILED. */
    static EMDownloadStatus fetch(String path) {
        return path != null && new File(path).exists() ? EMDownloadStatus.SUCCESSED : EMDownloadStatus.FAILED;
    }
}
