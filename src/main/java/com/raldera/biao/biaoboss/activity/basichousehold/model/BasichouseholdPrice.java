/*
 * Price rule record tied to a typeId, a subBank and a city, with a min and max held as floats and
 * three integer prices in fields named inside_city, outside_city and outside_province. Every field
 * is a plain value with no checks, and outside_city and outside_province have getters but no
 * setters, so they only get values through reflection and otherwise read as 0. The _id and __v
 * names are kept exactly as written.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.model;

public class BasichouseholdPrice {
    private String _id;
    private int typeId;
    private int subBank;
    private int city;
    private float min;
    private float max;
    private int inside_city;
    private int outside_city;
    private int outside_province;
    private int __v;
    private String updateAt;
    private String createAt;

    public int getInside_city() {
        return inside_city;
    }

    public void setInside_city(int inside_city) {
        this.inside_city = inside_city;
    }


    public int getOutside_city() {
        return outside_city;
    }

    public int getOutside_province() {
        return outside_province;
    }



    /**
     * min and max each have both a float and an int setter; the int versions widen to float, so
     * setMin(5) stores 5.0f in the same field.
     */
    public void setMin(float min) {
        this.min = min;
    }

    public void setMax(float max) {
        this.max = max;

    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getSubBank() {
        return subBank;
    }

    public void setSubBank(int subBank) {
        this.subBank = subBank;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public float getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int get__v() {
        return __v;
    }

    public void set__v(int __v) {
        this.__v = __v;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

}
