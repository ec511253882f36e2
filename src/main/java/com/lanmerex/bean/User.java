/*
 * Holds one account with what the server returns for it: children, classes or kindergartens, and a
 * teacher or parent record. Any of these lists and records may be null for a given user, so
 * callers check before use.
 */
package com.lanmerex.bean;

import java.util.List;

/**
 * The logged-in user with the lists the server hands back for its role.
 */
public class User {
    private String userId;
    private String userName;
    /**
     * toString leaves this field out, so logging a User does not print it.
     */
    private String password;
    /**
     * The role is kept as text, so role checks compare strings.
     */
    private String userType;
    private String userEquipmentId;
    private String terminalId;
    /**
     * Each list stays null until set, and the setters keep the given list without copying it.
     */
    private List<Student> studentList;
    private List<Classes> classesList;
    private List<Kindergarten> kindergartenList;
    private Employee employee;
    private Guardian guardian;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserEquipmentId() {
        return userEquipmentId;
    }

    public void setUserEquipmentId(String userEquipmentId) {
        this.userEquipmentId = userEquipmentId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public List<Student> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<Student> studentList) {
        this.studentList = studentList;
    }

    public List<Classes> getClassesList() {
        return classesList;
    }

    public void setClassesList(List<Classes> classesList) {
        this.classesList = classesList;
    }

    public List<Kindergarten> getKindergartenList() {
        return kindergartenList;
    }

    public void setKindergartenList(List<Kindergarten> kindergartenList) {
        this.kindergartenList = kindergartenList;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public Guardian getGuardian() {
        return guardian;
    }

    public void setGuardian(Guardian guardian) {
        this.guardian = guardian;
    }

    @Override
    public String toString() {
        // Nested lists and records print through their own toString. Student, Classes,
        // Kindergarten, Employee and Guardian define none here, so they print as a class name and
        // hash.
        return "User{userId=" + userId + ", userName=" + userName + ", userType=" + userType + ", userEquipmentId=" + userEquipmentId + ", terminalId=" + terminalId + ", studentList=" + studentList + ", classesList=" + classesList + ", kindergartenList=" + kindergartenList + ", employee=" + employee + ", guardian=" + guardian + "}";
    }
}
