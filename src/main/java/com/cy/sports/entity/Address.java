/*
 * An entity with no content: beyond BaseEntity it adds no field, only a no-argument constructor.
 */
package com.cy.sports.entity;

import java.io.Serializable;

//地址 (AddressAdapter only counts the rows)
public class Address extends BaseEntity implements Serializable {

    public Address() {
        super();
    }
}
