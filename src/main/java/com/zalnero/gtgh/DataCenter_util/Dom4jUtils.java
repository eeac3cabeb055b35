/*
 * Parses XML text or streams into dom4j Documents and runs XPath queries on them. The String
 * overloads encode the text to bytes and delegate to the stream parser, which turns off external
 * entity and external DTD loading. Parse errors are wrapped in RuntimeException. Every lookup goes
 * through getElements, and the single-result methods take its first match, or null when nothing
 * matches.
 */
package com.zalnero.gtgh.DataCenter_util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.XPath;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * Dom4j辅助类
 */
public class Dom4jUtils {

    public static Document createDocument(String xml)
    {
        // 按UTF-8编码，与XML未声明编码时的默认编码一致，不受平台默认字符集影响
        byte[] array = xml.getBytes(StandardCharsets.UTF_8);
        InputStream is = new ByteArrayInputStream(array);

        return createDocument(is);
    }

    public static Document createDocument(InputStream is)
    {
        // A new reader is made on each call, so no parser state is shared between calls or
        // threads.
        SAXReader sax = new SAXReader();
        try
        {
            // 不解析外部实体和外部DTD
            sax.setFeature("http://xml.org/sax/features/external-general-entities", false);
            sax.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            sax.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            return sax.read(is);
        }
        catch (DocumentException | SAXException e)
        {
            throw new RuntimeException(e);
        }
    }

    public static String getElementText(String xml, String path)
    {
        // Only a null string is short-circuited; text that is not well-formed XML throws
        // RuntimeException from parsing.
        if (xml == null)
        {
            return null;
        }

        Document doc = createDocument(xml);
        return getElementText(doc, path);
    }

    public static String getElementText(Document doc, String path)
    {
        List<Element> elements = getElements(doc, path);
        Iterator<Element> itor = elements.iterator();
        return itor.hasNext() ? itor.next().getText() : null;
    }

    public static Element getElement(Document doc, String path)
    {
        List<Element> elements = getElements(doc, path);
        Iterator<Element> itor = elements.iterator();
        return itor.hasNext() ? itor.next() : null;
    }

    public static List<Element> getElements(Document doc, String path)
    {
        XPath xpath = DocumentHelper.createXPath(path);
        // The path should select elements, because the matched nodes are used as Element without a
        // check.
        List<Element> elements = xpath.selectNodes(doc);

        return elements;
    }
}
