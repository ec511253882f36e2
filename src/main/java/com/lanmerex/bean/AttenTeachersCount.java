/*
 * Wraps the list of per-teacher totals; the list is null until set and is not copied.
 */
package com.lanmerex.bean;

import java.util.List;

/**
 * The teachers' attendance totals.
 */
public class AttenTeachersCount {
    private List<AttenCountT> attenCounts;

    public List<AttenCountT> getAttenCounts() {
        return attenCounts;
    }

    public void setAttenCounts(List<AttenCountT> attenCounts) {
        this.attenCounts = attenCounts;
    }
}
