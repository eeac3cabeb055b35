package com.zalnero.gtgh.DataCenter_util;

import java.lang.reflect.Type;

import org.apache.commons.beanutils.ConvertUtils;

/**
 * 这个类的转换操作，没有进行对数据范围的判断，但验证信息需要报错。需要具体的外部验证
 */
public class ConvertHelper {
	/**
	 * 将当前对象转换成目标类型
	 * 
	 * @param data
	 *            当前数据
	 * @param targetType
	 *            要转换成的类型
	 * @return 转换后的数据，类型相同时返回原数据，为空时返回null
	 */
	public static Object ConvertTo(Object data, Type targetType) {
		// 如果为空，返回空
		if (data == null)
			return null;
		// 如果类型相同，返回其本身
		Type type = data.getClass();
		if (targetType == type)
			return data;
		else
			return ConvertUtils.convert(data, (Class<?>) targetType);
	}

	/**
	 * 字符串数据的进制转换
	 * 
	 * @param value
	 *            原数据
	 * @param from
	 *            原数据表示的进制
	 * @param to
	 *            期望转换的进制
	 * 
	 * @return 从进制from转换为进制to后的数据
	 * @throws Exception
	 *             在参数 from、to 超出预期后抛异常
	 */
	public static String ConvertBase(String value, int from, int to)
			throws Exception {
        if(!IsBaseNumber(from))
        	throw new Exception("参数from只能是2,8,10,16四个值。");
        if(!IsBaseNumber(to))
        	throw new Exception("参数to只能是2,8,10,16四个值。");
		return Long.toString(Long.parseLong(value, from), to);
	}

	/**
	 * 判断目标参数是支持的进制
	 * 
	 * @param baseNumber
	 *            要判断的进制
	 * @return
	 */
	private static boolean IsBaseNumber(int baseNumber) {
		// Any base other than 2, 8, 10 or 16 is rejected, including 0 and negatives.
		if (baseNumber == 2 || baseNumber == 8 || baseNumber == 10
				|| baseNumber == 16)
			return true;
		return false;
	}
}
