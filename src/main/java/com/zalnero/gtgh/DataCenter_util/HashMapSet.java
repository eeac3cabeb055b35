/*
 * Wraps one private HashMap and offers dictionary-style calls on it, plus set algebra over its
 * keys. Keys, Values and GetEnumerator hand out views and iterators of the live map, so changes
 * made through them reach the map. Each Set method builds a new HashSet and leaves both inputs
 * unchanged. Union, Intersect, ExclusiveOr and Minus use the map's current key set as the first
 * set.
 */
package com.zalnero.gtgh.DataCenter_util;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 模拟C# C5，集成HashMap和集合操作功能
 * @param <K> Key类型
 * @param <V> Value类型
 */
public class HashMapSet<K,V>{
    private HashMap<K,V> _map;

    public HashMapSet(){
        _map=new HashMap<K,V>();
    }

    public void Add(K key,V value){
        // put replaces the value of an existing key, so a duplicate key keeps the last value.
        _map.put(key,value);
    }

    public boolean ContainsKey(K key){
        return _map.containsKey(key);
    }

    public Set<K> Keys(){
        return _map.keySet();
    }

    public boolean Remove(K key){
        // true whenever the key was present, even when its value was null.
        if(_map.containsKey(key)){
            _map.remove(key);
            return true;
        }else{
            return false;
        }
    }

    public V TryGetValue(K key){
        // null is returned both for an absent key and for a key stored with a null value;
        // ContainsKey tells the two apart.
        if(_map.containsKey(key)) {
            return _map.get(key);
        }else {
            return null;
        }
    }

    public Collection<V> Values(){
        return _map.values();
    }

    public void Add(Map.Entry<K,V> item){
        _map.put(item.getKey(),item.getValue());
    }

    public void Clear(){
        _map.clear();
    }

    public boolean Contains(Map.Entry<K,V> item){
        // 只有键对应的值与item的值相同时才包含
        if(_map.entrySet().contains(item)){
            return true;
        }else{
            return false;
        }
    }

    public int Count(){
        return _map.size();
    }

    public boolean Remove(Map.Entry<K,V> item){
        // 只删除键对应的值与item的值相同的项，返回是否删除
        return _map.entrySet().remove(item);
    }

    public Iterator<Map.Entry<K,V>> GetEnumerator(){
        // Entries come in HashMap order, which is unspecified; setValue on an entry writes to the
        // map.
        return _map.entrySet().iterator();
    }

    public Set<K> Union(Set<K> other){
        return SetUnion(_map.keySet(),other);
    }

    /**
     * 集合的并集[去掉重复的]
     * @param first 集合1
     * @param second 集合2
     * @return
     */
    public Set<K> SetUnion(Set<K> first,Set<K> second){
        // HashSet ignores duplicates, so an item found in both sets appears once: {a,b} and {b,c}
        // give {a,b,c}.
        Set<K> union=new HashSet<K>();
        Iterator<K> iterator=first.iterator();
        while (iterator.hasNext()){
            K item=iterator.next();
            if(!union.contains(item)){
                union.add(item);
            }
        }
        iterator=second.iterator();
        while (iterator.hasNext()){
            K item=iterator.next();
            if(!union.contains(item)){
                union.add(item);
            }
        }

        return union;
    }

    /**
     * 集合的交集
     * @param other 目标集合
     * @return
     */
    public Set<K> Intersect(Set<K> other){
        return SetIntersect(_map.keySet(),other);
    }

    /**
     * 集合的交集
     * @param first 集合1
     * @param second 集合2
     * @return
     */
    public Set<K> SetIntersect(Set<K> first,Set<K> second){
        Set<K> intersect=new HashSet<K>();
        Set<K> setToIterate;
        Set<K> setToCheck;
        // The larger set is iterated and the other one checked; with equal sizes, second is
        // iterated. Example: {a,b,c} and {b,d} iterate {a,b,c} and give {b}.
        if(first.size()>second.size()){
            setToIterate=first;
            setToCheck=second;
        }else{
            setToIterate=second;
            setToCheck=first;
        }

        Iterator<K> iterator=setToIterate.iterator();
        while (iterator.hasNext()){
            K item=iterator.next();
            if (setToCheck.contains(item)) {
                intersect.add(item);
            }
        }
        return intersect;
    }

    public Set<K> ExclusiveOr(Set<K> other){
        return SetExclusiveOr(_map.keySet(),other);
    }

    public Set<K> SetExclusiveOr(Set<K> first,Set<K> second){
        // Keeps items found in exactly one of the sets: {a,b} and {b,c} give {a,c}.
        Set<K> exclusiveOr=new HashSet<K>();
        Iterator<K> iterator=first.iterator();
        while (iterator.hasNext()){
            K item=iterator.next();
            if(!second.contains(item)){
                exclusiveOr.add(item);
            }
        }
        iterator=second.iterator();
        while (iterator.hasNext()){
            K item=iterator.next();
            if(!first.contains(item)){
                exclusiveOr.add(item);
            }
        }
        return exclusiveOr;
    }

    public Set<K> Minus(Set<K> other){
        return SetMinus(_map.keySet(),other);
    }

    public Set<K> SetMinus(Set<K> first,Set<K> second){
        // Keeps items of first that are absent from second: {a,b,c} minus {b} gives {a,c}.
        Set<K> minus=new HashSet<K>();
        Iterator<K> iterator=first.iterator();
        while (iterator.hasNext()) {
            K item=iterator.next();
            if (!second.contains(item)) {
                minus.add(item);
            }
        }
        return minus;
    }

    Iterator<K> GetSetIterator(){
        // Removing through this iterator removes the key and its value from the map.
        return _map.keySet().iterator();
    }
}
