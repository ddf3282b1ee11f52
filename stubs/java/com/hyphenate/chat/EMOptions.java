package com.hyphenate.chat;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): client options handed to EMClient.init.
 */
public class EMOptions {
    private boolean acceptInvitationAlways = false;
    private boolean requireAck = true;
    private boolean requireDeliveryAck = false;
    private boolean autodownloadThumbnail = true;

    public void setAcceptInvitationAlways(boolean value) {
        this.acceptInvitationAlways = value;
    }

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        this.requireDeliveryAck = requireDeliveryAck;
    }

    /**
     * When true (the default) a received image's thumbnail is fetched on arrival; otherwise it
     * stays PENDING until EMChatManager.downloadThumbnail.
     */
    public boolean getAutodownloadThumbnail() {
        return autodownloadThumbnail;
    }
}
