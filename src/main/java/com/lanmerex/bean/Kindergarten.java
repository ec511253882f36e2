/*
 * One kindergarten, its id and name, with its classes nested as Classes objects.
 */
package com.lanmerex.bean;

import java.util.List;

/**
 * A kindergarten with its classes.
 */
public class Kindergarten {
    /**
     * This id is the kind of value that getClassList sends.
     */
    private String kindergartenId;
    private String kindergartenName;
    /**
     * Null until set; the setter keeps the given list and does not copy it.
     */
    private List<Classes> classesList;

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

    public List<Classes> getClassesList() {
        return classesList;
    }

    public void setClassesList(List<Classes> classesList) {
        this.classesList = classesList;
    }
}
