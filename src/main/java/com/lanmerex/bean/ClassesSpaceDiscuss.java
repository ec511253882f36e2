/*
 * One comment, tied to its post by classesSpaceId.
 */
package com.lanmerex.bean;

/**
 * A comment on a class space post.
 */
public class ClassesSpaceDiscuss {
    private String classesSpaceId;
    private String discussUserId;
    /**
     * ClassZoneAdapter puts this name and the content together on one line per comment.
     */
    private String discussUserName;
    private String content;

    public String getClassesSpaceId() {
        return classesSpaceId;
    }

    public void setClassesSpaceId(String classesSpaceId) {
        this.classesSpaceId = classesSpaceId;
    }

    public String getDiscussUserId() {
        return discussUserId;
    }

    public void setDiscussUserId(String discussUserId) {
        this.discussUserId = discussUserId;
    }

    public String getDiscussUserName() {
        return discussUserName;
    }

    public void setDiscussUserName(String discussUserName) {
        this.discussUserName = discussUserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
