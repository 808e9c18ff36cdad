/*
 * Three-level name tree: a top entry lists ChildrenBean items, each of which lists LevelBean items
 * that hold only a name. Unassigned lists are null, so walking the tree must check for null at
 * both depths.
 */
package com.raldera.biao.biaoboss.bean;

import java.util.List;

public class TenderQualification {

    private String name;
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {

        private String name;
        private List<LevelBean> level;

        public String getName() {
            return name;
        }

        public List<LevelBean> getLevel() {
            return level;
        }

        public static class LevelBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
