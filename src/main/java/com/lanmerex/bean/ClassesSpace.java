/*
 * One class space post, whose author is shown by name and head image, with its comments nested in
 * discussList.
 */
package com.lanmerex.bean;

import java.util.Date;
import java.util.List;

/**
 * A post of the class space with its comments.
 */
public class ClassesSpace {
    private String classesSpaceId;
    private String classesId;
    private String userId;
    /**
     * Kept as text here, while getClassSpaces sends its page number as an int.
     */
    private String pageIndex;
    private String content;
    private String userName;
    private String headImg;
    /**
     * May be null; in that case bindPost shows an empty time.
     */
    private Date createTime;
    /**
     * When this is null or empty, ClassZoneAdapter hides the comment text of the row.
     */
    private List<ClassesSpaceDiscuss> discussList;

    public String getClassesSpaceId() {
        return classesSpaceId;
    }

    public void setClassesSpaceId(String classesSpaceId) {
        this.classesSpaceId = classesSpaceId;
    }

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public List<ClassesSpaceDiscuss> getDiscussList() {
        return discussList;
    }

    public void setDiscussList(List<ClassesSpaceDiscuss> discussList) {
        this.discussList = discussList;
    }

    @Override
    public String toString() {
        // Includes the comment list. Its elements print through their own toString, which
        // ClassesSpaceDiscuss does not define, so each one shows as a class name and hash.
        return "ClassesSpace{classesSpaceId=" + classesSpaceId + ", classesId=" + classesId + ", userId=" + userId + ", pageIndex=" + pageIndex + ", content=" + content + ", userName=" + userName + ", headImg=" + headImg + ", createTime=" + createTime + ", discussList=" + discussList + "}";
    }
}
