/*
 * Describes one filter group: a name plus a list of child options, each child a ChildrenBean that
 * carries only its own name.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

import java.util.List;

public class QueryPersonFiltrate {
    private String name;
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Leaf entry of a filter group; it has no children of its own.
     */
    public static class ChildrenBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
