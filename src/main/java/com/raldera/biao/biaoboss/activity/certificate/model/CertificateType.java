/*
 * Read-only certificate type entry: a display name, an integer type code, and a flag read through
 * getIs_id.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

public class CertificateType {
    private String name;
    private boolean is_id;
    private int type;

    public String getName() {
        return name;
    }

    public boolean getIs_id() {
        return is_id;
    }

    public int getType() {
        return type;
    }
}
