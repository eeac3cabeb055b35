/*
 * Builds HQL query strings step by step, keeping the positional parameter values in a list
 * alongside them. The constructor sets the FROM clause. The add methods then grow the SELECT,
 * WHERE and ORDER BY fragments and return this, so calls can be chained. getQueryListHql and
 * getQueryCountHql put the fragments together at the end. Values go into paramList in the order
 * the conditions are added, so that order must match the order of the ? placeholders in the
 * finished WHERE clause.
 */
package com.zalnero.gtgh.DataCenter_util;

import java.util.ArrayList;
import java.util.List;

public class HqlHelper {

	/**
	 * Holds values for every ? placeholder, in order. The list list and count queries bind the
	 * same values because neither adds placeholders outside the WHERE clause.
	 */
	private List<Object> paramList = new ArrayList<Object>();
	private String selectClause;
	private String fromClause;
	private String whereClause;
	private String orderClause;
	
	public HqlHelper(Class clazz) {
		// Uses the fully qualified class name, which HQL accepts as an entity name.
		fromClause = " FROM "+clazz.getName();
	}
	public HqlHelper(Class clazz, String alias){
		fromClause = " FROM "+clazz.getName()+" "+alias;
	}
	// 添加要查询的字段
	public HqlHelper addSelectProperty(String propertyName) {
		if (this.selectClause==null){ //防重复select
			// The first property also inserts DISTINCT, so the list query never returns duplicate
			// rows for the selected fields.
			this.selectClause = "SELECT DISTINCT "+propertyName;
		}else{
			selectClause += ", "+propertyName;
		}
		return this;
	}
	//where语句中添加条件
	public HqlHelper addWhereCondition(String condition, Object... paramValues) {		
		// The condition text is appended as given and must hold its own ? placeholders, one for
		// each value passed.
		if(this.whereClause == null){
			//第一个添加
			this.whereClause = " WHERE "+condition;
		}else{
			//其他添加
			this.whereClause += " AND "+condition;
		}
		// With no values the condition is still added, for example "x IS NULL".
		if(paramValues == null||paramValues.length==0) {
			return this;
		}		
		for (Object value : paramValues) {
			paramList.add(value);
		}
		return this;
	}
	//where子句中添加IN查询条件
	public HqlHelper addInCondition(String propertyName,Object... paramValues){
		// With no values the IN clause is skipped entirely, so no empty "IN ()" is ever produced.
		if(paramValues == null||paramValues.length==0) {
			return this;
		}
		if(this.whereClause == null){
			//第一个添加
			this.whereClause = " WHERE "+propertyName+" IN (?";
		}else{
			//其他添加
			this.whereClause += " AND "+propertyName+" IN (?";
		}
		
		// One ? is already written, so this adds length-1 more: three values give "IN (?,?,?) ".
		for (int i = 1; i < paramValues.length; i++) {
			this.whereClause += ",?";
		}
		this.whereClause += ") ";
		for (Object value : paramValues) {
			paramList.add(value);
		}
		return this;		
	}
	//排序子句中添加属性
	public HqlHelper addOrderProperty(String propertyName,boolean isAsc){
		if(this.orderClause == null) {
			//第一个参数
			this.orderClause = " ORDER BY "+propertyName+(isAsc?" ASC":" DESC");
		}else {
			//其他行参数
			this.orderClause += ", "+propertyName+(isAsc?" ASC":" DESC");
		}
		return this;
	}
	// 获取list的hql语句
	public String getQueryListHql() {
	//SELECT s FROM Student s LEFT JOIN FETCH s.classroom c WHERE c.id=? ORDER BY ... DESC		
		StringBuffer hql = new StringBuffer();		
		if(selectClause != null){
			//有查询字段时搜索
			hql.append(selectClause);			
		}
		// FROM always follows the optional SELECT. Without a SELECT the query returns whole
		// entities.
		hql.append(fromClause);			
			
		if(whereClause != null) {			
			hql.append(whereClause);
		}
			
		if (orderClause != null){			
			hql.append(orderClause);
		}
			
		return hql.toString();
	}
	
	// 获取按照条件查询数目的hql语句
	public String getQueryCountHql() {
		/*
		 * parameterList的参数列表以及hql语句
		 * SELECT COUNT(...)/COUNT(*) FROM Student WHERE username LIKE ? and password=?
		 */
		StringBuffer hql = new StringBuffer();
		// ORDER BY is left out of the count query because sorting does not change a count.
		if(selectClause == null){
			//没有查询字段
			hql.append("SELECT COUNT(*) ");
		}else if(selectClause.contains(",")){
			//多个查询字段时COUNT(DISTINCT a, b)不合法，按行计数
			hql.append("SELECT COUNT(*) ");
		}else {
			// Strips "SELECT " and keeps "DISTINCT", so "SELECT DISTINCT a" becomes "SELECT
			// COUNT(DISTINCT a) ".
			hql.append("SELECT COUNT("+selectClause.substring("SELECT ".length())+") ");
		}		
		hql.append(fromClause);

		if(whereClause != null){
			hql.append(whereClause);
		}
	
		return hql.toString();
	}
	
	// 获取条件参数列表
	public List<Object> getParamList() {
		// Returns the live list rather than a copy, so callers bind from it directly.
		return paramList;
	}
}
