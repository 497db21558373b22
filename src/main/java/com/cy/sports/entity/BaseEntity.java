/*
 * Stateless abstract parent whose protected constructor is what every subclass's super() call
 * reaches.
 */
package com.cy.sports.entity;

/**
 * 实体类的基类.
 */
public abstract class BaseEntity {
    protected BaseEntity(){
        super();
    }
}
