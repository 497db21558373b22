/*
 * One row of the match list, read-only: each field has a getter and no setter, so the row is
 * filled outside this class.
 */
package com.cy.sports.entity;

import java.io.Serializable;

//赛事列表; startdate and enddate are epoch seconds
public class MatchList extends BaseEntity implements Serializable {

    private String match_id;
    private String title;
    private String picture;
    /**
     * Seconds like enddate; the value reads 0 until it is filled.
     */
    private int startdate;
    private int enddate;

    public MatchList() {
        super();
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public int getStartdate() {
        return startdate;
    }

    public int getEnddate() {
        return enddate;
    }
}
