/*
 * A plain get/set bean. Unlike the read-only DengLu and Details, every field here can be written,
 * and until that happens both ints read 0 and the strings read null.
 */
package com.cy.sports.entity;

import java.io.Serializable;

//报名查询
public class BmCheck extends BaseEntity implements Serializable {

    /**
     * Because the ints default to 0, a report or ranks_num of 0 looks the same as a value that was
     * never set.
     */
    private int report;
    private String name;
    private String sex;
    private String phone;
    private String mschool;
    private String ranks_name;
    private int ranks_num;

    public BmCheck() {
        super();
    }

    public int getReport() {
        return report;
    }

    public void setReport(int report) {
        this.report = report;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMschool() {
        return mschool;
    }

    public void setMschool(String mschool) {
        this.mschool = mschool;
    }

    public String getRanks_name() {
        return ranks_name;
    }

    public void setRanks_name(String ranks_name) {
        this.ranks_name = ranks_name;
    }

    public int getRanks_num() {
        return ranks_num;
    }

    public void setRanks_num(int ranks_num) {
        this.ranks_num = ranks_num;
    }
}
