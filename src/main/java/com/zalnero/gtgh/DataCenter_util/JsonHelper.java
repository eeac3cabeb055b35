/*
 * Static helpers convert between objects, JSON text and XML using json-lib, and two instance
 * methods wrap a list as the JSON row set for a grid. The instance methods call the static ones.
 * No state is kept between calls.
 */
package com.zalnero.gtgh.DataCenter_util;

import java.util.List;

import net.sf.json.JSON;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.xml.XMLSerializer;

public class JsonHelper {

    /**
     * 
     * 
     * <p>Description:将对象转为Json字符串</p>
     * @param obj 系统对象
     * @return String 返回Json字符串
     */
    @SuppressWarnings("static-access")
	public static String ObjectToJSON(Object obj)throws Exception {

        String json = "";
        try {
        	// JSONArray.fromObject always yields an array, so a single bean comes out as a
        	// one-element array, not as an object.
        	JSONArray ja = JSONArray.fromObject(obj);
        	json = ja.toString();        	
        }
        catch (Exception ex) {
            // Only the message of the cause is kept. Its stack trace and type are lost.
            throw new Exception("JSONHelper.ObjectToJSON(): " +
                                ex.getMessage());
        }
        return json;
    }
    
    
    public static JSONArray String2JSONArray(String str){
    	JSONArray jArray = JSONArray.fromObject(str);
    	return jArray; 
    }
    
    public static JSONObject String2JSONObject(String str){
	    JSONObject obj = JSONObject.fromObject(str);
	    return obj;
    }
    
    public static String xml2Json(String xmlString) {
        XMLSerializer xmlSerializer = new XMLSerializer();
        // read returns either a JSONObject or a JSONArray, depending on the XML structure.
        JSON json= xmlSerializer.read(xmlString);
   	return json.toString();
    }
    
    public static String jsonObject2String(JSONObject obj){
    	return obj.toString();
    }
    
    public static String Json2Xml(String jsonStr) {
        JSONObject jsonObject = JSONObject.fromObject(jsonStr);
        XMLSerializer serializer = new XMLSerializer();
        // The XMLSerializer defaults set the root and element names in the output.
        String xmlstr = serializer.write(jsonObject);
        return xmlstr;
    }
    
    
    
    public static String jsonArray2String(JSONArray array){
    	return array.toString();
    }
    
    /// <summary>
    /// 对LigerUI的表格返回Json字符串
    /// </summary>
    /// <param name="dt"></param>
    /// <param name="total">数据源的SQL中的COUNT函数</param>
    /// <returns></returns>
    public String GetJSONForLigerGrid(List dt, int total) throws Exception {
        // The output takes the form {"Rows":[...],"Total":n}. Total comes from the caller, usually
        // a separate count query, and is not derived from the list size.
        String strRtn = this.ListToJSON(dt);
        StringBuilder str = new StringBuilder();
        str.append("{\"Rows\":");
        str.append(strRtn);
        str.append(",\"Total\":" + String.valueOf(total));
        str.append("}");
        return str.toString();
    }
    
    

/**
 * 将List集合转换成Json字符串
 * 
 * @param dt
 * @return
 */
    
    @SuppressWarnings("rawtypes")
	public String ListToJSON(List dt) throws Exception{
    	
    	// Calls the static method through this. The result is the same as JSONArray serialization
    	// of the list.
    	return this.ObjectToJSON(dt);
    }

}
