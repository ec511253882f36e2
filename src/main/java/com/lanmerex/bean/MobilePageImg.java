/*
 * One picture entry with its kind, its path and a remark.
 */
package com.lanmerex.bean;

/**
 * A page picture: type 1 login, 3 class space, 6 splash.
 */
public class MobilePageImg {
    /**
     * BannerStore.getBanner compares this with the type asked for and takes the first match.
     */
    private int type;
    private String imgPath;
    private String remark;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "MobilePageImg{type=" + type + ", imgPath=" + imgPath + ", remark=" + remark + "}";
    }
}
