/*
 * Topic entry whose only constructor takes a name and an id.
 */
package com.belnetec.quicklove.app.domain.b;

public class HotTopicHaonan {
    private String id;
    private String name;
    private int hot;
    private String main_picture;

    /**
     * Takes name before id, the reverse of the field order; swapped String arguments still
     * compile. hot stays 0 and main_picture stays null.
     */
    public HotTopicHaonan(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getHot() {
        return hot;
    }

    public String getMain_picture() {
        return main_picture;
    }
}
