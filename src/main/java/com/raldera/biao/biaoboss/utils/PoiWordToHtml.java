/*
 * Holds a fixed directory and a document file name as private constants beside a static change
 * method that declares IO, parser configuration and transformer exceptions.
 */
package com.raldera.biao.biaoboss.utils;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

//word 转 html
public class PoiWordToHtml {
    private static final String path = "D:\\poi-test\\wordToHtml\\";
    private static final String file = "人员选择系分.doc";

    public static void change() throws IOException, ParserConfigurationException, TransformerException {
    }

}
