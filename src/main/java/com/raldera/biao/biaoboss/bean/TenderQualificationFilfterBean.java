/*
 * Mutable selection state of up to three name strings, each with its own int position, plus an
 * index. Implementing Serializable lets the object go through Java serialization, and all of its
 * fields are serializable types. index has a setter but no getter. Unset positions read 0 and
 * unset names read null, so a position of 0 alone cannot tell a chosen first item from no choice.
 */
package com.raldera.biao.biaoboss.bean;

import java.io.Serializable;

public class TenderQualificationFilfterBean implements Serializable {

    private int index;
    private String name1;
    private String name2;
    private String name3;
    private int position1;
    private int position2;
    private int position3;

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public int getPosition1() {
        return position1;
    }

    public void setPosition1(int position1) {
        this.position1 = position1;
    }

    public int getPosition2() {
        return position2;
    }

    public void setPosition2(int position2) {
        this.position2 = position2;
    }

    public int getPosition3() {
        return position3;
    }

    public void setPosition3(int position3) {
        this.position3 = position3;
    }
}
