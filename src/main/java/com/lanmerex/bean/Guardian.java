/*
 * Name and head image of a parent, held as the guardian record of a User.
 */
package com.lanmerex.bean;

/**
 * The parent record of a user.
 */
public class Guardian {
    private String guardianName;
    private String headImg;

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
