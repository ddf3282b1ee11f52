/*
 * Holds a topic id and title, with getters only; nothing in this class assigns either field.
 */
package com.belnetec.quicklove.app.domain.b;

public class TopicHaonan {
    private String topic_id;
    private String topic_title;

    public String getTopic_id() {
        return topic_id;
    }

    public String getTopic_title() {
        return topic_title;
    }
}
