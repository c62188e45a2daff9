/*
 * Holds one market entity's registration details as a Serializable bean: name, registration
 * number, legal representative, address, scope, capital, status, type, issuing authority and
 * dates. Every field is a String that is set and read unchanged.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class CommerceInfo implements Serializable {
    /**
     * Explicit serialization id, so compatible field changes keep older serialized forms readable;
     * changing it makes them fail.
     */
    private static final long serialVersionUID = 1L;

    /**
     * hfrq, clrq and yyqx hold dates or periods as text, so comparing or sorting them compares
     * characters, and any date arithmetic needs parsing first.
     */
    private String hfrq;//核发日期
    private String zyxmlb;//主营项目类别
    private String jyfw;//经营范围
    private String zch;//注册号
    private String djjg;//登记机关
    private String dz;//地址
    private String yyqx;//营业期限
    /**
     * rjzczb is a String, so any sum or comparison of capital amounts needs the caller to parse it
     * into a number first.
     */
    private String rjzczb;//认缴注册资本
    private String fddbr;//法定代表人
    private String mc;//名称
    private String zt;//状态
    private String clrq;//成立日期
    private String ssztlx;//市场主体类型

    public String getClrq() {
        return clrq;
    }

    public String getDjjg() {
        return djjg;
    }

    public String getDz() {
        return dz;
    }

    public String getFddbr() {
        return fddbr;
    }

    public String getHfrq() {
        return hfrq;
    }

    public String getJyfw() {
        return jyfw;
    }

    public String getMc() {
        return mc;
    }

    public String getRjzczb() {
        return rjzczb;
    }

    public String getSsztlx() {
        return ssztlx;
    }

    public String getYyqx() {
        return yyqx;
    }

    public String getZch() {
        return zch;
    }

    public String getZt() {
        return zt;
    }

    public String getZyxmlb() {
        return zyxmlb;
    }

    public void setClrq(String clrq) {
        this.clrq = clrq;
    }

    public void setDjjg(String djjg) {
        this.djjg = djjg;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public void setFddbr(String fddbr) {
        this.fddbr = fddbr;
    }

    public void setHfrq(String hfrq) {
        this.hfrq = hfrq;
    }

    public void setJyfw(String jyfw) {
        this.jyfw = jyfw;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public void setRjzczb(String rjzczb) {
        this.rjzczb = rjzczb;
    }

    public void setSsztlx(String ssztlx) {
        this.ssztlx = ssztlx;
    }

    public void setYyqx(String yyqx) {
        this.yyqx = yyqx;
    }

    public void setZch(String zch) {
        this.zch = zch;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public void setZyxmlb(String zyxmlb) {
        this.zyxmlb = zyxmlb;
    }
}
