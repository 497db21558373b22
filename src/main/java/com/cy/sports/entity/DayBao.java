/*
 * Carries five values: adui, afen, bdui, bfen and jin, where afen and bfen are ints and the rest
 * are Strings. Both constructors go through BaseEntity, and the full constructor takes the values
 * in declaration order.
 */
package com.cy.sports.entity;

import java.io.Serializable;

public class DayBao extends BaseEntity implements Serializable {

    private String adui;
    private int afen;
    private String bdui;
    private int bfen;
    private String jin;

    public DayBao() {
        super();
    }

    /**
     * Arguments are stored exactly as given with no checks, so null strings and negative ints pass
     * through unchanged to the getters.
     */
    public DayBao(String adui, int afen, String bdui, int bfen, String jin) {
        super();
        this.adui=adui;
        this.afen=afen;
        this.bdui=bdui;
        this.bfen=bfen;
        this.jin=jin;
    }

    public String getAdui() {
        return adui;
    }

    public void setAdui(String adui) {
        this.adui = adui;
    }

    public int getAfen() {
        return afen;
    }

    public void setAfen(int afen) {
        this.afen = afen;
    }

    public String getBdui() {
        return bdui;
    }

    public void setBdui(String bdui) {
        this.bdui = bdui;
    }

    public int getBfen() {
        return bfen;
    }

    public void setBfen(int bfen) {
        this.bfen = bfen;
    }

    public String getJin() {
        return jin;
    }

    public void setJin(String jin) {
        this.jin = jin;
    }
}
