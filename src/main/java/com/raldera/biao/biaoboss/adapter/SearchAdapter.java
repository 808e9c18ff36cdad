package com.raldera.biao.biaoboss.adapter;

/**
 * Declares no members and extends nothing.
 */
public class SearchAdapter  {

}
