/*
 * Holds one image's person-detection result: the image id, the computation type, the creation
 * timestamp and a list of PersonRect regions, which toString renders one per line.
 */
package com.baidu.speech.spil.sdk.comm.video;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频相关的参数
 */
public class VideoParam {

    // 涉及的图片序列
    long imageId;

    // 包含的Rect
    List<PersonRect> persons;

    // 图像时间
    long timestamp;

    // 图像的计算类型
    PersonRect.TYPE type;

    /**
     * Starts with an empty mutable list so that addRect works at once.
     */
    public VideoParam(long imageId, PersonRect.TYPE type) {
        this(new ArrayList<PersonRect>(), imageId, type);
    }

    /**
     * The list is stored as given, and the timestamp is the time this object is created, not the
     * time of the image.
     */
    public VideoParam(List<PersonRect> persons, long imageId, PersonRect.TYPE type) {
        this.persons = persons;
        this.imageId = imageId;
        this.type = type;
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * Each added rect takes this object's type and needs a non-null, mutable list.
     */
    public void addRect(int top, int left, int right, int down) {
        this.persons.add(new PersonRect(top, left, right, down, this.type));
    }

    public int number() {
        return this.persons == null ? 0 : this.persons.size();
    }

    /**
     * Example: id 7 with no persons gives "(7)VideoParam:", a newline, then " no person.".
     */
    @Override
    public String toString() {
        StringBuffer log = new StringBuffer("(");
        log.append(this.imageId);
        log.append(")");
        log.append("VideoParam:");
        log.append("\n");
        if (this.persons != null && !this.persons.isEmpty()) {
            for (PersonRect pr : this.persons) {
                log.append("person: ");
                log.append(pr.toString());
                log.append("\n");
            }
        } else {
            log.append(" no person.");
        }
        return log.toString();
    }
}
