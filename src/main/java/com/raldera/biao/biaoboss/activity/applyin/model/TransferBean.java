/*
 * Empty model whose only member is an empty nested FilesBean class.
 */
package com.raldera.biao.biaoboss.activity.applyin.model;

public class TransferBean {

    public static class FilesBean {
    }
}
