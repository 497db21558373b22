/*
 * Keeps three values, ranks_id, ranks_name and ranks_num, all typed as String. Even the id and num
 * are stored and returned as text, with no parsing.
 */
package com.cy.sports.entity;

import java.io.Serializable;

public class DuiWu extends BaseEntity implements Serializable {

    private String ranks_id;
    private String ranks_name;
    private String ranks_num;

    public DuiWu(){
        super();
    }

    /**
     * All three arguments are stored as given, so null or empty strings are kept as they are.
     */
    public DuiWu(String ranks_id,String ranks_name,String ranks_num){
        super();
        this.ranks_id=ranks_id;
        this.ranks_name=ranks_name;
        this.ranks_num=ranks_num;
    }

    public String getRanks_id() {
        return ranks_id;
    }

    public void setRanks_id(String ranks_id) {
        this.ranks_id = ranks_id;
    }

    public String getRanks_name() {
        return ranks_name;
    }

    public void setRanks_name(String ranks_name) {
        this.ranks_name = ranks_name;
    }

    public String getRanks_num() {
        return ranks_num;
    }

    public void setRanks_num(String ranks_num) {
        this.ranks_num = ranks_num;
    }
}
