/*
 * Name and head image of a staff member, held as the employee record of a User.
 */
package com.lanmerex.bean;

/**
 * The teacher or principal record of a user.
 */
public class Employee {
    private String employeeName;
    private String headImg;

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
