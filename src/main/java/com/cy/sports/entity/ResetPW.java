/*
 * Pairs two ints, result and report. It is Serializable while BaseEntity is not, which Java allows
 * because deserialization runs BaseEntity's accessible no-arg constructor.
 */
package com.cy.sports.entity;

import java.io.Serializable;

public class ResetPW extends BaseEntity implements Serializable {

    private int result;
    private int report;

    public ResetPW() {
        super();
    }

    public ResetPW(int result, int report) {
        super();
        this.result = result;
        this.report = report;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getReport() {
        return report;
    }

    public void setReport(int report) {
        this.report = report;
    }

}
