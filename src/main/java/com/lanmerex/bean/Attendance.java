/*
 * One attendance event of a student: who, which kind of event, when, and a small and a large
 * picture.
 */
package com.lanmerex.bean;

import java.util.Date;

/**
 * One attendance record of a student.
 */
public class Attendance {
    /**
     * The name and head image travel inside each record, so a row can show them without looking up
     * a Student.
     */
    private String studentName;
    private String headImgPath;
    private String attenTypeName;
    /**
     * Stored as a Date, so the full time is kept; it stays null until set.
     */
    private Date attendanceTime;
    private String bigImgPath;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getHeadImgPath() {
        return headImgPath;
    }

    public void setHeadImgPath(String headImgPath) {
        this.headImgPath = headImgPath;
    }

    public String getAttenTypeName() {
        return attenTypeName;
    }

    public void setAttenTypeName(String attenTypeName) {
        this.attenTypeName = attenTypeName;
    }

    public Date getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(Date attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public String getBigImgPath() {
        return bigImgPath;
    }

    public void setBigImgPath(String bigImgPath) {
        this.bigImgPath = bigImgPath;
    }
}
