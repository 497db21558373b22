/*
 * Read-only match details; every field has a getter only, so the values are filled outside this
 * class.
 */
package com.cy.sports.entity;

import java.io.Serializable;

//赛事详情; bm_end and bs_start are epoch seconds
public class Details extends BaseEntity implements Serializable {

    private String match_id;
    private String introduce;
    /**
     * A count of seconds, like bs_start. A millisecond API such as java.util.Date needs it times
     * 1000, and that product exceeds int range for any value above 2147483, so the multiplication
     * must be done in long.
     */
    private int bm_end;
    private int bs_start;
    private String school;
    private String place;
    private String group;
    private int num;
    private String reward;

    public Details() {
        super();
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getBm_end() {
        return bm_end;
    }

    public int getBs_start() {
        return bs_start;
    }

    public String getSchool() {
        return school;
    }

    public String getPlace() {
        return place;
    }

    public String getGroup() {
        return group;
    }

    public int getNum() {
        return num;
    }

    public String getReward() {
        return reward;
    }
}
