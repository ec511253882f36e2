/*
 * Wraps the list of per-class totals; the list is null until set and is not copied.
 */
package com.lanmerex.bean;

import java.util.List;

/**
 * The classes' attendance totals.
 */
public class AttenClassesCount {
    private List<AttenCountC> attenCounts;

    public List<AttenCountC> getAttenCounts() {
        return attenCounts;
    }

    public void setAttenCounts(List<AttenCountC> attenCounts) {
        this.attenCounts = attenCounts;
    }
}
