/*
 * Holds one licence record (name, number, authority, content and further status and time fields)
 * as a Serializable bean in which every field is a String set and read unchanged.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class CommercialLicense implements Serializable {
    private static final long serialVersionUID = 1L;
    private String xkzmc;//许可证名称
    /**
     * xkzqsqx, sszt, xkzjzqx, hzsj and lrlx carry no comment; they are plain Strings stored
     * without checks.
     */
    private String xkzqsqx;
    private String sszt;
    private String xkzjzqx;
    private String hzsj;
    private String lrlx;
    private String xkjg;//许可决定机关
    private String xknr; //许可内容

    public String getHzsj() {
        return hzsj;
    }

    public String getLrlx() {
        return lrlx;
    }

    public String getSszt() {
        return sszt;
    }

    public String getXkjg() {
        return xkjg;
    }

    public String getXknr() {
        return xknr;
    }

    public String getXkzh() {
        return xkzh;
    }

    public String getXkzjzqx() {
        return xkzjzqx;
    }

    public String getXkzmc() {
        return xkzmc;
    }

    public String getXkzqsqx() {
        return xkzqsqx;
    }

    public void setHzsj(String hzsj) {
        this.hzsj = hzsj;
    }

    public void setLrlx(String lrlx) {
        this.lrlx = lrlx;
    }

    public void setSszt(String sszt) {
        this.sszt = sszt;
    }

    public void setXkjg(String xkjg) {
        this.xkjg = xkjg;
    }

    public void setXknr(String xknr) {
        this.xknr = xknr;
    }

    public void setXkzh(String xkzh) {
        this.xkzh = xkzh;
    }

    public void setXkzjzqx(String xkzjzqx) {
        this.xkzjzqx = xkzjzqx;
    }

    public void setXkzmc(String xkzmc) {
        this.xkzmc = xkzmc;
    }

    public void setXkzqsqx(String xkzqsqx) {
        this.xkzqsqx = xkzqsqx;
    }

    /**
     * Declaring xkzh after the accessors that use it is legal in Java; like the other fields, it
     * is still initialised to null before any method runs.
     */
    private String xkzh;//许可证号

}
