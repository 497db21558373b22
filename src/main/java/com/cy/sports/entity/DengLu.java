/*
 * A read-only login result; AccountTest reads user_id after a successful login and report after a
 * refused one.
 */
package com.cy.sports.entity;

import java.io.Serializable;

//登录
public class DengLu extends BaseEntity implements Serializable {

    private int report;
    private String user_id;

    public DengLu() {
        super();
    }

    public int getReport() {
        return report;
    }

    public String getUser_id() {
        return user_id;
    }
}
