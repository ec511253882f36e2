/*
 * Plain record of one child, with the kindergarten and the class it belongs to, given by id and by
 * name.
 */
package com.lanmerex.bean;

/**
 * A child of a parent or of a class.
 */
public class Student {
    /**
     * This id is the kind of value that getAttendances sends.
     */
    private String studentId;
    private String studentName;
    private String headImgPath;
    private String kindergartenId;
    private String kindergartenName;
    /**
     * This is the same kind of class id that getStudentsByClassId sends.
     */
    private String classesId;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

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

    public String getKindergartenId() {
        return kindergartenId;
    }

    public void setKindergartenId(String kindergartenId) {
        this.kindergartenId = kindergartenId;
    }

    public String getKindergartenName() {
        return kindergartenName;
    }

    public void setKindergartenName(String kindergartenName) {
        this.kindergartenName = kindergartenName;
    }

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }
}
