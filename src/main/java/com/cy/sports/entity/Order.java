/*
 * The constructor fixes all eight values, and this class has no getter or setter, so the content
 * of a row cannot be read back through Order itself.
 */
package com.cy.sports.entity;

import java.io.Serializable;

//订单 (callers only build rows with null and 0)
public class Order extends BaseEntity implements Serializable {

    private String order_id;
    private int num;
    private String name;
    private double price;
    private String picture;
    private String date;
    private int state;
    private double total;

    public Order(String order_id, int num, String name, double price, String picture, String date, int state, double total) {
        super();
        this.order_id = order_id;
        this.num = num;
        this.name = name;
        this.price = price;
        this.picture = picture;
        this.date = date;
        this.state = state;
        this.total = total;
    }
}
