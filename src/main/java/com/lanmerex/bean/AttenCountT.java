/*
 * One teacher's name with four per-status counters, listed inside AttenTeachersCount.
 */
package com.lanmerex.bean;

/**
 * One teacher's totals by status.
 */
public class AttenCountT {
    private String teacherName;
    /**
     * The counters are ints and read 0 until set. The teacher is named but has no id, so two
     * teachers of one name look alike here.
     */
    private int normalCount;
    private int lateCount;
    private int leaveCount;
    private int neglectWorkCount;

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }

    public int getLateCount() {
        return lateCount;
    }

    public void setLateCount(int lateCount) {
        this.lateCount = lateCount;
    }

    public int getLeaveCount() {
        return leaveCount;
    }

    public void setLeaveCount(int leaveCount) {
        this.leaveCount = leaveCount;
    }

    public int getNeglectWorkCount() {
        return neglectWorkCount;
    }

    public void setNeglectWorkCount(int neglectWorkCount) {
        this.neglectWorkCount = neglectWorkCount;
    }
}
