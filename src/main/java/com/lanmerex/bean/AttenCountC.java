/*
 * One class's name with its arrived, not arrived and total counters.
 */
package com.lanmerex.bean;

/**
 * One class's totals for a day.
 */
public class AttenCountC {
    private String className;
    /**
     * These are ints that read 0 until set, and nothing here checks that arrived and not arrived
     * add up to the total.
     */
    private int arrivedCount;
    private int nonarrivalCount;
    private int allCount;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getArrivedCount() {
        return arrivedCount;
    }

    public void setArrivedCount(int arrivedCount) {
        this.arrivedCount = arrivedCount;
    }

    public int getNonarrivalCount() {
        return nonarrivalCount;
    }

    public void setNonarrivalCount(int nonarrivalCount) {
        this.nonarrivalCount = nonarrivalCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }
}
