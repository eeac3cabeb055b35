/*
 * Static string helpers: splitting into lists and joining back, trimming a trailing separator,
 * converting between halfwidth and fullwidth characters, and putting separators back into a string
 * from a template. The methods keep no state. The split-based ones treat the separator as a
 * regular expression.
 */
package com.zalnero.gtgh.DataCenter_util;

import java.util.ArrayList;
import java.util.List;

public class StringPlus {
    /// <summary>
    /// 按特殊符号转换成String列表[,]
    /// </summary>
    /// <param name="str"></param>
    /// <param name="speater"></param>
    /// <param name="ToLower"></param>
    /// <returns></returns>
    public static List<String>GetStrArray(String str,String speater,boolean ToLower){
    	List<String>list= new ArrayList<String>();
    	{
        // split takes a regex, so separators such as "." or "|" must be escaped. Trailing empty
        // pieces are dropped, but empty pieces in the middle are kept.
        String[] ss = str.split(speater);
        for (String s : ss){
        	if(s!=null&&s!=speater){
        		String strVal = s;
        		if(ToLower)
        		{
        			strVal = s.toLowerCase();
        		
        		}
        		list.add(strVal);
        	}
        }
        return list;
    	}
        
    }
    public static String[] GetStrArray(String str)
    {
    	// Splitting "a,,b," gives ["a","","b"]: the inner empty piece is kept and the trailing one
    	// is dropped.
    	String[] ss  = str.split(",");
    	return ss;
    }

    /// <summary>
    /// 把列表转成字符
    /// </summary>
    /// <param name="list"></param>
    /// <param name="speater"></param>
    /// <returns></returns>
    public static String GetArrayStr(List<String> list, String speater)
    {
    	StringBuilder sb=new StringBuilder();
        // Joining ["a","b","c"] with ";" gives "a;b;c", and an empty list gives "". Null entries
        // are appended as "null".
        for (int i = 0; i < list.size(); i++)
        {
            if (i == list.size() - 1)
            {
            	sb.append(list.get(i));
            }
            else
            {
            	sb.append(list.get(i));
            	sb.append(speater);
            }
        }
     return sb.toString();
    }
    /// <summary>
    /// 去掉最后的逗号
    /// </summary>
    /// <param name="str"></param>
    /// <returns></returns>
    public static String DelLastComma(String str)
    {
    
    // The input must contain a comma. Otherwise lastIndexOf returns -1 and substring throws.
    // Everything after the last comma is removed too, not only the comma.
    return str.substring(0,str.lastIndexOf(","));
    
    }

    public static String DelLastChar(String str, String strchar)
    {
    	
    // Cuts at the last occurrence of strchar, which may be longer than one character. It has the
    // same precondition as DelLastComma.
    return str.substring(0,str.lastIndexOf(strchar));
    
    }

    /// <summary>
    /// 半角转全角
    /// </summary>
    /// <param name="input"></param>
    /// <returns></returns>
    public static String ToSBC(String input)
    {
        //半角转全角：
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++)
        {
            // A space maps to the ideographic space U+3000 rather than to the general offset.
            if (c[i] == 32)
            {
                c[i] = (char)12288;
                continue;
            }
            // Printable chars 33 to 126 are shifted by 65248 into the fullwidth block; control
            // chars below 32 are kept.
            if (c[i] > 32 && c[i] < 127)
                c[i] = (char)(c[i] + 65248);
        }
    return new String(c);
    
    
    }
    /// <summary>
    /// 全角转半角
    /// </summary>
    /// <param name="input"></param>
    /// <returns></returns>
    public static String ToDBC(String input)
    {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++)
        {
            // This is the inverse of ToSBC: U+3000 goes back to a plain space.
            if (c[i] == 12288)
            {
                c[i] = (char)32;
                continue;
            }
            // The range 65281 to 65374 is the fullwidth block for characters 33 to 126.
            if (c[i]>65280&& c[i]<65375)
                c[i] = (char)(c[i] - 65248);
        }
    return new String(c);
    
    }
    /// <summary>
    /// 连接字符串，以指定方式连接,并去掉空字符串
    /// </summary>
    /// <param name="o_str">与，号相间的设备号</param>
    /// <param name="sepeater">分隔符</param>
    /// <returns></returns>
    public static List<String> GetSubStringList(String o_str, String sepeater)
    {
    	List<String> list = new ArrayList<String>();
        String[] ss= o_str.split(sepeater);
        for(String s:ss){
        	// Empty pieces from adjacent separators are skipped, so "a,,b" gives [a, b].
        	if (!s.isEmpty() && s != null &&!s.equals(sepeater))
            {
               list.add(s);
            }
        }
        return list;
    }
 
    /**********************************************
    *说明：     去掉指定字符串（如：分隔符）后返回新字符串
    *参数:      StrList：字符串
                SplitString：被去除的内容，如逗号、分号等等
    *返回值：   返回整理后的字符串
    **********************************************/
    public static String GetCleanStyle(String StrList, String SplitString)
    {
         String RetrunValue = "";
         if (StrList == null)
             RetrunValue = "";
         else
         {
             String NewString = "";
             // 按原文去除，不作正则表达式
             NewString = StrList.replace(SplitString,"");
             RetrunValue = NewString;
         }
         return RetrunValue;
    }
 
    /**********************************************
    *说明：     根据输入的样式格式，把输入的字符串重新按樣式格式整理
    *参数:      StrList：字符串
                NewStyle：新的格式样式，新的格式里包含了需要被去除的分隔符，如捞泡感应器图层编号的字符串格式27,12,decx,ajsf
                SplitString:原分隔符，如27,12
                Error:  正确返回：空;     错误:错误信息
    *返回值：   返回整理后的字符串，如27,12,decx,ajsf
    **********************************************/
    public static String GetNewStyle(String StrList,String NewStyle,String SplitString,String Error)
    {
        String ReturnValue = "";
        if (StrList == null)
        {
            ReturnValue = "";
            Error = "请输入需要划分格式的字符串";
        }
        else
        {
            int strListLength = StrList.length();
            // The input must be exactly as long as the template with its separators removed.
            // Otherwise the result is "".
            int NewStyleLength = GetCleanStyle(NewStyle, SplitString).length();
            if (strListLength == NewStyleLength)
            {
            	String   Lengstr = "";
                for (int i = 0; i < NewStyle.length(); i++)
                {
                    // Only single characters are compared, so a separator longer than one
                    // character is never found.
                    if (NewStyle.substring(i, i + 1).equals(SplitString))
                    {
                        Lengstr += "," + i;
                    }
                }
                if (!Lengstr.isEmpty())
                {
                    // Removes the leading comma from the collected index list, so ",2,5,10"
                    // becomes "2,5,10".
                    Lengstr = Lengstr.substring(1);
                }
                String[] str = Lengstr.isEmpty() ? new String[0] : Lengstr.split(",");
              
                StringBuffer sb = new StringBuffer(StrList);
                for(String  bb:str)
                {
                	// Indices ascend and are positions in the finished string, so each insert
                	// lands correctly after the earlier ones shift the text. For the template
                	// "27,12,decx,ajsf" and input "2712decxajsf", inserts at 2, 5 and 10 give
                	// "27,12,decx,ajsf".
                	sb.insert(Integer.parseInt(bb), SplitString);
                }
                ReturnValue=sb.toString();
                Error="";
              
            }
            else
            {
                ReturnValue = "";
                Error = "样式格式的长度与输入的字符长度不符，请重新输入";
            }
        }
    	return ReturnValue;
    }

 
}
