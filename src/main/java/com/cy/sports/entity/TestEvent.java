/*
 * Immutable carrier of one message string, fixed at construction.
 */
package com.cy.sports.entity;

//测试event
public class TestEvent {
    private String mMsg;

    public TestEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg(){
        return mMsg;
    }


}
