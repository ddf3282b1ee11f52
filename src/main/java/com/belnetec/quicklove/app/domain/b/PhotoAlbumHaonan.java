package com.belnetec.quicklove.app.domain.b;

/**
 * An album cell: src is a URL or a local image; selected is local state.
 */
public class PhotoAlbumHaonan {
    private String id;
    private Object src;
    private boolean selected;

    public PhotoAlbumHaonan() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getSrc() {
        return src;
    }

    public void setSrc(Object src) {
        this.src = src;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
