/*
 * A read-only holder of the versions string; nothing in this class sets it, so it stays null until
 * it is filled from outside.
 */
package com.cy.sports.entity;

import java.io.Serializable;

//版本
public class AppVersion extends BaseEntity implements Serializable {

    private String versions;

    public AppVersion() {
        super();
    }

    public String getVersions() {
        return versions;
    }
}
