/*
 * Three-level place tree: a top entry with an id and name holds a list of cities, and each city
 * holds a list of regions, all with string ids and names. Only getters exist, so values arrive by
 * reflective mapping, and a list missing from the input reads back as null rather than empty.
 */
package com.raldera.biao.biaoboss.model;

import java.util.List;

public class CityModel {

    private String id;
    private String name;
    private List<CityBean> city;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {

        private String id;
        private String name;
        private List<RegionBean> region;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<RegionBean> getRegion() {
            return region;
        }

        public static class RegionBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
