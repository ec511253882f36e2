/*
 * One class of a kindergarten with its logo and two counters; it appears in the class lists of
 * User and Kindergarten.
 */
package com.lanmerex.bean;

/**
 * A class with its size and the day's attendance count.
 */
public class Classes {
    /**
     * This id is the kind of value that getStudentsByClassId sends as classesId.
     */
    private String classesId;
    private String classesName;
    private String kindergartenId;
    private String logo;
    /**
     * count and attenCount are ints that read 0 until set, so a value never set shows as zero
     * rather than null.
     */
    private int count;
    private int attenCount;

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getKindergartenId() {
        return kindergartenId;
    }

    public void setKindergartenId(String kindergartenId) {
        this.kindergartenId = kindergartenId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAttenCount() {
        return attenCount;
    }

    public void setAttenCount(int attenCount) {
        this.attenCount = attenCount;
    }
}
