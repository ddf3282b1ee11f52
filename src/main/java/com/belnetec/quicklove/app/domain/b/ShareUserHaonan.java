/*
 * Immutable holder of four strings set once by the constructor: an id, a head image, a name and
 * content. It has getters only, so changing any value takes a new instance.
 */
package com.belnetec.quicklove.app.domain.b;

public class ShareUserHaonan {
    private String id;
    private String head_img;
    private String name;
    private String content;

    public ShareUserHaonan(String id, String head_img, String name, String content) {
        this.id = id;
        this.head_img = head_img;
        this.name = name;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
