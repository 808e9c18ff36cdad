/*
 * Read-only pair of an _id string and a name, both null until filled.
 */
package com.raldera.biao.biaoboss.fragment.circle.bean;

public class CircleType {

    private String _id;
    private String name;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }
}
