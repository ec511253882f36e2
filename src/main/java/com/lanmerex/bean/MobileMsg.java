package com.lanmerex.bean;

/**
 * Server answer: flag 1 is success, content the answer's JSON text or a message.
 */
public class MobileMsg {
    /**
     * Stays 0 when the answer has no flag, so a missing flag reads as failure.
     */
    private int flag;
    private String content;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
