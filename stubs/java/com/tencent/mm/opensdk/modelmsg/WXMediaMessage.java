package com.tencent.mm.opensdk.modelmsg;

/**
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the content of a share.
 */
public class WXMediaMessage {

    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
