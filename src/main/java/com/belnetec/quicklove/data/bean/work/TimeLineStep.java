/*
 * One step of a timeline that can be passed through an Android Parcel. Values are set by the full
 * constructor or the setters. writeToParcel writes the seven fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order to rebuild the
 * step.
 */
package com.belnetec.quicklove.data.bean.work;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeLineStep implements Parcelable {
    /**
     * id	number	流程ID
     * last_name	string(20)	最新消息（字数30）显示...
     * days_count	number	停留时间
     * step_desc	string(20)	流程名称
     * step_title
     * resources_url
     * time
     */
    private String id;
    private String last_name;
    private int days_count;
    private String step_desc;
    private String step_title;
    private String resources_url;
    private long time;

    public TimeLineStep(String id, String last_name, int days_count, String step_desc, String step_title, String resources_url, long time) {
        this.id = id;
        this.last_name = last_name;
        this.days_count = days_count;
        this.step_desc = step_desc;
        this.step_title = step_title;
        this.resources_url = resources_url;
        this.time = time;
    }

    public TimeLineStep() {
    }

    /**
     * Reads must match writeToParcel field by field and type by type: string, string, int, string,
     * string, string, long. Adding or reordering a field on only one side shifts every later
     * value.
     */
    protected TimeLineStep(Parcel in) {
        id = in.readString();
        last_name = in.readString();
        days_count = in.readInt();
        step_desc = in.readString();
        step_title = in.readString();
        resources_url = in.readString();
        time = in.readLong();
    }

    /**
     * Android uses this static CREATOR to rebuild instances; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<TimeLineStep> CREATOR = new Creator<TimeLineStep>() {
        @Override
        public TimeLineStep createFromParcel(Parcel in) {
            return new TimeLineStep(in);
        }

        @Override
        public TimeLineStep[] newArray(int size) {
            // Returns an array of the given size filled with null.
            return new TimeLineStep[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public int getDays_count() {
        return days_count;
    }

    public void setDays_count(int days_count) {
        this.days_count = days_count;
    }

    public String getStep_desc() {
        return step_desc;
    }

    public void setStep_desc(String step_desc) {
        this.step_desc = step_desc;
    }

    public String getStep_title() {
        return step_title;
    }

    public void setStep_title(String step_title) {
        this.step_title = step_title;
    }

    public String getResources_url() {
        return resources_url;
    }

    public void setResources_url(String resources_url) {
        this.resources_url = resources_url;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(last_name);
        parcel.writeInt(days_count);
        parcel.writeString(step_desc);
        parcel.writeString(step_title);
        parcel.writeString(resources_url);
        parcel.writeLong(time);
    }
}
