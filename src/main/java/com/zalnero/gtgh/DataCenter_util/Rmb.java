/*
 * Converts an amount into its uppercase Chinese currency wording, digit by digit. Each digit is
 * matched with a unit character from a fixed string read right to left. A counter of pending zeros
 * decides where a single 零 is written.
 */
package com.zalnero.gtgh.DataCenter_util;

import java.math.BigDecimal;

public class Rmb {
	  

	    /**
	     * 将数字转成大写中文
	     * <br> 如input的值为: 9876543211234.22<br>
	     *  转为RMB: <br>
	     */
	    public static String CmycurD(BigDecimal num) {
	        String str1 = "零壹贰叁肆伍陆柒捌玖"; //0-9所对应的汉字
	        String str2 = "万仟佰拾亿仟佰拾万仟佰拾元角分"; //数字位所对应的汉字
	        String str3 = "";    //从原num值中取出的值
	        String str4 = "";    //数字的字符串形式
	        String str5 = "";  //人民币大写金额形式
	        String ch1 = "";    //数字的汉语读法
	        String ch2 = "";    //数字位的汉字读法
	        int nzero = 0;  //用来计算连续的零值是几个
	  
	        // The sign is dropped, so negative amounts read the same as their absolute value.
	        num = num.abs();
	        num = num.setScale(2, BigDecimal.ROUND_HALF_UP);//保留两位小数，即到“分”，四舍五入
	        System.out.println(num);
	        // Scaling to whole cents makes each digit line up with one unit character. For 200.55,
	        // str4 is "20055".
	        str4 = String.valueOf((num.multiply(new BigDecimal(100))).longValue());//将数字转化为整数
	        System.out.println(str4);
	        int j = str4.length();      //找出最高位
	        // Fifteen digits fill every unit from 万亿 down to 分.
	        if (j > 15) {
	            return "溢出";
	        }
	        str2 = str2.substring(15 - j);   //取出对应位数的str2的值。如：200.55,j为5所以str2=佰拾元角分
	  
	        for (int i = 0; i < j; i++) {
	            str3 = str4.substring(i, i + 1);          //取出需转换的某一位的值
	            int temp = Integer.parseInt(str3);
	            // Positions j-3, j-7, j-11 and j-15 are the 元, 万, 亿 and 万亿 digits, counting from
	            // the right over the cents.
	            if (i != (j - 3) && i != (j - 7) && i != (j - 11) && i != (j - 15)) 
	            //当所取位数不为元、万、亿、万亿上的数字时
	            {
	                // Zeros in ordinary positions write nothing and are only counted. The next
	                // non-zero digit then writes one 零 before itself.
	                if ("0".equals(str3)) {
	                    ch1 = "";
	                    ch2 = "";
	                    nzero = nzero + 1;
	                } else {
	                    if (!"0".equals(str3) && nzero != 0) {
	                        ch1 = "零" + str1.substring(temp, temp + 1);
	                        ch2 = str2.substring(i, i + 1);
	                        nzero = 0;
	                    } else {
	                        ch1 = str1.substring(temp, temp + 1);
	                        ch2 = str2.substring(i, i + 1);
	                        nzero = 0;
	                    }
	                }
	            } else //该位是万亿，亿，万，元位等关键位
	            {
	                if (!"0".equals(str3) && nzero != 0) {
	                    ch1 = "零" + str1.substring(temp, temp + 1);
	                    ch2 = str2.substring(i, i + 1);
	                    nzero = 0;
	                } else {
	                    if (!"0".equals(str3) && nzero == 0) {
	                        ch1 = str1.substring(temp, temp + 1);
	                        ch2 = str2.substring(i, i + 1);
	                        nzero = 0;
	                    } else {
	                        // After three or more pending zeros, a zero at a key position drops
	                        // its unit too. This keeps runs such as 亿万 from appearing when a whole
	                        // group is zero.
	                        if ("0".equals(str3) && nzero >= 3) {
	                            ch1 = "";
	                            ch2 = "";
	                            nzero = nzero + 1;
	                        } else {
	                            if (j >= 11) {
	                                ch1 = "";
	                                ch2 = str2.substring(i, i + 1);
	                                nzero = nzero + 1;
	                            } else {
	                                ch1 = "";
	                                ch2 = str2.substring(i, i + 1);
	                                nzero = nzero + 1;
	                            }
	                        }
	                    }
	                }
	            }
	            // 亿 and 元 are always written. Trace for 200.55: 贰佰, then the zero in the ten's
	            // place is skipped, then 元 is forced, then 零伍角 and 伍分, giving 贰佰元零伍角伍分.
	            if (i == (j - 11) || i == (j - 3)) //如果该位是亿位或元位，则必须写上
	            {
	                ch2 = str2.substring(i, i + 1);
	            }
	            str5 = str5 + ch1 + ch2;
	  
	            // 整 is added only when the cents digit is zero.
	            if (i == j - 1 && "0".equals(str3)) //最后一位（分）为0时，加上“整”
	            {
	                str5 = str5 + '整';
	            }
	        }
	        // A zero amount would otherwise produce just 元整, so the whole result is replaced.
	        if (num.compareTo(BigDecimal.ZERO) == 0) //钱数为0时
	        {
	            str5 = "零元整";
	        }
	        return str5;
	    }
	  
	    public static String CmycurD(String numstr){
	    try{
	    BigDecimal num= new BigDecimal(numstr);
	    return CmycurD(num);
	    }catch(Exception e){
	    // Any parse failure, including null, returns this fixed message instead of throwing.
	    return "非数字形式！";
	    }
	    }
}
