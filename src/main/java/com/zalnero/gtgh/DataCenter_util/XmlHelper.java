/*
 * Reads and edits XML files and XML strings through dom4j, addressing nodes by XPath, and resolves
 * a configuration key to an absolute file path through a UTF-8 properties file. Each method that
 * parses builds a fresh SAXReader from createReader and parses the whole input, so no document is
 * kept between calls. Each method that edits an existing file re-reads it, changes the first node
 * its XPath selects and rewrites the whole file through the three-argument saveXML. The node and
 * node-list query methods swallow read failures and return null. The edit methods and
 * GetXmlAttribute pass exceptions on to the caller.
 */
package com.zalnero.gtgh.DataCenter_util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

/**
 * 自定义XML操作工具类
 */
public class XmlHelper {

	/**
	 * 根据配置键获取对应XML文件的绝对路径信息
	 * @param xmlName
	 * @return
	 */
	public String GetXmlMapPath(String xmlName) throws UnsupportedEncodingException,IOException{
		String xmlMapValue = "";
		// Looks the key up in the properties file first; the value found there is then treated as
		// a path. Example: a value "data/a.xml" becomes "<working dir>/data/a.xml".
		xmlMapValue = GetXmlMapValue(xmlName);
		xmlMapValue = GetMapPath(xmlMapValue);
		return xmlMapValue;
	}
	
	/**
	 * 从配置文件中读取指定键对应的值，读取失败时返回异常信息
	 * @param XmlKey
	 * @return
	 */
	public static String GetXmlMapValue(String XmlKey)
	{
		// A relative path, so Java resolves it against the process working directory and not
		// against this class's location.
		String path="./WebContent/WEB-INF/config/test.properties";
		Reader reader = null;
		try {
			Properties p = new Properties();  
	        // Reading through an InputStreamReader with UTF-8 lets non-ASCII values load
	        // correctly, since Properties.load(InputStream) would assume ISO-8859-1.
	        reader = new InputStreamReader(new FileInputStream(path), "UTF-8");  
	        p.load(reader);  
	        // Properties.getProperty yields null for a key that is not in the file.
	        return p.getProperty(XmlKey); 
		} catch (IOException e) {
			return e.getMessage();
		}finally{
			// Runs on both the return and the catch path; a failure while closing is ignored so it
			// cannot replace the value already chosen.
			if(reader != null)
				try {
					reader.close();
				} catch (IOException e) {
				}
		}
	}
	
	/**
	 * 
	 * 服务器空间中指定文件的相对路径转化为绝对路径
	 * @param strPath
	 * @return
	 */
	public String GetMapPath(String strPath)
    {
        File file=new File(strPath);
        // Only joins the path with the working directory; it does not check that the file exists.
        return file.getAbsolutePath();
    }
	
	/**
	 * 创建不解析外部实体的SAXReader
	 * @return
	 */
	private static SAXReader createReader()
	{
		SAXReader reader = new SAXReader();
		try {
			// These features stop the parser from fetching external entities and external DTDs
			// while reading a document.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			//解析器不支持上述特性时使用默认设置
		}
		return reader;
	}
	
	/**
	 * xml格式字符串转为Node格式的XML节点
	 * @param xmlStr
	 * @param xpath
	 * @return
	 * @throws DocumentException
	 */
	public Node GetXmlNodeFromXmlStr(String xmlStr, String xpath) throws DocumentException{
		Node node = null;
		Document doc = null;
		try {
			// Wrapping the text in a StringReader makes dom4j parse the string as content rather
			// than treat it as a location to open.
			doc = createReader().read(new StringReader(xmlStr));
			// If several nodes match, the first in document order is returned; if none match, the
			// result is null.
			node = doc.selectSingleNode(xpath);
		} catch (DocumentException ex) {
			return null;
		}
		return node;
	}
	
	/**
	 * 根据节点的xpath信息，获取指定xml文件中的对应节点内容，以Node方式返回
	 * @param xmlFileName
	 * @param xpath
	 * @return
	 */
	public Node GetXmlNodeByXpath(String xmlFileName, String xpath)
    {
        SAXReader reader = createReader();
        Node xmlNode = null;
        
        try
        {
        	// The name is passed as a system identifier, so it may be a file path or a URL.
        	Document doc = reader.read(xmlFileName);
        	// Null here means either no match or a failed read, and the caller cannot tell which.
        	xmlNode = doc.selectSingleNode(xpath);
        }
        catch (Exception ex)//文件不存在或者文件读取失败
        {
            xmlNode = null;
        }
        return xmlNode;
    }
	
	/**
     * 根据节点的xpath信息，获取指定xml文件中的对应列表节点内容，以List<Node>方式返回
	 * @param xmlFileName
	 * @param xpath
	 * @return
     */
	public List<Node> GetXmlNodeListByXpath(String xmlFileName, String xpath)
    {
        SAXReader reader = createReader();
        List<Node> xmlNodeList = null;
        
        try
        {
            Document doc = reader.read(xmlFileName);
            // An XPath with no match gives an empty list, unlike the null returned when reading
            // fails.
            xmlNodeList = doc.selectNodes(xpath);
        }
        catch (Exception ex)//文件不存在或者文件读取失败
        {
        	xmlNodeList = null;
        }
        return xmlNodeList;
    }
	
	/**
	 * xml格式字符串转为List<Node>格式的XML节点列表
	 * @param xmlStr
	 * @param xpath
	 * @return
	 */
	public List<Node> GetXmlNodeListFromXmlStr(String xmlStr, String xpath){
		List<Node> xmlNodeList = null;
		Document doc = null;
		try {
			// Any failure in parsing or in evaluating the XPath, not only a DocumentException,
			// leads to the null result.
			doc = createReader().read(new StringReader(xmlStr));
			xmlNodeList = doc.selectNodes(xpath);
		} catch (Exception ex) {
			return null;
		}
		return xmlNodeList;
	}
	
	/**
     * 根据xml文件路径(绝对路径)、节点的xpath信息，获取指定xml文件中的对应节点内容中获取节点属性
	 * @param xmlFileName
	 * @param xpath
	 * @param xmlAttributeName
	 * @return
     */
	public Attribute GetXmlAttribute(String xmlFileName, String xpath, String xmlAttributeName) throws Exception
    {
        SAXReader reader = createReader();
        Attribute xmlAttribute = null;
        
        try
        {
            Document doc = reader.read(xmlFileName);
            // If the XPath selects an attribute or text node, this cast throws ClassCastException,
            // which is rethrown below.
            Element element = (Element)doc.selectSingleNode(xpath);
            if (element != null)
            {
                // Looks the attribute up by its exact name; a missing attribute or a missing
                // element gives null.
                xmlAttribute = element.attribute(xmlAttributeName);
            }
        }
        catch (Exception ex)//文件不存在或者文件读取失败
        {
        	throw ex;
        }

        return xmlAttribute;
    }
	
	/**
     * 创建新的Xml文件
	 * @param xmlFileName
     * @param rootNodeName 根节点名称
     * @param version 版本号
     * @param encoding 编码格式
     * @param standalone 是否独立保存，此参数只支持yes|no
	 * @return 
     */
    public boolean CreateXmlDocument(String xmlFileName,String rootNodeName, String version, String encoding, String standalone) throws Exception
    {
    	boolean isSuccess = false;
    	
		try {
	        //1、创建XML 文档 
	    	Document document = DocumentHelper.createDocument();

	        //2、添加根节点
			Element root = DocumentHelper.createElement(rootNodeName);
			document.setRootElement(root);
			
			// Records the encoding on the document, separately from the encoding passed to the
			// writer below.
			document.setXMLEncoding(encoding);
			//3、写入xml文件
			//自定义xml写入，可设置xml头的版本、编码及是否独立
			if(!standalone.equalsIgnoreCase("yes") && !standalone.equalsIgnoreCase("no"))
				standalone = "";
			
			//写入xml文件
	        saveXML(document,xmlFileName,encoding,version,standalone);
	        
	        // The method therefore either returns true or throws; it never returns false.
	        isSuccess = true;
		} catch (Exception ex) {
			throw ex;
		}
        
        return isSuccess;
    }
    
    /**
     * 自定义写入xml方法
     * @param doc
     * @param filePath
     * @param encode
     * @param version
     * @param standalone
     * @throws IOException
     */
    private void saveXML(Document doc, String filePath, String encode,String version,String standalone) throws IOException
    {
        OutputFormat format = new OutputFormat();
        // With a null encoding the OutputFormat default is kept; otherwise the name is
        // upper-cased, so "utf-8" becomes "UTF-8".
        if (encode != null)
            format.setEncoding(encode.toUpperCase());
        
        //写入
        ZalneRoWriter xmlWriter = new ZalneRoWriter(new FileOutputStream(filePath), format,version,standalone);
        //写入 
        try {
            xmlWriter.write(doc);
            xmlWriter.flush();
        } finally {
            // Closing in finally releases the file handle even when write or flush throws.
            xmlWriter.close();
        }
    }
	
	/**
     * 通过Dom4j方式保存xml文件
	 * @param doc
	 * @param filePath
	 * @param encode
	 */
	private void saveXML(Document doc, String filePath, String encode) throws IOException
    {
        OutputFormat format = new OutputFormat();
        if (encode != null)
            format.setEncoding(encode.toUpperCase());
        
        //创建写文件方法
        XMLWriter xmlWriter = new XMLWriter(new FileOutputStream(filePath), format);
        //写入 
        try {
            xmlWriter.write(doc);
            xmlWriter.flush();
        } finally {
            xmlWriter.close();
        }
    }
	
	/**
	 * 向XML文档指定的节点下，创建（追加）一个子节点
	 * @param xmlFileName
	 * @param xpath
	 * @param xmlNodeName
	 * @param innerText
	 * @param xmlAttributeName
	 * @param value
	 * @return
	 * @throws Exception
	 */
	public boolean CreateXmlNodeByXPath(String xmlFileName, String xpath, String xmlNodeName,String innerText, String xmlAttributeName, String value) throws Exception{
		boolean isSuccess = false;

		try {
			SAXReader reader = createReader();
			Document xmlDoc = reader.read(xmlFileName);
			// Children are added only under the first matching element.
			Element element = (Element)xmlDoc.selectSingleNode(xpath);
			if (element != null)
			{
				Element itemElement = DocumentHelper.createElement(xmlNodeName);
				itemElement.setText(innerText);
				// Each call appends a new child, even when one with the same name already exists.
				element.add(itemElement);
				//添加属性
				if(!xmlAttributeName.isEmpty() && !value.isEmpty())
					itemElement.addAttribute(xmlAttributeName,value);
			}
			// The file is rewritten even when the XPath matched nothing, leaving its content
			// unchanged.
			saveXML(xmlDoc,xmlFileName,null);
			
			isSuccess = true;
		} catch (Exception ex) {
			throw ex;
		}
		
		return isSuccess;
	}
	
	
	/**
	 * 根据XPath信息，在XML文档指定节点下创建或更新指定的节点
	 * @param xmlFileName
	 * @param xpath
	 * @param xmlNodeName
	 * @param innerText
	 * @return
	 * @throws Exception
	 */
	public boolean CreateOrUpdateXmlNodeByXPath(String xmlFileName, String xpath, String xmlNodeName,String innerText) throws Exception{
		boolean isSuccess = false;
		boolean isExistsNode = false;
		
		try {
			//重新获取XML文档
			SAXReader reader = createReader();
			Document xmlDoc = reader.read(xmlFileName);
			//根据XPath获取节点
			Element element = (Element)xmlDoc.selectSingleNode(xpath);
			if (element != null)
			{
				//判断是否存在需要更新的节点信息
				List<Element> listElement = element.elements();
				for (Element e : listElement) {
					// The names are compared without case and only the first match is updated. For
					// example, "name" updates an existing <Name> child, which keeps its own
					// spelling.
					if(e.getName().equalsIgnoreCase(xmlNodeName)){
						e.setText(innerText);
						isExistsNode = true;
						break;
					}
				}
				//不存在指定节点，新加一个指定节点
				if(!isExistsNode){
					Element itemElement = DocumentHelper.createElement(xmlNodeName);
					itemElement.setText(innerText);
					element.add(itemElement);
				}
			}
			saveXML(xmlDoc,xmlFileName,null);
			
			isSuccess = true;
		} catch (Exception ex) {
			throw ex;
		}
		
		return isSuccess;
	}
	
	/**
	 * 根据XPath信息，在XML文档指定节点下创建或更新指定的属性
	 * @param xmlFileName
	 * @param xpath
	 * @param xmlAttributeName
	 * @param value
	 * @return
	 * @throws Exception
	 */
	public boolean CreateOrUpdateXmlAttributeByXPath(String xmlFileName, String xpath, String xmlAttributeName,String value) throws Exception{
		boolean isSuccess = false;
		boolean isExistsAttribute = false;
		
		try {
			//重新获取XML文档
			SAXReader reader = createReader();
			Document xmlDoc = reader.read(xmlFileName);
			//根据XPath获取节点
			Element element = (Element)xmlDoc.selectSingleNode(xpath);
			if (element != null)
			{
				
				//判断是否存在需要更新的属性信息
				List<Attribute> attrList = element.attributes();
				for (Attribute attribute : attrList) {
					// Same rule as for child nodes: names are compared without case and only the
					// first matching attribute gets the new value.
					if(attribute.getName().equalsIgnoreCase(xmlAttributeName)){
						attribute.setValue(value);
						isExistsAttribute = true;
						break;
					}
				}
				//不存在指定属性，新加一个属性信息
				if(!isExistsAttribute){
					element.addAttribute(xmlAttributeName,value);
				}
			}
			saveXML(xmlDoc,xmlFileName,null);
			
			isSuccess = true;
		} catch (Exception ex) {
			throw ex;
		}
		
		return isSuccess;
	}
	
	/**
	 * 删除指定xpath下的节点
     * @param xmlFileName
     * @param xpath
     * @return
	 * @throws Exception 
	 */
	public boolean DeleteXmlNodeByXPath(String xmlFileName, String xpath) throws Exception{
		boolean isSuccess = false;
		try {
			//重新获取XML文档
			SAXReader reader = createReader();
			Document xmlDoc = reader.read(xmlFileName);
			//根据XPath信息，重新获取指定的XML节点
	        Node xmlNode = xmlDoc.selectSingleNode(xpath);
	        if (xmlNode != null)
	        {
	            // The node is detached from its parent (or, for the root, from the document), so all
	            // of its descendants are removed too.
	            xmlNode.detach();
	        }
	        // Saved even when nothing matched, so a call with a missing node still rewrites the
	        // file and returns true.
	        saveXML(xmlDoc,xmlFileName,null);
	        
	        isSuccess = true;
		} catch (Exception ex) {
			throw ex;
		}
		
		return isSuccess;
	}
	
	/**
	 * 删除指定xpath下节点的属性
	 * @param xmlFileName
	 * @param xpath
	 * @param xmlAttributeName
	 * @return
	 * @throws Exception
	 */
	public boolean DeleteXmlAttributeByXPath(String xmlFileName, String xpath, String xmlAttributeName) throws Exception{
		boolean isSuccess = false;
		try {
			//重新获取XML文档
			SAXReader reader = createReader();
			Document xmlDoc = reader.read(xmlFileName);
			//根据XPath信息，重新获取指定的XML属性节点
	        Element xmlNode = (Element)xmlDoc.selectSingleNode(xpath);
	        if (xmlNode != null)
	        {
	        	//删除属性
	        	Attribute attr = xmlNode.attribute(xmlAttributeName);
	        	if (attr != null)
	        		xmlNode.remove(attr);
	        }
	        saveXML(xmlDoc,xmlFileName,null);
	        
	        isSuccess = true;
		} catch (Exception ex) {
			throw ex;
		}
		return isSuccess;
	}
	
	/**
	 * 删除指定xpath中全部属性节点
	 * @param xmlFileName
	 * @param xpath
     * @return
	 * @throws Exception 
	 */
	public boolean DeleteAllXmlAttributeByXPath(String xmlFileName, String xpath) throws Exception{
		boolean isSuccess = false;
		try {
			//重新获取XML文档
			SAXReader reader = createReader();
			Document xmlDoc = reader.read(xmlFileName);
			//根据XPath信息，重新获取指定的XML节点
	        Element xmlNode = (Element)xmlDoc.selectSingleNode(xpath);
	        if (xmlNode != null)
	        {
	        	// dom4j backs this list with the element's own attributes, so removing through the
	        	// element while iterating this list would throw ConcurrentModificationException;
	        	// the copy avoids that.
	        	List<Attribute> attrList = xmlNode.attributes();
	        	//先复制属性列表，再逐个删除属性
	        	List<Attribute> attrListTmp = new ArrayList<Attribute>();
	        	Iterator<Attribute> iterator  = attrList.iterator(); 
	        	while (iterator.hasNext()) {
	        		Attribute tmpAttribute = iterator.next();
	        		attrListTmp.add(tmpAttribute);
				}
	        	
	        	iterator = attrListTmp.iterator(); 
	        	while (iterator.hasNext()) {
	        		Attribute tmpAttribute = iterator.next();
	        		// Afterwards the element has no attributes, but its children and text are left
	        		// untouched.
	        		xmlNode.remove(tmpAttribute);
				}
	        }
	        saveXML(xmlDoc,xmlFileName,null);
	        
	        isSuccess = true;
		} catch (Exception ex) {
			throw ex;
		}
		return isSuccess;
	}
}
