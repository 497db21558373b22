/*
 * Plain data holder with two constructor shapes. One sets lon, level, lat and txt; the other sets
 * only photoId and txt. Fields a constructor does not set keep Java defaults, 0 or 0.0.
 */
package com.cy.sports.entity;

import java.io.Serializable;

public class A extends BaseEntity implements Serializable {
    /**
     * 经度.
     */
    private double lon;
    private int level;
    private double lat;
    private String txt;
    private int photoId;

    public A(){
        super();
    }

    /**
     * photoId is not assigned here, so objects built this way report photoId 0.
     */
    public A(double lon,int level,double lat,String txt){
        super();
        this.lon=lon;
        this.level=level;
        this.lat=lat;
        this.txt=txt;

    }

    /**
     * lon, lat and level stay 0, which are the same values a record built with zero coordinates
     * and level 0 would hold.
     */
    public A(int photoId,String txt){
        super();
        this.photoId=photoId;
        this.txt=txt;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }
}
