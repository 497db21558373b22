/*
 * One cart or collection item. The constructor sets every field, and only name, current and actual
 * have getters. In AdaptersTest, current 12.5 shows as ¥12.50 and actual 20 as ¥20.00.
 */
package com.cy.sports.entity;

import java.io.Serializable;

//商品: 名称, 现价, 原价
public class TodaySale extends BaseEntity implements Serializable {

    private int id;
    private String name;
    private double current;
    private double actual;

    public TodaySale(int id, String name, double current, double actual) {
        super();
        this.id = id;
        this.name = name;
        this.current = current;
        this.actual = actual;
    }

    public String getName() {
        return name;
    }

    public double getCurrent() {
        return current;
    }

    public double getActual() {
        return actual;
    }
}
